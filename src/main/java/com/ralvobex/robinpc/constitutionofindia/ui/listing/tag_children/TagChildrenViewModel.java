/*
 * Supplies element lists for the tag children screen. The constructor wraps the database's
 * read-element DAO in an ElementRepository, and the two query methods pass their arguments to that
 * repository and return its LiveData as is. One method selects elements by a first and last bound,
 * and the other selects them by a list of ids.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.tag_children;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class TagChildrenViewModel extends ViewModel {

    private ElementRepository repository;

    public TagChildrenViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        repository = new ElementRepository(appDatabase.getReadElementDao());
    }

    /**
     * No bounds check is made here, so first and last reach the repository exactly as given, even
     * when first exceeds last.
     */
    public final LiveData<List<ReadElement>> getElementsInRange(int first, int last) {
        return repository.getElementsInRange(first, last);
    }

    /**
     * Only the list reference is checked for null; its entries are passed on unchecked.
     */
    public final LiveData<List<ReadElement>> getElementsByIds(@NotNull List<Integer> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");

        return repository.getElementsByIds(ids);
    }
}

/*
 * Serves data to the saved category screen. The constructor wraps the database's read-element DAO
 * in an ElementRepository, and getElementsByCategory passes a category name to that repository and
 * returns its LiveData list unchanged.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.saved_category_listing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SavedCategoryViewModel extends ViewModel {

    private ElementRepository repository;

    public SavedCategoryViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        repository = new ElementRepository(appDatabase.getReadElementDao());
    }

    /**
     * Nothing is cached here, so each call goes to the repository again; a null name fails the
     * check before the repository is reached.
     */
    public final LiveData<List<ReadElement>> getElementsByCategory(@NotNull String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");

        return repository.getElementsByCategory(categoryName);
    }
}

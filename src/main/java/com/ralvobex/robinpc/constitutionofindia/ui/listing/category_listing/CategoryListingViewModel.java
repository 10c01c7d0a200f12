/*
 * Serves CategoryListingActivity the elements of one category: the constructor wraps the
 * database's element DAO in an ElementRepository, and each query passes straight through to it.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.listing.category_listing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Reads the elements of one category.
 */
public final class CategoryListingViewModel extends ViewModel {
    private final ElementRepository repository;

    public CategoryListingViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        repository = new ElementRepository(appDatabase.getReadElementDao());
    }

    /**
     * Nothing is cached in this class, so each call asks the repository anew.
     */
    public final LiveData<List<ReadElement>> getElementsByCategory(@NotNull String categoryName) {
        return repository.getElementsByCategory(categoryName);
    }
}

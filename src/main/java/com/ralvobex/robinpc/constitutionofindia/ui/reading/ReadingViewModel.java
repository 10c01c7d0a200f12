/*
 * Gives the reading screen one element as LiveData: the constructor wraps the database's element
 * DAO in an ElementRepository, and getElementById passes the id straight to it.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.reading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.local.repository.ElementRepository;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads one element by its id.
 */
public final class ReadingViewModel extends ViewModel {
    private final ElementRepository repository;

    public ReadingViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        repository = new ElementRepository(appDatabase.getReadElementDao());
    }

    /**
     * The id is passed unchecked, so 0 or an unknown id is looked up like any other.
     */
    public final LiveData<ReadElement> getElementById(int id) {
        return repository.getElementById(id);
    }
}

/*
 * Gives the parts list screen the stored parts as LiveData: the constructor wraps the database's
 * part DAO in a PartRepository, and getParts returns whatever that repository supplies.
 */
package com.ralvobex.robinpc.constitutionofindia.ui.intermediate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.local.repository.PartRepository;
import com.ralvobex.robinpc.constitutionofindia.model.Part;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Reads the stored parts of the constitution.
 */
public final class IntermediateViewModel extends ViewModel {
    private final PartRepository repository;

    public IntermediateViewModel(AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        // Built once per view model, so the repository lives as long as the view model does,
        // across configuration changes.
        repository = new PartRepository(appDatabase.getPartDao());
    }

    public final LiveData<List<Part>> getParts() {
        return repository.getParts();
    }
}

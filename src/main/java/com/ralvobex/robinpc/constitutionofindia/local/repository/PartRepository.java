/*
 * Exposes the dao's LiveData list of parts and writes single parts through a background AsyncTask,
 * so insertPart returns before the part is stored.
 */
package com.ralvobex.robinpc.constitutionofindia.local.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.dao.PartDao;
import com.ralvobex.robinpc.constitutionofindia.model.Part;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PartRepository {
    private final PartDao partDao;

    public final LiveData<List<Part>> getParts() {
        return partDao.observeAll();
    }

    /**
     * A new task per call, since an AsyncTask instance runs only once.
     */
    public final void insertPart(Part part) {
        Intrinsics.checkParameterIsNotNull(part, "part");
        (new InsertPartTask(partDao)).execute(new Part[]{part});
    }

    public PartRepository(PartDao partDao) {
        Intrinsics.checkParameterIsNotNull(partDao, "partDao");
        this.partDao = partDao;
    }

    private static final class InsertPartTask extends AsyncTask<Part, Void, Void> {
        private final PartDao partDao;

        @Override
        protected Void doInBackground(Part[] params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            // Only the first element is used; insertPart always passes exactly one non-null part.
            partDao.insert(params[0]);
            return null;
        }

        public InsertPartTask(PartDao partDao) {
            super();
            Intrinsics.checkParameterIsNotNull(partDao, "partsDao");
            this.partDao = partDao;
        }
    }
}

/*
 * Wraps a ReadElementDao. Reads return the dao's LiveData as is, and each getter call asks the dao
 * again, since nothing is cached here. Each write (insert, delete, purge) goes to a new AsyncTask
 * so the dao call runs on a background thread. execute returns before that call has run, so a read
 * just after a write may not show it yet. String and list parameters are null-checked before they
 * reach the dao.
 */
package com.ralvobex.robinpc.constitutionofindia.local.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.dao.ReadElementDao;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ElementRepository {
    private final ReadElementDao elementsDao;

    /**
     * Backed by observeAll, a different dao query from observeAllElements, which getAllElements
     * uses.
     */
    public final LiveData<List<ReadElement>> getElements() {
        return elementsDao.observeAll();
    }

    public final LiveData<List<ReadElement>> getElementsByCategory(String categoryName) {
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        return elementsDao.observeByCategory(categoryName);
    }

    public final LiveData<ReadElement> getElementById(int id) {
        return elementsDao.observeById(id);
    }

    /**
     * Only the list itself is checked; null entries inside it pass through to the dao.
     */
    public final LiveData<List<ReadElement>> getElementsByIds(List<Integer> ids) {
        Intrinsics.checkParameterIsNotNull(ids, "ids");
        return elementsDao.observeByIds(ids);
    }

    /**
     * Both bounds are passed through unchecked, so how the range treats first and last is up to
     * the dao.
     */
    public final LiveData<List<ReadElement>> getElementsInRange(int first, int last) {
        return elementsDao.observeInRange(first, last);
    }

    public final LiveData<Integer> getElementCount() {
        return elementsDao.observeCount();
    }

    public final LiveData<Integer> getElementCountByCategory(String categoryName) {
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        return elementsDao.observeCountByCategory(categoryName);
    }

    public final LiveData<List<ReadElement>> getAllElements() {
        return elementsDao.observeAllElements();
    }

    public final LiveData<Integer> getUnsyncedCount() {
        return elementsDao.observeUnsyncedCount();
    }

    /**
     * A new task per call, because an AsyncTask instance can be executed only once.
     */
    public final void insertElement(ReadElement element) {
        Intrinsics.checkParameterIsNotNull(element, "element");
        (new InsertElementTask(elementsDao)).execute(new ReadElement[]{element});
    }

    public final LiveData<Integer> getStoredCountById(int id) {
        return elementsDao.observeStoredCountById(id);
    }

    /**
     * The int is boxed into a one-element array, so the task's null check never sees null from
     * this path.
     */
    public final void deleteElementById(int id) {
        (new DeleteElementTask(elementsDao)).execute(new Integer[]{id});
    }

    /**
     * Same path as deleteElementById but calls purgeById; what differs between the two is up to
     * the dao.
     */
    public final void purgeElementById(int id) {
        (new PurgeElementTask(elementsDao)).execute(new Integer[]{id});
    }

    public ElementRepository(ReadElementDao elementsDao) {
        Intrinsics.checkParameterIsNotNull(elementsDao, "elementsDao");
        this.elementsDao = elementsDao;
    }

    /**
     * Reads only params[0], so it needs at least one element; an empty array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final class PurgeElementTask extends AsyncTask<Integer, Void, Void> {
        private final ReadElementDao elementsDao;

        @Override
        protected Void doInBackground(Integer[] params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            Integer id = params[0];
            if (id != null) {
                elementsDao.purgeById(id);
            }

            return null;
        }

        public PurgeElementTask(ReadElementDao elementsDao) {
            super();
            Intrinsics.checkParameterIsNotNull(elementsDao, "elementsDao");
            this.elementsDao = elementsDao;
        }
    }

    private static final class DeleteElementTask extends AsyncTask<Integer, Void, Void> {
        private final ReadElementDao elementsDao;

        @Override
        protected Void doInBackground(Integer[] params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            Integer id = params[0];
            if (id != null) {
                elementsDao.deleteById(id);
            }

            return null;
        }

        public DeleteElementTask(ReadElementDao elementsDao) {
            super();
            Intrinsics.checkParameterIsNotNull(elementsDao, "elementsDao");
            this.elementsDao = elementsDao;
        }
    }

    private static final class InsertElementTask extends AsyncTask<ReadElement, Void, Void> {
        private final ReadElementDao elementsDao;

        @Override
        protected Void doInBackground(ReadElement[] params) {
            Intrinsics.checkParameterIsNotNull(params, "params");
            // The element was checked non-null in insertElement, the only place that starts this
            // task.
            elementsDao.insert(params[0]);
            return null;
        }

        public InsertElementTask(ReadElementDao elementsDao) {
            super();
            Intrinsics.checkParameterIsNotNull(elementsDao, "elementsDao");
            this.elementsDao = elementsDao;
        }
    }
}

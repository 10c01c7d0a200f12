/*
 * Queries all tags and the tag count once, when constructed, and returns those same LiveData
 * objects on every get. Inserts go through a background AsyncTask, so insertTag returns before the
 * row is written.
 */
package com.ralvobex.robinpc.constitutionofindia.local.repository;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import com.ralvobex.robinpc.constitutionofindia.dao.TagDao;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagRepository {
    private final LiveData<List<Tag>> tags;
    private final LiveData<Integer> tagCount;
    private final TagDao tagsDao;

    public final LiveData<List<Tag>> getTags() {
        return tags;
    }

    public final LiveData<Integer> getTagCount() {
        return tagCount;
    }

    public final void insertTag(Tag tag) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        (new InsertTagTask(tagsDao)).execute(new Tag[]{tag});
    }

    public TagRepository(TagDao tagsDao) {
        Intrinsics.checkParameterIsNotNull(tagsDao, "tagsDao");
        this.tagsDao = tagsDao;
        // Both queries are made here and not in the getters, so every caller observes the same two
        // LiveData objects.
        tags = tagsDao.observeAll();
        tagCount = tagsDao.observeCount();
    }

    private static final class InsertTagTask extends AsyncTask<Tag, Void, Void> {
        private final TagDao tagsDao;

        @Override
        protected Void doInBackground(Tag[] params) {
            // Only params[0] is inserted; insertTag passes a one-element array holding a non-null
            // tag.
            Intrinsics.checkParameterIsNotNull(params, "params");
            tagsDao.insert(params[0]);
            return null;
        }

        public InsertTagTask(TagDao tagsDao) {
            super();
            Intrinsics.checkParameterIsNotNull(tagsDao, "tagsDao");
            this.tagsDao = tagsDao;
        }
    }
}

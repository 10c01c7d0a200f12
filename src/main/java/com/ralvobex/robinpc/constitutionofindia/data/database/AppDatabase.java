/*
 * Declares the Room database behind four data areas; each abstract getter hands out a DAO, and
 * AppDatabase_Impl creates and caches them.
 */
package com.ralvobex.robinpc.constitutionofindia.data.database;

import androidx.room.RoomDatabase;

import com.ralvobex.robinpc.constitutionofindia.dao.BookLinkDao;
import com.ralvobex.robinpc.constitutionofindia.dao.PartDao;
import com.ralvobex.robinpc.constitutionofindia.dao.ReadElementDao;
import com.ralvobex.robinpc.constitutionofindia.dao.TagDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ReadElementDao getReadElementDao();

    public abstract TagDao getTagDao();

    public abstract BookLinkDao getBookLinkDao();

    public abstract PartDao getPartDao();
}

/*
 * Keeps the Room database for the BookLinkDao interface, which declares no queries to implement.
 */
package com.ralvobex.robinpc.constitutionofindia.storage.dao;

import androidx.room.RoomDatabase;

import com.ralvobex.robinpc.constitutionofindia.dao.BookLinkDao;

public final class BookLinkDao_Impl implements BookLinkDao {
  private final RoomDatabase __db;

  public BookLinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}

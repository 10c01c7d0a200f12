/*
 * Implements PartDao on a Room database. insert binds a Part's five fields into a prepared INSERT
 * OR REPLACE statement and runs it inside a transaction. observeAll returns LiveData whose list is
 * computed on the database's query executor. On its first compute it registers an invalidation
 * observer on the part table, so each later change to the table triggers a fresh query. The query
 * object is acquired once for each observeAll call and released when its computable is finalized.
 */
package com.ralvobex.robinpc.constitutionofindia.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvobex.robinpc.constitutionofindia.model.Part;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for the part table; an insert replaces a part with the same title, and the
 * observer re-runs its query whenever the table changes.
 */
public final class PartDao_Impl implements PartDao {
  /**
   * The database that every statement, transaction, query and invalidation observer in this class
   * runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Part> __insertionAdapterOfPart;

  public PartDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPart = new EntityInsertionAdapter<Part>(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are filled by position in bind, so the column order here and the
        // index order there must stay in step.
        return "INSERT OR REPLACE INTO `part`(`title`,`subtitle`,`short_description`,`start_index`,`end_index`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Part value) {
        // Indices are 1-based and follow the column list in createQuery: title is 1 and end_index
        // is 5.
        stmt.bindString(1, value.getTitle());
        stmt.bindString(2, value.getSubtitle());
        stmt.bindString(3, value.getShortDescription());
        stmt.bindLong(4, value.getStartIndex());
        stmt.bindLong(5, value.getEndIndex());
      }
    };
  }

  @Override
  public void insert(Part part) {
    // The row commits only if setTransactionSuccessful runs; if the insert throws, finally ends
    // the transaction without it and the write is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPart.insert(part);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Part>> observeAll() {
    // Acquired with zero arguments because the SQL has no placeholders; rows arrive in ascending
    // start_index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM part ORDER BY start_index", 0);
    // compute runs on the query executor when the LiveData becomes active and again after each
    // invalidate call.
    return new ComputableLiveData<List<Part>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Part> compute() {
        // The observer is created only on the first compute, so repeated recomputes don't register
        // duplicates; addWeakObserver holds it weakly, and this field keeps it reachable while the
        // computable lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("part") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Schedules another compute, so active observers receive a freshly queried list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The finally block closes the cursor even when a column lookup throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are resolved once before the loop; getColumnIndexOrThrow throws if a column is
          // absent from the result.
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
          final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("short_description");
          final int _cursorIndexOfStartIndex = _cursor.getColumnIndexOrThrow("start_index");
          final int _cursorIndexOfEndIndex = _cursor.getColumnIndexOrThrow("end_index");
          final List<Part> _result = new ArrayList<Part>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new Part(_cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfSubtitle),
                _cursor.getString(_cursorIndexOfShortDescription), _cursor.getInt(_cursorIndexOfStartIndex),
                _cursor.getInt(_cursorIndexOfEndIndex)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query to Room's shared pool once this computable is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }
}

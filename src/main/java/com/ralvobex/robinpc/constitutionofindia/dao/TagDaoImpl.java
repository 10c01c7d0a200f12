/*
 * Room data-access implementation for the tag table that inserts Tag rows and exposes the row
 * count and the full list of tags as LiveData. Inserts go through one prepared insertion adapter
 * inside a transaction. Each read acquires a pooled query and registers an invalidation observer
 * on "tag" the first time it computes, so any later change to the table makes it query again and
 * map the rows back into Tag objects. One Converters instance is shared by the write and read
 * paths to turn the read element id list into a string column and back.
 */
package com.ralvobex.robinpc.constitutionofindia.dao;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvobex.robinpc.constitutionofindia.data.database.converters.Converters;
import com.ralvobex.robinpc.constitutionofindia.model.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class TagDaoImpl implements TagDao {
  /**
   * Used for transactions, queries, the query executor and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the SQL is prepared once and
   * only the values are bound per Tag.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTag;

  /**
   * Shared by the insert binding and the row mapping in observeAll, so both sides must agree on
   * the string format of the id list.
   */
  private final Converters converter = new Converters();

  public TagDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that clashes with a constraint is skipped instead of replacing the
        // existing row or throwing.
        return "INSERT OR IGNORE INTO `tag`(`title`,`elaborate_title`,`search_term`,`category`,`read_element_ids`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Placeholders are 1-based and follow the column order in createQuery. Each absent value
        // goes through bindNull rather than bindString.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getElaborateTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getElaborateTitle());
        }
        if (value.getSearchTerm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchTerm());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCategory());
        }
        // The id list is flattened to one string. If the converter returns null, the column is
        // stored as NULL.
        final String _tmp = converter.fromIntegerList(value.getReadElementIds());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
      }
    };
    new EntityDeletionOrUpdateAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tag` WHERE `title` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
      }
    };
  }

  @Override
  public LiveData<Integer> observeCount() {
    // count(title) counts only rows whose title is not NULL.
    final String _sql = "SELECT count(title) FROM tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the thread that calls observeCount.
    return new ComputableLiveData<Integer>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected Integer compute() {
        // The observer is created and registered only on the first compute. The tracker holds it
        // weakly, so this field is what keeps it alive as long as the LiveData holder.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules a fresh compute, so an insert into tag pushes a new count to
              // observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // If no row comes back or the value is NULL, the LiveData receives null instead of a
          // number.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when reading throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room's pool when this holder is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public void insert(Tag tag) {
    // setTransactionSuccessful is reached only if the insert does not throw. Otherwise
    // endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Tag>> observeAll() {
    final String _sql = "SELECT * FROM tag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Tag>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Tag> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tag") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up by name once before the loop, so column order in the
          // table does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfElaborateTitle = _cursor.getColumnIndexOrThrow("elaborate_title");
          final int _cursorIndexOfSearchTerm = _cursor.getColumnIndexOrThrow("search_term");
          final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
          final int _cursorIndexOfReadElementIds = _cursor.getColumnIndexOrThrow("read_element_ids");
          // An empty table gives an empty list, never null.
          final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Tag _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpElaborateTitle;
            _tmpElaborateTitle = _cursor.getString(_cursorIndexOfElaborateTitle);
            final String _tmpSearchTerm;
            _tmpSearchTerm = _cursor.getString(_cursorIndexOfSearchTerm);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final List<Integer> _tmpReadElementIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfReadElementIds);
            // Reverses the converter's fromIntegerList. The Tag constructor then throws if the
            // title or the converted list is null.
            _tmpReadElementIds = converter.toIntegerList(_tmp);
            _item = new Tag(_tmpTitle,_tmpElaborateTitle,_tmpSearchTerm,_tmpCategory,_tmpReadElementIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }
}

/*
 * Implements ReadElementDao on Room. Each read builds a RoomSQLiteQuery through a query helper and
 * hands it to observe together with a cursor reader: readElements maps rows to ReadElement
 * objects, and readCount takes a single count column. Inserts use an INSERT OR REPLACE adapter.
 * deleteById and purgeById share update, which binds an id into a reusable SharedSQLiteStatement.
 * Tags cross the database as a single string through Converters, converted one way when written
 * and the other way when read.
 */
package com.ralvobex.robinpc.constitutionofindia.storage.dao;

import android.database.Cursor;

import androidx.arch.core.util.Function;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvobex.robinpc.constitutionofindia.dao.ReadElementDao;
import com.ralvobex.robinpc.constitutionofindia.data.database.converters.Converters;
import com.ralvobex.robinpc.constitutionofindia.model.ReadElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Room data access for the read_element table; every observer re-runs its query whenever the
 * table changes, and every write runs in its own transaction.
 */
public final class ReadElementDao_Impl implements ReadElementDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReadElement> __insertionAdapterOfReadElement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfPurgeById;

  /**
   * Used by bind (fromStringList) and by readElements (toStringList), so the two directions of the
   * tags conversion come from the same instance.
   */
  private final Converters converter = new Converters();

  public ReadElementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReadElement = new EntityInsertionAdapter<ReadElement>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders in the order bind fills them, with id first and is_saved last.
        return "INSERT OR REPLACE INTO `read_element`(`id`,`title`,`subtitle`,`category`,`short_description`,`content`,`tags`,`is_saved`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReadElement value) {
        // id is a primitive and is bound directly; every text column goes through bindString, so a
        // null field is stored as SQL NULL.
        stmt.bindLong(1, value.getReadElementId());
        bindString(stmt, 2, value.getTitle());
        bindString(stmt, 3, value.getSubtitle());
        bindString(stmt, 4, value.getCategory());
        bindString(stmt, 5, value.getShortDescription());
        bindString(stmt, 6, value.getContent());
        // The tag list is flattened into one string column; readElements turns it back into a
        // list.
        bindString(stmt, 7, converter.fromStringList(value.getTags()));
        // is_saved holds the position field.
        stmt.bindLong(8, value.getPosition());
      }
    };
    // A SharedSQLiteStatement compiles its SQL once and reuses it; update acquires the statement
    // and releases it after each use.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM read_element WHERE id = ?";
      }
    };
    this.__preparedStmtOfPurgeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE read_element SET is_saved = 0 WHERE id = ?";
      }
    };
  }

  /**
   * Turns a null Java string into bindNull rather than passing null to bindString.
   */
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Used for queries with a single string parameter. A null category binds NULL, and in SQL
   * "category = NULL" matches no row, so such a call yields an empty list or a count of 0.
   */
  private static RoomSQLiteQuery query(String sql, String value) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
    bindString(_statement, 1, value);
    return _statement;
  }

  /**
   * Binds the ints at 1-based positions: query(sql, 3, 7) binds 3 to the first ? and 7 to the
   * second. Called with no values, it acquires a query with zero arguments.
   */
  private static RoomSQLiteQuery query(String sql, int... values) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, values.length);
    for (int _i = 0; _i < values.length; _i++) {
      _statement.bindLong(_i + 1, values[_i]);
    }
    return _statement;
  }

  @Override
  public LiveData<List<ReadElement>> observeAll() {
    return observe(query("SELECT * FROM read_element"), this::readElements);
  }

  @Override
  public LiveData<List<ReadElement>> observeByCategory(String category) {
    return observe(query("SELECT * FROM read_element WHERE category = ?", category), this::readElements);
  }

  @Override
  public LiveData<ReadElement> observeById(int id) {
    // The result is read as a list and its first row is taken; when no row has the id, the
    // LiveData holds null.
    return observe(query("SELECT * FROM read_element WHERE id = ?", id), _cursor -> {
      final List<ReadElement> _result = readElements(_cursor);
      return _result.isEmpty() ? null : _result.get(0);
    });
  }

  @Override
  public LiveData<List<ReadElement>> observeByIds(List<Integer> ids) {
    // Builds one placeholder per id: for ids [4, 9] the SQL ends in "IN (?,?)", with 4 bound at
    // position 1 and 9 at position 2. A null entry binds NULL, which matches no id.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM read_element WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return observe(_statement, this::readElements);
  }

  @Override
  public LiveData<List<ReadElement>> observeInRange(int first, int last) {
    // BETWEEN includes both ends, so (1, 3) yields ids 1, 2 and 3; if first is greater than last,
    // no row matches.
    return observe(query("SELECT * FROM read_element WHERE id BETWEEN ? AND ?", first, last), this::readElements);
  }

  @Override
  public LiveData<Integer> observeCount() {
    return observe(query("SELECT count(*) FROM read_element"), ReadElementDao_Impl::readCount);
  }

  @Override
  public LiveData<Integer> observeCountByCategory(String category) {
    return observe(query("SELECT count(*) FROM read_element WHERE category = ?", category), ReadElementDao_Impl::readCount);
  }

  @Override
  public LiveData<List<ReadElement>> observeAllElements() {
    // Same rows as observeAll, but with an explicit id order; observeAll has no ORDER BY, so its
    // order is whatever SQLite returns.
    return observe(query("SELECT * FROM read_element ORDER BY id"), this::readElements);
  }

  @Override
  public LiveData<Integer> observeUnsyncedCount() {
    return observe(query("SELECT count(*) FROM read_element WHERE is_saved = 0"), ReadElementDao_Impl::readCount);
  }

  @Override
  public void insert(ReadElement element) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReadElement.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Integer> observeStoredCountById(int id) {
    return observe(query("SELECT count(*) FROM read_element WHERE id = ?", id), ReadElementDao_Impl::readCount);
  }

  @Override
  public void deleteById(int id) {
    update(__preparedStmtOfDeleteById, id);
  }

  @Override
  public void purgeById(int id) {
    update(__preparedStmtOfPurgeById, id);
  }

  /**
   * The statement is acquired before the transaction, and it is released in finally after
   * endTransaction, so it goes back for reuse even when the update throws. A missing id changes no
   * rows and raises no error.
   */
  private void update(SharedSQLiteStatement statement, int id) {
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  /**
   * Shared by every observe method. The reader turns the cursor into the emitted value, and it
   * runs again after each change to read_element.
   */
  private <T> LiveData<T> observe(final RoomSQLiteQuery _statement, final Function<Cursor, T> reader) {
    return new ComputableLiveData<T>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected T compute() {
        // The observer is registered once per computable, on its first compute; the field holds
        // the strong reference that addWeakObserver does not keep.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("read_element") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed right after the reader returns, so a reader must copy everything it
        // needs and must not keep the cursor.
        final Cursor _cursor = __db.query(_statement);
        try {
          return reader.apply(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool once the computable is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Yields null when the result has no row or its first column is NULL. A count(*) query always
   * returns exactly one non-null row, so the count methods normally emit a number of 0 or more.
   */
  private static Integer readCount(Cursor _cursor) {
    return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
  }

  // Columns go into the constructor in its order: id, title, subtitle, category,
  // short_description, content, tags, is_saved.
  private List<ReadElement> readElements(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
    final int _cursorIndexOfSubtitle = _cursor.getColumnIndexOrThrow("subtitle");
    final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
    final int _cursorIndexOfShortDescription = _cursor.getColumnIndexOrThrow("short_description");
    final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
    final int _cursorIndexOfTags = _cursor.getColumnIndexOrThrow("tags");
    final int _cursorIndexOfIsSaved = _cursor.getColumnIndexOrThrow("is_saved");
    final List<ReadElement> _result = new ArrayList<ReadElement>(_cursor.getCount());
    // Each row becomes a ReadElement whose last argument is the stored is_saved value.
    while (_cursor.moveToNext()) {
      _result.add(new ReadElement(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfTitle),
          _cursor.getString(_cursorIndexOfSubtitle), _cursor.getString(_cursorIndexOfCategory),
          _cursor.getString(_cursorIndexOfShortDescription), _cursor.getString(_cursorIndexOfContent),
          converter.toStringList(_cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfIsSaved)));
    }
    return _result;
  }
}

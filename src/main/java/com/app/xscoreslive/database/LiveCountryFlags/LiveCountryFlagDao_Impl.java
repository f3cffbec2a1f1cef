/*
 * Room DAO implementation for LiveCountryFlag rows, built around one RoomDatabase. The constructor
 * prepares three entity adapters (insert, update, delete) and one shared delete-all statement,
 * each with its SQL and a bind() that maps fields to numbered placeholders. Each write method runs
 * its statement inside a transaction that is always ended, so a failure rolls the change back. The
 * two reads bind their query up front and return a Single whose Callable runs the query on
 * subscription and turns each cursor row into a new LiveCountryFlag. Update and delete find their
 * row by countryFlagName together with countryFlagDate.
 */
package com.app.xscoreslive.database.LiveCountryFlags;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LiveCountryFlagDao_Impl implements LiveCountryFlagDao {
  /**
   * Every adapter and statement below is built on this database, and every transaction begins and
   * ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one replaces it instead of
   * making insert() throw.
   */
  private final EntityInsertionAdapter<LiveCountryFlag> __insertionAdapterOfLiveCountryFlag;

  private final EntityDeletionOrUpdateAdapter<LiveCountryFlag> __deletionAdapterOfLiveCountryFlag;

  private final EntityDeletionOrUpdateAdapter<LiveCountryFlag> __updateAdapterOfLiveCountryFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCountryFlags;

  public LiveCountryFlagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveCountryFlag = new EntityInsertionAdapter<LiveCountryFlag>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes placeholders 1 to 5, which bind() below must fill in the
        // same order.
        return "INSERT OR REPLACE INTO `LiveCountryFlag` (`countryFlagDate`,`countryFlagName`,`countryFlagSortOrder`,`countryFlagISOCode`,`countryFlagCaption`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCountryFlag value) {
        // Null fields are bound as SQL NULL instead of being passed to bindString.
        if (value.countryFlagDate == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.countryFlagDate);
        }
        if (value.countryFlagName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryFlagName);
        }
        // The sort order is a primitive int, so it has no null branch and is widened to long for
        // binding.
        stmt.bindLong(3, value.countryFlagSortOrder);
        if (value.countryFlagISOCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryFlagISOCode);
        }
        if (value.countryFlagCaption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.countryFlagCaption);
        }
      }
    };
    this.__deletionAdapterOfLiveCountryFlag = new EntityDeletionOrUpdateAdapter<LiveCountryFlag>(__db) {
      @Override
      public String createQuery() {
        // Only name and date pick the row, and the object's other fields are ignored. Because `=
        // NULL` never matches in SQL, an object with a null name or date deletes nothing.
        return "DELETE FROM `LiveCountryFlag` WHERE `countryFlagName` = ? AND `countryFlagDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCountryFlag value) {
        if (value.countryFlagName == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.countryFlagName);
        }
        if (value.countryFlagDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryFlagDate);
        }
      }
    };
    this.__updateAdapterOfLiveCountryFlag = new EntityDeletionOrUpdateAdapter<LiveCountryFlag>(__db) {
      @Override
      public String createQuery() {
        // All five columns are set, and placeholders 6 and 7 then find the row by name and date.
        // The key columns are rewritten with the same values they are matched on. OR REPLACE
        // removes any row the update would conflict with instead of failing.
        return "UPDATE OR REPLACE `LiveCountryFlag` SET `countryFlagDate` = ?,`countryFlagName` = ?,`countryFlagSortOrder` = ?,`countryFlagISOCode` = ?,`countryFlagCaption` = ? WHERE `countryFlagName` = ? AND `countryFlagDate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCountryFlag value) {
        if (value.countryFlagDate == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.countryFlagDate);
        }
        if (value.countryFlagName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.countryFlagName);
        }
        stmt.bindLong(3, value.countryFlagSortOrder);
        if (value.countryFlagISOCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.countryFlagISOCode);
        }
        if (value.countryFlagCaption == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.countryFlagCaption);
        }
        // The WHERE values come from the same object as the SET values, so update() cannot rename
        // a row. For example, an object changed from name "X" to "Y" with date "D" targets row
        // Y/D, not the old X/D.
        if (value.countryFlagName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.countryFlagName);
        }
        if (value.countryFlagDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.countryFlagDate);
        }
      }
    };
    // Compiled once and reused: deleteAllCountryFlags() acquires it and must release it after each
    // use.
    this.__preparedStmtOfDeleteAllCountryFlags = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this lower-case name refers to the same
        // table as `LiveCountryFlag`.
        final String _query = "DELETE FROM liveCountryFlag";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LiveCountryFlag liveCountryFlag) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped, and endTransaction in the finally
    // block rolls the transaction back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLiveCountryFlag.insert(liveCountryFlag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LiveCountryFlag liveCountryFlag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns an affected-row count that is discarded here, so updating a row that does
      // not exist completes silently.
      __updateAdapterOfLiveCountryFlag.handle(liveCountryFlag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LiveCountryFlag liveCountryFlag) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, the deleted-row count is discarded, so deleting an absent row is not
      // reported.
      __deletionAdapterOfLiveCountryFlag.handle(liveCountryFlag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCountryFlags() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block after
    // endTransaction, so the shared instance goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCountryFlags.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCountryFlags.release(_stmt);
    }
  }

  @Override
  public Single<List<LiveCountryFlag>> getAll() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them, and
    // countryFlagSortOrder is not applied.
    final String _sql = "SELECT * FROM liveCountryFlag";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is queried here: call() runs when the Single is subscribed, again for each
    // subscription. Because call() always returns a list, an empty table yields an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<LiveCountryFlag>>() {
      @Override
      public List<LiveCountryFlag> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails if the result set lacks a column.
          final int _cursorIndexOfCountryFlagDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagDate");
          final int _cursorIndexOfCountryFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagName");
          final int _cursorIndexOfCountryFlagSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagSortOrder");
          final int _cursorIndexOfCountryFlagISOCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagISOCode");
          final int _cursorIndexOfCountryFlagCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagCaption");
          // Presized to the cursor's row count, so adding rows never grows the list.
          final List<LiveCountryFlag> _result = new ArrayList<LiveCountryFlag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveCountryFlag _item;
            _item = new LiveCountryFlag();
            _item.countryFlagDate = _cursor.getString(_cursorIndexOfCountryFlagDate);
            _item.countryFlagName = _cursor.getString(_cursorIndexOfCountryFlagName);
            // A NULL sort-order column reads back as 0 through getInt, while the string getters
            // return null for NULL columns.
            _item.countryFlagSortOrder = _cursor.getInt(_cursorIndexOfCountryFlagSortOrder);
            _item.countryFlagISOCode = _cursor.getString(_cursorIndexOfCountryFlagISOCode);
            _item.countryFlagCaption = _cursor.getString(_cursorIndexOfCountryFlagCaption);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // release() runs only when this Callable is garbage collected, so the statement stays usable for
      // every call() until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<LiveCountryFlag>> getCountryFlagsByDate(final String currentDate) {
    final String _sql = "SELECT * FROM liveCountryFlag WHERE countryFlagDate =?";
    // Room's pooled query is acquired with one argument slot, matching the single `?` in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The date is bound now, at call time, and every later subscription reuses it. A null date
    // binds NULL, and `countryFlagDate = NULL` matches no row, so it yields an empty list, not the
    // rows with a null date.
    if (currentDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentDate);
    }
    return RxRoom.createSingle(new Callable<List<LiveCountryFlag>>() {
      @Override
      public List<LiveCountryFlag> call() throws Exception {
        // Reads and maps rows exactly as getAll() does, restricted to the bound date.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCountryFlagDate = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagDate");
          final int _cursorIndexOfCountryFlagName = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagName");
          final int _cursorIndexOfCountryFlagSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagSortOrder");
          final int _cursorIndexOfCountryFlagISOCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagISOCode");
          final int _cursorIndexOfCountryFlagCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "countryFlagCaption");
          final List<LiveCountryFlag> _result = new ArrayList<LiveCountryFlag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveCountryFlag _item;
            _item = new LiveCountryFlag();
            _item.countryFlagDate = _cursor.getString(_cursorIndexOfCountryFlagDate);
            _item.countryFlagName = _cursor.getString(_cursorIndexOfCountryFlagName);
            _item.countryFlagSortOrder = _cursor.getInt(_cursorIndexOfCountryFlagSortOrder);
            _item.countryFlagISOCode = _cursor.getString(_cursorIndexOfCountryFlagISOCode);
            _item.countryFlagCaption = _cursor.getString(_cursorIndexOfCountryFlagCaption);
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
    });
  }
}

/*
 * Implements VoteDao on a RoomDatabase. The constructor builds three statement adapters once; each
 * binds a Vote's fields to a prepared INSERT, DELETE or UPDATE statement. Each write method wraps
 * its adapter call in a transaction. The two queries bind their arguments right away but run only
 * when the returned Single is subscribed, mapping each cursor row to a new Vote. The pooled query
 * statement is released when its Callable is finalized.
 */
package com.app.xscoreslive.database.vote;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class VoteDao_Impl implements VoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Vote> __insertionAdapterOfVote;

  private final EntityDeletionOrUpdateAdapter<Vote> __deletionAdapterOfVote;

  private final EntityDeletionOrUpdateAdapter<Vote> __updateAdapterOfVote;

  public VoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVote = new EntityInsertionAdapter<Vote>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the default for a fresh Vote, into NULL, so SQLite
        // assigns the next rowid. Any other id is kept and, with OR REPLACE, overwrites the row
        // with that id. Example: id 0 adds a new row, while id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `Vote` (`id`,`idMatch`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vote value) {
        stmt.bindLong(1, value.id);
        // A null idMatch is written as SQL NULL through bindNull instead of bindString.
        if (value.idMatch == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idMatch);
        }
      }
    };
    this.__deletionAdapterOfVote = new EntityDeletionOrUpdateAdapter<Vote>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only; the Vote's idMatch is ignored, and an id with no row
        // deletes nothing.
        return "DELETE FROM `Vote` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vote value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__updateAdapterOfVote = new EntityDeletionOrUpdateAdapter<Vote>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `Vote` SET `id` = ?,`idMatch` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Vote value) {
        stmt.bindLong(1, value.id);
        if (value.idMatch == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.idMatch);
        }
        // The third placeholder is the WHERE id, so the row is found by the Vote's own key. The
        // first placeholder rewrites the id to the same value, so in effect only idMatch changes.
        // A Vote whose id has no row updates nothing.
        stmt.bindLong(3, value.id);
      }
    };
  }

  @Override
  public void insert(final Vote vote) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the adapter call returns, so an exception makes
    // endTransaction roll back. delete and update follow the same order.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVote.insert(vote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Vote vote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVote.handle(vote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Vote vote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVote.handle(vote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Vote>> getAll() {
    final String _sql = "SELECT * FROM vote";
    // Takes a zero-argument statement from Room's pool. It is released in finalize below, not
    // after the query, so it stays usable for every subscription while the Callable lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until the Single is subscribed; an empty table emits an empty list rather
    // than an error.
    return RxRoom.createSingle(new Callable<List<Vote>>() {
      @Override
      public List<Vote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, so the loop reads by index; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
          final List<Vote> _result = new ArrayList<Vote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vote _item;
            _item = new Vote();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.idMatch = _cursor.getString(_cursorIndexOfIdMatch);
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

  @Override
  public Single<List<Vote>> getByMatchId(final String id) {
    final String _sql = "select * from vote where idMatch =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Since idMatch = NULL is never true in SQL, the result is then an
    // empty list, not the rows whose idMatch is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<List<Vote>>() {
      @Override
      public List<Vote> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdMatch = CursorUtil.getColumnIndexOrThrow(_cursor, "idMatch");
          final List<Vote> _result = new ArrayList<Vote>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Vote _item;
            _item = new Vote();
            _item.id = _cursor.getLong(_cursorIndexOfId);
            _item.idMatch = _cursor.getString(_cursorIndexOfIdMatch);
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

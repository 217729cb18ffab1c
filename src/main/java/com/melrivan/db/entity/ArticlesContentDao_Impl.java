/*
 * Persists and reads article content rows through Room. The constructor builds one insertion
 * adapter that binds an entity's id, type, content and update time into a prepared insert
 * statement, and insertOrUpdate passes a whole array through it. queryAll and query each prepare a
 * RoomSQLiteQuery, run it inside a transaction through CoroutinesRoom.execute, and map cursor rows
 * back to ArticlesContentEntity objects. Every statement is released in a finally block once its
 * cursor is closed, so a statement is never reused across calls.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import com.applovin.impl.mediation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ArticlesContentDao_Impl implements ArticlesContentDao {
  /**
   * The one database that the adapter and every query share; each transaction begins and ends on
   * it.
   */
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every insert; the adapter compiles createQuery's
   * SQL and calls bind once per entity.
   */
  private final EntityInsertionAdapter<ArticlesContentEntity> __insertionAdapterOfArticlesContentEntity;

  public ArticlesContentDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfArticlesContentEntity = new EntityInsertionAdapter<ArticlesContentEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Its placeholders must line up with the four positions bound in bind below.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ArticlesContentEntity entity) {
        // Positions 1 to 4 must follow the placeholder order of createQuery's SQL; a mismatch
        // writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        // A null content is bound as SQL NULL, since bindString does not take null.
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getContent());
        }
        statement.bindLong(4, entity.getUpdateTime());
      }
    };
  }

  /**
   * The batch runs in one transaction, so a failure on any entity ends the transaction without
   * setTransactionSuccessful and rolls back every row of the batch; on success the result holds
   * one row id per entity, in array order.
   */
  @Override
  public Object insertOrUpdate(final ArticlesContentEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    // The true argument asks CoroutinesRoom to run the callable as a transaction.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfArticlesContentEntity.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<ArticlesContentEntity>> continuation) {
    // A new statement is built on each call and released in the finally block below.
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
    // Lets the pending query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<ArticlesContentEntity>>() {
      @Override
      @NonNull
      public List<ArticlesContentEntity> call() throws Exception {
        db.beginTransaction();
        try {
          // The false argument means the cursor is not copied into memory before it is read.
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Presized by the row count; an empty table yields an empty list, never null.
            final List<ArticlesContentEntity> _result = new ArrayList<ArticlesContentEntity>(_cursor.getCount());
            // Columns are read by fixed position: id, type, content, update time
            while (_cursor.moveToNext()) {
              final ArticlesContentEntity _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(0);
              final int _tmpType;
              _tmpType = _cursor.getInt(1);
              final String _tmpContent;
              if (_cursor.isNull(2)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(2);
              }
              final int _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getInt(3);
              _item = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction commits it; a read that
            // throws leaves it unmarked.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object query(final int id,
      final Continuation<? super ArticlesContentEntity> continuation) {
    // The statement has one argument slot, and the id fills position 1.
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<ArticlesContentEntity>() {
      @Override
      @Nullable
      public ArticlesContentEntity call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Columns are found by name here, so a result that lacks any of the four names throws
            // IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final ArticlesContentEntity _result;
            // Only the first row is read; extra rows are ignored, and an id with no matching row
            // resumes the caller with null.
            if (_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final int _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
              _result = new ArticlesContentEntity(_tmpId,_tmpType,_tmpContent,_tmpUpdateTime);
            } else {
              _result = null;
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reports that these queries need no type converters.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

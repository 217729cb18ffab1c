/*
 * Keeps per-news push records in Room. The constructor builds four statement holders on the given
 * database: two insertion adapters with identical bindings but separate SQL text, an update
 * adapter, and a reusable statement for clearOut. insertOrUpdate and clearOut block on the calling
 * thread. query, insert and update hand their work to CoroutinesRoom.execute and finish through
 * the caller's Continuation. Each write runs in its own transaction, which commits only when the
 * adapter or statement returns without throwing.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.core.content.w_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsPushStatusDao_Impl implements NewsPushStatusDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntity;

  private final EntityInsertionAdapter<NewsPushStatusEntity> __insertionAdapterOfNewsPushStatusEntityInsert;

  private final EntityDeletionOrUpdateAdapter<NewsPushStatusEntity> __updateAdapterOfNewsPushStatusEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearOut;

  public NewsPushStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Used only by insertOrUpdate. Positions 1 to 4 take newsId, type, publishTime and isShowed.
    this.__insertionAdapterOfNewsPushStatusEntity = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity value) {
        statement.bindLong(1, value.getNewsId());
        statement.bindLong(2, value.getType());
        statement.bindLong(3, value.getPublishTime());
        statement.bindLong(4, value.isShowed());
      }
    };
    // Binds the same four values in the same order as the adapter above but has its own SQL text.
    // Only insert uses it, and insert discards row IDs.
    this.__insertionAdapterOfNewsPushStatusEntityInsert = new EntityInsertionAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity value) {
        statement.bindLong(1, value.getNewsId());
        statement.bindLong(2, value.getType());
        statement.bindLong(3, value.getPublishTime());
        statement.bindLong(4, value.isShowed());
      }
    };
    // Positions 1 to 4 carry the entity's current values, and positions 5 and 6 repeat newsId and
    // type. The createQuery text therefore needs six placeholders, with that pair in the last two.
    this.__updateAdapterOfNewsPushStatusEntity = new EntityDeletionOrUpdateAdapter<NewsPushStatusEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NewsPushStatusEntity value) {
        statement.bindLong(1, value.getNewsId());
        statement.bindLong(2, value.getType());
        statement.bindLong(3, value.getPublishTime());
        statement.bindLong(4, value.isShowed());
        statement.bindLong(5, value.getNewsId());
        statement.bindLong(6, value.getType());
      }
    };
    // A SharedSQLiteStatement compiles its query once and hands the same statement out again
    // through acquire when it is free. Each acquire must therefore be matched by a release.
    this.__preparedStmtOfClearOut = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        final String _query = StringDecoder.decode("",
            "");
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<Long> insertOrUpdate(final NewsPushStatusEntity... entitys) {
    // assertNotSuspendingTransaction throws if this blocking call is made while the thread is
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // Row IDs come back one per entity, in array order. A throw from any insert leaves
    // setTransactionSuccessful unreached, so endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfNewsPushStatusEntity.insertAndReturnIdsList(entitys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOut(final long time) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. The outer finally
    // releases it even if beginTransaction or the update throws, so the shared statement is
    // returned in every case.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOut.acquire();
    int _argIndex = 1;
    // time fills the only placeholder. The row count returned by executeUpdateDelete is discarded,
    // so callers cannot tell how many rows were removed.
    _stmt.bindLong(_argIndex, time);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOut.release(_stmt);
    }
  }

  @Override
  public Object query(final long newsId, final int type,
      final Continuation<? super NewsPushStatusEntity> continuation) {
    // Acquires a two-argument query with newsId already bound at index 1
    final RoomSQLiteQuery _statement = w_2.b("",
        "",
        "",
        "", 2, 1, newsId);
    // type fills index 2, completing the two arguments the statement was created with.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NewsPushStatusEntity>() {
      @NonNull
      @Override
      public NewsPushStatusEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfIsShowed = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final NewsPushStatusEntity _result;
          // Only the first row becomes the result. When nothing matches, call returns null.
          if(_cursor.moveToFirst()) {
            final long _tmpNewsId;
            _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpPublishTime;
            _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
            // isShowed is read with getInt, matching the numeric value that every adapter binds
            // with bindLong at position 4.
            final int _tmpIsShowed;
            _tmpIsShowed = _cursor.getInt(_cursorIndexOfIsShowed);
            _result = new NewsPushStatusEntity(_tmpNewsId,_tmpType,_tmpPublishTime,_tmpIsShowed);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final NewsPushStatusEntity[] entitys,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Unlike insertOrUpdate, this path ignores the generated row IDs and completes with Unit
          // once the transaction commits.
          __insertionAdapterOfNewsPushStatusEntityInsert.insert(entitys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final NewsPushStatusEntity entity,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @NonNull
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of changed rows, and that count is dropped. An entity that
          // matches no row still completes normally with Unit.
          __updateAdapterOfNewsPushStatusEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}

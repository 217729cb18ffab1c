/*
 * Stores and reads FAQ records through Room. The constructor builds one insertion adapter tied to
 * the given database, insertOrUpdate runs that adapter inside a write transaction, and queryAll
 * maps every result row to a FaqEntity. Both methods take a Continuation and pass their work to
 * CoroutinesRoom.execute, so they are called as suspending functions.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import com.applovin.impl.mediation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqEntity> __insertionAdapterOfFaqEntity;

  public FaqDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binding positions 1 to 3 take faqId, time and id in that order, which must match the
    // placeholder order of the SQL text from createQuery.
    this.__insertionAdapterOfFaqEntity = new EntityInsertionAdapter<FaqEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final FaqEntity value) {
        statement.bindLong(1, value.getFaqId());
        statement.bindLong(2, value.getTime());
        statement.bindLong(3, value.getId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every field is bound and read as a plain number.
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insertOrUpdate(final FaqEntity[] entitys, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      @Override
      public List<Long> call() throws Exception {
        // All entities share one transaction, so if any insert throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the whole array. The returned list holds one row
        // ID per entity, in array order.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfFaqEntity.insertAndReturnIdsList(entitys);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryAll(final Continuation<? super List<FaqEntity>> continuation) {
    final RoomSQLiteQuery _statement = j_2.a("",
        "",
        "",
        "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FaqEntity>>() {
      @NonNull
      @Override
      public List<FaqEntity> call() throws Exception {
        // Columns are read by fixed position 0, 1 and 2, not by name, so the query must return
        // faqId, time and id in exactly that order. An empty table yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FaqEntity> _result = new ArrayList<FaqEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FaqEntity _item;
            final int _tmpFaqId;
            _tmpFaqId = _cursor.getInt(0);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(1);
            final long _tmpId;
            _tmpId = _cursor.getLong(2);
            _item = new FaqEntity(_tmpFaqId,_tmpTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even when reading a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}

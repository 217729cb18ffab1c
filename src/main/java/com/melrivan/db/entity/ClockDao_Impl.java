/*
 * Stores and reads clock records through Room, each made of a ClockType, a deal time and an id.
 * The constructor builds one insertion adapter that turns the enum into text with
 * __ClockType_enumToString before binding it, and insertOrUpdateRemindMark passes an array through
 * that adapter in one transaction. queryClockEntity binds a start and an end value, runs its query
 * in a transaction, and turns the text column back into an enum with __ClockType_stringToEnum. The
 * two converters must stay in step, so that every string written for a constant is read back as
 * that same constant.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.appcompat.app.c_2;
import androidx.core.content.w_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ClockDao_Impl implements ClockDao {
  /**
   * The one database that the adapter and the query share.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused for every insert.
   */
  private final EntityInsertionAdapter<ClockEntity> __insertionAdapterOfClockEntity;

  public ClockDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfClockEntity = new EntityInsertionAdapter<ClockEntity>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // Its three placeholders must match the bind order: type, deal time, id.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ClockEntity entity) {
        // A null type would make the converter's switch throw NullPointerException, so every
        // entity must carry a type.
        final String _tmp = __ClockType_enumToString(entity.getType());
        statement.bindString(1, _tmp);
        statement.bindLong(2, entity.getDealTime());
        statement.bindLong(3, entity.getId());
      }
    };
  }

  /**
   * The array is inserted in one transaction: any failure rolls back the whole batch, and success
   * returns one row id per entity, in array order.
   */
  @Override
  public Object insertOrUpdateRemindMark(final ClockEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfClockEntity.insertAndReturnIdsList(data);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryClockEntity(final long startOfDay, final long endOfDay,
      final Continuation<? super List<ClockEntity>> continuation) {
    // Builds the two-argument statement and binds the first argument
    final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 2, 1, startOfDay);
    // endOfDay fills the second argument slot.
    int _argIndex = 2;
    _statement.bindLong(_argIndex, endOfDay);
    // Lets the query be cancelled along with the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<ClockEntity>>() {
      @Override
      @NonNull
      public List<ClockEntity> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Columns are found by name, so a result that lacks any of the three names throws
            // IllegalArgumentException.
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDealTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<ClockEntity> _result = new ArrayList<ClockEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final ClockEntity _item;
              final ClockType _tmpType;
              final String _tmp;
              // A NULL type column would reach the converter as null and throw
              // NullPointerException on equals.
              _tmp = _cursor.getString(_cursorIndexOfType);
              _tmpType = __ClockType_stringToEnum(_tmp);
              final long _tmpDealTime;
              // Deal time and id are read as long, matching the bindLong calls on insert.
              _tmpDealTime = _cursor.getLong(_cursorIndexOfDealTime);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item = new ClockEntity(_tmpType,_tmpDealTime,_tmpId);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so it commits rather than rolls back.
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
   * Maps each of the seven constants to its stored string; any constant not listed here reaches
   * the default branch and throws IllegalArgumentException, so the insert fails.
   */
  private String __ClockType_enumToString(@NonNull final ClockType _value) {
    switch (_value) {
      case HEART_RATE_TRACK: return StringDecoder.decode("", "");
      case BLOOD_PRESSURE_TRACK: return StringDecoder.decode("", "");
      case BLOOD_SUGAR_TRACK: return StringDecoder.decode("", "");
      case DRINK_WATER: return StringDecoder.decode("", "");
      case SLEEP: return StringDecoder.decode("", "");
      case WAKE: return StringDecoder.decode("", "");
      case WALK: return StringDecoder.decode("", "");
      default: throw new IllegalArgumentException(StringDecoder.decode("", "") +  _value);
    }
  }

  /**
   * Reverses the enum-to-string mapping by testing the decoded strings in the same order and
   * returning on the first match; text that matches none throws, which fails the whole
   * queryClockEntity call, not just that row.
   */
  private ClockType __ClockType_stringToEnum(@NonNull final String _value) {
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.HEART_RATE_TRACK;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.BLOOD_PRESSURE_TRACK;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.BLOOD_SUGAR_TRACK;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.DRINK_WATER;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.SLEEP;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.WAKE;
    } else if (_value.equals(StringDecoder.decode("", ""))) {
      return ClockType.WALK;
    } else {
      throw new IllegalArgumentException(c_2.h("", "", new StringBuilder(), _value));
    }
  }

  /**
   * Reports that these queries need no type converters; the enum is converted by the two private
   * methods above instead.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

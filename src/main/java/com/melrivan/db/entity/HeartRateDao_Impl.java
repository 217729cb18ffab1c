/*
 * Stores and reads HeartRateEntity rows through a Room database, mapping the entity's nine fields
 * to statement slots on the way in and to cursor columns on the way out. Each overridden method
 * except queryNewestTime wraps its work in a Callable handed to CoroutinesRoom.execute, so the
 * caller suspends and receives the result through its Continuation. Writes use two entity adapters
 * and two shared statements, built once in the constructor and reused on every call. Reads build a
 * fresh RoomSQLiteQuery per call, bind its arguments, turn each cursor row into a new
 * HeartRateEntity, and release the query once the cursor is closed. Every path opens a transaction
 * on __db and marks it successful only after its work finishes.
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

import com.applovin.impl.mediation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * The one database every adapter, shared statement and query in this class runs on; all
   * transactions begin and end on it, so a write and a read from this DAO never run on different
   * connections' transactions by accident.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insertOrUpdate call; its statement is compiled once and rebound per entity
   * with the nine values that bind writes.
   */
  private final EntityInsertionAdapter<HeartRateEntity> __insertionAdapterOfHeartRateEntity;

  /**
   * Reused for every delete call; each entity is matched by its cid alone, since that is the only
   * value its bind writes.
   */
  private final EntityDeletionOrUpdateAdapter<HeartRateEntity> __deletionAdapterOfHeartRateEntity;

  /**
   * Acquired at the start of deleteAll and released in its outer finally, so the compiled
   * statement is handed back even when the update throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same acquire and release cycle as __preparedStmtOfDeleteAll, but used only by
   * deleteHasSynData.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHasSynData;

  /**
   * Nothing touches the database here: Room calls each createQuery lazily the first time a
   * statement is acquired, so an error in a query text shows up on the first call that uses it,
   * not at construction.
   */
  public HeartRateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHeartRateEntity = new EntityInsertionAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The text returned here is compiled once and then reused; bind below fills slots 1
        // through 9, so this statement must hold exactly nine placeholders in the same order.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        // Slot order is cid, sid, bmpValue, bmpStatus, addTimeStamp, remarks, delStatus,
        // syncStatus, hrv; reordering these calls without changing the statement text would write
        // values into the wrong columns.
        statement.bindLong(1, entity.getCid());
        statement.bindLong(2, entity.getSid());
        statement.bindLong(3, entity.getBmpValue());
        statement.bindLong(4, entity.getBmpStatus());
        statement.bindLong(5, entity.getAddTimeStamp());
        // Remarks is the only nullable field; binding a null through bindString is rejected by the
        // platform statement, so a null is written with bindNull instead.
        if (entity.getRemarks() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemarks());
        }
        statement.bindLong(7, entity.getDelStatus());
        statement.bindLong(8, entity.getSyncStatus());
        // hrv is the only floating-point column, so it is the only value bound with bindDouble;
        // the cursor side reads it back with getDouble.
        statement.bindDouble(9, entity.getHrv());
      }
    };
    this.__deletionAdapterOfHeartRateEntity = new EntityDeletionOrUpdateAdapter<HeartRateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This statement is bound with a single value per entity, so its text must hold exactly
        // one placeholder.
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final HeartRateEntity entity) {
        // Only cid reaches the statement, so two entities with equal cid but different other
        // fields target the same row, and a second delete of an already removed cid simply changes
        // nothing.
        statement.bindLong(1, entity.getCid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        // Whatever the text returned here matches is what deleteAll removes; the statement takes
        // no arguments, since deleteAll binds nothing before executing it.
        return StringDecoder.decode("", "");
      }
    };
    this.__preparedStmtOfDeleteHasSynData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        // Like the deleteAll statement, this one takes no bound arguments, so its rows are chosen
        // entirely by the returned text.
        return StringDecoder.decode("", "");
      }
    };
  }

  /**
   * Returns, through the Continuation, one row id per entity in the order given; for example three
   * entities yield a list of three ids, the first belonging to entities[0].
   */
  @Override
  public Object insertOrUpdate(final HeartRateEntity[] entities,
      final Continuation<? super List<Long>> $completion) {
    // The second argument true tells Room to run the Callable inside a transaction on its
    // transaction executor, so the calling coroutine suspends instead of blocking while the insert
    // runs.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are inserted in the same transaction, so if any one of them throws, none
          // of the earlier inserts in this call is kept.
          final List<Long> _result = __insertionAdapterOfHeartRateEntity.insertAndReturnIdsList(entities);
          // Must come after the last statement and before endTransaction; reaching the finally
          // without this call makes endTransaction roll everything back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes each given entity by cid in one transaction; an empty array runs no statement and
   * still completes with Unit.
   */
  @Override
  public Object delete(final HeartRateEntity[] entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the deletion statement once per entity; the affected-row count it produces is not
          // passed back to the caller.
          __deletionAdapterOfHeartRateEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the shared deleteAll statement once inside a transaction and completes with Unit; the
   * number of removed rows is discarded.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquire comes before the transaction and release after it, so the shared statement is
        // returned to its holder only after the transaction has ended, whether it committed or
        // rolled back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete is used rather than a query call because the statement changes
            // rows and returns no cursor.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Same flow as deleteAll, differing only in which shared statement is run.
   */
  @Override
  public Object deleteHasSynData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement is held from acquire until the outer finally; another call made in the
        // meantime gets a separately compiled statement rather than this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHasSynData.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteHasSynData.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Reads rows with one bound integer argument and returns them as entities; an empty result gives
   * an empty list, never null.
   */
  @Override
  public Object queryAllEffective(final int limit,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    // The query object is built and bound on the caller's side before execute, so the Callable
    // only reads from it; its one argument slot receives limit at index 1.
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Handed to execute so that cancelling the calling coroutine can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        // The read runs inside its own transaction, so every row the cursor returns comes from one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Each column position is looked up by name once, before the loop; if a column is
            // absent from the result, this throws before any row is read, so a renamed column
            // fails here rather than as a wrong value.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // Sized to the cursor's row count so the list does not grow while rows are added; for
            // zero rows it is simply empty.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            // moveToNext starts before the first row, so the first call lands on row one and the
            // loop ends after the last row.
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              // A stored NULL becomes a Java null; any other value is read as text, matching how
              // insert binds remarks.
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              // Constructor arguments follow the same field order as the insertion adapter's
              // slots, so a value written by insertOrUpdate comes back in the same field.
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped; a thrown lookup or read above ends
            // the transaction without this.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing first and then releasing the query returns it to Room's pool, so _statement
            // must not be used again once this Callable has run.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Zero-argument form of queryAllEffective; the statement has no slots, so nothing is bound
   * before execute.
   */
  @Override
  public Object queryAllEffective(final Continuation<? super List<HeartRateEntity>> $completion) {
    // Built with an argument count of 0, unlike the other overload, which passes 1 and then binds
    // limit.
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // No name lookup happens in this method: columns are read by fixed position, so the
            // statement's select order must be exactly the entity's field order.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              // Positions 0 to 8 map to cid, sid, bmpValue, bmpStatus, addTimeStamp, remarks,
              // delStatus, syncStatus and hrv; for example, if remarks moved to position 2,
              // bmpValue would be read from the remarks column.
              _tmpCid = _cursor.getLong(0);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(1);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(2);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(3);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(4);
              final String _tmpRemarks;
              // Position 5 is remarks, the only column checked for NULL before reading, since it
              // is the only nullable field.
              if (_cursor.isNull(5)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(5);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(6);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(7);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(8);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rows matched with syncStatus bound as the single argument; no row matching gives
   * an empty list.
   */
  @Override
  public Object queryUnSynData(final int syncStatus,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
    int _argIndex = 1;
    // syncStatus is widened to long for binding; any int value is kept unchanged.
    _statement.bindLong(_argIndex, syncStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Same name-based lookup as queryAllEffective, so each of the nine columns must be
            // present in this query's result.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            // Commits the read transaction only after the last row is mapped.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the rows matched by cid; cid is handed to w_2.b together with the statement rather
   * than bound afterwards here.
   */
  @Override
  public Object queryByCidEffective(final long cid,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    // No bindLong follows this line, so cid reaches the query only through the values given to
    // w_2.b.
    final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // An empty cursor leaves this list empty, which is what the caller receives.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same flow as the one-argument queryAllEffective: limit is bound at index 1 before execute and
   * the rows are mapped by column name.
   */
  @Override
  public Object queryByStatusEffective(final int limit,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
    int _argIndex = 1;
    // limit is widened to long for binding; the value itself is unchanged.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Two-argument overload: sid goes to w_2.b with the statement and delStatus is bound here at
   * index 2.
   */
  @Override
  public Object queryGreaterThanByEffective(final long sid, final int delStatus,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 2, 1, sid);
    int _argIndex = 2;
    // Index 2 is used because this call binds only the second slot; binding delStatus at index 1
    // instead would put it in the slot given with sid.
    _statement.bindLong(_argIndex, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            // Rows are gathered in the order the cursor returns them.
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * One-argument overload of queryGreaterThanByEffective; cid is handed to w_2.b and no further
   * argument is bound.
   */
  @Override
  public Object queryGreaterThanByEffective(final long cid,
      final Continuation<? super List<HeartRateEntity>> $completion) {
    // Called with the same counts and value shape as queryByCidEffective, so the two methods
    // differ only by the statement w_2.b returns for them.
    final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, cid);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<HeartRateEntity>>() {
      @Override
      @NonNull
      public List<HeartRateEntity> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfBmpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final int _cursorIndexOfHrv = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
            final List<HeartRateEntity> _result = new ArrayList<HeartRateEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final HeartRateEntity _item;
              final long _tmpCid;
              _tmpCid = _cursor.getLong(_cursorIndexOfCid);
              final long _tmpSid;
              _tmpSid = _cursor.getLong(_cursorIndexOfSid);
              final int _tmpBmpValue;
              _tmpBmpValue = _cursor.getInt(_cursorIndexOfBmpValue);
              final int _tmpBmpStatus;
              _tmpBmpStatus = _cursor.getInt(_cursorIndexOfBmpStatus);
              final long _tmpAddTimeStamp;
              _tmpAddTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
              final String _tmpRemarks;
              if (_cursor.isNull(_cursorIndexOfRemarks)) {
                _tmpRemarks = null;
              } else {
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
              }
              final int _tmpDelStatus;
              _tmpDelStatus = _cursor.getInt(_cursorIndexOfDelStatus);
              final int _tmpSyncStatus;
              _tmpSyncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
              final double _tmpHrv;
              _tmpHrv = _cursor.getDouble(_cursorIndexOfHrv);
              _item = new HeartRateEntity(_tmpCid,_tmpSid,_tmpBmpValue,_tmpBmpStatus,_tmpAddTimeStamp,_tmpRemarks,_tmpDelStatus,_tmpSyncStatus,_tmpHrv);
              _result.add(_item);
            }
            // Commits only after every row has been turned into an entity.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The only synchronous method in this class: it runs on and blocks the calling thread and
   * returns the first column of the first row as a long.
   */
  @Override
  public long queryNewestTime() {
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
    // Room throws here if this blocking call is made from inside a suspending transaction, where
    // it could wait on the transaction thread that is already in use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final long _result;
        // With no row the result is 0, so a caller cannot tell an empty result from a row whose
        // value is 0.
        if (_cursor.moveToFirst()) {
          // Only the first row and first column are read; any further rows or columns are ignored.
          _result = _cursor.getLong(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an Integer that can be null; delStatus is handed to w_2.b with the statement and
   * nothing is bound afterwards.
   */
  @Override
  public Object queryCount(final long delStatus,
      final Continuation<? super Integer> $completion) {
    final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, delStatus);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // Two cases give null: the cursor has no row, or its first column holds NULL;
            // otherwise the int in column 0 is boxed and returned.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // Checked before getInt because a NULL column must come back as null, not as a
              // number.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because every field this class reads or writes is a long, int, double or
   * String handled directly by the statement and cursor calls above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

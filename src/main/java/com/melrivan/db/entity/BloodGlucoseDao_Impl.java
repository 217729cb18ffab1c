/*
 * Stores and reads blood glucose records through Room. The constructor builds one insertion
 * adapter, one deletion adapter that matches on cid, and two reusable delete statements, all tied
 * to the same RoomDatabase. Every overridden method wraps its work in a Callable that
 * CoroutinesRoom.execute runs, so callers receive the result through the Continuation as a
 * suspending call. Read methods build a RoomSQLiteQuery, bind its arguments, and then, inside a
 * transaction, walk the cursor and rebuild each row as a BloodGlucoseEntity from eight columns:
 * cid, sid, value, status, timestamp, remarks, delete status and sync status. Write methods either
 * pass an entity array to an adapter or execute a shared statement, also inside a transaction, and
 * commit only when no exception escapes.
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

/**
 * Keeps no mutable state beyond the database and four statement helpers, so threading and
 * concurrency follow RoomDatabase and CoroutinesRoom rather than anything in this class.
 */
public final class BloodGlucoseDao_Impl implements BloodGlucoseDao {
   /**
    * Shared by all four helpers and every Callable; each Callable reaches it through the outer
    * instance to open and close its own transaction.
    */
   private final RoomDatabase db;
   /**
    * Binds eight values per entity at positions 1 to 8, and only insertOrUpdate uses it.
    */
   private final EntityInsertionAdapter<BloodGlucoseEntity> insertionAdapter;
   /**
    * Binds only cid, so a delete matches on that one value whatever the entity's other fields
    * hold; only delete uses it.
    */
   private final EntityDeletionOrUpdateAdapter<BloodGlucoseEntity> deletionAdapter;
   /**
    * Binds no arguments; deleteAll executes it and returns it for reuse after each call.
    */
   private final SharedSQLiteStatement deleteAllStatement;
   /**
    * Binds no arguments; deleteHasSynData executes it and returns it for reuse after each call.
    */
   private final SharedSQLiteStatement deleteHasSynDataStatement;

   /**
    * Only builds the helpers. Room asks for each helper's SQL through createQuery when it first
    * compiles the statement, so no database work happens during construction.
    */
   public BloodGlucoseDao_Impl(@NonNull final RoomDatabase __db) {
      this.db = __db;
      this.insertionAdapter = new EntityInsertionAdapter<BloodGlucoseEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BloodGlucoseEntity entity) {
            statement.bindLong(1, entity.getCid());
            statement.bindLong(2, entity.getSid());
            // The float field is widened to double for binding; for example, 5.6f binds as
            // 5.599999904632568, and getFloat in the read methods narrows it back to 5.6f.
            statement.bindDouble(3, entity.getBloodGlucoseValue());
            statement.bindLong(4, entity.getBloodGlucoseStatus());
            statement.bindLong(5, entity.getAddTimeStamp());
            // Remarks is the only nullable field. The framework's bindString rejects null, so a
            // null remark is bound as SQL NULL here, and the readers turn NULL back into null.
            if (entity.getRemarks() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getRemarks());
            }

            // Delete status and sync status are stored as plain integers, matching the getInt
            // reads in the query methods.
            statement.bindLong(7, entity.getDelStatus());
            statement.bindLong(8, entity.getSyncStatus());
         }
      };
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<BloodGlucoseEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return StringDecoder.decode("", "");
         }

         @Override
         public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final BloodGlucoseEntity entity) {
            // Only cid reaches the statement; the other seven entity fields play no part in which
            // row is deleted.
            statement.bindLong(1, entity.getCid());
         }
      };
      // Compiled once and then reused across calls through acquire and release, instead of being
      // prepared again for each deleteAll.
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            StringDecoder.decode("", "");
            return StringDecoder.decode("", "");
         }
      };
      // Kept separate from deleteAllStatement so that each compiled statement is reused only by
      // its own method.
      this.deleteHasSynDataStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            StringDecoder.decode("", "");
            return StringDecoder.decode("", "");
         }
      };
   }

   /**
    * Returns the rows the query selects with delStatus bound to its single placeholder. When
    * nothing matches, the result is an empty list, not null.
    */
   @Override
   public Object queryAllEffective(final int delStatus, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
      int _argIndex = 0;
      // SQLite bind positions start at 1, hence the offset from the zero-based _argIndex.
      _statement.bindLong(_argIndex + 1, delStatus);
      // Handed to CoroutinesRoom.execute so that cancelling the calling coroutine also cancels
      // this signal.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // Passing true runs the Callable on Room's transaction executor; the explicit begin and end
      // calls inside the Callable then frame the read.
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            // The transaction gives the column lookup and the row walk one consistent view.
            // endTransaction in the outer finally runs even if the query or mapping throws, and
            // without setTransactionSuccessful the transaction rolls back.
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               // Passing false leaves the cursor uncopied, so all its rows are read here before
               // the finally block closes it.
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  // Columns are located by name, so their order in the result does not matter
                  // here. A missing column makes getColumnIndexOrThrow throw
                  // IllegalArgumentException before any row is read.
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // Sized to the cursor's row count up front; zero rows still yield an empty list.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     // Read as float to match the entity field, even though the insert bound it as
                     // double.
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     // Checked before getString so that a stored NULL becomes a null remark
                     // instead of reaching getString.
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     // The constructor arguments must stay in the same order as the eight values
                     // read above, or fields would be silently swapped.
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // Marked successful only after every row has been mapped, so a failure partway
                  // through leaves the transaction to roll back.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  // The cursor is closed and the query released before endTransaction. A released
                  // query must not be used again, which is why each call builds a fresh one.
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Follows the same transaction and mapping path as the delStatus query, but its one argument is
    * the long cid.
    */
   @Override
   public Object queryByCidEffective(final long cid, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      // the helper also binds cid to the first argument
      final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, cid);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      // The Callable captures the statement after it has been bound; any binding must finish
      // before this call, because the read may run on another thread.
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // Each matching row becomes one entity in cursor order; no sorting or
                  // deduplication happens in this method.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // Commits the read only after the loop completes; an exception from any row
                  // skips this line and ends in rollback.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  // Releasing here, inside the Callable, ties the query's lifetime to a single
                  // execution of this method.
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Binds the int status at position 1. Apart from the value bound, the path is the same as in
    * queryAllEffective(int).
    */
   @Override
   public Object queryByStatusEffective(final int status, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
      int _argIndex = 0;
      // The int is widened to long by bindLong; for example, status 2 binds as 2L.
      _statement.bindLong(_argIndex + 1, status);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // A status that no row has gives a cursor count of zero and an empty list, never
                  // null.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Reads one value from column 0 of the first row instead of mapping entities, so it needs no
    * column-name lookups.
    */
   @Override
   public Object queryCount(final long cid, final Continuation<? super Integer> $completion) {
      final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, cid);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<Integer>() {
         @Override
         @NonNull
         public Integer call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            Integer count;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  Integer _result;
                  // With no row at all the result is null, and a NULL in column 0 also gives null;
                  // otherwise the int is boxed. For example, a row holding 3 returns 3, while an
                  // empty cursor returns null rather than 0.
                  if (_cursor.moveToFirst()) {
                     Integer _tmp;
                     if (_cursor.isNull(0)) {
                        _tmp = null;
                     } else {
                        // Only column 0 is read; any further columns or rows in the cursor are
                        // ignored.
                        _tmp = _cursor.getInt(0);
                     }

                     _result = _tmp;
                  } else {
                     _result = null;
                  }

                  // Even this single-value read is committed in its own transaction, following the
                  // same begin, success, end order as the list queries.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  count = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return count;
         }
      }, $completion);
   }

   /**
    * Uses two placeholders: cid at position 1 and addTimeStamp at position 2.
    */
   @Override
   public Object queryGreaterThanByEffective(final long cid, final int addTimeStamp, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 2, 1, cid);
      // The int timestamp is widened to long by bindLong, so 42 binds as 42L. This call must
      // happen after the statement is built and before execute, because the Callable only reads
      // the statement as already bound.
      _statement.bindLong(2, addTimeStamp);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // Rows come back in the order the query text produces; this method adds no
                  // filtering of its own after the bound arguments.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // The commit follows the full mapping, so a caller either gets every selected
                  // row or an exception.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Binds syncStatus at position 1 and returns the mapped rows, or an empty list when nothing
    * matches.
    */
   @Override
   public Object queryUnSynData(final int syncStatus, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 1);
      int _argIndex = 0;
      // Only this single int is bound; sid, delete status and the other fields are not supplied by
      // this method.
      _statement.bindLong(_argIndex + 1, syncStatus);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // The list is filled row by row, with one entity per row and no merging of rows
                  // that share a cid.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // The same commit rule as the other list reads: success is marked only once
                  // every row is built.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Binds no arguments, and unlike the other list queries it reads columns by fixed position
    * instead of by name.
    */
   @Override
   public Object queryAllEffective(final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  // These fixed indices assume the result columns arrive exactly as cid, sid,
                  // value, status, timestamp, remarks, delete status and sync status. Any change
                  // to the selected columns must be matched here, because no name check would
                  // catch it.
                  int _cursorIndexOfCid = 0;
                  int _cursorIndexOfSid = 1;
                  int _cursorIndexOfBloodGlucoseValue = 2;
                  int _cursorIndexOfBloodGlucoseStatus = 3;
                  int _cursorIndexOfAddTimeStamp = 4;
                  int _cursorIndexOfRemarks = 5;
                  int _cursorIndexOfDelStatus = 6;
                  int _cursorIndexOfSyncStatus = 7;
                  // With fixed indices, a result with fewer columns than expected fails only when
                  // a row is read, not before the loop as in the by-name lookups.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // Commits only after the loop, so an out-of-range column on any row prevents the
                  // commit.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * This overload binds only cid and uses the same by-name column lookup and mapping as the
    * two-argument form.
    */
   @Override
   public Object queryGreaterThanByEffective(final long cid, final Continuation<? super List<BloodGlucoseEntity>> $completion) {
      final RoomSQLiteQuery _statement = w_2.b("", "", "", "", 1, 1, cid);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.db, true, _cancellationSignal, new Callable<List<BloodGlucoseEntity>>() {
         @Override
         @NonNull
         public List<BloodGlucoseEntity> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List resultList;
            try {
               Cursor _cursor = DBUtil.query(BloodGlucoseDao_Impl.this.db, _statement, false, null);

               try {
                  int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseValue = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfBloodGlucoseStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfAddTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfRemarks = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfDelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                  // An unmatched cid gives an empty list rather than null.
                  List<BloodGlucoseEntity> _result = new ArrayList(_cursor.getCount());

                  while(_cursor.moveToNext()) {
                     long _item_cid;
                     _item_cid = _cursor.getLong(_cursorIndexOfCid);
                     long _item_sid;
                     _item_sid = _cursor.getLong(_cursorIndexOfSid);
                     float _item_bloodGlucoseValue;
                     _item_bloodGlucoseValue = _cursor.getFloat(_cursorIndexOfBloodGlucoseValue);
                     int _item_bloodGlucoseStatus;
                     _item_bloodGlucoseStatus = _cursor.getInt(_cursorIndexOfBloodGlucoseStatus);
                     long _item_addTimeStamp;
                     _item_addTimeStamp = _cursor.getLong(_cursorIndexOfAddTimeStamp);
                     String _item_remarks;
                     if (_cursor.isNull(_cursorIndexOfRemarks)) {
                        _item_remarks = null;
                     } else {
                        _item_remarks = _cursor.getString(_cursorIndexOfRemarks);
                     }

                     int _item_delStatus;
                     _item_delStatus = _cursor.getInt(_cursorIndexOfDelStatus);
                     int _item_syncStatus;
                     _item_syncStatus = _cursor.getInt(_cursorIndexOfSyncStatus);
                     BloodGlucoseEntity _item = new BloodGlucoseEntity(_item_cid, _item_sid, _item_bloodGlucoseValue, _item_bloodGlucoseStatus, _item_addTimeStamp, _item_remarks, _item_delStatus, _item_syncStatus);
                     _result.add(_item);
                  }

                  // The commit comes after mapping, as in the other reads; the release in the
                  // finally block follows it.
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  resultList = _result;
               } finally {
                  _cursor.close();
                  _statement.release();
               }
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            return resultList;
         }
      }, $completion);
   }

   /**
    * Empty because every bound and read column is a primitive or a String, so Room needs no type
    * converters for this DAO.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Deletes each given entity by cid in one transaction, so if one delete throws, none of them
    * are committed. The adapter's affected-row count is dropped, and the caller only gets Unit.
    */
   @Override
   public Object delete(final BloodGlucoseEntity[] entities, final Continuation<? super Unit> $completion) {
      // No cancellation signal is passed for this write; only the coroutine wrapper governs
      // cancellation.
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            Unit unit;
            try {
               // handleMultiple runs the deletion statement once for each array element. An empty
               // array deletes nothing and still commits.
               BloodGlucoseDao_Impl.this.deletionAdapter.handleMultiple(entities);
               BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
               unit = Unit.INSTANCE;
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            // Returned only after endTransaction, so a caller resuming with Unit knows the deletes
            // are already committed.
            return unit;
         }
      }, $completion);
   }

   /**
    * Executes the shared no-argument statement once inside a transaction and returns Unit,
    * discarding the row count.
    */
   @Override
   public Object deleteAll(final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquired before the transaction opens and released in the outer finally, so the
            // shared statement goes back for reuse even if beginTransaction or the update throws.
            SupportSQLiteStatement _stmt = BloodGlucoseDao_Impl.this.deleteAllStatement.acquire();

            Unit unit;
            try {
               BloodGlucoseDao_Impl.this.db.beginTransaction();

               try {
                  // executeUpdateDelete returns the number of affected rows, which is not used.
                  _stmt.executeUpdateDelete();
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  unit = Unit.INSTANCE;
               } finally {
                  // Runs before the outer finally releases the statement, so the statement is
                  // returned only after the transaction has closed.
                  BloodGlucoseDao_Impl.this.db.endTransaction();
               }

               return unit;
            } finally {
               BloodGlucoseDao_Impl.this.deleteAllStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Follows the same acquire, transact and release order as deleteAll, but with its own shared
    * statement.
    */
   @Override
   public Object deleteHasSynData(final Continuation<? super Unit> $completion) {
      return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // Acquiring here, inside the Callable, keeps the compiled statement held only for the
            // length of one execution.
            SupportSQLiteStatement _stmt = BloodGlucoseDao_Impl.this.deleteHasSynDataStatement.acquire();

            Unit unit;
            try {
               BloodGlucoseDao_Impl.this.db.beginTransaction();

               try {
                  // Whatever rows the statement removes, the count is ignored, and an empty table
                  // simply commits a no-op.
                  _stmt.executeUpdateDelete();
                  BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
                  unit = Unit.INSTANCE;
               } finally {
                  BloodGlucoseDao_Impl.this.db.endTransaction();
               }

               return unit;
            } finally {
               // Release pairs with the acquire above; skipping it would leave this shared
               // statement marked as in use for later calls.
               BloodGlucoseDao_Impl.this.deleteHasSynDataStatement.release(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Inserts every entity in one transaction and returns one row id per entity; a failure on any
    * entity rolls back the whole batch.
    */
   @Override
   public Object insertOrUpdate(final BloodGlucoseEntity[] entities, final Continuation<? super List<Long>> $completion) {
      return CoroutinesRoom.execute(this.db, true, new Callable<List<Long>>() {
         @Override
         @NonNull
         public List<Long> call() throws Exception {
            BloodGlucoseDao_Impl.this.db.beginTransaction();

            List ids;
            try {
               // The ids come back in the same order as the entities, and an empty array gives an
               // empty list.
               ids = BloodGlucoseDao_Impl.this.insertionAdapter.insertAndReturnIdsList(entities);
               BloodGlucoseDao_Impl.this.db.setTransactionSuccessful();
            } finally {
               BloodGlucoseDao_Impl.this.db.endTransaction();
            }

            // Returned only after endTransaction has run on the success path, so the caller gets
            // ids for committed rows.
            return ids;
         }
      }, $completion);
   }
}

/*
 * Maps treatments, their medication details, dose times and marks between Room's SQLite tables and
 * entity objects. Each array write goes through a prebuilt insertion or deletion adapter that
 * CoroutinesRoom.execute runs inside a transaction. Reads first fetch treatment rows and record
 * their ids as keys of three LongSparseArray maps. They then run one batched query per child table
 * to fill those maps before building TreatmentsWithAll objects. Enum fields are stored as strings
 * through private converter pairs that throw on unmatched values, and the nested insert runs the
 * interface's default body within a single transaction.
 */
package com.melrivan.db.entity;

import android.database.Cursor;

import androidx.activity.d_2;
import androidx.annotation.NonNull;
import androidx.appcompat.app.c_2;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.applovin.impl.mediation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import strings.StringDecoder;

public final class TreatmentsDao_Impl implements TreatmentsDao {
  /**
   * Database that every adapter, query and transaction in this class runs against; all adapters
   * are bound to it at construction.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the insert statement for a treatment row; it is reused across calls, so each
   * insert only rebinds values.
   */
  private final EntityInsertionAdapter<TreatmentEntity> __insertionAdapterOfTreatmentEntity;

  private final EntityInsertionAdapter<MedicationTimeEntity> __insertionAdapterOfMedicationTimeEntity;

  private final EntityInsertionAdapter<MedicationInfoEntity> __insertionAdapterOfMedicationInfoEntity;

  private final EntityInsertionAdapter<MarkEntity> __insertionAdapterOfMarkEntity;

  /**
   * Binds only the id, so a deletion matches rows by id and ignores every other field of the
   * passed entity.
   */
  private final EntityDeletionOrUpdateAdapter<TreatmentEntity> __deletionAdapterOfTreatmentEntity;

  /**
   * Creates all five adapters up front. Each adapter's bind indexes must match the placeholder
   * order of the statement its createQuery returns, or values land in the wrong columns.
   */
  public TreatmentsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTreatmentEntity = new EntityInsertionAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      // Writes seven values in positional order: name, add time, start time, end time, frequency,
      // color style, and id last.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        // Name may be null, so it is bound as SQL NULL instead of being passed to bindString.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getAddTime());
        statement.bindLong(3, entity.getStartTime());
        statement.bindLong(4, entity.getEndTime());
        // Enums are stored as their converter strings; a null frequency or style would make the
        // converter's switch throw NullPointerException before anything is written.
        statement.bindString(5, __Frequency_enumToString(entity.getFrequency()));
        statement.bindString(6, __ColorStyle_enumToString(entity.getColorStyle()));
        statement.bindLong(7, entity.getId());
      }
    };
    this.__insertionAdapterOfMedicationTimeEntity =
        new EntityInsertionAdapter<MedicationTimeEntity>(__db) {
          @Override
          @NonNull
          public String createQuery() {
            return StringDecoder.decode("", "");
          }

          // Binds treatment id, time, on flag and id, in that order.
          @Override
          public void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MedicationTimeEntity entity) {
            statement.bindLong(1, entity.getTreatmentId());
            statement.bindLong(2, entity.getTime());
            // The boolean is stored as an integer, 1 for on and 0 for off; the read path treats
            // any nonzero value as true.
            final int _tmp = entity.isOn() ? 1 : 0;
            statement.bindLong(3, _tmp);
            statement.bindLong(4, entity.getId());
          }
        };
    this.__insertionAdapterOfMedicationInfoEntity =
        new EntityInsertionAdapter<MedicationInfoEntity>(__db) {
          @Override
          @NonNull
          public String createQuery() {
            return StringDecoder.decode("", "");
          }

          // Binds treatment id, name, the two amounts, unit and id; name and unit are nullable and
          // bind as NULL when absent.
          @Override
          public void bind(@NonNull final SupportSQLiteStatement statement,
              @NonNull final MedicationInfoEntity entity) {
            statement.bindLong(1, entity.getTreatmentId());
            if (entity.getName() == null) {
              statement.bindNull(2);
            } else {
              statement.bindString(2, entity.getName());
            }
            // The amounts are bound as doubles but read back with getFloat in the relation fetch,
            // so only float precision survives a round trip.
            statement.bindDouble(3, entity.getAll());
            statement.bindDouble(4, entity.getOnce());
            if (entity.getUnit() == null) {
              statement.bindNull(5);
            } else {
              statement.bindString(5, entity.getUnit());
            }
            statement.bindLong(6, entity.getId());
          }
        };
    this.__insertionAdapterOfMarkEntity = new EntityInsertionAdapter<MarkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      // Binds treatment id, target time id, mark time, state string and id, in that order.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarkEntity entity) {
        statement.bindLong(1, entity.getTreatmentId());
        statement.bindLong(2, entity.getTargetTimeId());
        statement.bindLong(3, entity.getMarkTime());
        statement.bindString(4, __MarkState_enumToString(entity.getState()));
        statement.bindLong(5, entity.getId());
      }
    };
    this.__deletionAdapterOfTreatmentEntity = new EntityDeletionOrUpdateAdapter<TreatmentEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final TreatmentEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  /**
   * Inserts the treatments in one transaction and returns the row ids from insertAndReturnIdsList,
   * one per array element in array order. If any row throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back every row.
   */
  @Override
  public Object insertOrUpdateTreatmentEntity(final TreatmentEntity[] data,
      final Continuation<? super List<Long>> $completion) {
    // The true flag tells Room the callable needs a transaction, so Room runs it on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfTreatmentEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same transaction and id-list contract as the treatment insert, applied to dose time rows.
   */
  @Override
  public Object insertOrUpdateMedicationTime(final MedicationTimeEntity[] data,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationTimeEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same pattern for medication detail rows; the returned list lines up with the input array by
   * position.
   */
  @Override
  public Object insertOrUpdateMedicationInfo(final MedicationInfoEntity[] data,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMedicationInfoEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same pattern for mark rows, including rollback of the whole array on any failure.
   */
  @Override
  public Object insertOrUpdateMark(final MarkEntity[] data,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMarkEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Deletes the given treatments by id in one transaction; handleMultiple binds and runs the
   * delete once per element, and any failure rolls back the whole batch.
   */
  @Override
  public Object delete(final TreatmentEntity[] data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTreatmentEntity.handleMultiple(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the interface's default insertOrUpdate body inside withTransaction, so every nested write
   * it makes commits together, or all are rolled back if it throws.
   */
  @Override
  public Object insertOrUpdate(final TreatmentsWithAll[] data,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> TreatmentsDao.DefaultImpls.insertOrUpdate(TreatmentsDao_Impl.this, data, __cont), $completion);
  }

  /**
   * Observable form of the full read; each emission is a freshly built list of every treatment row
   * with its three child lists.
   */
  @Override
  public Flow<List<TreatmentsWithAll>> queryAll() {
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
    // Room reruns the callable and emits again whenever it reports a change to any of the four
    // observed tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")},
        new Callable<List<TreatmentsWithAll>>() {
          // Holds the one statement shared across reruns; it is released only when this callable
          // is finalized, not after each run.
          private RoomSQLiteQuery statement;

          {
            this.statement = _statement;
          }

          @Override
          @NonNull
          public List<TreatmentsWithAll> call() throws Exception {
            // The parent read and the three child reads share one transaction, so they all see the
            // same data.
            __db.beginTransaction();
            try {
              // Columns are read by position below: 0 name, 1 add time, 2 start, 3 end, 4
              // frequency, 5 color style, 6 id. The statement's column order must match this.
              final Cursor _cursor = DBUtil.query(__db, statement, true, null);
              try {
                final LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfo =new LongSparseArray<ArrayList<MedicationInfoEntity>>();
                final LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTime =new LongSparseArray<ArrayList<MedicationTimeEntity>>();
                final LongSparseArray<ArrayList<MarkEntity>> _collectionMark =new LongSparseArray<ArrayList<MarkEntity>>();
                // First pass: registers each distinct treatment id from column 6 with an empty
                // list in all three maps. Every parent then gets a non-null list even with no
                // children, and duplicate ids share one list.
                while (_cursor.moveToNext()) {
                  final long _tmpKey = _cursor.getLong(6);
                  if (!_collectionMedicationInfo.containsKey(_tmpKey)) {
                    _collectionMedicationInfo.put(_tmpKey, new ArrayList<MedicationInfoEntity>());
                  }
                  final long _tmpKey_1 = _cursor.getLong(6);
                  if (!_collectionMedicationTime.containsKey(_tmpKey_1)) {
                    _collectionMedicationTime.put(_tmpKey_1, new ArrayList<MedicationTimeEntity>());
                  }
                  final long _tmpKey_2 = _cursor.getLong(6);
                  if (!_collectionMark.containsKey(_tmpKey_2)) {
                    _collectionMark.put(_tmpKey_2, new ArrayList<MarkEntity>());
                  }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row one.
                _cursor.moveToPosition(-1);
                // Each fetch fills the lists already in its map in place; the second pass reads
                // them back by id.
                __fetchRelationshipMedicationInfoEntityAscomMelrivanDbEntityMedicationInfoEntity(_collectionMedicationInfo);
                __fetchRelationshipMedicationTimeEntityAscomMelrivanDbEntityMedicationTimeEntity(_collectionMedicationTime);
                __fetchRelationshipMarkEntityAscomMelrivanDbEntityMarkEntity(_collectionMark);
                // Sized by row count, since the second pass adds exactly one item per row.
                final List<TreatmentsWithAll> _result = new ArrayList<TreatmentsWithAll>(_cursor.getCount());
                // Second pass: builds one TreatmentsWithAll per row from columns 0 to 6 and the
                // lists for its id; two rows with the same id would produce two items sharing the
                // same lists.
                while (_cursor.moveToNext()) {
                  final TreatmentEntity _tmpTreatmentEntity;
                  final String _tmpName;
                  if (_cursor.isNull(0)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(0);
                  }
                  final long _tmpAddTime;
                  _tmpAddTime = _cursor.getLong(1);
                  final long _tmpStartTime;
                  _tmpStartTime = _cursor.getLong(2);
                  final long _tmpEndTime;
                  _tmpEndTime = _cursor.getLong(3);
                  final Frequency _tmpFrequency;
                  // Enum columns pass through the string converters, which throw
                  // IllegalArgumentException for an unrecognized stored value and so fail the
                  // whole read.
                  _tmpFrequency = __Frequency_stringToEnum(_cursor.getString(4));
                  final ColorStyle _tmpColorStyle;
                  _tmpColorStyle = __ColorStyle_stringToEnum(_cursor.getString(5));
                  final long _tmpId;
                  _tmpId = _cursor.getLong(6);
                  _tmpTreatmentEntity = new TreatmentEntity(_tmpName,_tmpAddTime,_tmpStartTime,_tmpEndTime,_tmpFrequency,_tmpColorStyle,_tmpId);
                  final ArrayList<MedicationInfoEntity> _tmpMedicationInfoCollection;
                  // The first pass gave every id an entry, so these lookups do not return null.
                  final long _tmpKey_3 = _cursor.getLong(6);
                  _tmpMedicationInfoCollection = _collectionMedicationInfo.get(_tmpKey_3);
                  final ArrayList<MedicationTimeEntity> _tmpMedicationTimeCollection;
                  final long _tmpKey_4 = _cursor.getLong(6);
                  _tmpMedicationTimeCollection = _collectionMedicationTime.get(_tmpKey_4);
                  final ArrayList<MarkEntity> _tmpMarkCollection;
                  final long _tmpKey_5 = _cursor.getLong(6);
                  _tmpMarkCollection = _collectionMark.get(_tmpKey_5);
                  final TreatmentsWithAll _item = new TreatmentsWithAll(_tmpTreatmentEntity,_tmpMedicationInfoCollection,_tmpMedicationTimeCollection,_tmpMarkCollection);
                  _result.add(_item);
                }
                __db.setTransactionSuccessful();
                return _result;
              } finally {
                _cursor.close();
              }
            } finally {
              __db.endTransaction();
            }
          }

          // Releases the shared statement when the callable is garbage collected, since the Flow
          // may rerun it any number of times before then.
          @Override
          public void finalize() {
            statement.release();
          }
        });
  }

  /**
   * Blocking form of queryAll that runs the same two-pass assembly once on the calling thread.
   */
  @Override
  public List<TreatmentsWithAll> query() {
    final RoomSQLiteQuery _statement = j_2.a("", "", "", "", 0);
    // Room check made before starting a blocking transaction; it throws under the
    // suspending-transaction conditions Room forbids for blocking calls.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final LongSparseArray<ArrayList<MedicationInfoEntity>> _collectionMedicationInfo =new LongSparseArray<ArrayList<MedicationInfoEntity>>();
        final LongSparseArray<ArrayList<MedicationTimeEntity>> _collectionMedicationTime =new LongSparseArray<ArrayList<MedicationTimeEntity>>();
        final LongSparseArray<ArrayList<MarkEntity>> _collectionMark =new LongSparseArray<ArrayList<MarkEntity>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(6);
          if (!_collectionMedicationInfo.containsKey(_tmpKey)) {
            _collectionMedicationInfo.put(_tmpKey, new ArrayList<MedicationInfoEntity>());
          }
          final long _tmpKey_1 = _cursor.getLong(6);
          if (!_collectionMedicationTime.containsKey(_tmpKey_1)) {
            _collectionMedicationTime.put(_tmpKey_1, new ArrayList<MedicationTimeEntity>());
          }
          final long _tmpKey_2 = _cursor.getLong(6);
          if (!_collectionMark.containsKey(_tmpKey_2)) {
            _collectionMark.put(_tmpKey_2, new ArrayList<MarkEntity>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipMedicationInfoEntityAscomMelrivanDbEntityMedicationInfoEntity(_collectionMedicationInfo);
        __fetchRelationshipMedicationTimeEntityAscomMelrivanDbEntityMedicationTimeEntity(_collectionMedicationTime);
        __fetchRelationshipMarkEntityAscomMelrivanDbEntityMarkEntity(_collectionMark);
        final List<TreatmentsWithAll> _result = new ArrayList<TreatmentsWithAll>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final TreatmentEntity _tmpTreatmentEntity;
          final String _tmpName;
          if (_cursor.isNull(0)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(0);
          }
          final long _tmpAddTime;
          _tmpAddTime = _cursor.getLong(1);
          final long _tmpStartTime;
          _tmpStartTime = _cursor.getLong(2);
          final long _tmpEndTime;
          _tmpEndTime = _cursor.getLong(3);
          final Frequency _tmpFrequency;
          _tmpFrequency = __Frequency_stringToEnum(_cursor.getString(4));
          final ColorStyle _tmpColorStyle;
          _tmpColorStyle = __ColorStyle_stringToEnum(_cursor.getString(5));
          final long _tmpId;
          _tmpId = _cursor.getLong(6);
          _tmpTreatmentEntity = new TreatmentEntity(_tmpName,_tmpAddTime,_tmpStartTime,_tmpEndTime,_tmpFrequency,_tmpColorStyle,_tmpId);
          final ArrayList<MedicationInfoEntity> _tmpMedicationInfoCollection;
          final long _tmpKey_3 = _cursor.getLong(6);
          _tmpMedicationInfoCollection = _collectionMedicationInfo.get(_tmpKey_3);
          final ArrayList<MedicationTimeEntity> _tmpMedicationTimeCollection;
          final long _tmpKey_4 = _cursor.getLong(6);
          _tmpMedicationTimeCollection = _collectionMedicationTime.get(_tmpKey_4);
          final ArrayList<MarkEntity> _tmpMarkCollection;
          final long _tmpKey_5 = _cursor.getLong(6);
          _tmpMarkCollection = _collectionMark.get(_tmpKey_5);
          final TreatmentsWithAll _item = new TreatmentsWithAll(_tmpTreatmentEntity,_tmpMedicationInfoCollection,_tmpMedicationTimeCollection,_tmpMarkCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the Flow version, this statement is released right after its single use.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Maps each Frequency to its stored string; the default branch throws for any constant without a
   * mapping here.
   */
  private String __Frequency_enumToString(@NonNull final Frequency _value) {
    switch (_value) {
      case EVERY_DAY:
        return StringDecoder.decode("", "");
      case INTERVAL:
        return StringDecoder.decode("", "");
      case WORKDAY:
        return StringDecoder.decode("", "");
      case WEEKEND:
        return StringDecoder.decode("", "");
      default:
        throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  /**
   * Inverse of the encoder, checked with equals in a fixed order. A null argument throws
   * NullPointerException at the first equals, and an unmatched string throws
   * IllegalArgumentException.
   */
  private Frequency __Frequency_stringToEnum(@NonNull final String _value) {
    if (_value.equals(StringDecoder.decode("", ""))) {
      return Frequency.EVERY_DAY;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return Frequency.INTERVAL;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return Frequency.WORKDAY;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return Frequency.WEEKEND;
    }
    throw new IllegalArgumentException(c_2.h("", "", new StringBuilder(), _value));
  }

  /**
   * ColorStyle encoder for five styles, with the same pattern and failure as the frequency one.
   */
  private String __ColorStyle_enumToString(@NonNull final ColorStyle _value) {
    switch (_value) {
      case STYLE_1:
        return StringDecoder.decode("", "");
      case STYLE_2:
        return StringDecoder.decode("", "");
      case STYLE_3:
        return StringDecoder.decode("", "");
      case STYLE_4:
        return StringDecoder.decode("", "");
      case STYLE_5:
        return StringDecoder.decode("", "");
      default:
        throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  /**
   * Decodes the five style strings; a stored string that matches none of them throws
   * IllegalArgumentException.
   */
  private ColorStyle __ColorStyle_stringToEnum(@NonNull final String _value) {
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ColorStyle.STYLE_1;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ColorStyle.STYLE_2;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ColorStyle.STYLE_3;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ColorStyle.STYLE_4;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return ColorStyle.STYLE_5;
    }
    throw new IllegalArgumentException(c_2.h("", "", new StringBuilder(), _value));
  }

  /**
   * MarkState encoder for its two states; any other constant reaches the throwing default.
   */
  private String __MarkState_enumToString(@NonNull final MarkState _value) {
    switch (_value) {
      case MARK:
        return StringDecoder.decode("", "");
      case OUT_OF_DATE:
        return StringDecoder.decode("", "");
      default:
        throw new IllegalArgumentException(StringDecoder.decode("", "") + _value);
    }
  }

  /**
   * Decodes a state read in the mark fetch; an unknown string aborts that fetch and so the whole
   * parent query.
   */
  private MarkState __MarkState_stringToEnum(@NonNull final String _value) {
    if (_value.equals(StringDecoder.decode("", ""))) {
      return MarkState.MARK;
    }
    if (_value.equals(StringDecoder.decode("", ""))) {
      return MarkState.OUT_OF_DATE;
    }
    throw new IllegalArgumentException(c_2.h("", "", new StringBuilder(), _value));
  }

  /**
   * Fills each list in the map with the medication detail rows whose key column equals that list's
   * treatment id, using one query whose placeholders are bound to the map's keys.
   */
  private void __fetchRelationshipMedicationInfoEntityAscomMelrivanDbEntityMedicationInfoEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationInfoEntity>> _map) {
    // No keys means no placeholders to bind, so the query is skipped and the map is left
    // unchanged.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, RelationUtil splits the map and this method runs on each smaller map. 999 is
    // SQLite's classic default limit on bound parameters; 2500 ids, for example, would need 2500
    // placeholders in a single statement.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipMedicationInfoEntityAscomMelrivanDbEntityMedicationInfoEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    // The statement text starts from a decoded prefix and gets one placeholder per key.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = d_2.b("", "", _stringBuilder);
    // There is one bound argument per key and no others. For example, keys 3 and 8 give two
    // placeholders, which the loop binds as 1 to 3 and 2 to 8, since indexes start at 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If the result lacks it, the method returns with every
      // list left empty, and the finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A key with no list in the map is skipped rather than given a new list.
        final ArrayList<MedicationInfoEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicationInfoEntity _item_1;
          final long _tmpTreatmentId;
          // Entity columns are read by fixed positions 0 to 5, independent of the key column index
          // found by name.
          _tmpTreatmentId = _cursor.getLong(0);
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final float _tmpAll;
          _tmpAll = _cursor.getFloat(2);
          final float _tmpOnce;
          _tmpOnce = _cursor.getFloat(3);
          final String _tmpUnit;
          if (_cursor.isNull(4)) {
            _tmpUnit = null;
          } else {
            _tmpUnit = _cursor.getString(4);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(5);
          _item_1 = new MedicationInfoEntity(_tmpTreatmentId,_tmpName,_tmpAll,_tmpOnce,_tmpUnit,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batched fetch for dose time rows, grouped under their treatment id.
   */
  private void __fetchRelationshipMedicationTimeEntityAscomMelrivanDbEntityMedicationTimeEntity(
      @NonNull final LongSparseArray<ArrayList<MedicationTimeEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Same 999-key split as the medication detail fetch.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipMedicationTimeEntityAscomMelrivanDbEntityMedicationTimeEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = d_2.b("", "", _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MedicationTimeEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MedicationTimeEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(0);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(1);
          final boolean _tmpIsOn;
          final int _tmp;
          // The stored integer becomes the on flag: 0 is false and any other value is true,
          // matching the 1 or 0 written by the adapter.
          _tmp = _cursor.getInt(2);
          _tmpIsOn = _tmp != 0;
          final long _tmpId;
          _tmpId = _cursor.getLong(3);
          _item_1 = new MedicationTimeEntity(_tmpTreatmentId,_tmpTime,_tmpIsOn,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batched fetch for mark rows; each row's state string goes through the MarkState decoder.
   */
  private void __fetchRelationshipMarkEntityAscomMelrivanDbEntityMarkEntity(
      @NonNull final LongSparseArray<ArrayList<MarkEntity>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, _tmpMap -> {
        __fetchRelationshipMarkEntityAscomMelrivanDbEntityMarkEntity(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    final String _sql = d_2.b("", "", _stringBuilder);
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("", ""));
      if (_itemKeyIndex == -1) {
        return;
      }
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<MarkEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final MarkEntity _item_1;
          final long _tmpTreatmentId;
          _tmpTreatmentId = _cursor.getLong(0);
          final long _tmpTargetTimeId;
          _tmpTargetTimeId = _cursor.getLong(1);
          final long _tmpMarkTime;
          _tmpMarkTime = _cursor.getLong(2);
          final MarkState _tmpState;
          // An unrecognized state throws here. The exception propagates out of the surrounding
          // query before setTransactionSuccessful, so its transaction ends without being marked
          // successful.
          _tmpState = __MarkState_stringToEnum(_cursor.getString(3));
          final long _tmpId;
          _tmpId = _cursor.getLong(4);
          _item_1 = new MarkEntity(_tmpTreatmentId,_tmpTargetTimeId,_tmpMarkTime,_tmpState,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty because no external type converter classes are used; the enum columns are handled by the
   * private converter methods above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

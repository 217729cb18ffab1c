/*
 * Stores and reads FAQ entities through a Room database. One method writes a list of FAQ entities
 * and returns their row IDs, and the other reads every row back into new entity objects. Both run
 * as suspending calls through CoroutinesRoom.execute, inside an explicit transaction. Inserts go
 * through one EntityInsertionAdapter built in the constructor, whose bind method maps the entity
 * getters to statement positions 1 to 5.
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

public final class AIDoctorFaqDao_Impl implements AIDoctorFaqDao {
    private final RoomDatabase __db;
    /**
     * Built once per DAO and reused by every insert, so all calls share the statement text
     * returned from createQuery.
     */
    private final EntityInsertionAdapter<AiDoctorFaqEntity> __insertionAdapterOfAiDoctorFaqEntity;

    public AIDoctorFaqDao_Impl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAiDoctorFaqEntity = new EntityInsertionAdapter<AiDoctorFaqEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AiDoctorFaqEntity value) {
                // Positions are 1-based and must follow the placeholder order in the statement
                // from createQuery: id, type, content, updateTime, orderNum.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getType());
                // Content is the only field here that can be null, so a null is bound as SQL NULL
                // and never reaches bindString, which rejects null.
                if (value.getContent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getContent());
                }
                statement.bindLong(4, value.getUpdateTime());
                statement.bindLong(5, value.getOrderNum());
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The insert SQL is produced at run time by StringDecoder, and its placeholder
                // count must equal the five positions bound above.
                return StringDecoder.decode("",
                        "");
            }
        };
    }

    @Override // com.melrivan.db.entity.AIDoctorFaqDao
    public Object insertOrUpdate(final List<AiDoctorFaqEntity> faqs, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<Long> call() throws Exception {
                // The explicit transaction wraps the whole batch, so a failure on any row rolls
                // back every row in the list.
                AIDoctorFaqDao_Impl.this.__db.beginTransaction();
                try {
                    // Yields one row ID per input entity, in list order, and an empty input list
                    // gives an empty result.
                    List<Long> result = AIDoctorFaqDao_Impl.this.__insertionAdapterOfAiDoctorFaqEntity.insertAndReturnIdsList(faqs);
                    // Without this mark, endTransaction in the finally block rolls the batch back.
                    AIDoctorFaqDao_Impl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    AIDoctorFaqDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorFaqDao
    public Object queryAllFaq(Continuation<? super List<AiDoctorFaqEntity>> continuation) {
        final RoomSQLiteQuery _statement = j_2.a("",
                "",
                "",
                "", 0);
        // The signal lets Room abort the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<AiDoctorFaqEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<AiDoctorFaqEntity> call() throws Exception {
                AIDoctorFaqDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(AIDoctorFaqDao_Impl.this.__db, _statement, false, null);
                    try {
                        // The list is sized to the row count, so an empty table yields an empty
                        // list, never null.
                        List<AiDoctorFaqEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Columns are read by fixed position 0 to 4, so the query must select
                            // id, type, content, updateTime and orderNum in that order, or fields
                            // get silently mixed.
                            int _tmpId = _cursor.getInt(0);
                            int _tmpType = _cursor.getInt(1);
                            String _tmpContent = _cursor.isNull(2) ? null : _cursor.getString(2);
                            long _tmpUpdateTime = _cursor.getLong(3);
                            int _tmpOrderNum = _cursor.getInt(4);
                            AiDoctorFaqEntity _item = new AiDoctorFaqEntity(_tmpId, _tmpType, _tmpContent, _tmpUpdateTime, _tmpOrderNum);
                            _result.add(_item);
                        }
                        AIDoctorFaqDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // These run even when mapping throws. Release hands the RoomSQLiteQuery
                        // back to Room's shared pool, so _statement must not be touched
                        // afterwards.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AIDoctorFaqDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

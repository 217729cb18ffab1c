/*
 * Stores and reads DreamEntity rows through Room for the DreamDao interface. The constructor
 * builds one insert adapter and two reusable delete statements over the shared RoomDatabase. Most
 * methods wrap their work in a Callable passed to CoroutinesRoom.execute, which runs it away from
 * the caller and resumes the Continuation with the result. hasDreamWithId instead queries directly
 * on the calling thread. The writes and queryDreamEntity open a transaction, mark it successful
 * only after the work returns, and end it in a finally block, so a thrown exception rolls the work
 * back. Every cursor and query object is closed or released in a finally block once its single use
 * is over.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.w_2;
import androidx.room.CoroutinesRoom;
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

public final class DreamDao_Impl implements DreamDao {
    /**
     * Shared by every statement and query here; the anonymous Callables reach it through
     * DreamDao_Impl.this because they run later, on Room's executor.
     */
    private final RoomDatabase __db;
    /**
     * Built once; it compiles the SQL from createQuery on first use and reuses that statement for
     * each insertOrUpdate call.
     */
    private final EntityInsertionAdapter<DreamEntity> __insertionAdapterOfDreamEntity;
    /**
     * Both delete statements are shared, so each use must acquire and later release them before
     * another call can reuse the compiled statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

    public DreamDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDreamEntity = new EntityInsertionAdapter<DreamEntity>(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The returned SQL must expose placeholders 1 to 3 in the same order that bind
                // fills them.
                return StringDecoder.decode("", "");
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DreamEntity value) {
                // The id goes to index 1, the detail to index 2 and the update time to index 3. A
                // null detail is bound as SQL NULL because bindString does not accept null.
                statement.bindLong(1, value.getDreamId());
                if (value.getDreamDetail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDreamDetail());
                }
                statement.bindLong(3, value.getUpdateTime());
            }
        };
        // Takes one argument, which deleteByTime binds at index 1 on each call.
        this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                StringDecoder.decode("", "");
                return StringDecoder.decode("", "");
            }
        };
        // Takes no arguments; deleteAll executes it as it stands.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                StringDecoder.decode("", "");
                return StringDecoder.decode("", "");
            }
        };
    }

    @Override // com.melrivan.db.entity.DreamDao
    public Object insertOrUpdate(DreamEntity entity, Continuation<? super Unit> continuation) {
        // The true flag makes Room run the Callable inside its transaction context; the
        // Continuation receives Unit once the insert has committed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                DreamDao_Impl.this.__db.beginTransaction();
                try {
                    DreamDao_Impl.this.__insertionAdapterOfDreamEntity.insert(entity);
                    // Marking success before endTransaction is what commits. If insert throws,
                    // this line is skipped and endTransaction rolls the insert back.
                    DreamDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DreamDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DreamDao
    public boolean hasDreamWithId(long dreamId) {
        // Unlike the other methods, this one blocks the calling thread and opens no transaction.
        RoomSQLiteQuery acquire = w_2.b("", "", "", "", 1, 1, dreamId);
        // Throws if the calling thread is inside a suspending Room transaction, where a blocking
        // query could deadlock.
        this.__db.assertNotSuspendingTransaction();
        boolean z = false;
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Reads column 0 of the first row as an int. Any nonzero value gives true and 0 gives
            // false; an empty result never enters this branch, so z stays false.
            if (query.moveToFirst()) {
                z = query.getInt(0) != 0;
            }
            return z;
        } finally {
            // The cursor is closed first; releasing the query then returns it to Room's shared
            // pool.
            query.close();
            acquire.release();
        }
    }

    @Override // com.melrivan.db.entity.DreamDao
    public Object queryDreamEntity(long dreamId, Continuation<? super DreamEntity> continuation) {
        final RoomSQLiteQuery acquire = w_2.b("", "", "", "", 1, 1, dreamId);
        // Handed to CoroutinesRoom.execute, which cancels it if the calling coroutine is
        // cancelled.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<DreamEntity>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public DreamEntity call() throws Exception {
                DreamEntity dreamEntity;
                DreamDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(DreamDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Columns are found by name, so their position in the result does not
                        // matter. A missing column throws before any row is read.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        if (query.moveToFirst()) {
                            // Only the first row is used. A row (7, NULL, 1000) becomes
                            // DreamEntity(7, null, 1000); with no rows the method returns null.
                            dreamEntity = new DreamEntity(query.getLong(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3));
                        } else {
                            dreamEntity = null;
                        }
                        // Success is set even when nothing matched, so a null result still ends
                        // the transaction normally.
                        DreamDao_Impl.this.__db.setTransactionSuccessful();
                        return dreamEntity;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    DreamDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DreamDao
    public Object queryAllDreamIds(Continuation<? super List<Long>> continuation) {
        final RoomSQLiteQuery acquire = j_2.a("", "", "", "", 0);
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        // The false flag means this read runs without a transaction, unlike queryDreamEntity.
        return CoroutinesRoom.execute(this.__db, false, createCancellationSignal, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<Long> call() throws Exception {
                Long valueOf;
                Cursor query = DBUtil.query(DreamDao_Impl.this.__db, acquire, false, null);
                try {
                    // The capacity comes from the row count, and the loop adds exactly one element
                    // per row.
                    ArrayList<Long> arrayList = new ArrayList<>(query.getCount());
                    while (query.moveToNext()) {
                        // A NULL id becomes a null list element rather than 0, so callers can
                        // receive nulls.
                        if (query.isNull(0)) {
                            valueOf = null;
                        } else {
                            valueOf = Long.valueOf(query.getLong(0));
                        }
                        arrayList.add(valueOf);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DreamDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired before the transaction opens and released in the outer
                // finally, after endTransaction, so it is returned whether the delete commits or
                // throws.
                SupportSQLiteStatement acquire = DreamDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                try {
                    DreamDao_Impl.this.__db.beginTransaction();
                    try {
                        // The affected-row count is discarded here; the Continuation receives only
                        // Unit.
                        acquire.executeUpdateDelete();
                        DreamDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        DreamDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    DreamDao_Impl.this.__preparedStmtOfDeleteAll.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DreamDao
    public Object deleteByTime(final long time, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                SupportSQLiteStatement acquire = DreamDao_Impl.this.__preparedStmtOfDeleteByTime.acquire();
                // time fills the statement's single parameter. Because the statement is shared,
                // the next call rebinds it.
                acquire.bindLong(1, time);
                try {
                    DreamDao_Impl.this.__db.beginTransaction();
                    try {
                        // The number of rows removed is boxed and returned: three matching rows
                        // give 3, and no match gives 0.
                        Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                        DreamDao_Impl.this.__db.setTransactionSuccessful();
                        return valueOf;
                    } finally {
                        DreamDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    DreamDao_Impl.this.__preparedStmtOfDeleteByTime.release(acquire);
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

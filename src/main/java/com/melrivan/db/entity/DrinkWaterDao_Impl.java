/*
 * Stores and reads DrinkWaterEntity rows through Room for the DrinkWaterDao interface. The
 * constructor creates one insert adapter over the shared RoomDatabase. Every method passes a
 * Callable to CoroutinesRoom.execute with the transaction flag set to true, so each insert or read
 * runs inside a transaction that commits only after it finishes and rolls back if it throws. The
 * three query overloads differ only in how rows are selected: by a day start time, by a list of
 * strings, or by a single string. All three map rows by reading the same three columns the same
 * way.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.d_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.w_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import com.applovin.impl.mediation.j_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class DrinkWaterDao_Impl implements DrinkWaterDao {
    private final RoomDatabase __db;
    /**
     * Built once; it compiles the SQL from createQuery on first use and reuses it for each
     * insertOrUpdate.
     */
    private final EntityInsertionAdapter<DrinkWaterEntity> __insertionAdapterOfDrinkWaterEntity;

    public DrinkWaterDao_Impl(@NonNull RoomDatabase __db2) {
        this.__db = __db2;
        this.__insertionAdapterOfDrinkWaterEntity = new EntityInsertionAdapter<DrinkWaterEntity>(__db2) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The returned SQL must hold three parameters, in the order that bind fills them.
                return StringDecoder.decode("", "");
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull DrinkWaterEntity value) {
                // When the date is absent, it is bound as SQL NULL because bindString rejects
                // null. Cups and the day start time follow at indices 2 and 3 as longs.
                if (value.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getDate());
                }
                statement.bindLong(2, value.getCups());
                statement.bindLong(3, value.getCurrentDayStartTime());
            }
        };
    }

    @Override // com.melrivan.db.entity.DrinkWaterDao
    public Object insertOrUpdate(DrinkWaterEntity entity, Continuation<? super Unit> continuation) {
        // The Continuation receives Unit only after the insert's transaction has committed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                DrinkWaterDao_Impl.this.__db.beginTransaction();
                try {
                    DrinkWaterDao_Impl.this.__insertionAdapterOfDrinkWaterEntity.insert(entity);
                    // If insert throws, this line is skipped and endTransaction rolls back.
                    DrinkWaterDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DrinkWaterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DrinkWaterDao
    public Object query(long currentDayStartTime, Continuation<? super List<DrinkWaterEntity>> continuation) {
        final RoomSQLiteQuery acquire = w_2.b("", "", "", "", 1, 1, currentDayStartTime);
        // CoroutinesRoom.execute cancels this signal if the waiting coroutine is cancelled.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<DrinkWaterEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<DrinkWaterEntity> call() throws Exception {
                DrinkWaterDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(DrinkWaterDao_Impl.this.__db, acquire, false, null);
                    try {
                        // Column indices are resolved by name once, before the loop, so each row
                        // needs only positional reads; a missing column throws here.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        // The capacity matches the row count, and each row adds exactly one
                        // entity.
                        ArrayList<DrinkWaterEntity> arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            // Each row maps to one entity: the text date (null when NULL), cups as
                            // an int and the start time as a long. For example, rows ("a", 2, 500)
                            // and (NULL, 0, 500) give two entities, the second with a null date.
                            arrayList.add(new DrinkWaterEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
                        }
                        // Success is set only after the whole list is built, so an exception
                        // during mapping rolls back and nothing is returned.
                        DrinkWaterDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    DrinkWaterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DrinkWaterDao
    public Object query(List<String> list, Continuation<? super List<DrinkWaterEntity>> continuation) {
        // The SQL text is built at call time because the number of placeholders depends on the
        // list size.
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder.decode("", ""));
        int size = list.size();
        // one placeholder per list entry
        StringUtil.appendPlaceholders(newStringBuilder, size);
        // The argument count equals the list size, so three strings give three placeholders and
        // three bind slots; an empty list gives zero of each.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(d_2.b("", "", newStringBuilder), size + 0);
        // Indices start at 1 and follow list order. For example, ["x", null] binds "x" at 1 and
        // NULL at 2.
        int i = 1;
        for (String str : list) {
            if (str == null) {
                acquire.bindNull(i);
            } else {
                acquire.bindString(i, str);
            }
            i++;
        }
        // Binding happens on the caller's thread before execute; the Callable only runs the
        // already-bound query.
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<List<DrinkWaterEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<DrinkWaterEntity> call() throws Exception {
                DrinkWaterDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(DrinkWaterDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        ArrayList<DrinkWaterEntity> arrayList = new ArrayList<>(query.getCount());
                        while (query.moveToNext()) {
                            arrayList.add(new DrinkWaterEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3)));
                        }
                        DrinkWaterDao_Impl.this.__db.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        query.close();
                        // The query is released only after the cursor closes, inside the Callable,
                        // so its bindings stay in place until the query has run.
                        acquire.release();
                    }
                } finally {
                    DrinkWaterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.DrinkWaterDao
    public Object query(String str, Continuation<? super DrinkWaterEntity> continuation) {
        final RoomSQLiteQuery acquire = j_2.a("", "", "", "", 1);
        // A null str is bound as SQL NULL at index 1 rather than passed to bindString, which
        // rejects null.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        final CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, createCancellationSignal, new Callable<DrinkWaterEntity>() {
            @Override // java.util.concurrent.Callable
            @Nullable
            public DrinkWaterEntity call() throws Exception {
                DrinkWaterEntity drinkWaterEntity;
                DrinkWaterDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor query = DBUtil.query(DrinkWaterDao_Impl.this.__db, acquire, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode("", ""));
                        // Only the first matching row is mapped; with no match the method returns
                        // null rather than throwing.
                        if (query.moveToFirst()) {
                            drinkWaterEntity = new DrinkWaterEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3));
                        } else {
                            drinkWaterEntity = null;
                        }
                        // Success is set in both branches, so a missing row still ends the
                        // transaction normally.
                        DrinkWaterDao_Impl.this.__db.setTransactionSuccessful();
                        return drinkWaterEntity;
                    } finally {
                        query.close();
                        acquire.release();
                    }
                } finally {
                    DrinkWaterDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

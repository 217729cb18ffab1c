/*
 * Keeps chat messages, grouped by conversation id, in a Room database. It can insert a batch and
 * return the row IDs, delete one message or a whole conversation, look up one message, count, and
 * list all messages. Each of the six interface methods runs as a suspending call through
 * CoroutinesRoom.execute and wraps its work in an explicit transaction. Message content crosses
 * the database boundary as a String, produced and parsed by the shared __messageConverter field,
 * both when binding inserts and when building entities from cursor rows. The two delete statements
 * are reusable SharedSQLiteStatement objects, and each call must acquire, bind, execute and
 * release them in that order.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

public final class AIDoctorMessageDao_Impl implements AIDoctorMessageDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AIDoctorMessageEntity> __insertionAdapterOfAIDoctorMessageEntity;
    /**
     * Reusable compiled statements shared by every call on this DAO. Each use takes one with
     * acquire and must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    /**
     * A single converter instance, used both by the insert binder and by the two row readers. It
     * is created here instead of being supplied by the database.
     */
    private final MessageConverter __messageConverter = new MessageConverter();

    public AIDoctorMessageDao_Impl(@NonNull final RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfAIDoctorMessageEntity = new EntityInsertionAdapter<AIDoctorMessageEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(@NonNull SupportSQLiteStatement statement, @NonNull AIDoctorMessageEntity value) {
                // A null id is bound as SQL NULL, and a non-null id is unboxed to int before being
                // widened to long.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.getId().intValue());
                }
                // Content is stored as the String the converter returns, and a null result is
                // bound as SQL NULL at position 2.
                String _tmp = AIDoctorMessageDao_Impl.this.__messageConverter.toJson(value.getContent());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // conversationId, direct and status are bound without a null check, unlike id,
                // content and timestamp.
                statement.bindLong(3, value.getConversationId());
                statement.bindLong(4, value.getDirect());
                statement.bindLong(5, value.getStatus());
                // The timestamp is a nullable Long, so it gets the same null check as id.
                if (value.getTimestamp() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, value.getTimestamp());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The insert SQL comes from StringDecoder at run time and must carry six
                // placeholders, in the order bound above.
                return StringDecoder.decode("",
                        "");
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                StringDecoder.decode("",
                        "");
                // The returned string is the delete SQL. delete binds id to placeholder 1 and
                // conversationId to placeholder 2, so the placeholders must appear in that order.
                return StringDecoder.decode("",
                        "");
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            @NonNull
            public String createQuery() {
                // The single placeholder receives the conversationId passed to deleteAll.
                return "delete from AIDoctorMessageEntity where conversationId=?";
            }
        };
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object insertOrUpdate(final AIDoctorMessageEntity[] messages, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<Long> call() throws Exception {
                // Begin, mark successful, then end in finally: without the success mark,
                // endTransaction rolls the batch back.
                AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                try {
                    List<Long> result = AIDoctorMessageDao_Impl.this.__insertionAdapterOfAIDoctorMessageEntity.insertAndReturnIdsList(messages);
                    AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                    return result;
                } finally {
                    AIDoctorMessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object delete(final int id, final int conversationId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts, and it is
                // released in the outer finally so it goes back to the pool even when the update
                // or the transaction throws.
                SupportSQLiteStatement _stmt = AIDoctorMessageDao_Impl.this.__preparedStmtOfDelete.acquire();
                _stmt.bindLong(1, id);
                _stmt.bindLong(2, conversationId);
                try {
                    AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                    try {
                        // The count of affected rows is dropped, so deleting a message that does
                        // not exist still returns Unit without error.
                        _stmt.executeUpdateDelete();
                        AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AIDoctorMessageDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AIDoctorMessageDao_Impl.this.__preparedStmtOfDelete.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object deleteAll(final int conversationId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Unit call() throws Exception {
                // Same acquire, bind, execute and release sequence as delete, with one
                // placeholder. A conversation with no rows deletes nothing and still returns Unit.
                SupportSQLiteStatement _stmt = AIDoctorMessageDao_Impl.this.__preparedStmtOfDeleteAll.acquire();
                _stmt.bindLong(1, conversationId);
                try {
                    AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        AIDoctorMessageDao_Impl.this.__db.endTransaction();
                    }
                } finally {
                    AIDoctorMessageDao_Impl.this.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object queryMessage(final int conversationId, final int msgId, Continuation<? super AIDoctorMessageEntity> continuation) {
        // Built fresh on each call and then bound with conversationId at position 1 and msgId at
        // position 2, so the query's placeholders must follow that order.
        final RoomSQLiteQuery _statement = j_2.a("",
                "",
                "",
                "", 2);
        _statement.bindLong(1, conversationId);
        _statement.bindLong(2, msgId);
        // The signal lets Room cancel the query if the calling coroutine is cancelled before it
        // finishes.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<AIDoctorMessageEntity>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public AIDoctorMessageEntity call() throws Exception {
                AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(AIDoctorMessageDao_Impl.this.__db, _statement, false, null);
                    try {
                        // Columns are found by name, so the select list may be in any order. A
                        // missing column makes getColumnIndexOrThrow throw before any row is read.
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        AIDoctorMessageEntity aIDoctorMessageEntity = null;
                        // Only the first row is mapped. If no row matches, the method returns
                        // null.
                        if (_cursor.moveToFirst()) {
                            Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                            String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                            // Content is parsed back through the same converter used on insert, so
                            // toEntity must accept what toJson produced. A NULL column reaches
                            // toEntity as null.
                            MessageContent _tmpContent2 = AIDoctorMessageDao_Impl.this.__messageConverter.toEntity(_tmpContent);
                            int _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                            int _tmpDirect = _cursor.getInt(_cursorIndexOfDirect);
                            int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                            aIDoctorMessageEntity = new AIDoctorMessageEntity(_tmpId, _tmpContent2, _tmpConversationId, _tmpDirect, _tmpStatus, _tmpTimestamp);
                        }
                        // Marked successful even when no row was found, because the read changed
                        // nothing.
                        AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                        return aIDoctorMessageEntity;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AIDoctorMessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object count(final int conversationId, Continuation<? super Integer> continuation) {
        final RoomSQLiteQuery _statement = j_2.a("",
                "",
                "",
                "", 1);
        // The only bound value is the conversationId, at position 1.
        _statement.bindLong(1, conversationId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public Integer call() throws Exception {
                Integer _result;
                AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(AIDoctorMessageDao_Impl.this.__db, _statement, false, null);
                    try {
                        // The result is null both when no row comes back and when column 0 holds
                        // SQL NULL. Otherwise it is the int from column 0, boxed.
                        if (_cursor.moveToFirst()) {
                            if (_cursor.isNull(0)) {
                                _result = null;
                            } else {
                                _result = Integer.valueOf(_cursor.getInt(0));
                            }
                        } else {
                            _result = null;
                        }
                        // Committing here only closes the read transaction, since the query makes
                        // no changes.
                        AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AIDoctorMessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.melrivan.db.entity.AIDoctorMessageDao
    public Object queryAllMessage(final int conversationId, Continuation<? super List<AIDoctorMessageEntity>> continuation) {
        final RoomSQLiteQuery _statement = j_2.a("",
                "",
                "",
                "", 1);
        // Bound with conversationId at position 1. The query object is released in the finally
        // block below, after the cursor is closed.
        _statement.bindLong(1, conversationId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, true, _cancellationSignal, new Callable<List<AIDoctorMessageEntity>>() {
            @Override // java.util.concurrent.Callable
            @NonNull
            public List<AIDoctorMessageEntity> call() throws Exception {
                AIDoctorMessageDao_Impl.this.__db.beginTransaction();
                try {
                    Cursor _cursor = DBUtil.query(AIDoctorMessageDao_Impl.this.__db, _statement, false, null);
                    try {
                        int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
                        // Rows keep the order the query returns them in, with no sorting here. A
                        // conversation with no messages yields an empty list.
                        List<AIDoctorMessageEntity> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Each row is mapped as in queryMessage: nullable id and timestamp are
                            // boxed or left null, and content is rebuilt through the converter.
                            Integer _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId));
                            String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                            MessageContent _tmpContent2 = AIDoctorMessageDao_Impl.this.__messageConverter.toEntity(_tmpContent);
                            int _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
                            int _tmpDirect = _cursor.getInt(_cursorIndexOfDirect);
                            int _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            Long _tmpTimestamp = _cursor.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestamp));
                            AIDoctorMessageEntity _item = new AIDoctorMessageEntity(_tmpId, _tmpContent2, _tmpConversationId, _tmpDirect, _tmpStatus, _tmpTimestamp);
                            _result.add(_item);
                        }
                        AIDoctorMessageDao_Impl.this.__db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Closing the cursor before releasing the query object frees the database
                        // resources even if mapping a row throws.
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    AIDoctorMessageDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Saves and looks up music download records with Room. The constructor prepares an insertion
 * adapter whose binding handles a nullable id. insertOrUpdate writes an array of entities in one
 * transaction and returns their row IDs. queryDownloadData binds a music id and a type id and maps
 * at most one matching row back to a MusicDownloadEntity. Both methods run through
 * CoroutinesRoom.execute with the caller's Continuation.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import strings.StringDecoder;

import com.applovin.impl.mediation.j_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MusicDownloadDao_Impl implements MusicDownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MusicDownloadEntity> __insertionAdapterOfMusicDownloadEntity;

  public MusicDownloadDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicDownloadEntity = new EntityInsertionAdapter<MusicDownloadEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MusicDownloadEntity value) {
        // A null id is bound as SQL NULL, because passing the null Long to bindLong would unbox it
        // and throw NullPointerException.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // musicId and musicCategoryId fill positions 2 and 3, which must match the placeholder
        // order of the createQuery text.
        statement.bindLong(2, value.getMusicId());
        statement.bindLong(3, value.getMusicCategoryId());
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object insertOrUpdate(final MusicDownloadEntity[] entitys,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @NonNull
      @Override
      public List<Long> call() throws Exception {
        // If the adapter throws part way through the array, endTransaction runs without the
        // success mark and every insert from this call is rolled back.
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfMusicDownloadEntity.insertAndReturnIdsList(entitys);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object queryDownloadData(final int musicId, final int musicTypeId,
      final Continuation<? super MusicDownloadEntity> continuation) {
    final RoomSQLiteQuery _statement = j_2.a("",
        "",
        "",
        "", 2);
    // musicId fills the first placeholder and musicTypeId the second. Swapping them would silently
    // look up a different pair.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, musicId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, musicTypeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Passing false runs the read outside a transaction. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MusicDownloadEntity>() {
      @Nullable
      @Override
      public MusicDownloadEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once before reading. getColumnIndexOrThrow
          // throws IllegalArgumentException if the result lacks any of the three columns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("", ""));
          final int _cursorIndexOfMusicId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final int _cursorIndexOfMusicCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor,
              StringDecoder.decode("", ""));
          final MusicDownloadEntity _result;
          // Only the first row is mapped and any further matches are ignored. An empty result
          // returns null to the caller.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // The id column is checked with isNull first, so a NULL stored id comes back as a null
            // Long rather than as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final int _tmpMusicId;
            _tmpMusicId = _cursor.getInt(_cursorIndexOfMusicId);
            final int _tmpMusicCategoryId;
            _tmpMusicCategoryId = _cursor.getInt(_cursorIndexOfMusicCategoryId);
            _result = new MusicDownloadEntity(_tmpId,_tmpMusicId,_tmpMusicCategoryId);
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
}

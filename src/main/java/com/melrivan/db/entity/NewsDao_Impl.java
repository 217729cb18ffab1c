/*
 * Stores and loads NewsEntity records in a Room database, turning each entity into bound statement
 * parameters and each cursor row back into a NewsEntity. Writes go through four adapters and one
 * shared statement built once in the constructor; reads build a RoomSQLiteQuery per call. Every
 * overridden DAO method hands a Callable to CoroutinesRoom.execute with the transaction flag set,
 * and the Callable opens its own transaction, does its work, marks success and ends the
 * transaction in a finally block. Write binding and read mapping share one 29-column order, from
 * newsId through commentatorList. SQL text and column names are not literals here; they come from
 * StringDecoder.decode at the point of use.
 */
package com.melrivan.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.d_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.w_2;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

/**
 * Each overridden method returns Object rather than a typed value because it is the Java form of a
 * Kotlin suspend function: the Continuation parameter carries the caller's coroutine, and the
 * returned Object is whatever CoroutinesRoom.execute returns for that continuation.
 */
public final class NewsDao_Impl implements NewsDao {
  /**
   * The single database that every adapter, shared statement and query in this class is created
   * against and run on. Transactions opened in the Callables below are opened on this same
   * instance, so adapters and queries take part in them.
   */
  private final RoomDatabase db;

  /**
   * Insertion adapter used only by insertOrUpdate. Its bind code matches insertAdapterOfNewsEntity
   * position for position, so any difference between the two methods comes only from the statement
   * text its createQuery returns.
   */
  private final EntityInsertionAdapter<NewsEntity> insertOrUpdateAdapterOfNewsEntity;

  /**
   * Insertion adapter used only by insert; binds the same 29 parameters as
   * insertOrUpdateAdapterOfNewsEntity.
   */
  private final EntityInsertionAdapter<NewsEntity> insertAdapterOfNewsEntity;

  /**
   * Deletion adapter used by delete; its statement takes a single parameter, the entity's newsId,
   * so rows are matched by that value alone.
   */
  private final EntityDeletionOrUpdateAdapter<NewsEntity> deletionAdapterOfNewsEntity;

  /**
   * Update adapter used by update; binds all 29 entity columns and then newsId a second time as
   * parameter 30.
   */
  private final EntityDeletionOrUpdateAdapter<NewsEntity> updateAdapterOfNewsEntity;

  /**
   * Parameterless shared statement run by resetReadState; Room hands out a compiled copy through
   * acquire and takes it back through release.
   */
  private final SharedSQLiteStatement preparedStmtOfResetReadState;

  /**
   * Builds all four adapters and the shared statement eagerly, but none of them compiles SQL here;
   * createQuery is only called once Room first needs a statement from that adapter.
   */
  public NewsDao_Impl(@NonNull final RoomDatabase database) {
    this.db = database;
    // Anonymous adapter: createQuery supplies the statement text and bind fills its 29 parameters
    // from one entity, once per entity in the array passed to insertAndReturnIdsList.
    this.insertOrUpdateAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement text is produced by StringDecoder.decode each time Room asks for it; Room
        // compiles it and reuses the compiled statement while it is not in use elsewhere, so the
        // result must be the same on each call.
        return StringDecoder.decode("",
            "");
      }

      // Parameter positions are 1-based and fixed: position n here must match the n-th placeholder
      // of the statement text, and the same order is used by the read mapping and the NewsEntity
      // constructor call further down.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewsEntity entity) {
        // newsId, mediaId and publishTime come from primitive getters and are bound with no null
        // check.
        stmt.bindLong(1, entity.getNewsId());
        stmt.bindLong(2, entity.getMediaId());
        stmt.bindLong(3, entity.getPublishTime());
        // Nullable String fields follow one pattern: bindNull when the getter returns null,
        // bindString otherwise, so an absent value is stored as SQL NULL rather than as an empty
        // string or a failure.
        if (entity.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getMediaIcon());
        }
        // contentTotalLength is a primitive int read without a null check; bindLong widens it to
        // long, so a value such as 1200 is bound as 1200L.
        stmt.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMediaHomeUrl());
        }
        // type is another primitive int field, widened to long for binding.
        stmt.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getCategoryId());
        }
        // isHot and hotWordFlag are primitive ints bound directly; on reads they come back through
        // getInt at the matching column.
        stmt.bindLong(19, entity.isHot());
        stmt.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getSrcImageWh());
        }
        stmt.bindLong(24, entity.isTopic());
        // isRead, readTime, groupType and commentCount are boxed types compared against null; when
        // present they are unboxed and widened, so an isRead of Integer 1 becomes bindLong(25,
        // 1L), and when null the column is set to SQL NULL.
        if (entity.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, entity.getCommentCount());
        }
        // Position 29 is the last parameter this adapter binds; adding a column to the entity
        // means adding a parameter here, in both other full-row adapters, in the statement text
        // and in all three read mappings.
        if (entity.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getCommentatorList());
        }
      }
    };
    // Second insertion adapter, used by insert; its createQuery text is decoded separately from
    // the one above.
    this.insertAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewsEntity entity) {
        // Same 29-position layout as the insertOrUpdate adapter, so one entity produces identical
        // bound values through either adapter.
        stmt.bindLong(1, entity.getNewsId());
        stmt.bindLong(2, entity.getMediaId());
        stmt.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getMediaIcon());
        }
        stmt.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMediaHomeUrl());
        }
        stmt.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getCategoryId());
        }
        stmt.bindLong(19, entity.isHot());
        stmt.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getSrcImageWh());
        }
        stmt.bindLong(24, entity.isTopic());
        if (entity.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getCommentatorList());
        }
      }
    };
    // Deletion adapter; EntityDeletionOrUpdateAdapter runs its statement once per entity and its
    // handleMultiple sums the affected-row counts.
    this.deletionAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("", "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewsEntity entity) {
        // Only newsId is bound, so the other fields of an entity passed to delete have no effect
        // on which row is removed.
        stmt.bindLong(1, entity.getNewsId());
      }
    };
    // Update adapter: binds the full row and then the key that picks the row to change.
    this.updateAdapterOfNewsEntity = new EntityDeletionOrUpdateAdapter<NewsEntity>(database) {
      @Override
      @NonNull
      public String createQuery() {
        return StringDecoder.decode("",
            "");
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final NewsEntity entity) {
        // Positions 1 to 29 repeat the insert layout exactly, so the update's column assignments
        // line up with the same getter order.
        stmt.bindLong(1, entity.getNewsId());
        stmt.bindLong(2, entity.getMediaId());
        stmt.bindLong(3, entity.getPublishTime());
        if (entity.getLinkUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getLinkUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTitle());
        }
        if (entity.getOrgImgUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getOrgImgUrl());
        }
        if (entity.getImgUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getImgUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getThumbnailUrl());
        }
        if (entity.getVideoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getVideoUrl());
        }
        if (entity.getContent() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getContent());
        }
        if (entity.getMediaName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getMediaName());
        }
        if (entity.getMediaIcon() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getMediaIcon());
        }
        stmt.bindLong(13, entity.getContentTotalLength());
        if (entity.getMediaHomeUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getMediaHomeUrl());
        }
        stmt.bindLong(15, entity.getType());
        if (entity.getAuthor() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getAuthor());
        }
        if (entity.getVoiceUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getVoiceUrl());
        }
        if (entity.getCategoryId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getCategoryId());
        }
        stmt.bindLong(19, entity.isHot());
        stmt.bindLong(20, entity.getHotWordFlag());
        if (entity.getTags() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, entity.getTags());
        }
        if (entity.getAreaKeywords() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, entity.getAreaKeywords());
        }
        if (entity.getSrcImageWh() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, entity.getSrcImageWh());
        }
        stmt.bindLong(24, entity.isTopic());
        if (entity.isRead() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, entity.isRead());
        }
        if (entity.getReadTime() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, entity.getReadTime());
        }
        if (entity.getGroupType() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, entity.getGroupType());
        }
        if (entity.getCommentCount() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, entity.getCommentCount());
        }
        if (entity.getCommentatorList() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getCommentatorList());
        }
        // Position 30 binds newsId again as the selecting key; because positions 1 and 30 read the
        // same getter, this adapter cannot move a row to a different newsId.
        stmt.bindLong(30, entity.getNewsId());
      }
    };
    this.preparedStmtOfResetReadState = new SharedSQLiteStatement(database) {
      // No bind method is overridden and resetReadState binds nothing, so the statement text must
      // contain no parameters.
      @Override
      @NonNull
      public String createQuery() {
        StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
      }
    };
  }

  /**
   * Inserts the given entities and resumes the caller with the list of row ids produced by
   * insertAndReturnIdsList, one per entity in array order.
   */
  @Override
  public Object insert(final NewsEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    // The true flag makes CoroutinesRoom.execute run the Callable as a transactional write on
    // Room's own executor rather than on the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        // This explicit transaction nests inside the one CoroutinesRoom.execute provides; SQLite
        // on Android commits the outer transaction only if every nested one was marked successful
        // before ending.
        db.beginTransaction();
        try {
          // All entities go through one compiled statement in one transaction, so if any insert
          // throws, none of the array's rows stay written.
          List<Long> _result = insertAdapterOfNewsEntity.insertAndReturnIdsList(entities);
          // Marking success before the return lets endTransaction in the finally block commit; on
          // an exception that line is skipped and endTransaction rolls back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same flow as insert but through the other insertion adapter; the ids list still has one entry
   * per entity in array order.
   */
  @Override
  public Object insertOrUpdate(final NewsEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          // Only the adapter differs from insert; transaction handling and the returned id list
          // are built the same way.
          List<Long> _result = insertOrUpdateAdapterOfNewsEntity.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes each entity's row by newsId and resumes the caller with Unit; an empty array runs no
   * statement and still commits an empty transaction.
   */
  @Override
  public Object delete(final NewsEntity[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple returns the number of affected rows, which is dropped here, so callers
          // cannot tell whether any row matched.
          deletionAdapterOfNewsEntity.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Rewrites each entity's row in one transaction and resumes the caller with Unit.
   */
  @Override
  public Object update(final NewsEntity[] entities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Entities are updated in array order; if two entries share a newsId, the later one's
          // values are the ones left in the row.
          updateAdapterOfNewsEntity.handleMultiple(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Runs the shared parameterless statement once inside a transaction and resumes the caller with
   * Unit.
   */
  @Override
  public Object resetReadState(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out a compiled statement from the SharedSQLiteStatement; it must be given
        // back through release, which the outer finally guarantees even when the transaction
        // fails.
        final SupportSQLiteStatement _stmt = preparedStmtOfResetReadState.acquire();
        try {
          db.beginTransaction();
          try {
            // executeUpdateDelete returns the changed-row count; it is not returned to the caller.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          // Release happens after endTransaction, so the statement goes back to the shared
          // instance only once the transaction has committed or rolled back.
          preparedStmtOfResetReadState.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Loads the entities whose ids are in newsIds; the statement is assembled and bound on the
   * calling thread before anything is handed to CoroutinesRoom.execute.
   */
  @Override
  public Object queryForIds(final List<Long> newsIds,
      final Continuation<? super List<NewsEntity>> continuation) {
    // The builder starts with a decoded prefix and then gets one "?" placeholder per list element,
    // comma-separated by StringUtil.appendPlaceholders: three ids give "?,?,?", an empty list
    // gives no placeholders at all.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode("", ""));
    final int _inputSize = newsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The argument count equals the list size so the bind loop below fills exactly as many
    // positions as placeholders were appended.
    final int _argCount = _inputSize;
    // The builder is passed to d_2.b along with two strings, and the returned String becomes the
    // SQL text for RoomSQLiteQuery.acquire, which may hand out a pooled query object that the
    // finally block below returns with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(d_2.b("",
        "", _stringBuilder), _argCount);
    // Arguments are bound 1-based in list iteration order; since the values are bound now,
    // changing newsIds after this call does not change what is queried.
    int _argIndex = 1;
    for (Long _item : newsIds) {
      // A null element binds SQL NULL at its position rather than throwing on unboxing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // CoroutinesRoom.execute is given this signal so that cancellation of the calling coroutine
    // can be relayed to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      @NonNull
      public List<NewsEntity> call() throws Exception {
        // The read runs inside its own transaction as well, so all rows are read from one
        // consistent state of the database.
        db.beginTransaction();
        try {
          // The false argument tells DBUtil.query not to copy the cursor into memory first; rows
          // are read straight from the live cursor inside the transaction.
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column indexes are looked up by name once before the loop, so this mapping does not
            // depend on column order in the result; getColumnIndexOrThrow throws if a named column
            // is absent.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            // getCount sizes the list up front; a query matching nothing yields an empty list, not
            // null.
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            // Each moveToNext step maps one row into one NewsEntity, preserving cursor order;
            // duplicate ids in newsIds do not by themselves add rows here.
            while (_cursor.moveToNext()) {
              final NewsEntity _item_1;
              final long _tmpNewsId;
              // The three primitive columns are read with getLong and no null check, matching the
              // unchecked binds on the write side.
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
              final String _tmpLinkUrl;
              // Nullable text columns are checked with isNull first, so SQL NULL becomes a Java
              // null instead of whatever getString would give.
              if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(_cursorIndexOfMediaName)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
              }
              final int _tmpContentTotalLength;
              // contentTotalLength, type, isHot, hotWordFlag and isTopic are read with getInt and
              // no null check, so these columns are expected to hold a value.
              _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
              final String _tmpTags;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
              // The boxed fields isRead, readTime, groupType and commentCount keep SQL NULL as
              // Java null, mirroring the null-aware binds on the write side.
              final Integer _tmpIsRead;
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
              }
              // Constructor arguments follow the same 29-field order as the binds; swapping two
              // same-typed arguments here would compile and silently swap the stored fields.
              _item_1 = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
              _result.add(_item_1);
            }
            // Success is marked only after all rows are mapped, so a mapping exception rolls the
            // read transaction back.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the query is released, and both happen even if mapping
            // throws.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // endTransaction runs last, after the cursor and statement are already closed and
          // released.
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Loads a list of entities using a fixed statement with no arguments bound in this method.
   */
  @Override
  public Object queryRead(final Continuation<? super List<NewsEntity>> continuation) {
    // The statement comes from j_2.a with decoded-looking string pieces; nothing is bound to it
    // afterwards.
    final RoomSQLiteQuery _statement = j_2.a("",
        "",
        "",
        "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<List<NewsEntity>>() {
      @Override
      @NonNull
      public List<NewsEntity> call() throws Exception {
        db.beginTransaction();
        try {
          // Same cursor handling as queryForIds, but columns are read by fixed position instead of
          // by name.
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final NewsEntity _item;
              final long _tmpNewsId;
              // Positions 0 to 28 are assumed to hold the entity's columns in exactly the binding
              // order; if the query's column order changes, fields are misread without any error
              // for columns of compatible type.
              _tmpNewsId = _cursor.getLong(0);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(1);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(2);
              final String _tmpLinkUrl;
              if (_cursor.isNull(3)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(3);
              }
              final String _tmpTitle;
              if (_cursor.isNull(4)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(4);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(5)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(5);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(6)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(6);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(7)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(7);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(8)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(8);
              }
              final String _tmpContent;
              if (_cursor.isNull(9)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(9);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(10)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(10);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(11)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(11);
              }
              final int _tmpContentTotalLength;
              _tmpContentTotalLength = _cursor.getInt(12);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(13)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(13);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(14);
              final String _tmpAuthor;
              if (_cursor.isNull(15)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(15);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(16)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(16);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(17)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(17);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(18);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(19);
              final String _tmpTags;
              if (_cursor.isNull(20)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(20);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(21)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(21);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(22)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(22);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(23);
              final Integer _tmpIsRead;
              if (_cursor.isNull(24)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(24);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(25)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(25);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(26)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(26);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(27)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(27);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(28)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(28);
              }
              // Builds the entity from the positional reads in the same argument order used
              // everywhere else.
              _item = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
              _result.add(_item);
            }
            // Commit happens after the whole list is built; an empty result still commits and
            // returns an empty list.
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
   * Resumes the caller with a single Integer read from the first column of the first row, or null.
   */
  @Override
  public Object count(final Continuation<? super Integer> continuation) {
    // The statement comes from j_2.a and has no arguments bound here.
    final RoomSQLiteQuery _statement = j_2.a("", "",
        "", "", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            final Integer _result;
            // Only the first row is examined; if there is no row, the result is null rather than
            // zero.
            if (_cursor.moveToFirst()) {
              final Integer _tmp;
              // A SQL NULL in column 0 also yields null, so callers must handle a null Integer in
              // two distinct cases.
              if (_cursor.isNull(0)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(0);
              }
              _result = _tmp;
            } else {
              _result = null;
            }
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
   * Loads at most one entity for the given newsId, resuming the caller with null when nothing
   * matches.
   */
  @Override
  public Object queryForId(final long newsId,
      final Continuation<? super NewsEntity> continuation) {
    // The statement is obtained from w_2.b, with newsId among its arguments; no further binding
    // happens in this method.
    final RoomSQLiteQuery _statement = w_2.b("",
        "", "", "", 1, 1,
        newsId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, true, _cancellationSignal, new Callable<NewsEntity>() {
      @Override
      @Nullable
      public NewsEntity call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, false, null);
          try {
            // Column lookup by name, identical to queryForIds, so result column order does not
            // matter here either.
            final int _cursorIndexOfNewsId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfOrgImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaIcon = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfContentTotalLength = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfMediaHomeUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsHot = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfHotWordFlag = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfAreaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfSrcImageWh = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsTopic = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfReadTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final int _cursorIndexOfCommentatorList = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("",
                ""));
            final NewsEntity _result;
            // moveToFirst takes only the first row; any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
              final long _tmpNewsId;
              _tmpNewsId = _cursor.getLong(_cursorIndexOfNewsId);
              final long _tmpMediaId;
              _tmpMediaId = _cursor.getLong(_cursorIndexOfMediaId);
              final long _tmpPublishTime;
              _tmpPublishTime = _cursor.getLong(_cursorIndexOfPublishTime);
              final String _tmpLinkUrl;
              if (_cursor.isNull(_cursorIndexOfLinkUrl)) {
                _tmpLinkUrl = null;
              } else {
                _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              final String _tmpOrgImgUrl;
              if (_cursor.isNull(_cursorIndexOfOrgImgUrl)) {
                _tmpOrgImgUrl = null;
              } else {
                _tmpOrgImgUrl = _cursor.getString(_cursorIndexOfOrgImgUrl);
              }
              final String _tmpImgUrl;
              if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                _tmpImgUrl = null;
              } else {
                _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
              }
              final String _tmpThumbnailUrl;
              if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
                _tmpThumbnailUrl = null;
              } else {
                _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
              }
              final String _tmpVideoUrl;
              if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
                _tmpVideoUrl = null;
              } else {
                _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
              }
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpMediaName;
              if (_cursor.isNull(_cursorIndexOfMediaName)) {
                _tmpMediaName = null;
              } else {
                _tmpMediaName = _cursor.getString(_cursorIndexOfMediaName);
              }
              final String _tmpMediaIcon;
              if (_cursor.isNull(_cursorIndexOfMediaIcon)) {
                _tmpMediaIcon = null;
              } else {
                _tmpMediaIcon = _cursor.getString(_cursorIndexOfMediaIcon);
              }
              final int _tmpContentTotalLength;
              _tmpContentTotalLength = _cursor.getInt(_cursorIndexOfContentTotalLength);
              final String _tmpMediaHomeUrl;
              if (_cursor.isNull(_cursorIndexOfMediaHomeUrl)) {
                _tmpMediaHomeUrl = null;
              } else {
                _tmpMediaHomeUrl = _cursor.getString(_cursorIndexOfMediaHomeUrl);
              }
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpAuthor;
              if (_cursor.isNull(_cursorIndexOfAuthor)) {
                _tmpAuthor = null;
              } else {
                _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
              }
              final String _tmpVoiceUrl;
              if (_cursor.isNull(_cursorIndexOfVoiceUrl)) {
                _tmpVoiceUrl = null;
              } else {
                _tmpVoiceUrl = _cursor.getString(_cursorIndexOfVoiceUrl);
              }
              final String _tmpCategoryId;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId = null;
              } else {
                _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final int _tmpIsHot;
              _tmpIsHot = _cursor.getInt(_cursorIndexOfIsHot);
              final int _tmpHotWordFlag;
              _tmpHotWordFlag = _cursor.getInt(_cursorIndexOfHotWordFlag);
              final String _tmpTags;
              if (_cursor.isNull(_cursorIndexOfTags)) {
                _tmpTags = null;
              } else {
                _tmpTags = _cursor.getString(_cursorIndexOfTags);
              }
              final String _tmpAreaKeywords;
              if (_cursor.isNull(_cursorIndexOfAreaKeywords)) {
                _tmpAreaKeywords = null;
              } else {
                _tmpAreaKeywords = _cursor.getString(_cursorIndexOfAreaKeywords);
              }
              final String _tmpSrcImageWh;
              if (_cursor.isNull(_cursorIndexOfSrcImageWh)) {
                _tmpSrcImageWh = null;
              } else {
                _tmpSrcImageWh = _cursor.getString(_cursorIndexOfSrcImageWh);
              }
              final int _tmpIsTopic;
              _tmpIsTopic = _cursor.getInt(_cursorIndexOfIsTopic);
              final Integer _tmpIsRead;
              if (_cursor.isNull(_cursorIndexOfIsRead)) {
                _tmpIsRead = null;
              } else {
                _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead);
              }
              final Long _tmpReadTime;
              if (_cursor.isNull(_cursorIndexOfReadTime)) {
                _tmpReadTime = null;
              } else {
                _tmpReadTime = _cursor.getLong(_cursorIndexOfReadTime);
              }
              final Integer _tmpGroupType;
              if (_cursor.isNull(_cursorIndexOfGroupType)) {
                _tmpGroupType = null;
              } else {
                _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
              }
              final Integer _tmpCommentCount;
              if (_cursor.isNull(_cursorIndexOfCommentCount)) {
                _tmpCommentCount = null;
              } else {
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              }
              final String _tmpCommentatorList;
              if (_cursor.isNull(_cursorIndexOfCommentatorList)) {
                _tmpCommentatorList = null;
              } else {
                _tmpCommentatorList = _cursor.getString(_cursorIndexOfCommentatorList);
              }
              // Same 29-argument order as in the other two read paths.
              _result = new NewsEntity(_tmpNewsId,_tmpMediaId,_tmpPublishTime,_tmpLinkUrl,_tmpTitle,_tmpOrgImgUrl,_tmpImgUrl,_tmpThumbnailUrl,_tmpVideoUrl,_tmpContent,_tmpMediaName,_tmpMediaIcon,_tmpContentTotalLength,_tmpMediaHomeUrl,_tmpType,_tmpAuthor,_tmpVoiceUrl,_tmpCategoryId,_tmpIsHot,_tmpHotWordFlag,_tmpTags,_tmpAreaKeywords,_tmpSrcImageWh,_tmpIsTopic,_tmpIsRead,_tmpReadTime,_tmpGroupType,_tmpCommentCount,_tmpCommentatorList);
            } else {
              // An empty result gives a null entity, which is why the Callable is marked
              // @Nullable.
              _result = null;
            }
            // The read transaction commits in both the found and not-found cases.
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
   * Returns no type converters: every column handled here maps directly to a primitive, a boxed
   * number or a String, so Room needs nothing extra to build this DAO.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the Room database: it supplies the schema callbacks that open, create, drop and check
 * the tables, and the getters that hand out DAO objects. createOpenHelper wraps a RoomOpenHelper
 * delegate, which carries schema version 18 and two hash strings, inside a SupportSQLiteOpenHelper
 * made by the configured factory. Room then drives the delegate: createAllTables for a new file;
 * onPreMigrate, the migrations and onValidateSchema for an upgrade; dropAllTables when a
 * destructive fallback applies; and onOpen last. The validator builds an expected TableInfo for
 * each of 28 tables and stops at the first one whose stored form differs. getAutoMigrations and
 * getRequiredTypeConverters tell Room which seventeen migration steps and which converter classes
 * the DAOs need, and the DAO getters build one implementation each per database instance, on first
 * use.
 */
package com.melrivan.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import strings.StringDecoder;
import com.melrivan.db.entity.AIDoctorConversationDao;
import com.melrivan.db.entity.AIDoctorConversationDao_Impl;
import com.melrivan.db.entity.AIDoctorFaqDao;
import com.melrivan.db.entity.AIDoctorFaqDao_Impl;
import com.melrivan.db.entity.AIDoctorMessageDao;
import com.melrivan.db.entity.AIDoctorMessageDao_Impl;
import com.melrivan.db.entity.ArticlesContentDao;
import com.melrivan.db.entity.ArticlesContentDao_Impl;
import com.melrivan.db.entity.ArticlesDao;
import com.melrivan.db.entity.ArticlesDao_Impl;
import com.melrivan.db.entity.BloodGlucoseDao;
import com.melrivan.db.entity.BloodGlucoseDao_Impl;
import com.melrivan.db.entity.BloodPressureDao;
import com.melrivan.db.entity.BloodPressureDao_Impl;
import com.melrivan.db.entity.ClockDao;
import com.melrivan.db.entity.ClockDao_Impl;
import com.melrivan.db.entity.DreamDao;
import com.melrivan.db.entity.DreamDao_Impl;
import com.melrivan.db.entity.DrinkWaterDao;
import com.melrivan.db.entity.DrinkWaterDao_Impl;
import com.melrivan.db.entity.FaqDao;
import com.melrivan.db.entity.FaqDao_Impl;
import com.melrivan.db.entity.HeartRateDao;
import com.melrivan.db.entity.HeartRateDao_Impl;
import com.melrivan.db.entity.MusicDownloadDao;
import com.melrivan.db.entity.MusicDownloadDao_Impl;
import com.melrivan.db.entity.NewsDao;
import com.melrivan.db.entity.NewsDao_Impl;
import com.melrivan.db.entity.NewsPushStatusDao;
import com.melrivan.db.entity.NewsPushStatusDao_Impl;
import com.melrivan.db.entity.NewsSourceDao;
import com.melrivan.db.entity.NewsSourceDao_Impl;
import com.melrivan.db.entity.SleepDao;
import com.melrivan.db.entity.SleepDao_Impl;
import com.melrivan.db.entity.PelbeNorDao;
import com.melrivan.db.entity.PelbeNorDao_Impl;
import com.melrivan.db.entity.SnoreModelDao;
import com.melrivan.db.entity.SnoreModelDao_Impl;
import com.melrivan.db.entity.StepDao;
import com.melrivan.db.entity.StepDao_Impl;
import com.melrivan.db.entity.TreatmentsDao;
import com.melrivan.db.entity.TreatmentsDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migrations.AutoMigrationStep1;
import migrations.AutoMigrationStep2;
import migrations.AutoMigrationStep3;
import migrations.AutoMigrationStep4;
import migrations.AutoMigrationStep5;
import migrations.AutoMigrationStep6;
import migrations.AutoMigrationStep7;
import migrations.AutoMigrationStep8;
import migrations.AutoMigrationStep9;
import migrations.AutoMigrationStep10;
import migrations.AutoMigrationStep11;
import migrations.AutoMigrationStep12;
import migrations.AutoMigrationStep13;
import migrations.AutoMigrationStep14;
import migrations.AutoMigrationStep15;
import migrations.AutoMigrationStep16;
import migrations.AutoMigrationStep17;

// Room database implementation: builds the open helper, creates and drops the tables, runs the
// open, pre-migrate and post-migrate callbacks, and validates the stored schema table by table.
public final class SQLDatabase_Impl extends SQLDatabase {
  // Read by the open-helper callbacks below.
  public static final int CALLBACK_MARKER = 0;

  public volatile ArticlesDao_Impl articlesDao;

  public volatile ArticlesContentDao_Impl articlesContentDao;

  public volatile BloodGlucoseDao_Impl bloodGlucoseDao;

  /**
   * Room calls this while the database is built, before any query runs, and every DAO goes through
   * the helper it returns. The configuration supplies the context, the file name and the helper
   * factory, so a different factory changes the SQLite layer without touching the schema code
   * below. Under the SupportSQLiteOpenHelper contract, a null name gives an in-memory database
   * instead of a file.
   */
  @Override
  @NonNull
  public final SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The number given to the delegate is the schema version, 18; RoomOpenHelper compares it with
    // the file's stored version to choose between create, upgrade and downgrade. The two strings
    // passed after the delegate are the identity hash and the legacy hash that RoomOpenHelper
    // checks against Room's master table on open. The schema in this delegate and those hashes
    // must therefore change together, or opening an existing file throws.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      // Runs on a file that has no tables, and again right after dropAllTables during a
      // destructive fallback. It executes 36 statements in the listed order. If one throws, the
      // rest are skipped and the exception reaches whoever opened the database. On a new file,
      // RoomOpenHelper stores the identity hash and then calls onCreate after this returns.
      @Override
      public final void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Statements run strictly top to bottom, so a statement that depends on an object created
        // by another must stay below it.
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
      }

      // RoomOpenHelper calls this only for a destructive fallback, that is, when no migration path
      // reaches the target version and the builder allows dropping; it calls createAllTables right
      // after. Twenty-eight statements run first, then every registered callback gets
      // onDestructiveMigration. Callbacks therefore see the database after the drops and before
      // re-creation, when the stored rows are already gone.
      @Override
      public final void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // An exception from any of these statements leaves the later ones unrun and skips the
        // callback loop below.
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        _db.execSQL(StringDecoder.decode("", ""));
        int marker = SQLDatabase_Impl.CALLBACK_MARKER;
        // mCallbacks holds the callbacks given to the database builder and is null when none were
        // added, hence the guard; the loop reads the size once and walks by index.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has run on a new file and the identity
      // hash has been stored, so callbacks can seed rows into tables that are complete. Nothing
      // else happens here: with a null or empty callback list the method does nothing.
      @Override
      public final void onCreate(@NonNull SupportSQLiteDatabase _db) {
        int marker = SQLDatabase_Impl.CALLBACK_MARKER;
        // Same guard and index loop as in dropAllTables; each callback's onCreate runs in the
        // order the callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash, so a schema
      // mismatch throws before this point. The order matters: the database field is set first,
      // then one statement runs, then the invalidation tracker is set up, and the callbacks come
      // last so that their own queries find the tracker ready.
      @Override
      public final void onOpen(@NonNull SupportSQLiteDatabase _db) {
        int marker = SQLDatabase_Impl.CALLBACK_MARKER;
        // mDatabase is inherited from RoomDatabase; it is assigned before anything else so that
        // the code run below sees the open connection. It is replaced on each open.
        mDatabase = _db;
        // Runs on every open, not only at creation, and before the tracker is set up and before
        // any callback.
        _db.execSQL(StringDecoder.decode("", ""));
        // Hands this connection to Room's invalidation tracker, which prepares its change tracking
        // on it; observed queries depend on this having happened before callbacks start writing.
        internalInitInvalidationTracker(_db);
        // Callbacks run last, in registration order, so a callback that queries or writes here
        // works against a fully initialised database object.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper calls this at the start of an upgrade, before any migration step runs.
      @Override
      public final void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // DBUtil.dropFtsSyncTriggers removes the FTS content-sync triggers Room created earlier,
        // so that migration steps can alter or rebuild tables without those triggers firing. On a
        // file that has no such triggers the call changes nothing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Called after the migrations and a passing schema check; it does no work for this database.
      @Override
      public final void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Room calls this after migrations, and on create when the file was not empty, to prove that
      // the stored schema matches the entities. Each of the 28 blocks builds the expected
      // TableInfo from columns, foreign keys and indices, reads the stored one with
      // TableInfo.read, and compares the two with equals. The first mismatch returns a failed
      // result at once, so later tables are not checked, and Room then throws with that result's
      // message. Success with a null message comes only after every block passes.
      @Override
      @NonNull
      public final RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        // First table: eight columns are put directly, all NOT NULL, with the first as the only
        // key column (position 1). The capacity of 9 is those eight plus the one Column built as
        // an argument to the call that yields the foreign-key set. Each TableInfo.Column holds a
        // name, a declared type, a not-null flag, a primary-key position (0 means not part of the
        // key), a default value (null here) and CREATED_FROM_ENTITY.
        final HashMap<String, TableInfo.Column> _columnsTable1 = new HashMap<String, TableInfo.Column>(9);
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable1.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The trailing argument is 0 here and in every table that adds no foreign key afterwards;
        // the six tables that go on to add one foreign key and one index pass 1.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable1 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable1, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable1 = new HashSet<TableInfo.Index>(0);
        // The name given to the expected TableInfo must be the same one read back below, because
        // equals compares the name along with the columns, foreign keys and indices.
        final TableInfo _infoTable1 = new TableInfo(StringDecoder.decode("", ""), _columnsTable1, _foreignKeysTable1, _indicesTable1);
        final TableInfo _existingTable1 = TableInfo.read(_db, StringDecoder.decode("", ""));
        // equals is called on the expected side. Room compares columns by name, type affinity,
        // not-null flag and primary-key membership, so a type spelled differently but with the
        // same affinity still passes.
        if (! _infoTable1.equals(_existingTable1)) {
          // A failed result carries false and a message built from a new StringBuilder and both
          // TableInfo values; this is the text that Room's exception reports when the open fails.
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable1, "", "", _existingTable1));
        }
        // Second table: eight NOT NULL columns are put directly, with the key at position 1 on the
        // first. Unlike the first table, the extra Column handed to the call below has a non-null
        // default value, so that column's stored default also takes part in the check.
        final HashMap<String, TableInfo.Column> _columnsTable2 = new HashMap<String, TableInfo.Column>(9);
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable2.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable2 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable2, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable2 = new TableInfo(StringDecoder.decode("", ""), _columnsTable2, _foreignKeysTable2, _indicesTable2);
        final TableInfo _existingTable2 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable2.equals(_existingTable2)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable2, "", "", _existingTable2));
        }
        // Third table: seven NOT NULL columns with the first as key, and a capacity of 8 for the
        // seven plus the extra Column below; no foreign keys or indices are expected.
        final HashMap<String, TableInfo.Column> _columnsTable3 = new HashMap<String, TableInfo.Column>(8);
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable3.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable3 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable3, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable3 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable3 = new TableInfo(StringDecoder.decode("", ""), _columnsTable3, _foreignKeysTable3, _indicesTable3);
        final TableInfo _existingTable3 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable3.equals(_existingTable3)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable3, "", "", _existingTable3));
        }
        // Fourth table: nine columns are put directly. All are NOT NULL except the sixth, whose
        // false flag means the stored column must also allow null, or validation fails even though
        // every row would fit.
        final HashMap<String, TableInfo.Column> _columnsTable4 = new HashMap<String, TableInfo.Column>(10);
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable4.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable4 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable4, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable4 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable4 = new TableInfo(StringDecoder.decode("", ""), _columnsTable4, _foreignKeysTable4, _indicesTable4);
        final TableInfo _existingTable4 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable4.equals(_existingTable4)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable4, "", "", _existingTable4));
        }
        // Fifth table: only three columns are put, all NOT NULL, with the first as key; the map
        // capacity is 4.
        final HashMap<String, TableInfo.Column> _columnsTable5 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable5.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable5 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable5, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable5 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable5 = new TableInfo(StringDecoder.decode("", ""), _columnsTable5, _foreignKeysTable5, _indicesTable5);
        final TableInfo _existingTable5 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable5.equals(_existingTable5)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable5, "", "", _existingTable5));
        }
        // Sixth and widest table: twenty-eight columns are put directly, with the first as key.
        // Eight are NOT NULL and twenty are nullable, and the capacity of 29 leaves room for the
        // extra Column below. A maintainer who adds a column here must also add it, with the same
        // nullability, to the table-creation and migration SQL.
        final HashMap<String, TableInfo.Column> _columnsTable6 = new HashMap<String, TableInfo.Column>(29);
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These three nullable columns, and the extra Column below, are the only ones in this
        // table built with a default value. Room compares a default taken from the entity with the
        // stored one, so leaving it out of the migration SQL makes validation fail.
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsTable6.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable6 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable6, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable6 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable6 = new TableInfo(StringDecoder.decode("", ""), _columnsTable6, _foreignKeysTable6, _indicesTable6);
        final TableInfo _existingTable6 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable6.equals(_existingTable6)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable6, "", "", _existingTable6));
        }
        // Seventh table: the two columns put have key positions 1 and 2, so the expected primary
        // key is composite. A stored table keyed on only one of them does not match.
        final HashMap<String, TableInfo.Column> _columnsTable7 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable7.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable7 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable7, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable7 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable7 = new TableInfo(StringDecoder.decode("", ""), _columnsTable7, _foreignKeysTable7, _indicesTable7);
        final TableInfo _existingTable7 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable7.equals(_existingTable7)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable7, "", "", _existingTable7));
        }
        // Eighth table: six NOT NULL columns are put directly and none is in the key. The only
        // Column with key position 1 is the extra one built as an argument below.
        final HashMap<String, TableInfo.Column> _columnsTable8 = new HashMap<String, TableInfo.Column>(7);
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable8.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable8 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable8, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable8 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable8 = new TableInfo(StringDecoder.decode("", ""), _columnsTable8, _foreignKeysTable8, _indicesTable8);
        final TableInfo _existingTable8 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable8.equals(_existingTable8)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable8, "", "", _existingTable8));
        }
        // Ninth table: four NOT NULL columns are put directly, none in the key, and the extra
        // Column below has key position 1. This is the first table whose trailing argument is 1,
        // and it then adds one foreign key and one index.
        final HashMap<String, TableInfo.Column> _columnsTable9 = new HashMap<String, TableInfo.Column>(5);
        _columnsTable9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable9.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable9 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable9, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        // TableInfo.ForeignKey takes the referenced table, the on-delete action, the on-update
        // action, the local column list and the referenced column list. Each list here has one
        // entry, so the reference covers a single column, and all five parts must match the stored
        // key.
        _foreignKeysTable9.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable9 = new HashSet<TableInfo.Index>(1);
        // TableInfo.Index takes a name, a unique flag, the column list and the sort orders. false
        // makes this a non-unique index over one column; the stored index must agree in
        // uniqueness, columns and order.
        _indicesTable9.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable9 = new TableInfo(StringDecoder.decode("", ""), _columnsTable9, _foreignKeysTable9, _indicesTable9);
        final TableInfo _existingTable9 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable9.equals(_existingTable9)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable9, "", "", _existingTable9));
        }
        // Tenth table: five NOT NULL columns, with the same shape as the ninth: no key among the
        // columns put directly, the extra Column at key position 1, trailing argument 1, then one
        // single-column foreign key and one non-unique index.
        final HashMap<String, TableInfo.Column> _columnsTable10 = new HashMap<String, TableInfo.Column>(6);
        _columnsTable10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable10.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable10 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable10, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        _foreignKeysTable10.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable10 = new HashSet<TableInfo.Index>(1);
        _indicesTable10.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable10 = new TableInfo(StringDecoder.decode("", ""), _columnsTable10, _foreignKeysTable10, _indicesTable10);
        final TableInfo _existingTable10 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable10.equals(_existingTable10)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable10, "", "", _existingTable10));
        }
        // Eleventh table: three NOT NULL columns following the same pattern of key on the extra
        // Column plus a foreign key and an index; capacity 4.
        final HashMap<String, TableInfo.Column> _columnsTable11 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable11.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable11 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable11, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        _foreignKeysTable11.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable11 = new HashSet<TableInfo.Index>(1);
        _indicesTable11.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable11 = new TableInfo(StringDecoder.decode("", ""), _columnsTable11, _foreignKeysTable11, _indicesTable11);
        final TableInfo _existingTable11 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable11.equals(_existingTable11)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable11, "", "", _existingTable11));
        }
        // Twelfth table: the first two columns put form a composite key at positions 1 and 2, and
        // the third is an ordinary NOT NULL column; there is no foreign key or index.
        final HashMap<String, TableInfo.Column> _columnsTable12 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable12.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable12 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable12, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable12 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable12 = new TableInfo(StringDecoder.decode("", ""), _columnsTable12, _foreignKeysTable12, _indicesTable12);
        final TableInfo _existingTable12 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable12.equals(_existingTable12)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable12, "", "", _existingTable12));
        }
        // Thirteenth table: two NOT NULL columns with the first as key, and no foreign key or
        // index.
        final HashMap<String, TableInfo.Column> _columnsTable13 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable13.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable13.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable13 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable13, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable13 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable13 = new TableInfo(StringDecoder.decode("", ""), _columnsTable13, _foreignKeysTable13, _indicesTable13);
        final TableInfo _existingTable13 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable13.equals(_existingTable13)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable13, "", "", _existingTable13));
        }
        // Fourteenth table: the same shape as the thirteenth, two NOT NULL columns with the first
        // as key, checked on its own by a separate read.
        final HashMap<String, TableInfo.Column> _columnsTable14 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable14.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable14 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable14, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable14 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable14 = new TableInfo(StringDecoder.decode("", ""), _columnsTable14, _foreignKeysTable14, _indicesTable14);
        final TableInfo _existingTable14 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable14.equals(_existingTable14)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable14, "", "", _existingTable14));
        }
        // Fifteenth table: five NOT NULL columns where the key is the fourth column put, not the
        // first. HashMap keeps no order, so only the position values mark the key. The fifth
        // column put and the extra Column below are NOT NULL with defaults, so their stored
        // defaults are compared too.
        final HashMap<String, TableInfo.Column> _columnsTable15 = new HashMap<String, TableInfo.Column>(6);
        _columnsTable15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable15.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable15 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable15, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable15 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable15 = new TableInfo(StringDecoder.decode("", ""), _columnsTable15, _foreignKeysTable15, _indicesTable15);
        final TableInfo _existingTable15 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable15.equals(_existingTable15)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable15, "", "", _existingTable15));
        }
        // Sixteenth table: two NOT NULL columns are put directly, none in the key. The extra
        // Column below holds key position 1, and the trailing 0 means no foreign key follows.
        final HashMap<String, TableInfo.Column> _columnsTable16 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable16.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable16 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable16, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable16 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable16 = new TableInfo(StringDecoder.decode("", ""), _columnsTable16, _foreignKeysTable16, _indicesTable16);
        final TableInfo _existingTable16 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable16.equals(_existingTable16)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable16, "", "", _existingTable16));
        }
        // Seventeenth table: five NOT NULL columns, with the key on the extra Column and trailing
        // argument 1, followed by one foreign key and one non-unique index, as in the ninth to
        // eleventh tables.
        final HashMap<String, TableInfo.Column> _columnsTable17 = new HashMap<String, TableInfo.Column>(6);
        _columnsTable17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable17.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable17 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable17, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        _foreignKeysTable17.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable17 = new HashSet<TableInfo.Index>(1);
        _indicesTable17.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable17 = new TableInfo(StringDecoder.decode("", ""), _columnsTable17, _foreignKeysTable17, _indicesTable17);
        final TableInfo _existingTable17 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable17.equals(_existingTable17)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable17, "", "", _existingTable17));
        }
        // Eighteenth table: the same two-column shape as the sixteenth, with the key on the extra
        // Column and no foreign key or index.
        final HashMap<String, TableInfo.Column> _columnsTable18 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable18.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable18 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable18, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable18 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable18 = new TableInfo(StringDecoder.decode("", ""), _columnsTable18, _foreignKeysTable18, _indicesTable18);
        final TableInfo _existingTable18 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable18.equals(_existingTable18)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable18, "", "", _existingTable18));
        }
        // Nineteenth table: four NOT NULL columns with the first as key.
        final HashMap<String, TableInfo.Column> _columnsTable19 = new HashMap<String, TableInfo.Column>(5);
        _columnsTable19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable19.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable19 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable19, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable19 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable19 = new TableInfo(StringDecoder.decode("", ""), _columnsTable19, _foreignKeysTable19, _indicesTable19);
        final TableInfo _existingTable19 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable19.equals(_existingTable19)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable19, "", "", _existingTable19));
        }
        // Twentieth table: the key column is built with false for not-null, and so is the second
        // column; the remaining three are NOT NULL, and the extra Column below is nullable. A
        // stored key declared NOT NULL would therefore fail the check.
        final HashMap<String, TableInfo.Column> _columnsTable20 = new HashMap<String, TableInfo.Column>(6);
        _columnsTable20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable20.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable20 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable20, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable20 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable20 = new TableInfo(StringDecoder.decode("", ""), _columnsTable20, _foreignKeysTable20, _indicesTable20);
        final TableInfo _existingTable20 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable20.equals(_existingTable20)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable20, "", "", _existingTable20));
        }
        // Twenty-first table: all three columns put directly, the key included, are nullable, and
        // so is the extra Column below.
        final HashMap<String, TableInfo.Column> _columnsTable21 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable21.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable21 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable21, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable21 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable21 = new TableInfo(StringDecoder.decode("", ""), _columnsTable21, _foreignKeysTable21, _indicesTable21);
        final TableInfo _existingTable21 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable21.equals(_existingTable21)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable21, "", "", _existingTable21));
        }
        // Twenty-second table: two NOT NULL columns with the first as key.
        final HashMap<String, TableInfo.Column> _columnsTable22 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable22.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable22.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable22 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable22, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable22 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable22 = new TableInfo(StringDecoder.decode("", ""), _columnsTable22, _foreignKeysTable22, _indicesTable22);
        final TableInfo _existingTable22 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable22.equals(_existingTable22)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable22, "", "", _existingTable22));
        }
        // Twenty-third table: a nullable key plus two NOT NULL columns; the extra Column below is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsTable23 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable23.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable23.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable23.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable23 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable23, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable23 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable23 = new TableInfo(StringDecoder.decode("", ""), _columnsTable23, _foreignKeysTable23, _indicesTable23);
        final TableInfo _existingTable23 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable23.equals(_existingTable23)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable23, "", "", _existingTable23));
        }
        // Twenty-fourth table: eight columns are put directly. The key and the third column are
        // nullable and the rest are NOT NULL. The last four columns put, and the extra Column
        // below, are NOT NULL with defaults. SQLite accepts ALTER TABLE ADD COLUMN for a NOT NULL
        // column only when it has a default, and the default declared there must equal the one
        // given here.
        final HashMap<String, TableInfo.Column> _columnsTable24 = new HashMap<String, TableInfo.Column>(9);
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        _columnsTable24.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable24 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable24, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, StringDecoder.decode("", ""), TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable24 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable24 = new TableInfo(StringDecoder.decode("", ""), _columnsTable24, _foreignKeysTable24, _indicesTable24);
        final TableInfo _existingTable24 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable24.equals(_existingTable24)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable24, "", "", _existingTable24));
        }
        // Twenty-fifth table: a nullable key, one more nullable column, one NOT NULL column, and
        // an extra NOT NULL Column at key position 0; trailing argument 1 then adds one foreign
        // key and one index. It is the only foreign-key table whose key is among the columns put
        // directly.
        final HashMap<String, TableInfo.Column> _columnsTable25 = new HashMap<String, TableInfo.Column>(4);
        _columnsTable25.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable25.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable25.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable25 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable25, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 1);
        _foreignKeysTable25.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable25 = new HashSet<TableInfo.Index>(1);
        _indicesTable25.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable25 = new TableInfo(StringDecoder.decode("", ""), _columnsTable25, _foreignKeysTable25, _indicesTable25);
        final TableInfo _existingTable25 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable25.equals(_existingTable25)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable25, "", "", _existingTable25));
        }
        // Twenty-sixth table: four NOT NULL columns, with the key on the extra Column, then one
        // foreign key and one index; it is the last table with this pattern.
        final HashMap<String, TableInfo.Column> _columnsTable26 = new HashMap<String, TableInfo.Column>(5);
        _columnsTable26.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable26.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable26.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable26.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable26 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable26, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY), 1);
        _foreignKeysTable26.add(new TableInfo.ForeignKey(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final HashSet<TableInfo.Index> _indicesTable26 = new HashSet<TableInfo.Index>(1);
        _indicesTable26.add(new TableInfo.Index(StringDecoder.decode("", ""), false, Arrays.asList(new String[]{StringDecoder.decode("", "")}), Arrays.asList(new String[]{StringDecoder.decode("", "")})));
        final TableInfo _infoTable26 = new TableInfo(StringDecoder.decode("", ""), _columnsTable26, _foreignKeysTable26, _indicesTable26);
        final TableInfo _existingTable26 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable26.equals(_existingTable26)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable26, "", "", _existingTable26));
        }
        // Twenty-seventh table: a NOT NULL key plus one nullable column; the extra Column below is
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTable27 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable27.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable27.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable27 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable27, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable27 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable27 = new TableInfo(StringDecoder.decode("", ""), _columnsTable27, _foreignKeysTable27, _indicesTable27);
        final TableInfo _existingTable27 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable27.equals(_existingTable27)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable27, "", "", _existingTable27));
        }
        // Twenty-eighth and last table: a nullable key and one NOT NULL column; once this check
        // passes, the method returns success.
        final HashMap<String, TableInfo.Column> _columnsTable28 = new HashMap<String, TableInfo.Column>(3);
        _columnsTable28.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTable28.put(StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTable28 = androidx.constraintlayout.core.motion.b_2.f(_columnsTable28, StringDecoder.decode("", ""), new TableInfo.Column(StringDecoder.decode("", ""), StringDecoder.decode("", ""), true, 0, null, TableInfo.CREATED_FROM_ENTITY), 0);
        final HashSet<TableInfo.Index> _indicesTable28 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTable28 = new TableInfo(StringDecoder.decode("", ""), _columnsTable28, _foreignKeysTable28, _indicesTable28);
        final TableInfo _existingTable28 = TableInfo.read(_db, StringDecoder.decode("", ""));
        if (! _infoTable28.equals(_existingTable28)) {
          return new RoomOpenHelper.ValidationResult(false, androidx.exifinterface.media.a_2.h("", "", new StringBuilder(), _infoTable28, "", "", _existingTable28));
        }
        // Reached only when all 28 comparisons matched; Room reads the message only when a result
        // is invalid, so null is fine here.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    // The RoomOpenHelper is passed as the callback, so the SQLite layer's create, upgrade,
    // downgrade and open events reach the delegate above through it. The file name comes from the
    // builder configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
    // The factory in the configuration decides which concrete helper is built; Room uses its
    // framework-backed factory unless the builder set another.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // The helper is returned without being opened; the first database access opens it, and that is
    // when the callbacks above run.
    return _helper;
  }

  /**
   * The DAO fields below start null; each one read by a getter in this class is filled at most
   * once there. volatile lets a thread that skips the lock see a fully built instance written by
   * another thread.
   */
  public volatile BloodPressureDao_Impl _bloodPressureDao;

  public volatile HeartRateDao_Impl _heartRateDao;

  public volatile ArticlesDao_Impl _articlesDao;

  public volatile ArticlesContentDao_Impl _articlesContentDao;

  public volatile BloodGlucoseDao_Impl _bloodGlucoseDao;

  public volatile NewsSourceDao_Impl _newsSourceDao;

  public volatile NewsDao_Impl _newsDao;

  public volatile NewsPushStatusDao_Impl _newsPushStatusDao;

  public volatile TreatmentsDao_Impl _treatmentsDao;

  public volatile SleepDao_Impl _sleepDao;

  public volatile StepDao_Impl _stepDao;

  public volatile DrinkWaterDao_Impl _drinkWaterDao;

  public volatile FaqDao_Impl _faqDao;

  public volatile ClockDao_Impl _clockDao;

  public volatile AIDoctorFaqDao_Impl _aIDoctorFaqDao;

  public volatile AIDoctorMessageDao_Impl _aIDoctorMessageDao;

  public volatile AIDoctorConversationDao_Impl _aIDoctorConversationDao;

  public volatile DreamDao_Impl _dreamDao;

  public volatile PelbeNorDao_Impl _pelbeNorDao;

  public volatile SnoreModelDao_Impl _snoreModelDao;

  public volatile MusicDownloadDao_Impl _musicDownloadDao;

  /**
   * Returns the single ArticlesDao for this database, building it on first use with this database
   * as its constructor argument.
   */
  @Override
  public final ArticlesDao articlesDao() {
    // The first check runs without the lock, so every call after creation returns at once without
    // locking.
    if (_articlesDao != null) {
      return _articlesDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have assigned the field between
        // the unlocked check and entering the monitor; without this, two racing first calls would
        // each build an instance.
        if(_articlesDao == null) {
          _articlesDao = new ArticlesDao_Impl(this);
        }
        return _articlesDao;
      }
    }
  }

  /**
   * ArticlesContentDao getter using the same pattern. Every getter here locks the same monitor,
   * this database object, so first-time creation of different DAOs happens one at a time, while
   * later calls skip the lock.
   */
  @Override
  public final ArticlesContentDao articlesContentDao() {
    if (_articlesContentDao != null) {
      return _articlesContentDao;
    } else {
      synchronized(this) {
        if(_articlesContentDao == null) {
          _articlesContentDao = new ArticlesContentDao_Impl(this);
        }
        return _articlesContentDao;
      }
    }
  }

  /**
   * BloodGlucoseDao getter. If the constructor throws, the field stays null, so the next call
   * tries to build the instance again.
   */
  @Override
  public final BloodGlucoseDao bloodGlucoseDao() {
    if (_bloodGlucoseDao != null) {
      return _bloodGlucoseDao;
    } else {
      synchronized(this) {
        if(_bloodGlucoseDao == null) {
          _bloodGlucoseDao = new BloodGlucoseDao_Impl(this);
        }
        return _bloodGlucoseDao;
      }
    }
  }

  /**
   * ClockDao getter; it returns the interface type while caching the implementation, so callers
   * see only ClockDao.
   */
  @Override
  public final ClockDao clockDao() {
    if (_clockDao != null) {
      return _clockDao;
    } else {
      synchronized(this) {
        if(_clockDao == null) {
          _clockDao = new ClockDao_Impl(this);
        }
        return _clockDao;
      }
    }
  }

  /**
   * Gives Room the migration steps. Room indexes migrations by their start and end versions and
   * adds each of these only where the builder supplied no migration for the same pair, so the
   * order of this list does not choose the path. A new list with new step objects is built on
   * every call.
   */
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Seventeen steps are added. Their version ranges come from their own classes, and together
    // with schema version 18 they make up the upgrade path Room searches when an older file is
    // opened.
    _autoMigrations.add(new AutoMigrationStep1());
    _autoMigrations.add(new AutoMigrationStep2());
    _autoMigrations.add(new AutoMigrationStep3());
    _autoMigrations.add(new AutoMigrationStep4());
    _autoMigrations.add(new AutoMigrationStep5());
    _autoMigrations.add(new AutoMigrationStep6());
    _autoMigrations.add(new AutoMigrationStep7());
    _autoMigrations.add(new AutoMigrationStep8());
    _autoMigrations.add(new AutoMigrationStep9());
    _autoMigrations.add(new AutoMigrationStep10());
    _autoMigrations.add(new AutoMigrationStep11());
    _autoMigrations.add(new AutoMigrationStep12());
    _autoMigrations.add(new AutoMigrationStep13());
    _autoMigrations.add(new AutoMigrationStep14());
    _autoMigrations.add(new AutoMigrationStep15());
    _autoMigrations.add(new AutoMigrationStep16());
    _autoMigrations.add(new AutoMigrationStep17());
    return _autoMigrations;
  }

  /**
   * Returns an empty set, so Room requires no spec instance from the builder for these steps, and
   * the steps above are built without using the spec map.
   */
  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports it needs. Room
   * checks every listed class against the converter instances given to the builder and throws
   * while building the database when one is missing. Twenty-one interfaces are listed, each paired
   * with the getRequiredConverters result of its own implementation.
   */
  @Override
  @NonNull
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BloodPressureDao.class, BloodPressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesDao.class, ArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ArticlesContentDao.class, ArticlesContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloodGlucoseDao.class, BloodGlucoseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsSourceDao.class, NewsSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.NewsDao.class, NewsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsPushStatusDao.class, NewsPushStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.TreatmentsDao.class, TreatmentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.SleepDao.class, SleepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.StepDao.class, StepDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.DrinkWaterDao.class, DrinkWaterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.FaqDao.class, FaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.ClockDao.class, ClockDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.AIDoctorFaqDao.class, AIDoctorFaqDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.AIDoctorMessageDao.class, AIDoctorMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.AIDoctorConversationDao.class, AIDoctorConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.DreamDao.class, DreamDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.PelbeNorDao.class, PelbeNorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.SnoreModelDao.class, SnoreModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(com.melrivan.db.entity.MusicDownloadDao.class, MusicDownloadDao_Impl.getRequiredConverters());
    // A new map, keyed by interface class, is returned on each call.
    return _typeConvertersMap;
  }

  /**
   * DreamDao getter, declared with the fully qualified interface name, which is the same type as
   * the imported one; the caching works as in the other getters.
   */
  @Override
  public final com.melrivan.db.entity.DreamDao dreamDao() {
    if (_dreamDao != null) {
      return _dreamDao;
    } else {
      synchronized(this) {
        if(_dreamDao == null) {
          _dreamDao = new DreamDao_Impl(this);
        }
        return _dreamDao;
      }
    }
  }

  /**
   * DrinkWaterDao getter: the instance returned by the first call is returned by every later call
   * on this database object, while a different database instance builds its own.
   */
  @Override
  public final com.melrivan.db.entity.DrinkWaterDao drinkWaterDao() {
    if (_drinkWaterDao != null) {
      return _drinkWaterDao;
    } else {
      synchronized(this) {
        if(_drinkWaterDao == null) {
          _drinkWaterDao = new DrinkWaterDao_Impl(this);
        }
        return _drinkWaterDao;
      }
    }
  }

  /**
   * FaqDao getter. Returning from inside the synchronized block means a caller that waited for the
   * lock gets the instance stored by the first caller.
   */
  @Override
  public final com.melrivan.db.entity.FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  /**
   * HeartRateDao getter. Its interface also appears in getRequiredTypeConverters, where its
   * converter needs are registered.
   */
  @Override
  public final HeartRateDao heartRateDao() {
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }

  /**
   * MusicDownloadDao getter. Nothing is built until a caller asks, so a database that never uses
   * this DAO never constructs it.
   */
  @Override
  public final MusicDownloadDao musicDownloadDao() {
    if (_musicDownloadDao != null) {
      return _musicDownloadDao;
    } else {
      synchronized(this) {
        if(_musicDownloadDao == null) {
          _musicDownloadDao = new MusicDownloadDao_Impl(this);
        }
        return _musicDownloadDao;
      }
    }
  }

  /**
   * NewsDao getter with the same check, lock, check again and assign steps; the object returned is
   * shared by every thread using this database.
   */
  @Override
  public final com.melrivan.db.entity.NewsDao newsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  /**
   * NewsPushStatusDao getter; once the instance exists, the unlocked branch is a single volatile
   * read, which keeps repeat calls cheap.
   */
  @Override
  public final NewsPushStatusDao newsPushStatusDao() {
    if (_newsPushStatusDao != null) {
      return _newsPushStatusDao;
    } else {
      synchronized(this) {
        if(_newsPushStatusDao == null) {
          _newsPushStatusDao = new NewsPushStatusDao_Impl(this);
        }
        return _newsPushStatusDao;
      }
    }
  }

  /**
   * NewsSourceDao getter; the implementation is built with this database as its only constructor
   * argument.
   */
  @Override
  public final NewsSourceDao newsSourceDao() {
    if (_newsSourceDao != null) {
      return _newsSourceDao;
    } else {
      synchronized(this) {
        if(_newsSourceDao == null) {
          _newsSourceDao = new NewsSourceDao_Impl(this);
        }
        return _newsSourceDao;
      }
    }
  }

  /**
   * BloodPressureDao getter following the same check, lock, check again and assign sequence.
   */
  @Override
  public final BloodPressureDao bloodPressureDao() {
    if (_bloodPressureDao != null) {
      return _bloodPressureDao;
    } else {
      synchronized(this) {
        if(_bloodPressureDao == null) {
          _bloodPressureDao = new BloodPressureDao_Impl(this);
        }
        return _bloodPressureDao;
      }
    }
  }

  /**
   * SleepDao getter. Without the inner null check, two racing first calls would each build an
   * instance, and the later assignment would replace the earlier one.
   */
  @Override
  public final com.melrivan.db.entity.SleepDao sleepDao() {
    if (_sleepDao != null) {
      return _sleepDao;
    } else {
      synchronized(this) {
        if(_sleepDao == null) {
          _sleepDao = new SleepDao_Impl(this);
        }
        return _sleepDao;
      }
    }
  }

  /**
   * PelbeNorDao getter, built lazily and cached like the others.
   */
  @Override
  public final com.melrivan.db.entity.PelbeNorDao pelbeNorDao() {
    if (_pelbeNorDao != null) {
      return _pelbeNorDao;
    } else {
      synchronized(this) {
        if(_pelbeNorDao == null) {
          _pelbeNorDao = new PelbeNorDao_Impl(this);
        }
        return _pelbeNorDao;
      }
    }
  }

  /**
   * SnoreModelDao getter. The field is public, so code reading it directly may still find null
   * before the first call to this getter.
   */
  @Override
  public final com.melrivan.db.entity.SnoreModelDao snoreModelDao() {
    if (_snoreModelDao != null) {
      return _snoreModelDao;
    } else {
      synchronized(this) {
        if(_snoreModelDao == null) {
          _snoreModelDao = new SnoreModelDao_Impl(this);
        }
        return _snoreModelDao;
      }
    }
  }

  /**
   * StepDao getter. The value returned inside the block is the one read while the lock is held.
   */
  @Override
  public final com.melrivan.db.entity.StepDao stepDao() {
    if (_stepDao != null) {
      return _stepDao;
    } else {
      synchronized(this) {
        if(_stepDao == null) {
          _stepDao = new StepDao_Impl(this);
        }
        return _stepDao;
      }
    }
  }

  /**
   * TreatmentsDao getter, the last of the lazily built DAOs in this class.
   */
  @Override
  public final com.melrivan.db.entity.TreatmentsDao treatmentsDao() {
    if (_treatmentsDao != null) {
      return _treatmentsDao;
    } else {
      synchronized(this) {
        if(_treatmentsDao == null) {
          _treatmentsDao = new TreatmentsDao_Impl(this);
        }
        return _treatmentsDao;
      }
    }
  }
}

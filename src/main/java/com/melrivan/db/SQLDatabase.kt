/*
 * Declares the Room database that holds the app's stored records, and hands out one shared
 * instance of it. Room generates the concrete class from the annotations below, and each abstract
 * accessor gives the DAO for one group of tables. getInstance builds the database on first use
 * from Ktx.app, so Ktx.install must already have run, as PressureApp.onCreate does first. Later
 * calls return the same object. The builder adds no migrations, so an installed file made under an
 * older version number cannot simply be opened after the number rises.
 */
package com.melrivan.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.frame.mvvm.base.Ktx
import com.melrivan.db.entity.AIDoctorConversationDao
import com.melrivan.db.entity.AIDoctorConversationEntity
import com.melrivan.db.entity.AIDoctorFaqDao
import com.melrivan.db.entity.AIDoctorMessageDao
import com.melrivan.db.entity.AIDoctorMessageEntity
import com.melrivan.db.entity.AiDoctorFaqEntity
import com.melrivan.db.entity.ArticlesContentDao
import com.melrivan.db.entity.ArticlesContentEntity
import com.melrivan.db.entity.ArticlesDao
import com.melrivan.db.entity.ArticlesEntity
import com.melrivan.db.entity.BloodGlucoseDao
import com.melrivan.db.entity.BloodGlucoseEntity
import com.melrivan.db.entity.BloodPressureDao
import com.melrivan.db.entity.BloodPressureEntity
import com.melrivan.db.entity.ClockDao
import com.melrivan.db.entity.ClockEntity
import com.melrivan.db.entity.ConversationConverter
import com.melrivan.db.entity.DreamDao
import com.melrivan.db.entity.DreamEntity
import com.melrivan.db.entity.DrinkWaterDao
import com.melrivan.db.entity.DrinkWaterEntity
import com.melrivan.db.entity.FaqDao
import com.melrivan.db.entity.FaqEntity
import com.melrivan.db.entity.HeartRateDao
import com.melrivan.db.entity.HeartRateEntity
import com.melrivan.db.entity.MarkEntity
import com.melrivan.db.entity.MedicationInfoEntity
import com.melrivan.db.entity.MedicationTimeEntity
import com.melrivan.db.entity.MessageConverter
import com.melrivan.db.entity.MusicDownloadDao
import com.melrivan.db.entity.MusicDownloadEntity
import com.melrivan.db.entity.NewsDao
import com.melrivan.db.entity.NewsEntity
import com.melrivan.db.entity.NewsPushStatusDao
import com.melrivan.db.entity.NewsPushStatusEntity
import com.melrivan.db.entity.NewsSourceDao
import com.melrivan.db.entity.NewsSourceEntity
import com.melrivan.db.entity.PelbeNorDao
import com.melrivan.db.entity.PelbeNorEntity
import com.melrivan.db.entity.PelbeNorFileEntity
import com.melrivan.db.entity.PelbeNorVolumeEntity
import com.melrivan.db.entity.SleepClassifyEventEntity
import com.melrivan.db.entity.SleepDao
import com.melrivan.db.entity.SleepEntity
import com.melrivan.db.entity.SleepUnDetectEntity
import com.melrivan.db.entity.SnoreModelDao
import com.melrivan.db.entity.SnoreModelEntity
import com.melrivan.db.entity.StepDao
import com.melrivan.db.entity.StepEntity
import com.melrivan.db.entity.TreatmentEntity
import com.melrivan.db.entity.TreatmentsDao

/**
 * 应用数据库，文件位于应用的 databases 目录；实现类 SQLDatabase_Impl 与各 Dao_Impl 由 Room 编译期生成
 */
@Database(
    entities = [
        AIDoctorConversationEntity::class, AIDoctorMessageEntity::class, AiDoctorFaqEntity::class,
        ArticlesEntity::class, ArticlesContentEntity::class, BloodGlucoseEntity::class, BloodPressureEntity::class,
        ClockEntity::class, DreamEntity::class, DrinkWaterEntity::class,
        FaqEntity::class, HeartRateEntity::class, MarkEntity::class, MedicationInfoEntity::class,
        MedicationTimeEntity::class, MusicDownloadEntity::class, NewsEntity::class, NewsPushStatusEntity::class,
        NewsSourceEntity::class, PelbeNorEntity::class,
        PelbeNorFileEntity::class, PelbeNorVolumeEntity::class, SleepClassifyEventEntity::class,
        SleepEntity::class, SleepUnDetectEntity::class, SnoreModelEntity::class, StepEntity::class,
        TreatmentEntity::class,
    ],
    version = 18,
    exportSchema = false
)
/**
 * Room applies these converters when it reads or writes fields whose types it cannot store in a
 * column directly.
 */
@TypeConverters(ConversationConverter::class, MessageConverter::class)
abstract class SQLDatabase : RoomDatabase() {
    /**
     * Room implements every accessor, and callers reach the tables only through them, for example
     * getInstance().stepDao().
     */
    abstract fun aiDoctorConversationDao(): AIDoctorConversationDao
    abstract fun aiDoctorFaqDao(): AIDoctorFaqDao
    abstract fun aiDoctorMessageDao(): AIDoctorMessageDao
    abstract fun articlesDao(): ArticlesDao
    abstract fun articlesContentDao(): ArticlesContentDao
    abstract fun bloodGlucoseDao(): BloodGlucoseDao
    abstract fun bloodPressureDao(): BloodPressureDao
    abstract fun clockDao(): ClockDao
    abstract fun dreamDao(): DreamDao
    abstract fun drinkWaterDao(): DrinkWaterDao
    abstract fun faqDao(): FaqDao
    abstract fun heartRateDao(): HeartRateDao
    abstract fun musicDownloadDao(): MusicDownloadDao
    abstract fun newsDao(): NewsDao
    abstract fun newsPushStatusDao(): NewsPushStatusDao
    abstract fun newsSourceDao(): NewsSourceDao
    abstract fun pelbeNorDao(): PelbeNorDao
    abstract fun sleepDao(): SleepDao
    abstract fun snoreModelDao(): SnoreModelDao
    abstract fun stepDao(): StepDao
    abstract fun treatmentsDao(): TreatmentsDao

    companion object {
        /**
         * This is the file name inside the databases directory. If it changes, Room opens a new,
         * empty file, and the old records stay behind in the old file.
         */
        private const val DB_NAME = "melrivan.db"

        /**
         * Volatile lets a thread that reads this outside the lock see an instance that another
         * thread wrote, once it is fully built.
         */
        @Volatile
        private var INSTANCE: SQLDatabase? = null

        /**
         * JvmStatic lets Java callers write SQLDatabase.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): SQLDatabase = INSTANCE ?: synchronized(this) {
            // The built database is stored before it is returned, so every later caller takes the
            // fast path above and never enters the lock.
            INSTANCE ?: Room.databaseBuilder(Ktx.app, SQLDatabase::class.java, DB_NAME)
                .build()
                .also { INSTANCE = it }
        }
    }
}

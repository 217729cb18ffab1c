package com.melrivan.db;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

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

/**
 * Database implementation that lazily creates one DAO per type, each bound to this instance, and
 * supplies the migration and type-converter tables. Adding a DAO means a volatile field, a getter
 * using the same double-checked pattern, and an entry in getRequiredTypeConverters.
 */
public final class SQLDatabase_Impl extends SQLDatabase {
  /**
   * Each DAO field is volatile so the double-checked creation in its getter publishes a fully
   * constructed instance. Without volatile, a reader on another thread could see the reference
   * before the object's fields are initialized.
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
   * Every DAO getter in this class follows the same pattern. The first call creates the DAO, and
   * later calls return that same instance for the life of this database object.
   */
  @Override
  public final ArticlesDao articlesDao() {
    // Lock-free fast path. Once the volatile field is non-null, reading it is enough, because
    // volatile publication makes the constructor's writes visible to any thread that sees the
    // reference.
    if (_articlesDao != null) {
      return _articlesDao;
    } else {
      // The monitor is the database object itself, shared by every DAO getter here, so the
      // first-time creation of different DAOs is serialized. After each field is set, its getter
      // never takes the lock.
      synchronized(this) {
        // Re-check under the lock. Another thread may have created the DAO between the
        // unsynchronized read and acquiring the monitor. Without this check, a second instance
        // would overwrite the first.
        if(_articlesDao == null) {
          _articlesDao = new ArticlesDao_Impl(this);
        }
        return _articlesDao;
      }
    }
  }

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
   * A new list of steps is built on every call. The spec map argument is never read, because each
   * step is built with its no-arg constructor. This matches getRequiredAutoMigrationSpecs
   * declaring no specs.
   */
  @Override
  @NonNull
  public final List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Steps are added in ascending order, from one to seventeen. Append new steps at the end so
    // the list order stays aligned with the step numbering.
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
   * Always empty, because no auto-migration step here takes a spec. If a step ever needs one, list
   * its class here and pass the instance from the map into that step in getAutoMigrations.
   */
  @Override
  @NonNull
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports. There are
   * twenty-one entries, one per DAO field. Keep that one-to-one match when DAOs are added or
   * removed.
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
    return _typeConvertersMap;
  }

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

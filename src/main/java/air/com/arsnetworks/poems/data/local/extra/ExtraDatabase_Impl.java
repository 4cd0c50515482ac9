/*
 * Implements ExtraDatabase on Room's runtime. createOpenHelper wraps the schema in a
 * RoomOpenHelper delegate: it creates nine tables plus room_master_table, drops them on
 * destructive migration, and on open sets mDatabase and starts invalidation tracking.
 * createInvalidationTracker names the same nine tables, so observers learn of writes to them.
 * clearAllTables empties them in one transaction. The DAO accessors use double-checked locking
 * over volatile fields to create each DAO once.
 */
package air.com.arsnetworks.poems.data.local.extra;

import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao;
import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao;
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao;
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao;
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao;
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao;
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao;
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao_Impl;
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao;
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of ExtraDatabase. The file is always created by Room itself (no asset, and
 * destructive fallback instead of migrations), so no schema validation step is reached.
 */
public final class ExtraDatabase_Impl extends ExtraDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock is seen fully built by threads that read the
   * field without locking.
   */
  private volatile BookmarkDao _bookmarkDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile ExtraDao _extraDao;

  private volatile NoteDao _noteDao;

  private volatile DailyPoemsDao _dailyPoemsDao;

  private volatile HideDao _hideDao;

  private volatile NotificationDao _notificationDao;

  private volatile SortDao _sortDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version. The two identity strings passed at the
    // end must equal the value inserted into room_master_table, so a schema change means updating
    // all three together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // An INTEGER PRIMARY KEY AUTOINCREMENT id may be given as null on insert. SQLite then
        // assigns the next rowid, never reusing one handed out before.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`poetId` INTEGER, `catId` INTEGER, `parentCatId` INTEGER, `poemId` INTEGER, `verseId` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily_poems` (`poetId` INTEGER, `poet` TEXT, `image` TEXT, `cat` TEXT, `poem` TEXT, `poemId` INTEGER, `firstVerse` TEXT, `secondVerse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`poemId` INTEGER NOT NULL, `poetId` INTEGER, `poet` TEXT, `image` TEXT, `poem` TEXT, `firstVerse` TEXT, PRIMARY KEY(`poemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `hide_poets` (`poetId` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT, PRIMARY KEY(`poetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`poemId` INTEGER NOT NULL, `poetId` INTEGER, `poet` TEXT, `image` TEXT, `poem` TEXT, `note` TEXT NOT NULL, PRIMARY KEY(`poemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_poets` (`poetId` INTEGER NOT NULL, PRIMARY KEY(`poetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `poem_positions` (`catId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`catId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sort_poets` (`ids` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `viewed` (`poemId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed row id and INSERT OR REPLACE, so room_master_table always holds at most one
        // identity row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e21a25a0e489f3748457b6fea667a69e')");
      }

      // Drops the nine data tables but not room_master_table. Registered callbacks are then told
      // of the destructive migration; mCallbacks is null when none were added.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        db.execSQL("DROP TABLE IF EXISTS `daily_poems`");
        db.execSQL("DROP TABLE IF EXISTS `favorites`");
        db.execSQL("DROP TABLE IF EXISTS `hide_poets`");
        db.execSQL("DROP TABLE IF EXISTS `notes`");
        db.execSQL("DROP TABLE IF EXISTS `notification_poets`");
        db.execSQL("DROP TABLE IF EXISTS `poem_positions`");
        db.execSQL("DROP TABLE IF EXISTS `sort_poets`");
        db.execSQL("DROP TABLE IF EXISTS `viewed`");
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before user
        // callbacks run, so both see an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "e21a25a0e489f3748457b6fea667a69e", "e21a25a0e489f3748457b6fea667a69e");
    // The file name comes from config.name. The open-helper factory chosen when the database was
    // built receives this configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // This table list must match the CREATE statements. Writes to a table missing here would not
    // notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bookmarks","daily_poems","favorites","hide_poets","notes","notification_poets","poem_positions","sort_poets","viewed");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, as set by Room's assertNotMainThread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs share one transaction. If any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls back, leaving every table as it was.
      super.beginTransaction();
      // DELETE keeps AUTOINCREMENT counters. After clearing, the next bookmark id continues above
      // the highest id ever used, not from 1.
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `daily_poems`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `hide_poets`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `notification_poets`");
      _db.execSQL("DELETE FROM `poem_positions`");
      _db.execSQL("DELETE FROM `sort_poets`");
      _db.execSQL("DELETE FROM `viewed`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs in the finally block even after a failed clear. VACUUM runs only
      // outside any enclosing transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs. Room compares this against the converters
    // provided to the database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookmarkDao.class, BookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FavoriteDao.class, FavoriteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDao.class, ExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyPoemsDao.class, DailyPoemsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HideDao.class, HideDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SortDao.class, SortDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BookmarkDao bookmarkDao() {
    // The fast path reads the volatile field without locking. Only a first caller that finds it
    // null enters the lock.
    if (_bookmarkDao != null) {
      return _bookmarkDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock. If two threads both saw null, the second finds the DAO
        // the first created and returns that same object.
        if(_bookmarkDao == null) {
          _bookmarkDao = new BookmarkDao_Impl(this);
        }
        return _bookmarkDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Same double-checked creation as bookmarkDao: one FavoriteDao_Impl per database instance.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public ExtraDao extraDao() {
    // Same double-checked creation: one ExtraDao_Impl per database.
    if (_extraDao != null) {
      return _extraDao;
    } else {
      synchronized(this) {
        if(_extraDao == null) {
          _extraDao = new ExtraDao_Impl(this);
        }
        return _extraDao;
      }
    }
  }

  @Override
  public NoteDao noteDao() {
    // Same double-checked creation: one NoteDao_Impl per database.
    if (_noteDao != null) {
      return _noteDao;
    } else {
      synchronized(this) {
        if(_noteDao == null) {
          _noteDao = new NoteDao_Impl(this);
        }
        return _noteDao;
      }
    }
  }

  @Override
  public DailyPoemsDao dailyPoemsDao() {
    // Same double-checked creation: one DailyPoemsDao_Impl per database.
    if (_dailyPoemsDao != null) {
      return _dailyPoemsDao;
    } else {
      synchronized(this) {
        if(_dailyPoemsDao == null) {
          _dailyPoemsDao = new DailyPoemsDao_Impl(this);
        }
        return _dailyPoemsDao;
      }
    }
  }

  @Override
  public HideDao hideDao() {
    // Same double-checked creation: one HideDao_Impl per database.
    if (_hideDao != null) {
      return _hideDao;
    } else {
      synchronized(this) {
        if(_hideDao == null) {
          _hideDao = new HideDao_Impl(this);
        }
        return _hideDao;
      }
    }
  }

  @Override
  public NotificationDao notificationDao() {
    // Same double-checked creation: one NotificationDao_Impl per database.
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  @Override
  public SortDao sortDao() {
    // Same double-checked creation: one SortDao_Impl per database, locking on this database object
    // like the other accessors.
    if (_sortDao != null) {
      return _sortDao;
    } else {
      synchronized(this) {
        if(_sortDao == null) {
          _sortDao = new SortDao_Impl(this);
        }
        return _sortDao;
      }
    }
  }
}

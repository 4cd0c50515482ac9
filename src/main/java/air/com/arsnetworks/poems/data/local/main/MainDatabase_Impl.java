/*
 * Implements MainDatabase for Room. createOpenHelper builds the SQLite helper whose delegate can
 * create, drop, open and validate the five tables, and the DAO accessors hand out one lazily built
 * DAO per database instance. On open, the delegate stores the database handle and starts the
 * invalidation tracker, which watches the five tables that createInvalidationTracker lists, so
 * table changes can reach observers. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums the file. Table names and columns are repeated across createAllTables,
 * onValidateSchema, dropAllTables, clearAllTables and createInvalidationTracker, so a schema
 * change has to touch all of them together.
 */
package air.com.arsnetworks.poems.data.local.main;

import air.com.arsnetworks.poems.data.local.main.daos.CategoriesDao;
import air.com.arsnetworks.poems.data.local.main.daos.CategoriesDao_Impl;
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao;
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao_Impl;
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao;
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao_Impl;
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao;
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao_Impl;
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao;
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao_Impl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of MainDatabase. The bundled asset has no room_master_table, so Room checks
 * it against onValidateSchema on first open and then records the identity hash.
 */
public final class MainDatabase_Impl extends MainDatabase {
  /**
   * Each DAO field is volatile, so a thread that reads it as non-null outside the lock also sees
   * the fully built DAO. It stays null until its accessor first runs.
   */
  private volatile PoemDao _poemDao;

  private volatile CategoriesDao _categoriesDao;

  private volatile VerseDao _verseDao;

  private volatile OmenDao _omenDao;

  private volatile PoetDao _poetDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // RoomOpenHelper calls back into this delegate: createAllTables and then onCreate for a new
    // file, dropAllTables when a version change is handled destructively, and onOpen after every
    // successful open. A failed validation makes the open throw instead of returning a database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each statement do nothing for a table or index already present. id
        // is the only NOT NULL column in poet, cat, poem and verse, which matches the notNull
        // flags onValidateSchema expects.
        db.execSQL("CREATE TABLE IF NOT EXISTS `poet` (`id` INTEGER NOT NULL, `name` TEXT, `push` INTEGER, `active` INTEGER, `cat_id` INTEGER, `poet_name` TEXT, `birth` TEXT, `birth_location` TEXT, `death` TEXT, `death_location` TEXT, `bio` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IND_POETS_CATID` ON `poet` (`cat_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cat` (`id` INTEGER NOT NULL, `poet_id` INTEGER, `text` TEXT, `parent_id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `poem` (`id` INTEGER NOT NULL, `cat_id` INTEGER, `title` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IND_POEMS_CATID` ON `poem` (`cat_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `poem_id` INTEGER, `vorder` INTEGER, `position` INTEGER, `text` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `IND_VERSES_POEMID` ON `verse` (`poem_id`)");
        // omen is the only table declared AUTOINCREMENT, so SQLite never reuses one of its ids
        // after rows are deleted.
        db.execSQL("CREATE TABLE IF NOT EXISTS `omen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `position` INTEGER, `grp` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with the fixed key 42 holds the identity hash. INSERT OR REPLACE overwrites any
        // earlier row, so later opens compare against this value and skip the full table check
        // while it matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0c0804a6ca78b9c2ac2e90f0725e9c4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Dropping covers the five tables but not room_master_table, whose row createAllTables
        // replaces when it rebuilds them.
        db.execSQL("DROP TABLE IF EXISTS `poet`");
        db.execSQL("DROP TABLE IF EXISTS `cat`");
        db.execSQL("DROP TABLE IF EXISTS `poem`");
        db.execSQL("DROP TABLE IF EXISTS `verse`");
        db.execSQL("DROP TABLE IF EXISTS `omen`");
        // mCallbacks holds the callbacks added when the database was built and may be null, hence
        // the check before each one is told about the destructive migration.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // These callbacks run only for a newly created file, after createAllTables has built the
        // tables.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored first, so the database counts as open before the invalidation
        // tracker sets up its tracking and before user callbacks run any queries.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what the file holds,
        // returning at the first mismatch. Tables are checked in the order poet, cat, poem, verse,
        // omen, and each map is sized to that table's column count.
        final HashMap<String, TableInfo.Column> _columnsPoet = new HashMap<String, TableInfo.Column>(12);
        // The Column arguments are name, type affinity, notNull, primary key position (1 for the
        // single key column, 0 otherwise), default value and origin. If the file declared name as
        // TEXT NOT NULL, notNull would differ and the poet check would fail.
        _columnsPoet.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("push", new TableInfo.Column("push", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("poet_name", new TableInfo.Column("poet_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("birth_location", new TableInfo.Column("birth_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("death", new TableInfo.Column("death", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("death_location", new TableInfo.Column("death_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoet.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table here declares foreign keys, so every expected foreign key set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoet = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoet = new HashSet<TableInfo.Index>(1);
        _indicesPoet.add(new TableInfo.Index("IND_POETS_CATID", false, Arrays.asList("cat_id"), Arrays.asList("ASC")));
        final TableInfo _infoPoet = new TableInfo("poet", _columnsPoet, _foreignKeysPoet, _indicesPoet);
        // TableInfo.read gathers columns, foreign keys and indexes from the file, and equals
        // compares them all, so a renamed column or a changed type fails just as a missing table
        // does.
        final TableInfo _existingPoet = TableInfo.read(db, "poet");
        if (!_infoPoet.equals(_existingPoet)) {
          // The message carries both the Expected and the Found description, so a failed open
          // shows which table differs and how.
          return new RoomOpenHelper.ValidationResult(false, "poet(air.com.arsnetworks.poems.data.local.main.entities.Poet).\n"
                  + " Expected:\n" + _infoPoet + "\n"
                  + " Found:\n" + _existingPoet);
        }
        final HashMap<String, TableInfo.Column> _columnsCat = new HashMap<String, TableInfo.Column>(4);
        _columnsCat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCat.put("poet_id", new TableInfo.Column("poet_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCat.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCat.put("parent_id", new TableInfo.Column("parent_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCat = new TableInfo("cat", _columnsCat, _foreignKeysCat, _indicesCat);
        final TableInfo _existingCat = TableInfo.read(db, "cat");
        if (!_infoCat.equals(_existingCat)) {
          return new RoomOpenHelper.ValidationResult(false, "cat(air.com.arsnetworks.poems.data.local.main.entities.Cat).\n"
                  + " Expected:\n" + _infoCat + "\n"
                  + " Found:\n" + _existingCat);
        }
        final HashMap<String, TableInfo.Column> _columnsPoem = new HashMap<String, TableInfo.Column>(3);
        _columnsPoem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoem.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoem = new HashSet<TableInfo.Index>(1);
        _indicesPoem.add(new TableInfo.Index("IND_POEMS_CATID", false, Arrays.asList("cat_id"), Arrays.asList("ASC")));
        final TableInfo _infoPoem = new TableInfo("poem", _columnsPoem, _foreignKeysPoem, _indicesPoem);
        final TableInfo _existingPoem = TableInfo.read(db, "poem");
        if (!_infoPoem.equals(_existingPoem)) {
          return new RoomOpenHelper.ValidationResult(false, "poem(air.com.arsnetworks.poems.data.local.main.entities.Poem).\n"
                  + " Expected:\n" + _infoPoem + "\n"
                  + " Found:\n" + _existingPoem);
        }
        final HashMap<String, TableInfo.Column> _columnsVerse = new HashMap<String, TableInfo.Column>(5);
        _columnsVerse.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("poem_id", new TableInfo.Column("poem_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("vorder", new TableInfo.Column("vorder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerse.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVerse = new HashSet<TableInfo.Index>(1);
        _indicesVerse.add(new TableInfo.Index("IND_VERSES_POEMID", false, Arrays.asList("poem_id"), Arrays.asList("ASC")));
        final TableInfo _infoVerse = new TableInfo("verse", _columnsVerse, _foreignKeysVerse, _indicesVerse);
        final TableInfo _existingVerse = TableInfo.read(db, "verse");
        if (!_infoVerse.equals(_existingVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "verse(air.com.arsnetworks.poems.data.local.main.entities.Verse).\n"
                  + " Expected:\n" + _infoVerse + "\n"
                  + " Found:\n" + _existingVerse);
        }
        final HashMap<String, TableInfo.Column> _columnsOmen = new HashMap<String, TableInfo.Column>(4);
        _columnsOmen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmen.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmen.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOmen.put("grp", new TableInfo.Column("grp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOmen = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOmen = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOmen = new TableInfo("omen", _columnsOmen, _foreignKeysOmen, _indicesOmen);
        final TableInfo _existingOmen = TableInfo.read(db, "omen");
        if (!_infoOmen.equals(_existingOmen)) {
          return new RoomOpenHelper.ValidationResult(false, "omen(air.com.arsnetworks.poems.data.local.main.entities.Omen).\n"
                  + " Expected:\n" + _infoOmen + "\n"
                  + " Found:\n" + _existingOmen);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f0c0804a6ca78b9c2ac2e90f0725e9c4", "f0c0804a6ca78b9c2ac2e90f0725e9c4");
    // The helper factory from the configuration opens the file named config.name and routes its
    // lifecycle events to the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has shadow tables or a view registered over it. The
    // five names listed are the tables whose changes notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "poet","cat","poem","verse","omen");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting every row and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `poet`");
      _db.execSQL("DELETE FROM `cat`");
      _db.execSQL("DELETE FROM `poem`");
      _db.execSQL("DELETE FROM `verse`");
      _db.execSQL("DELETE FROM `omen`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. Otherwise the deletes roll
      // back and the exception propagates after this block.
      super.endTransaction();
      // A full WAL checkpoint copies pages from the write-ahead log into the main file before
      // VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so it is skipped when a caller's
      // transaction still encloses this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs, so Room can check
    // that they were supplied when the database is built. CategoriesDao_Impl reports an empty
    // list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PoemDao.class, PoemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CategoriesDao.class, CategoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VerseDao.class, VerseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OmenDao.class, OmenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoetDao.class, PoetDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PoemDao poemDao() {
    // Double-checked lazy creation: the unlocked read serves the common case, and the second null
    // check under the lock stops two threads that both saw null from building two DAOs.
    if (_poemDao != null) {
      return _poemDao;
    } else {
      synchronized(this) {
        if(_poemDao == null) {
          _poemDao = new PoemDao_Impl(this);
        }
        return _poemDao;
      }
    }
  }

  @Override
  public CategoriesDao categoriesDao() {
    // Same double-checked creation as poemDao.
    if (_categoriesDao != null) {
      return _categoriesDao;
    } else {
      synchronized(this) {
        if(_categoriesDao == null) {
          _categoriesDao = new CategoriesDao_Impl(this);
        }
        return _categoriesDao;
      }
    }
  }

  @Override
  public VerseDao verseDao() {
    // Same double-checked creation as poemDao.
    if (_verseDao != null) {
      return _verseDao;
    } else {
      synchronized(this) {
        if(_verseDao == null) {
          _verseDao = new VerseDao_Impl(this);
        }
        return _verseDao;
      }
    }
  }

  @Override
  public OmenDao omenDao() {
    // Same double-checked creation as poemDao.
    if (_omenDao != null) {
      return _omenDao;
    } else {
      synchronized(this) {
        if(_omenDao == null) {
          _omenDao = new OmenDao_Impl(this);
        }
        return _omenDao;
      }
    }
  }

  @Override
  public PoetDao poetDao() {
    // Same double-checked creation as poemDao.
    if (_poetDao != null) {
      return _poetDao;
    } else {
      synchronized(this) {
        if(_poetDao == null) {
          _poetDao = new PoetDao_Impl(this);
        }
        return _poetDao;
      }
    }
  }
}

/*
 * Reads the poet table through Room: one suspend query returns the poet ids in order, and three
 * Flows re-run their query whenever Room reports a write to the tables they name. Every query that
 * returns whole poets passes each cursor row to the private converter, which maps columns by name
 * into a Poet. The poets-with-categories Flow runs two queries in one transaction. It first groups
 * category names by poet id in a map, then attaches each poet's list. The one-shot query releases
 * its statement once the cursor closes, while each Flow keeps its statement until its callable is
 * finalized, because every re-run reuses it.
 */
package air.com.arsnetworks.poems.data.local.main.daos;

import air.com.arsnetworks.poems.data.local.main.entities.Poet;
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class PoetDao_Impl implements PoetDao {
  /**
   * The database every query here runs on; each Flow registers its table names with it, so writes
   * to those tables trigger a new emission.
   */
  private final RoomDatabase __db;

  public PoetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Object getPoetsIds(Continuation<? super List<Integer>> continuation) {
    final String _sql = "SELECT id FROM poet ORDER BY id";
    // The statement comes from a shared pool and must be handed back with release, which the
    // finally below does after this single read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction wraps the read; the cancellation signal lets the query stop if
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is id, the only selected column; rows arrive sorted by id, so the list is
            // ascending.
            _result.add(_cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<PoetAndCats>> getPoetsWithCats() {
    final String _sql = "SELECT * FROM poet ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching both cat and poet means a write to either table re-runs the whole callable and
    // emits a fresh list; true asks Room to run it as a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"cat", "poet"}, new Callable<List<PoetAndCats>>() {
      @Override
      public List<PoetAndCats> call() throws Exception {
        // Both queries below run inside this transaction, so the category map and the poet rows
        // are read from the same state of the database.
        __db.beginTransaction();
        try {
          // The names of the categories directly under each poet's root category (poet.cat_id),
          // keyed by poet id.
          final HashMap<Integer, List<String>> _cats = new HashMap<Integer, List<String>>();
          // Example: poet 3 with cat_id 10, and cats 12 and 15 whose parent_id is 10, gives the
          // map entry 3 -> [text of 12, text of 15]; ORDER BY cat.id fixes that order within each
          // list.
          final RoomSQLiteQuery _statementCats = RoomSQLiteQuery.acquire("SELECT poet.id, cat.text FROM cat JOIN poet ON cat.parent_id = poet.cat_id ORDER BY cat.id", 0);
          final Cursor _cursorCats = DBUtil.query(__db, _statementCats, false, null);
          try {
            while (_cursorCats.moveToNext()) {
              List<String> _names = _cats.get(_cursorCats.getInt(0));
              if (_names == null) {
                _names = new ArrayList<String>();
                _cats.put(_cursorCats.getInt(0), _names);
              }
              // A NULL cat.text is stored as an empty string, so the lists never hold null.
              _names.add(_cursorCats.isNull(1) ? "" : _cursorCats.getString(1));
            }
          } finally {
            _cursorCats.close();
            // This statement is made fresh on every call, so it is released here, unlike
            // _statement, which the Flow keeps for later runs.
            _statementCats.release();
          }
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<PoetAndCats> _result = new ArrayList<PoetAndCats>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Poet _poet = __entityCursorConverter_Poet(_cursor);
              final List<String> _names = _cats.get(_poet.getId());
              // A poet with no child categories gets a new empty list rather than null; otherwise
              // the list from the map is passed on as it is.
              _result.add(new PoetAndCats(_poet, _names == null ? new ArrayList<String>() : _names));
            }
            // Marked successful only after every row has been read; if anything throws first,
            // endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is garbage-collected, because each re-run of the Flow
        // queries with this same statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Poet>> getNotificationPoets() {
    // push = 1 keeps only poets with that flag; a NULL or any other value is left out.
    final String _sql = "SELECT * FROM poet WHERE push = 1 ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"poet"}, new Callable<List<Poet>>() {
      @Override
      public List<Poet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Poet> _result = new ArrayList<Poet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_Poet(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Poet> getPoet(final int poetId) {
    final String _sql = "SELECT * FROM poet WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is built, and every re-run reuses that binding.
    _statement.bindLong(_argIndex, poetId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"poet"}, new Callable<Poet>() {
      @Override
      public Poet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Poet _result;
          // Only the first row is read; when no poet has the id, the callable returns null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_Poet(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private Poet __entityCursorConverter_Poet(Cursor _cursor) {
    // Indexes are looked up by name for each row, so the mapping does not depend on column order,
    // and a missing column throws instead of reading the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfPush = CursorUtil.getColumnIndexOrThrow(_cursor, "push");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
    final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
    final int _cursorIndexOfPoetName = CursorUtil.getColumnIndexOrThrow(_cursor, "poet_name");
    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
    final int _cursorIndexOfBirthLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "birth_location");
    final int _cursorIndexOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "death");
    final int _cursorIndexOfDeathLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "death_location");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
    final int _tmpId;
    _tmpId = _cursor.getInt(_cursorIndexOfId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final Integer _tmpPush;
    // The isNull check keeps SQL NULL as a null Integer, which getInt alone could not tell apart
    // from 0; id above is the only column read without this check.
    if (_cursor.isNull(_cursorIndexOfPush)) {
      _tmpPush = null;
    } else {
      _tmpPush = _cursor.getInt(_cursorIndexOfPush);
    }
    final Integer _tmpActive;
    if (_cursor.isNull(_cursorIndexOfActive)) {
      _tmpActive = null;
    } else {
      _tmpActive = _cursor.getInt(_cursorIndexOfActive);
    }
    final Integer _tmpCatId;
    if (_cursor.isNull(_cursorIndexOfCatId)) {
      _tmpCatId = null;
    } else {
      _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
    }
    final String _tmpPoetName;
    if (_cursor.isNull(_cursorIndexOfPoetName)) {
      _tmpPoetName = null;
    } else {
      _tmpPoetName = _cursor.getString(_cursorIndexOfPoetName);
    }
    final String _tmpBirth;
    if (_cursor.isNull(_cursorIndexOfBirth)) {
      _tmpBirth = null;
    } else {
      _tmpBirth = _cursor.getString(_cursorIndexOfBirth);
    }
    final String _tmpBirthLocation;
    if (_cursor.isNull(_cursorIndexOfBirthLocation)) {
      _tmpBirthLocation = null;
    } else {
      _tmpBirthLocation = _cursor.getString(_cursorIndexOfBirthLocation);
    }
    final String _tmpDeath;
    if (_cursor.isNull(_cursorIndexOfDeath)) {
      _tmpDeath = null;
    } else {
      _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
    }
    final String _tmpDeathLocation;
    if (_cursor.isNull(_cursorIndexOfDeathLocation)) {
      _tmpDeathLocation = null;
    } else {
      _tmpDeathLocation = _cursor.getString(_cursorIndexOfDeathLocation);
    }
    final String _tmpBio;
    if (_cursor.isNull(_cursorIndexOfBio)) {
      _tmpBio = null;
    } else {
      _tmpBio = _cursor.getString(_cursorIndexOfBio);
    }
    final String _tmpUrl;
    if (_cursor.isNull(_cursorIndexOfUrl)) {
      _tmpUrl = null;
    } else {
      _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
    }
    // Arguments follow the order of Poet's constructor, so any reordering of Poet's properties
    // must be matched here.
    return new Poet(_tmpId,_tmpName,_tmpPush,_tmpActive,_tmpCatId,_tmpPoetName,_tmpBirth,_tmpBirthLocation,_tmpDeath,_tmpDeathLocation,_tmpBio,_tmpUrl);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is read directly as an int or a String.
    return Collections.emptyList();
  }
}

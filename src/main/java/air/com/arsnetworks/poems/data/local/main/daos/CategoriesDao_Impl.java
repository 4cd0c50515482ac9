/*
 * Runs the three CategoriesDao queries. Each method binds catId into a pooled statement and hands
 * a Callable to CoroutinesRoom.execute, so the caller suspends while the query runs off the
 * calling thread. The rows are mapped into Cat or CatAndCount objects before the cursor is closed
 * and the statement released. None of the queries opens a transaction, and all of them only read.
 */
package air.com.arsnetworks.poems.data.local.main.daos;

import air.com.arsnetworks.poems.data.local.main.entities.Cat;
import air.com.arsnetworks.poems.data.local.main.entities.Counter;
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class CategoriesDao_Impl implements CategoriesDao {
  /**
   * The database is shared with the other DAOs and used for every query here.
   */
  private final RoomDatabase __db;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * From Java, a suspend function takes a Continuation and returns Object, which is either the
   * result or a suspension marker.
   */
  @Override
  public Object getCategories(final int catId, Continuation<? super List<Cat>> continuation) {
    final String _sql = "SELECT * FROM cat WHERE parent_id = ? ORDER BY id";
    // acquire takes a statement from a shared pool sized for one argument. It must be released in
    // the finally below so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite numbers bound arguments from 1.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened around this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Cat>>() {
      @Override
      public List<Cat> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poet_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          // Pre-sized to the row count; a parent with no children gives an empty list, not null.
          final List<Cat> _result = new ArrayList<Cat>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            // id is NOT NULL, so it is read without a null check.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPoetId;
            // getInt returns 0 for a NULL value, so nullable columns are checked first to keep
            // null distinct from 0.
            if (_cursor.isNull(_cursorIndexOfPoetId)) {
              _tmpPoetId = null;
            } else {
              _tmpPoetId = _cursor.getInt(_cursorIndexOfPoetId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            _result.add(new Cat(_tmpId,_tmpPoetId,_tmpText,_tmpParentId));
          }
          return _result;
        } finally {
          // Runs on success and on exception, closing the cursor before the statement goes back to
          // the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSubCategoriesCount(final int catId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM cat WHERE parent_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even when no category matches, so a parent without children
          // reads as 0.
          if(_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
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

  @Override
  public Object getCatsWithCount(final int catId,
      Continuation<? super List<CatAndCount>> continuation) {
    // counting adds the sub-categories and the poems directly under each child category.
    final String _sql = "SELECT cat.*, (SELECT COUNT(*) FROM cat AS sub WHERE sub.parent_id = cat.id) + (SELECT COUNT(*) FROM poem WHERE poem.cat_id = cat.id) AS counting FROM cat WHERE cat.parent_id = ? ORDER BY cat.id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CatAndCount>>() {
      @Override
      public List<CatAndCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poet_id");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          // counting comes from the alias in the SQL, next to the cat columns selected by cat.*.
          final int _cursorIndexOfCounting = CursorUtil.getColumnIndexOrThrow(_cursor, "counting");
          final List<CatAndCount> _result = new ArrayList<CatAndCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPoetId;
            if (_cursor.isNull(_cursorIndexOfPoetId)) {
              _tmpPoetId = null;
            } else {
              _tmpPoetId = _cursor.getInt(_cursorIndexOfPoetId);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final Integer _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getInt(_cursorIndexOfParentId);
            }
            final int _tmpCounting;
            // Both parts of counting are COUNT(*) results, which are never NULL, so no null check
            // is needed. A child with 2 sub-categories and 3 poems reads 5.
            _tmpCounting = _cursor.getInt(_cursorIndexOfCounting);
            // Each row yields a Cat plus a Counter built from the same id twice and the count.
            _result.add(new CatAndCount(new Cat(_tmpId,_tmpPoetId,_tmpText,_tmpParentId), new Counter(_tmpId,_tmpId,_tmpCounting)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * No type converters are needed, since every column maps to int, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements DailyPoemsDao on a RoomDatabase. insertDailyPoem binds all ten DailyPoem columns
 * through one insertion adapter and writes them inside a transaction run by
 * CoroutinesRoom.execute. getDailyPoems builds a Flow watched on daily_poems: each run reads the
 * whole table in descending id order, finds every column by name, and rebuilds each DailyPoem from
 * its constructor plus the id and date setters. The query statement lives as long as the Flow's
 * callable and is released in finalize.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class DailyPoemsDao_Impl implements DailyPoemsDao {
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT, reused for every insert on this database.
   */
  private final EntityInsertionAdapter<DailyPoem> __insertionAdapterOfDailyPoem;

  public DailyPoemsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyPoem = new EntityInsertionAdapter<DailyPoem>(__db) {
      @Override
      protected String createQuery() {
        // The column order here is the order of the ten placeholders that bind fills by index, so
        // adding a column means changing both together.
        return "INSERT OR ABORT INTO `daily_poems` (`poetId`,`poet`,`image`,`cat`,`poem`,`poemId`,`firstVerse`,`secondVerse`,`id`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DailyPoem value) {
        // Any field may be null: numbers go through bindLong, texts through bindString, and a null
        // field becomes SQL NULL at its index.
        if (value.getPoetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPoetId());
        }
        if (value.getPoet() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPoet());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getCat() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCat());
        }
        if (value.getPoem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPoem());
        }
        if (value.getPoemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPoemId());
        }
        if (value.getFirstVerse() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstVerse());
        }
        if (value.getSecondVerse() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSecondVerse());
        }
        // id is bound like the other fields, so a DailyPoem that already carries an id is stored
        // with it.
        if (value.getId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getId());
        }
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
      }
    };
  }

  @Override
  public Object insertDailyPoem(final DailyPoem dailyPoem, Continuation<? super Unit> continuation) {
    // Runs as a Room write transaction; if insert throws, setTransactionSuccessful is skipped,
    // endTransaction rolls the row back, and the exception reaches the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDailyPoem.insert(dailyPoem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<DailyPoem>> getDailyPoems() {
    // SELECT * brings every column, so the cursor indices below are looked up by name rather than
    // assumed from the table's column order.
    final String _sql = "SELECT * FROM daily_poems ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not run in a transaction; invalidation on daily_poems makes the Flow query again, each time
    // building a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"daily_poems"}, new Callable<List<DailyPoem>>() {
      @Override
      public List<DailyPoem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the result lacks one of these names.
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfFirstVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerse");
          final int _cursorIndexOfSecondVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "secondVerse");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Presized to the row count; an empty table gives an empty list.
          final List<DailyPoem> _result = new ArrayList<DailyPoem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DailyPoem _item;
            final Integer _tmpPoetId;
            // Checked with isNull first so a NULL number comes back as null rather than as an int.
            if (_cursor.isNull(_cursorIndexOfPoetId)) {
              _tmpPoetId = null;
            } else {
              _tmpPoetId = _cursor.getInt(_cursorIndexOfPoetId);
            }
            final String _tmpPoet;
            if (_cursor.isNull(_cursorIndexOfPoet)) {
              _tmpPoet = null;
            } else {
              _tmpPoet = _cursor.getString(_cursorIndexOfPoet);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpCat;
            if (_cursor.isNull(_cursorIndexOfCat)) {
              _tmpCat = null;
            } else {
              _tmpCat = _cursor.getString(_cursorIndexOfCat);
            }
            final String _tmpPoem;
            if (_cursor.isNull(_cursorIndexOfPoem)) {
              _tmpPoem = null;
            } else {
              _tmpPoem = _cursor.getString(_cursorIndexOfPoem);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
            }
            final String _tmpFirstVerse;
            if (_cursor.isNull(_cursorIndexOfFirstVerse)) {
              _tmpFirstVerse = null;
            } else {
              _tmpFirstVerse = _cursor.getString(_cursorIndexOfFirstVerse);
            }
            final String _tmpSecondVerse;
            if (_cursor.isNull(_cursorIndexOfSecondVerse)) {
              _tmpSecondVerse = null;
            } else {
              _tmpSecondVerse = _cursor.getString(_cursorIndexOfSecondVerse);
            }
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            // The constructor takes eight fields; id and date are not among its parameters and are
            // set from the same row right after.
            _item = new DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse);
            // The stored date replaces the one set when the object was built.
            _item.setId(_tmpId);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Freed only when the Flow's callable is garbage-collected, because the same statement is
      // run again on each table change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty: every column is an Integer or a String, which need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

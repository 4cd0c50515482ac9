/*
 * Implements HideDao on top of one RoomDatabase. Insert and delete each run as a single-statement
 * transaction through CoroutinesRoom.execute, using an insertion adapter and a shared delete
 * statement built once in the constructor. getHidePoets maps every row to a HidePoet inside a Flow
 * that re-runs when hide_poets changes. getHidePoetsIds reads just the poetId column once and
 * releases its query immediately afterwards.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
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

public final class HideDao_Impl implements HideDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HidePoet> __insertionAdapterOfHidePoet;

  private final SharedSQLiteStatement __preparedStmtOfRemovePoet;

  public HideDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHidePoet = new EntityInsertionAdapter<HidePoet>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `hide_poets` (`poetId`,`name`,`image`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, HidePoet value) {
        // Positions match the INSERT column list: poetId, then name, then image, which may be
        // written as NULL.
        stmt.bindLong(1, value.getPoetId());
        stmt.bindString(2, value.getName());
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
      }
    };
    this.__preparedStmtOfRemovePoet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM hide_poets WHERE poetId = ?";
      }
    };
  }

  @Override
  public Object insertPoet(final HidePoet hidePoet, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached, so an
        // exception from insert rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHidePoet.insert(hidePoet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removePoet(final int poetId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after endTransaction, even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePoet.acquire();
        _stmt.bindLong(1, poetId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemovePoet.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<HidePoet>> getHidePoets() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hide_poets", 0);
    // The Flow re-runs this query after each change to hide_poets, so a later insert or delete
    // produces a new list; an empty table emits an empty list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"hide_poets"}, new Callable<List<HidePoet>>() {
      @Override
      public List<HidePoet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          // The list is sized to the row count; with no rows the loop is skipped and an empty list
          // is returned.
          final List<HidePoet> _result = new ArrayList<HidePoet>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpPoetId;
            _tmpPoetId = _cursor.getInt(_cursorIndexOfPoetId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            _result.add(new HidePoet(_tmpPoetId,_tmpName,_tmpImage));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage-collected, because the Flow reuses this
      // statement for every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getHidePoetsIds(Continuation<? super List<Integer>> continuation) {
    // One-shot read of a single column; for example, rows with poetId 3 and 8 give [3, 8], in the
    // order SQLite returns them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT poetId FROM hide_poets", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Only poetId is selected, so it is column 0.
            _result.add(_cursor.getInt(0));
          }
          return _result;
        } finally {
          _cursor.close();
          // Released straight after this one read, unlike the Flow query above.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists no type converter classes, since every field binds as a number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements SortDao for the sort_poets table. A stored sort holds a list of ids, which the
 * Converters instance turns into one text column on insert and back into a list on read.
 * insertPoet writes inside a transaction with replace-on-conflict. getPoetsSort streams the first
 * row, or null when the table is empty, and re-runs whenever sort_poets changes.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.Converters;
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SortDao_Impl implements SortDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SortPoet> __insertionAdapterOfSortPoet;

  /**
   * One converter instance per DAO, used in both directions: fromIds when binding and toIds when
   * reading.
   */
  private final Converters __converters = new Converters();

  public SortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortPoet = new EntityInsertionAdapter<SortPoet>(__db) {
      @Override
      protected String createQuery() {
        // Every SortPoet has the same id, so this replaces the one stored sort.
        return "INSERT OR REPLACE INTO `sort_poets` (`ids`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SortPoet value) {
        // ids go through fromIds as a single string, so the whole list is stored in one column; id
        // is bound as a plain number.
        stmt.bindString(1, __converters.fromIds(value.getIds()));
        stmt.bindLong(2, value.getId());
      }
    };
  }

  @Override
  public Object insertPoet(final SortPoet sortPoet, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSortPoet.insert(sortPoet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<SortPoet> getPoetsSort() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sort_poets LIMIT 1", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"sort_poets"}, new Callable<SortPoet>() {
      @Override
      public SortPoet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SortPoet _result;
          // LIMIT 1 leaves at most one row, and an empty table yields a null result rather than an
          // error.
          if(_cursor.moveToFirst()) {
            final String _tmpIds;
            if (_cursor.isNull(_cursorIndexOfIds)) {
              _tmpIds = null;
            } else {
              _tmpIds = _cursor.getString(_cursorIndexOfIds);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // The constructor takes only the converted ids, so the stored id is applied afterwards
            // with setId.
            _result = new SortPoet(__converters.toIds(_tmpIds));
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow re-runs this statement after each change, so the statement returns to the pool
      // only on garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

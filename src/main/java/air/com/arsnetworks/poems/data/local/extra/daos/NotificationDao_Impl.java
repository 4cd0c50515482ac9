/*
 * Implements NotificationDao over a table with a single column. Inserts and deletes run inside a
 * transaction through CoroutinesRoom.execute, using an insertion adapter and a shared delete
 * statement built once in the constructor. Both reads run the same SELECT and share one id reader.
 * The Flow version keeps its statement for repeated runs, and the suspend version releases it
 * after one read.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NotificationPoet> __insertionAdapterOfNotificationPoet;

  private final SharedSQLiteStatement __preparedStmtOfRemovePoet;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationPoet = new EntityInsertionAdapter<NotificationPoet>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `notification_poets` (`poetId`) VALUES (?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, NotificationPoet value) {
        // Only poetId is bound, matching the single placeholder.
        stmt.bindLong(1, value.getPoetId());
      }
    };
    this.__preparedStmtOfRemovePoet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM notification_poets WHERE poetId = ?";
      }
    };
  }

  @Override
  public Object insertPoet(final NotificationPoet notificationPoet,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert commits only if setTransactionSuccessful is reached before endTransaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationPoet.insert(notificationPoet);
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
        // Bound before the transaction and released in finally even if the delete throws, so the
        // shared statement is free for the next call.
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
  public Flow<List<Integer>> getSelectedPoets() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT poetId FROM notification_poets", 0);
    // Re-runs __readIds whenever notification_poets changes and emits the new id list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification_poets"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        return __readIds(_statement);
      }

      // Released only on garbage collection, since each re-run of the Flow reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSelectedPoetsList(Continuation<? super List<Integer>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT poetId FROM notification_poets", 0);
    // Lets the query be cancelled along with the awaiting coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        try {
          return __readIds(_statement);
        } finally {
          // This is a one-shot read, so the statement is released straight afterwards, even on
          // failure.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads column 0 of each row into a list sized to the row count, and an empty table gives an
   * empty list. For example, stored ids 4 and 9 give [4, 9], in the order SQLite returns them.
   */
  private List<Integer> __readIds(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.getInt(0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists no type converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ExtraDao on a RoomDatabase. Both inserts share __insert, which runs one adapter
 * inside a transaction; the viewed adapter aborts on a constraint clash, while the poem_positions
 * adapter replaces. The suspend reads bind their id into a RoomSQLiteQuery and go through
 * __queryInt, which releases the statement after one run, while getViews and isViewedLive keep
 * theirs until their callable is finalized, since they rerun on each change to viewed. __readInt
 * yields the single integer that both the count and the position reads need.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition;
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

public final class ExtraDao_Impl implements ExtraDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Viewed> __insertionAdapterOfViewed;

  private final EntityInsertionAdapter<PoemPosition> __insertionAdapterOfPoemPosition;

  private final SharedSQLiteStatement __preparedStmtOfRemoveViewed;

  public ExtraDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewed = new EntityInsertionAdapter<Viewed>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `viewed` (`poemId`,`id`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Viewed value) {
        // poemId is bound with no null branch, so every row written here has a number in that
        // column.
        stmt.bindLong(1, value.getPoemId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
      }
    };
    this.__insertionAdapterOfPoemPosition = new EntityInsertionAdapter<PoemPosition>(__db) {
      @Override
      protected String createQuery() {
        // catId is the key, so a category keeps only its last saved position.
        return "INSERT OR REPLACE INTO `poem_positions` (`catId`,`position`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PoemPosition value) {
        // Both values are bound as numbers with no null case.
        stmt.bindLong(1, value.getCatId());
        stmt.bindLong(2, value.getPosition());
      }
    };
    this.__preparedStmtOfRemoveViewed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM viewed WHERE poemId = ?";
      }
    };
  }

  @Override
  public Object addToViewed(final Viewed viewed, Continuation<? super Unit> continuation) {
    return __insert(__insertionAdapterOfViewed, viewed, continuation);
  }

  @Override
  public Object insertPoemPosition(final PoemPosition poemPosition,
      Continuation<? super Unit> continuation) {
    return __insert(__insertionAdapterOfPoemPosition, poemPosition, continuation);
  }

  /**
   * Generic over the entity so one transaction wrapper serves both adapters; each adapter's own
   * createQuery decides whether a conflict aborts or replaces.
   */
  private <T> Object __insert(final EntityInsertionAdapter<T> _adapter, final T entity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          _adapter.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeViewed(final int poemId, Continuation<? super Unit> continuation) {
    // Deletes all viewed rows of the poem, so isViewed returns 0 afterwards even if the poem had
    // been added more than once.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveViewed.acquire();
        _stmt.bindLong(1, poemId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Given back in finally so a failed delete still frees the shared statement.
          __preparedStmtOfRemoveViewed.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Integer>> getViews() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT poemId FROM viewed", 0);
    // Reruns whenever viewed changes; the list keeps one entry per row, so a poem added twice
    // appears twice.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"viewed"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // No isNull check: the viewed adapter always binds poemId as a number.
            _result.add(_cursor.getInt(0));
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
  public Object isViewed(final int poemId, Continuation<? super Integer> continuation) {
    // COUNT(*) yields exactly one row, so __readInt returns a number here, never null: for a poem
    // with no rows it returns 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM viewed WHERE poemId = ?", 1);
    _statement.bindLong(1, poemId);
    return __queryInt(_statement, continuation);
  }

  @Override
  public LiveData<Integer> isViewedLive(final int poemId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM viewed WHERE poemId = ?", 1);
    _statement.bindLong(1, poemId);
    // LiveData recomputed by Room's invalidation tracker whenever viewed changes, so an observer
    // sees the count go from 0 to 1 after addToViewed.
    return __db.getInvalidationTracker().createLiveData(new String[] {"viewed"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __readInt(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPoemPosition(final int catId, Continuation<? super Integer> continuation) {
    // Unlike the counts, this may find no row: for a catId never saved, __readInt returns null,
    // which reaches the caller as Int?.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT position FROM poem_positions WHERE catId = ?", 1);
    _statement.bindLong(1, catId);
    return __queryInt(_statement, continuation);
  }

  /**
   * Runs a one-shot read with a cancellation signal, then releases the statement whether the read
   * succeeds or throws; the caller must bind the statement before this call.
   */
  private Object __queryInt(final RoomSQLiteQuery _statement,
      Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        try {
          return __readInt(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * The first column of the first row; null when there is no row (no position saved).
   */
  private Integer __readInt(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A row that exists but holds NULL in column 0 also gives null.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty: every column here is an integer, so no converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

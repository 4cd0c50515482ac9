/*
 * Implements the bookmark queries on a RoomDatabase. Writes go through CoroutinesRoom.execute,
 * each in a transaction of its own: the insertion adapter binds a Bookmark's six columns, and both
 * deletes share __delete, which differs only in the prepared statement it is given. Reads that
 * return Flow are built by createFlow on the bookmarks table, so a change to that table reruns the
 * query for active collectors, and __idsFlow and getVerseBookmarked both turn rows into lists
 * through __readIds. A read statement is released after its single run for the suspend read, or in
 * finalize for a Flow whose query may run many times.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark;
import air.com.arsnetworks.poems.data.local.main.models.CatIds;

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

public final class BookmarkDao_Impl implements BookmarkDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Bookmark> __insertionAdapterOfBookmark;

  /**
   * Compiled DELETE statements reused across calls; acquire hands one out and release must give it
   * back, which __delete does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveBookmark;

  private final SharedSQLiteStatement __preparedStmtOfRemoveHeaderBookmark;

  public BookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmark = new EntityInsertionAdapter<Bookmark>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a row that breaks a table constraint throws, and addBookmark's transaction
        // then ends without being marked successful, so nothing is kept.
        return "INSERT OR ABORT INTO `bookmarks` (`poetId`,`catId`,`parentCatId`,`poemId`,`verseId`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Bookmark value) {
        // Each nullable field is bound with bindNull or bindLong at its own index, so the six
        // placeholders line up with the column list in createQuery, in the same order.
        if (value.getPoetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPoetId());
        }
        if (value.getCatId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCatId());
        }
        if (value.getParentCatId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getParentCatId());
        }
        if (value.getPoemId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPoemId());
        }
        if (value.getVerseId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getVerseId());
        }
        // A null id lets SQLite assign the next key.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmarks WHERE verseId = ?";
      }
    };
    this.__preparedStmtOfRemoveHeaderBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM bookmarks WHERE poemId = ?";
      }
    };
  }

  @Override
  public Object addBookmark(final Bookmark bookmark, Continuation<? super Unit> continuation) {
    // The true flag marks this as a write transaction for Room; the suspended caller resumes with
    // Unit once the insert commits, or gets the exception if it fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmark.insert(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeBookmark(final int verseId, Continuation<? super Unit> continuation) {
    // Deletes every row whose verseId matches, so duplicate bookmarks of one verse all go at once.
    return __delete(__preparedStmtOfRemoveBookmark, verseId, continuation);
  }

  @Override
  public Object removeHeaderBookmark(final int poemId, Continuation<? super Unit> continuation) {
    return __delete(__preparedStmtOfRemoveHeaderBookmark, poemId, continuation);
  }

  /**
   * Shared by both deletes: binds the id to the single placeholder, runs the statement inside a
   * transaction, and gives the statement back to its SharedSQLiteStatement even when the delete
   * throws.
   */
  private Object __delete(final SharedSQLiteStatement _preparedStmt, final int id,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        // Bound before the transaction opens; the id is a plain int, so no null case arises here.
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // In finally, so a failing delete still hands the statement back for the next call.
          _preparedStmt.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Integer>> getPoetBookmarked() {
    return __idsFlow("SELECT poetId FROM bookmarks");
  }

  @Override
  public Flow<List<Integer>> getParentCatBookmarked() {
    return __idsFlow("SELECT parentCatId FROM bookmarks");
  }

  @Override
  public Flow<List<CatIds>> getCatBookmarked() {
    final String _sql = "SELECT catId AS cat_id, parentCatId AS parent_cat_id FROM bookmarks";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the array names the table whose changes make the
    // Flow query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<List<CatIds>>() {
      @Override
      public List<CatIds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looked up by the aliases from the SELECT; a missing column throws instead of reading
          // the wrong one.
          final int _cursorIndexOfCat_id = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfParent_cat_id = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cat_id");
          // Sized from the row count; a table with no bookmarks yields an empty list, not null.
          final List<CatIds> _result = new ArrayList<CatIds>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _tmpCat_id;
            if (_cursor.isNull(_cursorIndexOfCat_id)) {
              _tmpCat_id = null;
            } else {
              _tmpCat_id = _cursor.getInt(_cursorIndexOfCat_id);
            }
            final Integer _tmpParent_cat_id;
            if (_cursor.isNull(_cursorIndexOfParent_cat_id)) {
              _tmpParent_cat_id = null;
            } else {
              _tmpParent_cat_id = _cursor.getInt(_cursorIndexOfParent_cat_id);
            }
            // Argument order follows the SELECT: category first, parent second, so a row with
            // catId 12 and parentCatId 4 yields CatIds(12, 4).
            _result.add(new CatIds(_tmpCat_id,_tmpParent_cat_id));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow may rerun the query on each table change, so the statement cannot be released
      // after one call; it is freed only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Integer>> getPoemBookmarked() {
    return __idsFlow("SELECT poemId FROM bookmarks");
  }

  @Override
  public Object getVerseBookmarked(Continuation<? super List<Integer>> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT verseId FROM bookmarks", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A one-shot read; the cancellation signal lets the query stop if the calling coroutine is
    // cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        try {
          return __readIds(_statement);
        } finally {
          // Released after the single run, whether the read succeeds or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Builds a Flow over one id column of bookmarks; the caller passes the full SQL, and whatever
   * column it selects first is what __readIds reads.
   */
  private Flow<List<Integer>> __idsFlow(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmarks"}, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        return __readIds(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The first column of every row; a null column stays null in the list.
   */
  private List<Integer> __readIds(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Integer _item;
        // Rows holding 7, NULL and 7 give the list [7, null, 7], in cursor order.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Empty, since every column bound or read here is an integer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

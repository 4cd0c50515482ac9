/*
 * Implements FavoriteDao on top of one RoomDatabase. Writes run inside a database transaction
 * through CoroutinesRoom.execute, using an insert adapter or a shared delete statement, so a
 * failed write leaves the table unchanged. Both list queries use one row mapper, wrapped in a Flow
 * that re-runs whenever the favorites table changes. Both count queries use one reader that
 * returns a single number. Pooled query objects are released right after one-shot reads, but Flow
 * and LiveData queries release theirs only on finalization, because they run the same statement
 * again and again.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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

public final class FavoriteDao_Impl implements FavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritePoem> __insertionAdapterOfFavoritePoem;

  /**
   * Compiled once per DAO and reused across deletes, so each use is paired with acquire and
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveFavorite;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoritePoem = new EntityInsertionAdapter<FavoritePoem>(__db) {
      @Override
      protected String createQuery() {
        // poemId is the key, so adding a favourite again replaces its row.
        return "INSERT OR REPLACE INTO `favorites` (`poemId`,`poetId`,`poet`,`image`,`poem`,`firstVerse`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, FavoritePoem value) {
        // Bind positions follow the column order in the INSERT text, from 1 for poemId to 6 for
        // firstVerse. Nullable fields are written as SQL NULL rather than skipped, so every
        // placeholder is bound.
        stmt.bindLong(1, value.getPoemId());
        if (value.getPoetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPoetId());
        }
        if (value.getPoet() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPoet());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getPoem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPoem());
        }
        if (value.getFirstVerse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFirstVerse());
        }
      }
    };
    this.__preparedStmtOfRemoveFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM favorites WHERE poemId = ?";
      }
    };
  }

  @Override
  public Object insertFavorite(final FavoritePoem favoritePoem,
      Continuation<? super Unit> continuation) {
    // With true, CoroutinesRoom.execute runs the callable as a transactional write.
    // setTransactionSuccessful is reached only if insert returns, so an exception makes
    // endTransaction roll the write back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFavoritePoem.insert(favoritePoem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeFavorite(final int poemId, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens and released in the finally block
        // even when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFavorite.acquire();
        _stmt.bindLong(1, poemId);
        __db.beginTransaction();
        try {
          // Deleting a poemId that has no rows changes nothing and is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<FavoritePoem>> getFavorites(final int poetId) {
    // Pooled query with one argument; for example, poetId 7 fills the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE poetId = ?", 1);
    _statement.bindLong(1, poetId);
    return __favoritesFlow(_statement);
  }

  @Override
  public Flow<List<FavoritePoem>> getFavorites() {
    return __favoritesFlow(RoomSQLiteQuery.acquire("SELECT * FROM favorites", 0));
  }

  /**
   * Both getFavorites overloads use this method. createFlow watches the favorites table and
   * re-runs call after every change, emitting a fresh list each time; false means the read is not
   * wrapped in a transaction.
   */
  private Flow<List<FavoritePoem>> __favoritesFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"favorites"}, new Callable<List<FavoritePoem>>() {
      @Override
      public List<FavoritePoem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and getColumnIndexOrThrow fails if the
          // result set lacks one.
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final int _cursorIndexOfFirstVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerse");
          final List<FavoritePoem> _result = new ArrayList<FavoritePoem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final int _tmpPoemId;
            _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
            final Integer _tmpPoetId;
            // poetId is boxed so that a NULL column becomes null rather than a number; the string
            // columns follow the same rule.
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
            final String _tmpPoem;
            if (_cursor.isNull(_cursorIndexOfPoem)) {
              _tmpPoem = null;
            } else {
              _tmpPoem = _cursor.getString(_cursorIndexOfPoem);
            }
            final String _tmpFirstVerse;
            if (_cursor.isNull(_cursorIndexOfFirstVerse)) {
              _tmpFirstVerse = null;
            } else {
              _tmpFirstVerse = _cursor.getString(_cursorIndexOfFirstVerse);
            }
            _result.add(new FavoritePoem(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpFirstVerse));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The flow may re-run the same statement any number of times, so the statement goes back to
      // the pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object isFavorite(final int poemId, Continuation<? super Integer> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorites WHERE poemId = ?", 1);
    _statement.bindLong(1, poemId);
    // The signal lets the query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        try {
          return __readCount(_statement);
        } finally {
          // This is a one-shot read, so the pooled statement is released right after the count is
          // read, even if the read fails.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Integer> isFavoriteLive(final int poemId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM favorites WHERE poemId = ?", 1);
    _statement.bindLong(1, poemId);
    // The LiveData re-runs the count whenever the favorites table is invalidated. For example, an
    // observer sees 0 turn into 1 after insertFavorite for that poem.
    return __db.getInvalidationTracker().createLiveData(new String[] {"favorites"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return __readCount(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * COUNT(*) yields one row, so column 0 holds the count; the 0 fallback covers a cursor with no
   * rows.
   */
  private Integer __readCount(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists no type converter classes, since every field here binds as a plain number or string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

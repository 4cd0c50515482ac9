/*
 * Implements NoteDao on top of one RoomDatabase. insertNote writes through an insertion adapter
 * inside a transaction; there is no delete here, so a note can only be added or replaced. Both
 * getNotes overloads pass their bound query to one Flow builder that re-runs on changes to notes.
 * The Flow and getNote both turn rows into Note objects with the same cursor converter.
 */
package air.com.arsnetworks.poems.data.local.extra.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.Note;

import android.database.Cursor;
import android.os.CancellationSignal;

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

public final class NoteDao_Impl implements NoteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

  public NoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
      @Override
      protected String createQuery() {
        // poemId is the key, so saving a note again replaces the poem's note.
        return "INSERT OR REPLACE INTO `notes` (`poemId`,`poetId`,`poet`,`image`,`poem`,`note`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Note value) {
        // Positions follow the INSERT column list. poetId, poet, image and poem may be NULL, while
        // note is bound directly as text.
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
        stmt.bindString(6, value.getNote());
      }
    };
  }

  @Override
  public Object insertNote(final Note note, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful runs; if insert throws,
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNote.insert(note);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<Note>> getNotes(final int poetId) {
    // Pooled query whose single placeholder receives poetId; the all-notes overload binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE poetId = ?", 1);
    _statement.bindLong(1, poetId);
    return __notesFlow(_statement);
  }

  @Override
  public Flow<List<Note>> getNotes() {
    return __notesFlow(RoomSQLiteQuery.acquire("SELECT * FROM notes", 0));
  }

  /**
   * createFlow watches the notes table and re-runs call after each change, emitting the whole
   * matching list again rather than only what changed.
   */
  private Flow<List<Note>> __notesFlow(final RoomSQLiteQuery _statement) {
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notes"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The converter reads the row the cursor is on, so it is called only after moveToNext
            // has returned true.
            _result.add(__entityCursorConverter_Note(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flow keeps re-running this statement, so it returns to the pool only when the callable
      // is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getNote(final int poemId, Continuation<? super Note> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE poemId = ?", 1);
    _statement.bindLong(1, poemId);
    // Lets Room cancel the running query if the awaiting coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Note>() {
      @Override
      public Note call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null when the poem has no note yet.
          return _cursor.moveToFirst() ? __entityCursorConverter_Note(_cursor) : null;
        } finally {
          _cursor.close();
          // This is a single read, so the statement is released right away, after the cursor
          // closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Maps the current cursor row to a Note by column name and resolves the six column indices again
   * on every call. A missing column makes getColumnIndexOrThrow fail.
   */
  private Note __entityCursorConverter_Note(Cursor _cursor) {
    final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
    final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
    final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
    final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
    final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
    final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
    final int _tmpPoemId;
    // poemId is read as a plain int; the other columns are boxed or nullable, so a SQL NULL comes
    // back as null.
    _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
    final Integer _tmpPoetId;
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
    final String _tmpNote;
    if (_cursor.isNull(_cursorIndexOfNote)) {
      _tmpNote = null;
    } else {
      _tmpNote = _cursor.getString(_cursorIndexOfNote);
    }
    return new Note(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpNote);
  }

  /**
   * Lists no type converter classes, since all fields are numbers or strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

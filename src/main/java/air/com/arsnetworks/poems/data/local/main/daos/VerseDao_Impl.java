/*
 * Implements VerseDao on a RoomDatabase: it runs fixed or assembled SQLite queries over the verse,
 * poem, cat and poet tables and maps cursor rows into Verse, Bookmark, VerseWithDetails or
 * DailyPoem objects. Every query method follows the same path. It builds the SQL, adding one
 * placeholder per element when a list is passed, acquires a RoomSQLiteQuery, and binds arguments
 * in the order their placeholders appear in the SQL text. It then hands a Callable to
 * CoroutinesRoom.execute, which runs the read and delivers the result through the given
 * Continuation. Inside each Callable the column indexes are resolved by alias, rows are read with
 * explicit null checks, and a finally block closes the cursor and releases the statement. Several
 * queries pair a verse with a neighbouring verse row whose id is computed from the position
 * column, and the only shared state is the database passed to the constructor.
 */
package air.com.arsnetworks.poems.data.local.main.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark;
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem;
import air.com.arsnetworks.poems.data.local.main.entities.Verse;
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each query method returns Object and takes a trailing Continuation, the Java shape of a Kotlin
 * suspend function: the value is either the finished result or the coroutine suspension marker.
 */
public final class VerseDao_Impl implements VerseDao {
  /**
   * The database every query runs against; assigned once in the constructor and only read
   * afterwards, so all methods share this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Only stores the handle; no query is prepared or run until a method is called.
   */
  public VerseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns every verse row whose poem_id equals poemId, in whatever order SQLite yields them
   * because there is no ORDER BY; an unknown poemId gives an empty list, not null.
   */
  @Override
  public Object getVerses(final int poemId, Continuation<? super List<Verse>> continuation) {
    final String _sql = "SELECT * FROM verse WHERE poem_id = ?";
    // The argument count passed to acquire must equal the number of ? placeholders in the SQL,
    // here one, or the binds below would target missing slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poemId);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // be forwarded to it.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag means the read is not wrapped in a transaction; the Callable runs once and
    // its return value resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Verse>>() {
      @Override
      public List<Verse> call() throws Exception {
        // The cursor stays open over live query results until the finally block, so every read of
        // it must happen inside the try.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per query rather than assumed from position,
          // so the column order that SELECT * returns does not matter; a missing column throws
          // before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poem_id");
          final int _cursorIndexOfVorder = CursorUtil.getColumnIndexOrThrow(_cursor, "vorder");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // getCount sizes the list to the exact number of rows, so adding them never grows the
          // backing array.
          final List<Verse> _result = new ArrayList<Verse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Verse _item;
            final int _tmpId;
            // The id column is read straight into a primitive int with no null check, unlike the
            // four columns after it.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final Integer _tmpPoemId;
            // isNull is tested before getInt because getInt cannot report NULL; without the test a
            // NULL poem_id would arrive as a number instead of a null Integer.
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
            }
            final Integer _tmpVorder;
            if (_cursor.isNull(_cursorIndexOfVorder)) {
              _tmpVorder = null;
            } else {
              _tmpVorder = _cursor.getInt(_cursorIndexOfVorder);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            // Arguments are passed in the order id, poem_id, vorder, position, text; reordering
            // them would silently swap same-typed values.
            _item = new Verse(_tmpId,_tmpPoemId,_tmpVorder,_tmpPosition,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement sit in finally so both happen
          // even when a column lookup or a constructor throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Resolves the ids a bookmark of one verse needs: its poem, the poem's cat, that cat's parent,
   * and a poet. The LEFT JOINs keep the row even when a link is missing, so absent links come back
   * as null fields. For example, take verse 500 in poem 40 whose cat 9 has parent_id 0. The cat
   * join fails its parent_id != 0 test, so parent_cat_id is null, while cat_id is still 9 because
   * it is read from poem. The poet is then found only through poet.cat_id = 9.
   */
  @Override
  public Object getBookmarkIds(final int verseId, Continuation<? super Bookmark> continuation) {
    // The poet join accepts either cat.poet_id or poet.cat_id = poem.cat_id, so more than one poet
    // row can match a single verse; only the first is used below.
    final String _sql = "SELECT poet.id as poet_id, poem.cat_id as cat_id, cat.parent_id as parent_cat_id, poem.id as poem_id, verse.id as verse_id FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id AND cat.parent_id != 0 LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE verse.id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // verseId is the only argument and fills the single placeholder in the WHERE clause.
    _statement.bindLong(_argIndex, verseId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Bookmark>() {
      @Override
      public Bookmark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poet_id");
          final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
          final int _cursorIndexOfParentCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_cat_id");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poem_id");
          final int _cursorIndexOfVerseId = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_id");
          final Bookmark _result;
          // Only the first row is read; when verse.id matches nothing the cursor is empty and the
          // method yields null rather than a Bookmark of nulls.
          if(_cursor.moveToFirst()) {
            final Integer _tmpPoetId;
            if (_cursor.isNull(_cursorIndexOfPoetId)) {
              _tmpPoetId = null;
            } else {
              _tmpPoetId = _cursor.getInt(_cursorIndexOfPoetId);
            }
            final Integer _tmpCatId;
            if (_cursor.isNull(_cursorIndexOfCatId)) {
              _tmpCatId = null;
            } else {
              _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
            }
            final Integer _tmpParentCatId;
            if (_cursor.isNull(_cursorIndexOfParentCatId)) {
              _tmpParentCatId = null;
            } else {
              _tmpParentCatId = _cursor.getInt(_cursorIndexOfParentCatId);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
            }
            final Integer _tmpVerseId;
            if (_cursor.isNull(_cursorIndexOfVerseId)) {
              _tmpVerseId = null;
            } else {
              _tmpVerseId = _cursor.getInt(_cursorIndexOfVerseId);
            }
            // All five ids are boxed Integers, so any link the joins could not resolve is passed
            // on as null.
            _result = new Bookmark(_tmpPoetId,_tmpCatId,_tmpParentCatId,_tmpPoemId,_tmpVerseId);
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

  /**
   * Picks up to 500 random verses whose text starts with letter, each paired with the verse that
   * follows it in the same poem. Poets whose active column is non-null, and poets whose id is in
   * hidePoets, are left out.
   */
  @Override
  public Object getVerseByLetter(final String letter, final List<Integer> hidePoets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The CASE computes the partner id: a verse at position 0, 2 or 4 with id 10 looks for id 11,
    // and only if that row has the same poem_id. Any other position maps to -1, so the LEFT JOIN
    // normally leaves secondText and secondPosition null. The SQL ends on an open NOT IN( that the
    // placeholders below fill.
    _stringBuilder.append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(");
    final int _inputSize = hidePoets.size();
    // Appends one ? per element of hidePoets, comma separated. An empty list appends nothing,
    // giving NOT IN(), which SQLite accepts and which excludes no poet.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The hidePoets placeholders sit earlier in the SQL text than this one, so letter must be
    // bound after them.
    _stringBuilder.append(") WHERE verse.text LIKE ");
    _stringBuilder.append("?");
    // The pattern is letter followed by %, so this is a prefix match; a % or _ inside letter acts
    // as a wildcard because the value is appended unescaped. Only positions -1, 0, 2 and 4 qualify
    // as the first verse, and RANDOM() with LIMIT 500 returns a different random subset on each
    // call.
    _stringBuilder.append(" || '%' AND verse.position IN(-1,0,2,4) ORDER BY RANDOM() LIMIT 500");
    final String _sql = _stringBuilder.toString();
    // One slot for letter plus one per hidden poet; with hidePoets [3, 7] the count is 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds hidden poet ids to slots 1 to n in list order. A null element is bound as NULL, and
    // under SQL rules a NOT IN list containing NULL is never true, so one null element drops every
    // row.
    for (Integer _item : hidePoets) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Sets the letter slot explicitly to n+1; with hidePoets [3, 7] the letter goes to slot 3.
    _argIndex = 1 + _inputSize;
    // A null letter is bound as NULL; NULL || '%' is NULL and LIKE NULL never matches, so the
    // result is an empty list.
    if (letter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, letter);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the read through the coroutine bridge exactly as in getVerses, returning a possibly
    // empty list and never null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          // At most 500 rows can arrive because of the LIMIT, so this capacity stays bounded.
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item_1;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            // The SQL selects no poem id, so every VerseWithDetails from this method carries a
            // null poemId.
            final Integer _tmpPoemId = null;
            // The constructor order is poet, title, image, first text, second text, first
            // position, second position, poem id, which differs from the SELECT column order; keep
            // the two in step by name, not by position.
            _item_1 = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item_1);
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
   * Same letter search as the hidePoets overload, but restricted to one poet through the WHERE
   * clause instead of an exclusion list; hidden poets are not consulted here.
   */
  @Override
  public Object getVerseByLetter(final String letter, final int poetId,
      Continuation<? super List<VerseWithDetails>> continuation) {
    // Here the letter placeholder comes before the poet placeholder in the SQL text, which fixes
    // the bind order below; the poet filter is in WHERE, not in the join condition.
    final String _sql = "SELECT verse.text as firstText, vb.text as secondText, poem.title, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL WHERE verse.text LIKE ? || '%' AND verse.position IN(-1,0,2,4) AND poet.id = ? ORDER BY RANDOM() LIMIT 500";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (letter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, letter);
    }
    // poetId takes slot 2 because its placeholder follows the LIKE pattern; swapping the two would
    // match text against a number.
    _argIndex = 2;
    // poetId is a primitive int, so it can never be bound as NULL.
    _statement.bindLong(_argIndex, poetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          // A poet with no qualifying verses, or an inactive poet, gives an empty list.
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            // As in the other letter search, no poem id is selected, so this field is always null.
            final Integer _tmpPoemId = null;
            _item = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item);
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
   * Picks one random verse, with its partner, from poets whose push column equals 1, skipping
   * hidden poets and verses with empty text. It returns null when nothing qualifies.
   */
  @Override
  public Object getRandomDailyPoem(final List<Integer> hidePoets,
      Continuation<? super DailyPoem> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // cat is LEFT JOINed, so a poem whose cat row is missing can still reach a poet through
    // poet.cat_id = poem.cat_id. The CASE pairs positions 0, 2 and 4 with the next id in the same
    // poem, exactly as in getVerseByLetter.
    _stringBuilder.append("SELECT poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, verse.text as firstVerse, vb.text as secondVerse FROM verse LEFT JOIN verse AS vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poet.push = 1 AND verse.position IN(-1,0,2,4) AND verse.text !='' AND poet.id NOT IN(");
    final int _inputSize = hidePoets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY RANDOM() with LIMIT 1 means each call may return a different poem, even when the
    // database is unchanged.
    _stringBuilder.append(") ORDER BY RANDOM() LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // No fixed placeholders exist in this query, so the count is just the list size; an empty
    // hidePoets gives a statement with zero arguments.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Hidden poet ids fill slots 1 to n in list order, and a null element is bound as NULL, which
    // makes the NOT IN test fail for every row.
    for (Integer _item : hidePoets) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DailyPoem>() {
      @Override
      public DailyPoem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfFirstVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerse");
          final int _cursorIndexOfSecondVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "secondVerse");
          final DailyPoem _result;
          // With LIMIT 1 there is at most one row; an empty cursor yields null, so callers must
          // handle a missing daily poem.
          if(_cursor.moveToFirst()) {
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
            // Every field is nullable: secondVerse is null when the verse has no partner, and cat
            // is null when the LEFT JOIN found no cat row.
            _result = new DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse);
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

  /**
   * Like getRandomDailyPoem, but the poet must be in poetsIds and the push flag is not checked. A
   * poet listed in both lists is excluded, because both conditions must hold.
   */
  @Override
  public Object getRandomDailyPoemByIds(final List<Integer> poetsIds, final List<Integer> hidePoets,
      Continuation<? super DailyPoem> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL stops at an open IN( that the poetsIds placeholders fill, before a second list is
    // opened for hidePoets.
    _stringBuilder.append("SELECT poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, verse.text as firstVerse, vb.text as secondVerse FROM verse LEFT JOIN verse AS vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poet.id IN(");
    final int _inputSize = poetsIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The two placeholder groups sit in this order in the SQL text, which is why every poetsIds
    // slot is bound before any hidePoets slot.
    _stringBuilder.append(") AND poet.id NOT IN(");
    final int _inputSize_1 = hidePoets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // The empty-text check and the position filter apply to the chosen verse only, not to its
    // partner.
    _stringBuilder.append(") AND verse.position IN(-1,0,2,4) AND verse.text !='' ORDER BY RANDOM() LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // With poetsIds [1, 2] and hidePoets [2], the SQL gets IN(?,?) and NOT IN(?), so three slots
    // are needed; poet 2 then fails the NOT IN test and only poet 1 can be chosen. An empty
    // poetsIds gives IN(), which matches no row, so the method returns null.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // poetsIds fill slots 1 to n; a null element is bound as NULL and matches no poet through IN.
    for (Integer _item : poetsIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Resets the index to the first hidePoets slot, n+1, so the second loop starts right after the
    // poetsIds slots whatever the first loop left behind.
    _argIndex = 1 + _inputSize;
    for (Integer _item_1 : hidePoets) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DailyPoem>() {
      @Override
      public DailyPoem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfCat = CursorUtil.getColumnIndexOrThrow(_cursor, "cat");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfFirstVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerse");
          final int _cursorIndexOfSecondVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "secondVerse");
          final DailyPoem _result;
          // Only the single random row is read, and an empty result yields null.
          if(_cursor.moveToFirst()) {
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
            _result = new DailyPoem(_tmpPoetId,_tmpPoet,_tmpImage,_tmpCat,_tmpPoem,_tmpPoemId,_tmpFirstVerse,_tmpSecondVerse);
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

  /**
   * Searches for up to 100 verses whose text contains word anywhere, attaching the neighbouring
   * verse and the poem id. Inactive poets and poets in hidePoets are excluded.
   */
  @Override
  public Object searchVerses(final String word, final List<Integer> hidePoets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // This CASE pairs in both directions: positions 0 and 2 look forward to id + 1, and positions
    // 1 and 3 look back to id - 1. For example, a verse with id 21 at position 1 pairs with id 20.
    // The join checks only the id, not poem_id, and because positions are not filtered, both
    // halves of a pair can appear as separate rows.
    _stringBuilder.append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(");
    final int _inputSize = hidePoets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // '%' on both sides makes this a substring match; an empty word matches every verse with
    // non-null text, and a null word matches nothing.
    _stringBuilder.append(") WHERE verse.text LIKE '%' || ");
    _stringBuilder.append("?");
    // There is no ORDER BY, so which 100 matches are returned depends on SQLite's scan order, not
    // on relevance.
    _stringBuilder.append(" || '%' LIMIT 100");
    final String _sql = _stringBuilder.toString();
    // One slot for word plus one per hidden poet; the hidden poet slots come first because their
    // placeholders appear earlier in the SQL.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : hidePoets) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // word always takes the slot right after the last hidden poet id; with two hidden poets that
    // is slot 3.
    _argIndex = 1 + _inputSize;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item_1;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            // Unlike the letter searches, this query selects poem.id, so poemId is filled from the
            // row and is null only if that column is NULL.
            _item_1 = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item_1);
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
   * Same as the contains search with hidePoets, except word must match the start of the verse text
   * rather than appear anywhere in it.
   */
  @Override
  public Object searchVersesStart(final String word, final List<Integer> hidePoets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(");
    final int _inputSize = hidePoets.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The pattern here is word followed by %, with no leading wildcard, so only verses beginning
    // with word match.
    _stringBuilder.append(") WHERE verse.text LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' LIMIT 100");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : hidePoets) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in searchVerses, word takes slot n+1, after the n hidden poet slots.
    _argIndex = 1 + _inputSize;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          // Row mapping is identical to searchVerses, including the poemId read; at most 100 rows
          // come back.
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item_1;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            _item_1 = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item_1);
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
   * Substring search limited to one active poet. The poet test sits in the JOIN condition of an
   * inner join, so verses of any other poet are dropped entirely rather than kept with null poet
   * fields.
   */
  @Override
  public Object searchVerses(final String word, final int poetId,
      Continuation<? super List<VerseWithDetails>> continuation) {
    // The poet placeholder appears in the JOIN before the LIKE placeholder in WHERE, so in this
    // overload poetId is slot 1 and word is slot 2. That is the reverse of
    // getVerseByLetter(letter, poetId).
    final String _sql = "SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE verse.text LIKE '%' || ? || '%' LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // poetId goes to slot 1 because its ? is the first one in the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poetId);
    _argIndex = 2;
    // A null word makes the pattern NULL, so no verse matches and the list is empty.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          // At most 100 rows, each mapped exactly as in the hidePoets overload of searchVerses.
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            _item = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item);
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
   * Prefix search limited to one active poet; it binds in the same order as searchVerses(word,
   * poetId), poet first and then word.
   */
  @Override
  public Object searchVersesStart(final String word, final int poetId,
      Continuation<? super List<VerseWithDetails>> continuation) {
    // Only the LIKE pattern differs from the single-poet contains search: word followed by %
    // anchors the match at the start of the text.
    final String _sql = "SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE verse.text LIKE ? || '%' LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the poet id from the JOIN condition and slot 2 is the pattern in WHERE, following
    // their order in the SQL text.
    _statement.bindLong(_argIndex, poetId);
    _argIndex = 2;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfSecondText = CursorUtil.getColumnIndexOrThrow(_cursor, "secondText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfFirstPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "firstPosition");
          final int _cursorIndexOfSecondPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "secondPosition");
          // An unknown or inactive poet, or a word no verse starts with, gives an empty list
          // rather than null.
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VerseWithDetails _item;
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
            }
            final String _tmpSecondText;
            if (_cursor.isNull(_cursorIndexOfSecondText)) {
              _tmpSecondText = null;
            } else {
              _tmpSecondText = _cursor.getString(_cursorIndexOfSecondText);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Integer _tmpPoemId;
            if (_cursor.isNull(_cursorIndexOfPoemId)) {
              _tmpPoemId = null;
            } else {
              _tmpPoemId = _cursor.getInt(_cursorIndexOfPoemId);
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
            final Integer _tmpFirstPosition;
            if (_cursor.isNull(_cursorIndexOfFirstPosition)) {
              _tmpFirstPosition = null;
            } else {
              _tmpFirstPosition = _cursor.getInt(_cursorIndexOfFirstPosition);
            }
            final Integer _tmpSecondPosition;
            if (_cursor.isNull(_cursorIndexOfSecondPosition)) {
              _tmpSecondPosition = null;
            } else {
              _tmpSecondPosition = _cursor.getInt(_cursorIndexOfSecondPosition);
            }
            _item = new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,_tmpSecondText,_tmpFirstPosition,_tmpSecondPosition,_tmpPoemId);
            _result.add(_item);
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
   * Reports the type converter classes this DAO needs; the queries here read only ints and
   * strings, so it returns an immutable empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

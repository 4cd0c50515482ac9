/*
 * Runs the poem queries against the Room database passed to the constructor and turns each cursor
 * row into the model its method returns. Each suspend method hands a Callable and a cancellation
 * signal to CoroutinesRoom.execute. getPoemsWithTextVerses instead wraps its Callable in a Flow
 * that runs again when poem or verse rows change. The four searches share __searchPoems and the
 * three single-number reads share __queryInt. Each one-shot read closes its cursor and releases
 * its statement in a finally block, and getPoemWithVerses reads its two queries inside one
 * transaction.
 */
package air.com.arsnetworks.poems.data.local.main.daos;

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem;
import air.com.arsnetworks.poems.data.local.main.entities.Poem;
import air.com.arsnetworks.poems.data.local.main.entities.Verse;
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses;
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse;
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles;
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

import kotlinx.coroutines.flow.Flow;

public final class PoemDao_Impl implements PoemDao {
  private final RoomDatabase __db;

  /**
   * Only the database is kept; each method acquires and binds its own statement when it is called.
   */
  public PoemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Flow<List<PoemAndFirstVerse>> getPoemsWithTextVerses(final int catId) {
    final String _sql = "SELECT poem.id, poem.title, (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS text FROM poem WHERE poem.cat_id = ? ORDER BY poem.id";
    // acquire sizes the statement for one argument, and the pooled statement must be released
    // after use so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    // The table names are what Room watches: any write to poem or verse runs call() again on the
    // same bound statement and emits a fresh list. For example, a new first verse changes the text
    // shown for its poem. The false flag runs each read outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"poem", "verse"}, new Callable<List<PoemAndFirstVerse>>() {
      @Override
      public List<PoemAndFirstVerse> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow looks columns up by name and throws if a name is missing, so
          // these names must match the column names and AS aliases in the SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          // getCount sizes the list to the row count up front.
          final List<PoemAndFirstVerse> _result = new ArrayList<PoemAndFirstVerse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PoemAndFirstVerse _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item = new PoemAndFirstVerse(_tmpId,_tmpTitle,_tmpText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the bound statement is kept because later
          // emissions reuse it.
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is finalized, since every emission
      // of the Flow runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getPoemWithVerses(final int poemId,
      Continuation<? super PoemAndVerses> continuation) {
    // The poem row is read first; its verses follow in a second query, in vorder order. An unknown
    // poem id gives null.
    final String _sql = "SELECT * FROM poem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The true flag tells CoroutinesRoom that the Callable opens a transaction. The explicit begin
    // and end below then cover both queries, so the poem and its verses come from one consistent
    // state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<PoemAndVerses>() {
      @Override
      public PoemAndVerses call() throws Exception {
        // The transaction begins before the first query. endTransaction in the finally ends it
        // even when a read throws, and it rolls back unless setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          final Poem _poem;
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCatId = CursorUtil.getColumnIndexOrThrow(_cursor, "cat_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            // Only the first row is read; moveToFirst is false for an unknown poemId, which leaves
            // _poem null and skips the verse query.
            if(_cursor.moveToFirst()) {
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpCatId;
              if (_cursor.isNull(_cursorIndexOfCatId)) {
                _tmpCatId = null;
              } else {
                _tmpCatId = _cursor.getInt(_cursorIndexOfCatId);
              }
              final String _tmpTitle;
              if (_cursor.isNull(_cursorIndexOfTitle)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _poem = new Poem(_tmpId,_tmpCatId,_tmpTitle);
            } else {
              _poem = null;
            }
          } finally {
            _cursor.close();
            // The poem statement is released here, before the verse query, because it is not used
            // again.
            _statement.release();
          }
          final PoemAndVerses _result;
          if (_poem != null) {
            // poemId is bound again instead of the row's id; for a found poem both are equal
            // because the first query filtered on that id.
            final RoomSQLiteQuery _statementVerses = RoomSQLiteQuery.acquire("SELECT * FROM verse WHERE poem_id = ? ORDER BY vorder", 1);
            _statementVerses.bindLong(1, poemId);
            final Cursor _cursorVerses = DBUtil.query(__db, _statementVerses, false, null);
            try {
              final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursorVerses, "id");
              final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursorVerses, "poem_id");
              final int _cursorIndexOfVorder = CursorUtil.getColumnIndexOrThrow(_cursorVerses, "vorder");
              final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursorVerses, "position");
              final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursorVerses, "text");
              // The verse rows are mapped in the order id, poem_id, vorder, position, text, and
              // each nullable column reads as null instead of a number.
              final List<Verse> _verses = new ArrayList<Verse>(_cursorVerses.getCount());
              while (_cursorVerses.moveToNext()) {
                final int _tmpId;
                _tmpId = _cursorVerses.getInt(_cursorIndexOfId);
                final Integer _tmpPoemId;
                if (_cursorVerses.isNull(_cursorIndexOfPoemId)) {
                  _tmpPoemId = null;
                } else {
                  _tmpPoemId = _cursorVerses.getInt(_cursorIndexOfPoemId);
                }
                final Integer _tmpVorder;
                if (_cursorVerses.isNull(_cursorIndexOfVorder)) {
                  _tmpVorder = null;
                } else {
                  _tmpVorder = _cursorVerses.getInt(_cursorIndexOfVorder);
                }
                final Integer _tmpPosition;
                if (_cursorVerses.isNull(_cursorIndexOfPosition)) {
                  _tmpPosition = null;
                } else {
                  _tmpPosition = _cursorVerses.getInt(_cursorIndexOfPosition);
                }
                final String _tmpText;
                if (_cursorVerses.isNull(_cursorIndexOfText)) {
                  _tmpText = null;
                } else {
                  _tmpText = _cursorVerses.getString(_cursorIndexOfText);
                }
                _verses.add(new Verse(_tmpId,_tmpPoemId,_tmpVorder,_tmpPosition,_tmpText));
              }
              // A poem with no verses still yields a PoemAndVerses, holding an empty list.
              _result = new PoemAndVerses(_poem, _verses);
            } finally {
              _cursorVerses.close();
              _statementVerses.release();
            }
          } else {
            _result = null;
          }
          // This is reached only after both reads finish, so an exception in either one leaves the
          // transaction unmarked.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPoemWithDetails(final int poemId,
      Continuation<? super FavoritePoem> continuation) {
    // The poet is matched through the category's poet_id or through poet.cat_id, as in
    // VerseDao_Impl; only the first row is read, and an unknown poem id gives null.
    final String _sql = "SELECT poem.id AS poemId, poet.id AS poetId, poet.name AS poet, poet.poet_name AS image, poem.title AS poem, (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstVerse FROM poem LEFT JOIN cat ON cat.id = poem.cat_id LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // This is a single statement, so it runs without a transaction; the finally below closes the
    // cursor and releases the statement after the one read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FavoritePoem>() {
      @Override
      public FavoritePoem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoetId = CursorUtil.getColumnIndexOrThrow(_cursor, "poetId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final int _cursorIndexOfFirstVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "firstVerse");
          final FavoritePoem _result;
          // With LIMIT 1 and no ORDER BY, when the OR join matches two poets, SQLite decides which
          // poet the single row carries.
          if(_cursor.moveToFirst()) {
            final int _tmpPoemId;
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
            final String _tmpFirstVerse;
            if (_cursor.isNull(_cursorIndexOfFirstVerse)) {
              _tmpFirstVerse = null;
            } else {
              _tmpFirstVerse = _cursor.getString(_cursorIndexOfFirstVerse);
            }
            // The constructor order is poemId, poetId, poet, image, poem, firstVerse; poetId stays
            // null when no poet matched the LEFT JOIN.
            _result = new FavoritePoem(_tmpPoemId,_tmpPoetId,_tmpPoet,_tmpImage,_tmpPoem,_tmpFirstVerse);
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
  public Object searchPoems(final String word, final int poetId,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final String _sql = "SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE poem.title LIKE '%' || ? || '%' LIMIT 100";
    // poetId is passed as a one-element list, so __searchPoems binds it to slot 1 and the word to
    // slot 2, matching their order in the SQL.
    return __searchPoems(_sql, word, Collections.singletonList(poetId), continuation);
  }

  @Override
  public Object searchPoems(final String word, final List<Integer> hidePoets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    // The NOT IN list is built at call time with one ? per hidden poet. For hidePoets [3, 7] the
    // SQL reads NOT IN(?,?): three slots are acquired, 3 and 7 go to slots 1 and 2, and word goes
    // to slot 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(");
    // The placeholder count must equal hidePoets.size(), because __searchPoems acquires 1 + size
    // slots and binds each id in turn.
    StringUtil.appendPlaceholders(_stringBuilder, hidePoets.size());
    _stringBuilder.append(") WHERE poem.title LIKE '%' || ? || '%' LIMIT 100");
    return __searchPoems(_stringBuilder.toString(), word, hidePoets, continuation);
  }

  @Override
  public Object searchPoemsStart(final String word, final int poetId,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final String _sql = "SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = ? WHERE poem.title LIKE ? || '%' LIMIT 100";
    // Same binding as the single-poet substring search; only the pattern differs, with no leading
    // %, so the title must begin with word.
    return __searchPoems(_sql, word, Collections.singletonList(poetId), continuation);
  }

  @Override
  public Object searchPoemsStart(final String word, final List<Integer> hidePoets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(");
    // Same placeholder building as the hidden-poet substring search, followed by the prefix
    // pattern.
    StringUtil.appendPlaceholders(_stringBuilder, hidePoets.size());
    _stringBuilder.append(") WHERE poem.title LIKE ? || '%' LIMIT 100");
    return __searchPoems(_stringBuilder.toString(), word, hidePoets, continuation);
  }

  /**
   * Runs one of the four poem searches. The poet id (or the hidden poet ids) come first in the SQL
   * text, so they take the first slots and the word takes the last one. A hit carries the poem's
   * first verse as firstText and no second line.
   */
  private Object __searchPoems(final String _sql, final String word, final List<Integer> poets,
      Continuation<? super List<VerseWithDetails>> continuation) {
    // One slot per poet id plus one for the word, which equals the number of ? in every SQL text
    // the four callers build.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1 + poets.size());
    int _argIndex = 1;
    // The ids are bound in list order before the word, because each caller's SQL puts the poet
    // clause before the LIKE.
    for (Integer _item : poets) {
      // A null id binds SQL NULL. In a NOT IN list, a NULL makes the test NULL for every poet not
      // listed, and those rows are dropped.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // A null word binds NULL, and concatenating NULL into the pattern gives NULL, so LIKE matches
    // no title and the list is empty. Any % or _ inside word acts as a LIKE wildcard.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Unlike the Flow query, each search releases its statement in the finally below after its
    // single read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VerseWithDetails>>() {
      @Override
      public List<VerseWithDetails> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirstText = CursorUtil.getColumnIndexOrThrow(_cursor, "firstText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPoemId = CursorUtil.getColumnIndexOrThrow(_cursor, "poemId");
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final List<VerseWithDetails> _result = new ArrayList<VerseWithDetails>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFirstText;
            if (_cursor.isNull(_cursorIndexOfFirstText)) {
              _tmpFirstText = null;
            } else {
              _tmpFirstText = _cursor.getString(_cursorIndexOfFirstText);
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
            // The three nulls fill the slots between firstText and poemId for which a poem search
            // has no values.
            _result.add(new VerseWithDetails(_tmpPoet,_tmpTitle,_tmpImage,_tmpFirstText,null,null,null,_tmpPoemId));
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
  public Object countPoem(final int poemId, final int catId,
      Continuation<? super Integer> continuation) {
    // COUNT(*) always returns exactly one non-null row, so __queryInt never yields null here; the
    // result is 0 or more.
    final String _sql = "SELECT COUNT(*) FROM poem WHERE id = ? AND cat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, poemId);
    _statement.bindLong(2, catId);
    return __queryInt(_statement, continuation);
  }

  @Override
  public Object getPoemDetailTitles(final int poemId,
      Continuation<? super PoemDetailTitles> continuation) {
    // parentCategory is the category above the poem's category; each part is null where the chain
    // ends.
    final String _sql = "SELECT poet.name AS poet, parent.text AS parentCategory, cat.text AS category, poem.title AS poem FROM poem LEFT JOIN cat ON cat.id = poem.cat_id LEFT JOIN cat AS parent ON parent.id = cat.parent_id LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, poemId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PoemDetailTitles>() {
      @Override
      public PoemDetailTitles call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPoet = CursorUtil.getColumnIndexOrThrow(_cursor, "poet");
          // The names looked up here are the AS aliases in the SQL, not table column names.
          final int _cursorIndexOfParentCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCategory");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPoem = CursorUtil.getColumnIndexOrThrow(_cursor, "poem");
          final PoemDetailTitles _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPoet;
            if (_cursor.isNull(_cursorIndexOfPoet)) {
              _tmpPoet = null;
            } else {
              _tmpPoet = _cursor.getString(_cursorIndexOfPoet);
            }
            final String _tmpParentCategory;
            if (_cursor.isNull(_cursorIndexOfParentCategory)) {
              _tmpParentCategory = null;
            } else {
              _tmpParentCategory = _cursor.getString(_cursorIndexOfParentCategory);
            }
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final String _tmpPoem;
            if (_cursor.isNull(_cursorIndexOfPoem)) {
              _tmpPoem = null;
            } else {
              _tmpPoem = _cursor.getString(_cursorIndexOfPoem);
            }
            _result = new PoemDetailTitles(_tmpPoet,_tmpParentCategory,_tmpCategory,_tmpPoem);
          } else {
            // There is no row only when poemId matches no poem, because LEFT JOINs never drop the
            // poem row.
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
  public Object getCategoryId(final int poemId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT cat_id FROM poem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, poemId);
    // __queryInt yields null both for an unknown poemId and for a poem whose cat_id is null.
    return __queryInt(_statement, continuation);
  }

  @Override
  public Object getPoemsIdList(final int catId, Continuation<? super List<Integer>> continuation) {
    // Same order as getPoemsWithTextVerses, so a pager position matches the list position.
    final String _sql = "SELECT id FROM poem WHERE cat_id = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, catId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // getInt(0) reads the only selected column, id, so no name lookup is needed.
            _result.add(_cursor.getInt(0));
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
  public Object getPoemsCount(final int catId, Continuation<? super Integer> continuation) {
    final String _sql = "SELECT COUNT(*) FROM poem WHERE cat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, catId);
    // Like countPoem, COUNT(*) gives one row, so an unknown or empty catId yields 0, not null.
    return __queryInt(_statement, continuation);
  }

  /**
   * Reads the first column of the first row; null when there is no row or the value is null.
   */
  private Object __queryInt(final RoomSQLiteQuery _statement,
      Continuation<? super Integer> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // moveToFirst is false on an empty result, and the isNull check keeps a SQL NULL from
          // being read as a number.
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

  /**
   * No type converters are needed, because every mapped column is an int, Integer or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Declares Room suspend queries that read verses joined with their poem, cat and poet rows. Most
 * of them return a verse with a partner line found by a self join on alias vb, chosen from
 * verse.position. The letter and daily-poem queries pair positions 0, 2 and 4 with the next id in
 * the same poem. The search queries pair 0 and 2 with the next id and 1 and 3 with the previous
 * one, without checking the poem. Letter and search queries keep only poets whose active is NULL
 * and come in two forms each, one excluding the hidePoets ids and one limited to a single poetId;
 * the daily-poem queries return one random non-empty verse or null, from poets with push = 1 or
 * from poetsIds, with hidePoets always excluded.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import androidx.room.Dao
import androidx.room.Query

@Dao
interface VerseDao {
    /**
     * Has no ORDER BY, so verses come back in whatever order SQLite reads them; an unknown poemId
     * gives an empty list.
     */
    @Query("SELECT * FROM verse WHERE poem_id = :poemId")
    suspend fun getVerses(poemId: Int): List<Verse>

    /**
     * Null when no verse has this id.
     */
    @Query("SELECT poet.id as poet_id, poem.cat_id as cat_id, cat.parent_id as parent_cat_id, poem.id as poem_id, verse.id as verse_id FROM verse LEFT JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id AND cat.parent_id != 0 LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE verse.id = :verseId")
    suspend fun getBookmarkIds(verseId: Int): Bookmark?

    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(:hidePoets) WHERE verse.text LIKE :letter || '%' AND verse.position IN(-1,0,2,4) ORDER BY RANDOM() LIMIT 500")
    suspend fun getVerseByLetter(letter: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Same as the hidePoets overload but limited to one poet. Example: verse id 40 at position 2
     * pairs with id 41 when both belong to the same poem, while a position -1 verse gets NULL
     * secondText and secondPosition. The prefix is matched with LIKE, so % or _ in letter act as
     * wildcards. At most 500 rows come back, in random order.
     */
    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL WHERE verse.text LIKE :letter || '%' AND verse.position IN(-1,0,2,4) AND poet.id = :poetId ORDER BY RANDOM() LIMIT 500")
    suspend fun getVerseByLetter(letter: String, poetId: Int): List<VerseWithDetails>

    /**
     * Null when no poet qualifies.
     */
    @Query("SELECT poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, verse.text as firstVerse, vb.text as secondVerse FROM verse LEFT JOIN verse AS vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poet.push = 1 AND verse.position IN(-1,0,2,4) AND verse.text !='' AND poet.id NOT IN(:hidePoets) ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomDailyPoem(hidePoets: List<Int>): DailyPoem?

    @Query("SELECT poet.id as poetId, poet.name as poet, poet.poet_name as image, cat.text as cat, poem.title as poem, poem.id as poemId, verse.text as firstVerse, vb.text as secondVerse FROM verse LEFT JOIN verse AS vb ON vb.id = (CASE WHEN verse.position IN(0,2,4) THEN verse.id + 1 ELSE -1 END) AND vb.poem_id = verse.poem_id JOIN poem ON poem.id = verse.poem_id LEFT JOIN cat ON cat.id = poem.cat_id JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poet.id IN(:poetsIds) AND poet.id NOT IN(:hidePoets) AND verse.position IN(-1,0,2,4) AND verse.text !='' ORDER BY RANDOM() LIMIT 1")
    suspend fun getRandomDailyPoemByIds(poetsIds: List<Int>, hidePoets: List<Int>): DailyPoem?

    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(:hidePoets) WHERE verse.text LIKE '%' || :word || '%' LIMIT 100")
    suspend fun searchVerses(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Starts-with form: :word || '%' anchors the match at the start of the line, while
     * searchVerses puts % on both sides of word. A hit at position 1 pairs with the line before
     * it, at id - 1. Results have no ORDER BY and stop at 100 rows.
     */
    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(:hidePoets) WHERE verse.text LIKE :word || '%' LIMIT 100")
    suspend fun searchVersesStart(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Contains-search within one poet; the hidePoets list plays no part here.
     */
    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = :poetId WHERE verse.text LIKE '%' || :word || '%' LIMIT 100")
    suspend fun searchVerses(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Starts-with search within one poet; as in the other searches, a line at position 4 gets no
     * partner.
     */
    @Query("SELECT verse.text as firstText, vb.text as secondText, poem.title, poem.id as poemId, poet.name as poet, poet.poet_name as image, verse.position as firstPosition, vb.position as secondPosition FROM verse LEFT JOIN verse as vb ON vb.id = (CASE WHEN verse.position IN(0,2) THEN verse.id + 1 WHEN verse.position IN(1,3) THEN verse.id - 1 ELSE -1 END) JOIN poem ON verse.poem_id = poem.id JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = :poetId WHERE verse.text LIKE :word || '%' LIMIT 100")
    suspend fun searchVersesStart(word: String, poetId: Int): List<VerseWithDetails>
}

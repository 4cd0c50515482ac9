/*
 * Declares the poem queries run against the main database: a category's poems with their first
 * verse, one poem with its verses or with its poet and category titles, title searches, and id and
 * count lookups by category. Several queries fetch a poem's first verse with the same subquery,
 * which takes the verse with the lowest vorder. The searches come in pairs, one for a single poet
 * and one over every poet outside a hidden list, and each covers only poets whose active column is
 * null. The implementing class binds the arguments in the order they appear in each SQL text.
 */
package air.com.arsnetworks.poems.data.local.main.daos

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/**
 * getPoemsWithTextVerses returns a Flow that runs its query again when the watched tables change;
 * the other methods are suspend calls that read once.
 */
@Dao
interface PoemDao {
    /**
     * Returns catId's poems in id order, with text set to the verse of lowest vorder; a poem with
     * no verse gets a null text, because the scalar subquery finds no row.
     */
    @Query("SELECT poem.id, poem.title, (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS text FROM poem WHERE poem.cat_id = :catId ORDER BY poem.id")
    fun getPoemsWithTextVerses(catId: Int): Flow<List<PoemAndFirstVerse>>

    /**
     * The poem row, then its verses in vorder order.
     */
    @Transaction
    @Query("SELECT * FROM poem WHERE id = :poemId")
    suspend fun getPoemWithVerses(poemId: Int): PoemAndVerses

    /**
     * The LEFT JOINs keep the poem row when no category or poet matches, which leaves poetId, poet
     * and image null. The poet is matched either through cat.poet_id or through poet.cat_id equal
     * to the poem's category.
     */
    @Query("SELECT poem.id AS poemId, poet.id AS poetId, poet.name AS poet, poet.poet_name AS image, poem.title AS poem, (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstVerse FROM poem LEFT JOIN cat ON cat.id = poem.cat_id LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = :poemId LIMIT 1")
    suspend fun getPoemWithDetails(poemId: Int): FavoritePoem

    /**
     * Substring match on the title for poet poetId only: the word "rose" matches "Wild rose song".
     * Returns at most 100 rows, and with no ORDER BY their order is left to SQLite.
     */
    @Query("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = :poetId WHERE poem.title LIKE '%' || :word || '%' LIMIT 100")
    suspend fun searchPoems(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Same substring match over every poet whose id is not in hidePoets. Because these are inner
     * joins, a poem whose category has no matching active poet drops out.
     */
    @Query("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(:hidePoets) WHERE poem.title LIKE '%' || :word || '%' LIMIT 100")
    suspend fun searchPoems(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Prefix match, because only a trailing % is added: "Ro" matches "Rose song" but not "Wild
     * rose".
     */
    @Query("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id = :poetId WHERE poem.title LIKE :word || '%' LIMIT 100")
    suspend fun searchPoemsStart(word: String, poetId: Int): List<VerseWithDetails>

    /**
     * Prefix match over every poet outside hidePoets, with the same joins, active check and
     * 100-row cap as the other searches.
     */
    @Query("SELECT (SELECT verse.text FROM verse WHERE verse.poem_id = poem.id ORDER BY verse.vorder LIMIT 1) AS firstText, poem.title, poem.id AS poemId, poet.name AS poet, poet.poet_name AS image FROM poem JOIN cat ON poem.cat_id = cat.id JOIN poet ON cat.poet_id = poet.id AND poet.active IS NULL AND poet.id NOT IN(:hidePoets) WHERE poem.title LIKE :word || '%' LIMIT 100")
    suspend fun searchPoemsStart(word: String, hidePoets: List<Int>): List<VerseWithDetails>

    /**
     * Counts rows that have both this id and this category; 0 means the poem is not in catId.
     */
    @Query("SELECT COUNT(*) FROM poem WHERE id = :poemId AND cat_id = :catId")
    suspend fun countPoem(poemId: Int, catId: Int): Int

    /**
     * The parent alias is a second join on cat through cat.parent_id, so parentCategory is one
     * level above the poem's own category.
     */
    @Query("SELECT poet.name AS poet, parent.text AS parentCategory, cat.text AS category, poem.title AS poem FROM poem LEFT JOIN cat ON cat.id = poem.cat_id LEFT JOIN cat AS parent ON parent.id = cat.parent_id LEFT JOIN poet ON poet.id = cat.poet_id OR poet.cat_id = poem.cat_id WHERE poem.id = :poemId LIMIT 1")
    suspend fun getPoemDetailTitles(poemId: Int): PoemDetailTitles

    @Query("SELECT cat_id FROM poem WHERE id = :poemId")
    suspend fun getCategoryId(poemId: Int): Int

    @Query("SELECT id FROM poem WHERE cat_id = :catId ORDER BY id")
    suspend fun getPoemsIdList(catId: Int): List<Int>

    /**
     * Returns 0 for an empty or unknown catId, since COUNT(*) always yields a row.
     */
    @Query("SELECT COUNT(*) FROM poem WHERE cat_id = :catId")
    suspend fun getPoemsCount(catId: Int): Int
}

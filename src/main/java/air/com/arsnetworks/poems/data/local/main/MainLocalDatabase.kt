/*
 * Wraps the injected MainDatabase and hands its DAO queries to callers, mostly as one-line
 * delegations that return suspend results or Flows. The search methods choose a DAO query from the
 * SearchType and pass the user's word through DataUtils.encodeData first, so the query receives
 * the word in that encoded form. A few methods combine steps: getPoemsIdList resolves a poem's
 * category before listing that category's poems, and getCategoriesWithOther appends an extra entry
 * to a category list.
 */
package air.com.arsnetworks.poems.data.local.main

import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Counter
import air.com.arsnetworks.poems.data.local.main.entities.Omen
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.relations.CatAndCount
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoemAndVerses
import air.com.arsnetworks.poems.data.local.main.entities.relations.PoetAndCats
import air.com.arsnetworks.poems.data.local.main.models.PoemAndFirstVerse
import air.com.arsnetworks.poems.data.local.main.models.PoemDetailTitles
import air.com.arsnetworks.poems.data.local.main.models.VerseWithDetails
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.enums.SearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MainLocalDatabase @Inject constructor(private val db: MainDatabase) {
    // poem and verses
    fun getPoemsWithTextVerses(catId: Int): Flow<List<PoemAndFirstVerse>> =
        db.poemDao().getPoemsWithTextVerses(catId)

    //single
    suspend fun getPoemWithVerses(poemId: Int): PoemAndVerses =
        db.poemDao().getPoemWithVerses(poemId)

    suspend fun getPoemWithDetails(poemId: Int): FavoritePoem =
        db.poemDao().getPoemWithDetails(poemId)

    suspend fun getCategories(catId: Int): List<Cat> = db.categoriesDao().getCategories(catId)

    /**
     * Returns true only when the sub-category count query returns more than zero.
     */
    suspend fun hasSubCategory(catId: Int): Boolean =
        db.categoriesDao().getSubCategoriesCount(catId) > 0

    suspend fun getBookmark(verseId: Int): Bookmark? = db.verseDao().getBookmarkIds(verseId)

    /**
     * When poetsIds is null or empty, the random pick covers every poet except those in hidePoets.
     * Otherwise it is limited to poetsIds, still excluding hidePoets. The DAO's nullable result is
     * passed through unchanged.
     */
    suspend fun createDailyPoem(poetsIds: List<Int>?, hidePoets: List<Int>): DailyPoem? =
        if (poetsIds.isNullOrEmpty())
            db.verseDao().getRandomDailyPoem(hidePoets)
        else
            db.verseDao().getRandomDailyPoemByIds(poetsIds, hidePoets)


    suspend fun getVerseByLetter(
        letter: String, hidePoets: List<Int>
    ): List<VerseWithDetails> = db.verseDao().getVerseByLetter(letter, hidePoets)

    suspend fun getVerseByLetter(letter: String, poetId: Int): List<VerseWithDetails> =
        db.verseDao().getVerseByLetter(letter, poetId)

    /**
     * PART encodes the bare word. ALL adds one space on each side before encoding, so "gol"
     * becomes " gol " and the searched text must contain those spaces. START uses a separate DAO
     * query.
     */
    suspend fun searchVerses(
        word: String, hidePoets: List<Int>, type: SearchType
    ): List<VerseWithDetails> = when (type) {
        SearchType.PART -> db.verseDao().searchVerses(DataUtils.encodeData(word), hidePoets)
        SearchType.ALL -> db.verseDao().searchVerses(DataUtils.encodeData(" $word "), hidePoets)
        SearchType.START -> db.verseDao().searchVersesStart(DataUtils.encodeData(word), hidePoets)
    }

    /**
     * Uses the same three-way choice as the hidePoets overload, but limits results to one poetId
     * instead of excluding a list of poets.
     */
    suspend fun searchVerses(
        word: String, poetId: Int, type: SearchType
    ): List<VerseWithDetails> = when (type) {
        SearchType.PART -> db.verseDao().searchVerses(DataUtils.encodeData(word), poetId)
        SearchType.ALL -> db.verseDao().searchVerses(DataUtils.encodeData(" $word "), poetId)
        SearchType.START -> db.verseDao().searchVersesStart(DataUtils.encodeData(word), poetId)
    }

    /**
     * Applies the same PART, ALL and START handling to poem queries for a single poet.
     */
    suspend fun searchPoems(
        word: String, poetId: Int, type: SearchType
    ): List<VerseWithDetails> = when (type) {
        SearchType.PART -> db.poemDao().searchPoems(DataUtils.encodeData(word), poetId)
        SearchType.ALL -> db.poemDao().searchPoems(DataUtils.encodeData(" $word "), poetId)
        SearchType.START -> db.poemDao().searchPoemsStart(DataUtils.encodeData(word), poetId)
    }

    /**
     * This overload applies the same handling to poem queries, excluding the poets in hidePoets.
     */
    suspend fun searchPoems(
        word: String, hidePoets: List<Int>, type: SearchType
    ): List<VerseWithDetails> = when (type) {
        SearchType.PART -> db.poemDao().searchPoems(DataUtils.encodeData(word), hidePoets)
        SearchType.ALL -> db.poemDao().searchPoems(DataUtils.encodeData(" $word "), hidePoets)
        SearchType.START -> db.poemDao().searchPoemsStart(DataUtils.encodeData(word), hidePoets)
    }

    suspend fun takeOmen(): List<Omen> = db.omenDao().getOmen()

    suspend fun getPoetsIds(): List<Int> = db.poetDao().getPoetsIds()

    /**
     * Returns true when countPoem finds at least one row for this poem id and category id pair.
     */
    suspend fun isExist(poemId: Int, catId: Int): Boolean = db.poemDao().countPoem(
        poemId, catId
    ) > 0

    suspend fun getPoemDetailTitles(poemId: Int): PoemDetailTitles =
        db.poemDao().getPoemDetailTitles(poemId)

    suspend fun getCategoryId(poemId: Int): Int =
        db.poemDao().getCategoryId(poemId)

    /**
     * Runs two sequential queries. It first looks up the category of poemId, then lists the poem
     * ids stored under that category.
     */
    suspend fun getPoemsIdList(poemId: Int): List<Int> {
        val catId = getCategoryId(poemId)
        return db.poemDao().getPoemsIdList(catId)
    }

    /**
     * Returns the DAO Flows directly, without copying or transforming them.
     */
    fun getPoets(): Flow<List<PoetAndCats>> = db.poetDao().getPoetsWithCats()

    fun getNotificationPoets(): Flow<List<Poet>> = db.poetDao().getNotificationPoets()

    /**
     * Builds the category list with counts for catId. If poems sit directly under catId, it
     * appends an extra entry that reuses catId as its id, has null poetId and parentId, carries
     * encoded label text, and holds a Counter with -1 ids. For example, a poemsCount of 12 adds a
     * trailing entry counting 12, while a count of 0 adds nothing.
     */
    fun getCategoriesWithOther(catId: Int) = flow {
        val list = db.categoriesDao().getCatsWithCount(catId).toMutableList()
        val poemsCount = db.poemDao().getPoemsCount(catId)
        if (poemsCount > 0) list.add(
            CatAndCount(
                Cat(
                    id = catId,
                    poetId = null,
                    text = DataUtils.encodeData("\u0633\u0627\u06cc\u0631"),
                    parentId = null
                ), Counter(catId = -1, counting = poemsCount, id = -1)
            )
        )
        // Emits once, after both queries have finished, and then the flow completes.
        emit(list)
    }

    fun getPoet(poetId: Int): Flow<Poet> = db.poetDao().getPoet(poetId)
}

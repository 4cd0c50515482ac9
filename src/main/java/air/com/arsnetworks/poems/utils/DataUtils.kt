/*
 * Stateless helpers that shift stored text by 32 per character and flag BookmarkData items. They
 * also match category ids, turn favorites into notes, convert between px and sp, and highlight
 * search matches.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.models.BookmarkData
import air.com.arsnetworks.poems.data.local.main.models.CatIds

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan

import java.util.regex.Pattern

object DataUtils {

    // Stored text has every character shifted up by 32
    fun decodeData(data: String?) : String {
        // Null or empty input gives "". Otherwise each char drops by 32, so a stored 'a' (97)
        // reads back as 'A' (65).
        if (data.isNullOrEmpty()) return ""
        val builder = StringBuilder(data)
        for (i in 0 until data.length) {
            builder.setCharAt(i, builder[i] - 32)
        }
        return builder.toString()
    }

    /**
     * Inverse of decodeData: 'A' (65) becomes 'a' (97).
     */
    fun encodeData(data: String) : String {
        val builder = StringBuilder(data)
        for (i in 0 until data.length) {
            builder.setCharAt(i, builder[i] + 32)
        }
        return builder.toString()
    }

    /**
     * Mutates item and returns the same instance, so every holder of it sees the change. mapViews
     * works the same way.
     */
    fun <T> mapBookmark(item: BookmarkData<T>, bookmark: Boolean): BookmarkData<T> {
        item.isBookmark = bookmark
        return item
    }

    fun <T> mapViews(item: BookmarkData<T>, viewed: Boolean): BookmarkData<T> {
        item.isViewed = viewed
        return item
    }

    fun <T> mapToBookmarkData(items: List<T>): List<BookmarkData<T>> {
        // Every item is wrapped with false as the second argument.
        return items.map {
            BookmarkData(it, false)
        }
    }

    fun compareCatIds(bookmarks: List<CatIds>, catId: Int, isOther: Boolean): Boolean {
        return bookmarks.any {
            // A cat_id match always counts. A parent_cat_id match counts only when isOther is
            // false, so catId 5 against a row with parent 5 matches only if isOther is false.
            it.cat_id == catId || (it.parent_cat_id == catId && !isOther)
        }
    }

    /**
     * Poet and poem are stored shifted, so they are decoded here.
     */
    fun mapToNote(fav: FavoritePoem): Note {
        return Note(
            fav.poemId, fav.poetId, DataUtils.decodeData(fav.poet),
            fav.image, DataUtils.decodeData(fav.poem), ""
        )
    }

    fun pxToSp(context: Context, px: Float) : Float {
        // scaledDensity includes the font scale: at 2.0, 30 px gives 15 sp.
        return px / context.resources.displayMetrics.scaledDensity
    }

    fun spToPx(context: Context, sp: Float) : Float {
        return sp * context.resources.displayMetrics.scaledDensity
    }

    fun setHighlight(mText: String, word: String): SpannableStringBuilder {
        val mSpan = SpannableStringBuilder(mText)
        // Pattern.quote makes the search literal and case-insensitive. Each match gets a yellow
        // background and black text.
        val p = Pattern.compile(Pattern.quote(word), Pattern.CASE_INSENSITIVE)
        val m = p.matcher(mText)
            while (m.find()) {
                mSpan.setSpan(BackgroundColorSpan(Color.YELLOW), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                mSpan.setSpan(ForegroundColorSpan(Color.BLACK), m.start(), m.end(), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
        return mSpan
    }

}

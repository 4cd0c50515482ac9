/*
 * Checks that stored text is the input with its character codes raised by 32 and decodes back to
 * the input, with null decoding to an empty string, and that the current solar date shows today's
 * ICU Persian day and year.
 */
package air.com.arsnetworks.poems.utils

import com.ibm.icu.util.PersianCalendar
import com.ibm.icu.util.ULocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataUtilsTest {

    @Test
    fun storedTextIsShiftedBy32AndDecodesBack() {
        val text = "نظامی گنجوی"
        val stored = DataUtils.encodeData(text)
        assertEquals(text[0] + 32, stored[0])
        assertEquals(text, DataUtils.decodeData(stored))
        assertEquals("", DataUtils.decodeData(null))
    }

    @Test
    fun currentSolarDateHasTodaysPersianDayAndYear() {
        val persian = PersianCalendar(ULocale("fa_IR"))
        val date = SolarDate.getCurrentSolarDate()
        // Splitting on either delimiter makes the day the second token only when the date opens
        // with one word and ", ".
        val parts = date.split(", ", " ")
        assertEquals(persian.get(PersianCalendar.DAY_OF_MONTH).toString(), parts[1])
        assertTrue(date.endsWith(" " + persian.get(PersianCalendar.YEAR)))
    }
}

/*
 * Wraps one SharedPreferences instance in typed getters and setters, each tied to a fixed key from
 * the companion object. Every getter supplies its own default, so an unset key reads as that
 * value: the daily-notification and bookmark flags start true, the ad counter and change-list id
 * start at 0, and the ad interval falls back to AppConfig.adInterval. Setters write through
 * edit().apply(), which updates the in-memory values at once and saves to disk in the background,
 * so a read right after a write already sees the new value.
 */
package air.com.arsnetworks.poems.data.local.preference

import air.com.arsnetworks.poems.utils.AppConfig
import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Settings kept in the default SharedPreferences, the file the settings screen writes; the keys
 * KEY_KEEP_SCREEN_ON and KEY_LIGHT_MODE_ON are the settings screen's own switches.
 */
class AppPreference @Inject constructor(private val sharedPreference: SharedPreferences) {

    fun isActiveDailyNotification() = sharedPreference.getBoolean(DAILY_NOTIFICATION, true)

    fun changeDailyNotificationStatus(show: Boolean) =
        sharedPreference.edit().putBoolean(DAILY_NOTIFICATION, show).apply()

    fun isFirstRun() = sharedPreference.getBoolean(FIRST_RUN, true)

    fun setFirstRun(firstRun: Boolean) = sharedPreference.edit().putBoolean(FIRST_RUN, firstRun).apply()

    fun resetAdCounter() = sharedPreference.edit().putInt(AD_COUNTER, 0).apply()

    /**
     * Builds the new value from the stored one, so a counter at 2 becomes 3; resetAdCounter sets
     * it back to 0.
     */
    fun plusAdCounter() = sharedPreference.edit().putInt(AD_COUNTER, getAdCounter() + 1).apply()

    fun getAdCounter() = sharedPreference.getInt(AD_COUNTER, 0)

    fun getAdInterval() = sharedPreference.getInt(AD_INTERVAL, AppConfig.adInterval)

    fun setAdInterval(interval: Int) = sharedPreference.edit().putInt(AD_INTERVAL, interval).apply()

    /**
     * Reads true until something stores false under show_bookmark; this class has no setter for
     * it.
     */
    fun isActiveShowBookmark() = sharedPreference.getBoolean(SHOW_BOOKMARK, true)

    fun getLatestChangeListId() = sharedPreference.getInt(CHANGE_LIST_ID, 0)

    fun saveChangeListId(id: Int) = sharedPreference.edit().putInt(CHANGE_LIST_ID, id).apply()

    /**
     * Reads false until changeNotShowChangeList(true) is called.
     */
    fun isNotShowChangeList() = sharedPreference.getBoolean(NOT_SHOW_CHANGE_LIST, false)

    fun changeNotShowChangeList(notShow: Boolean) =
        sharedPreference.edit().putBoolean(NOT_SHOW_CHANGE_LIST, notShow).apply()

    fun isConfigLanguage() = sharedPreference.getBoolean(CONFIG_LANGUAGE, false)

    fun setConfigLanguage(isConfig: Boolean) =
        sharedPreference.edit().putBoolean(CONFIG_LANGUAGE, isConfig).apply()

    fun isScreenOn() = sharedPreference.getBoolean(KEEP_SCREEN_ON, false)

    /**
     * The theme is stored as the settings screen's light-mode switch, so dark is its inverse.
     */
    fun setTheme(isDark: Boolean) = sharedPreference.edit().putBoolean(LIGHT_MODE_ON, !isDark).apply()

    /**
     * With the key unset, getBoolean falls back to true for light mode, so a fresh install reads
     * as not dark.
     */
    fun isDarkTheme() = !sharedPreference.getBoolean(LIGHT_MODE_ON, true)

    /**
     * These strings are the keys stored on disk; renaming one leaves values saved under the old
     * key unread.
     */
    companion object {
        private const val KEEP_SCREEN_ON = "KEY_KEEP_SCREEN_ON"
        private const val LIGHT_MODE_ON = "KEY_LIGHT_MODE_ON"
        private const val DAILY_NOTIFICATION = "daily_notification"
        private const val FIRST_RUN = "first_run"
        private const val AD_COUNTER = "ad_counter"
        private const val AD_INTERVAL = "ad_interval"
        private const val SHOW_BOOKMARK = "show_bookmark"
        private const val CHANGE_LIST_ID = "change_list_id"
        private const val NOT_SHOW_CHANGE_LIST = "not_show_change_list"
        private const val CONFIG_LANGUAGE = "config_language"
    }
}

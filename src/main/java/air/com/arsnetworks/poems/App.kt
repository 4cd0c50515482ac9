/*
 * Runs once at process start. It enables MultiDex, then points the Parse SDK at a server taken
 * from the poems.parse.url system property, falling back to a built-in address. It then registers
 * this installation with extra fields and schedules the daily poem alarm.
 */
package air.com.arsnetworks.poems

import air.com.arsnetworks.poems.data.local.preference.AppPreference
import air.com.arsnetworks.poems.utils.DailyPoemAlarmManager
import android.content.Context
import androidx.multidex.MultiDex
import com.parse.Parse
import com.parse.ParseInstallation
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {

    @Inject
    lateinit var appPreference: AppPreference

    override fun onCreate() {
        // Hilt's generated base class injects appPreference here, so the field can only be read
        // after this call.
        super.onCreate()

        MultiDex.install(this)

        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId("YOUR_PARSE_APPLICATION_ID")
                .clientKey("YOUR_PARSE_CLIENT_KEY")
                .server(System.getProperty("poems.parse.url", "http://push.example:3000/nezami"))
                .build()
        )

        ParseInstallation.getCurrentInstallation().saveInBackground()
        val parseInstallation = ParseInstallation.getCurrentInstallation()
        // These fields are set after the first background save, so they reach the server through
        // the second save.
        parseInstallation.put("GCMSenderId", "default")
        parseInstallation.put("group", "poems")
        parseInstallation.saveInBackground()

        DailyPoemAlarmManager.setAlarmManagerForDailyPoem(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // The system calls attachBaseContext before onCreate.
        MultiDex.install(this)
    }
}

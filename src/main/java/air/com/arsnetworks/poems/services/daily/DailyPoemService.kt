/*
 * Foreground service that builds and shows one daily poem each time it is created. onCreate shows
 * a silent placeholder notification, then on an IO coroutine reads the selected poets, creates and
 * saves the poem, and switches to the main thread to display it. If daily notifications are
 * active, the placeholder is replaced by the poem notification and the service leaves foreground
 * but keeps it. Otherwise the notification is cancelled and the service stops itself. Both
 * notifications use id 1, so the second always replaces the first.
 */
package air.com.arsnetworks.poems.services.daily

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.ui.MainActivity
import air.com.arsnetworks.poems.utils.DataUtils
import air.com.arsnetworks.poems.utils.ViewUtils
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DailyPoemService : Hilt_DailyPoemService() {
    /**
     * Each channel id also serves as its user-visible channel name when the channel is created.
     */
    private val NOTIFICATION_CHANNEL_ID = "dailyPoems"
    private val ALERT_CHANNEL_ID = "alertNotification"
    private lateinit var notificationManager: NotificationManager
    private val scope = CoroutineScope(Dispatchers.IO)

    @Inject
    lateinit var repo: AppRepository

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        createAlertNotificationChannel()
        // The try covers only startForeground and the launch call, because launch returns before
        // its block runs; exceptions thrown later inside the coroutine are not caught here.
        try {
            // Uses id 1, the same id showPoem posts or cancels, so the placeholder never stays
            // beside the poem.
            startForeground(1, getAlertNotification())
            // The scope is cancelled in onDestroy, so the work never touches a destroyed service.
            scope.launch {
                val selectedPoetNotifyList = repo.getSelectedPoetsNotifyList()
                val dailyPoem = repo.createDailyPoem(selectedPoetNotifyList)
                repo.saveDailyPoem(dailyPoem = dailyPoem)
                // Notification work has to run on the main thread
                withContext(Dispatchers.Main) {
                    createDailyPoem(dailyPoem)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The work starts in onCreate, so start commands to an already running service do nothing, and
     * the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    /**
     * Runs on the main thread once the poem is saved; the poem channel is created just before its
     * first post.
     */
    internal fun createDailyPoem(dailyPoem: DailyPoem?) {
        createNotificationChannel()
        // The setting is read when the poem is ready, so its value at that moment decides between
        // showing the poem and stopping.
        showPoem(dailyPoem, repo.isActiveDailyNotification())
    }

    private fun showPoem(dailyPoem: DailyPoem?, showNotification: Boolean) {
        try {
            if (showNotification) {
                // Posting again with the same id swaps the placeholder for the poem;
                // stopForeground(false) then drops foreground status but keeps the notification,
                // and this branch does not call stopSelf.
                startForeground(1, getNotification(dailyPoem))
                stopForeground(false)
            } else {
                notificationManager.cancel(1)
                stopSelf()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Suppress("DEPRECATION")
    private fun getNotification(dailyPoem: DailyPoem?): Notification {
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        // A null poem gets a plain notification titled with the app name, with no tap action.
        if (dailyPoem == null) {
            builder.apply {
                setSmallIcon(R.drawable.ic_launcher)
                setContentTitle(resources.getString(R.string.app_name))
                setContentText(resources.getString(R.string.app_name))
                setAutoCancel(true)
            }
            return builder.build()
        }
        val views = createRemoteViews(dailyPoem)
        builder.apply {
            setSmallIcon(R.drawable.ic_launcher)
            // The custom RemoteViews replace the standard layout, and a tap opens MainActivity
            // through getActionIntent.
            setContent(views)
            setContentIntent(getActionIntent())
            setAutoCancel(true)
        }
        return builder.build()
    }

    private fun getActionIntent(): PendingIntent {
        // SINGLE_TOP lets an instance of MainActivity already on top receive this intent through
        // onNewIntent instead of stacking a new copy.
        val intent = Intent(this, MainActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.action = "DAILY_POEM_ACTION"
        }
        // Android 12 and later require a mutability flag; nothing fills in this intent, so it is
        // immutable.
        return PendingIntent.getActivity(
            this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    @Suppress("DEPRECATION")
    private fun getAlertNotification(): Notification {
        val builder = NotificationCompat.Builder(this, ALERT_CHANNEL_ID)
        builder.apply {
            setSmallIcon(R.drawable.ic_launcher)
            setContentTitle(resources.getString(R.string.daily_poem))
            setContentText(resources.getString(R.string.creating_daily_poem))
        }
        return builder.build()
    }

    private fun createNotificationChannel() {
        // Channels exist only from Android 8.0; on older versions NotificationCompat ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_ID, importance)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createAlertNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel =
                NotificationChannel(ALERT_CHANNEL_ID, ALERT_CHANNEL_ID, importance)
            // Clearing the sound and keeping low importance lets the placeholder appear without a
            // sound or heads-up popup.
            channel.setSound(null, null)
            channel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Poet name and first verse pass through DataUtils.decodeData, and the date is shown as
     * stored. The poet image is set only when present, looked up by its name lowercased with
     * Locale.ROOT so that the device locale cannot change the casing.
     */
    private fun createRemoteViews(dailyPoem: DailyPoem): RemoteViews {
        val views = RemoteViews(packageName, R.layout.notification_daily_poem_layout)
        views.setTextViewText(R.id.tv_poet, DataUtils.decodeData(dailyPoem.poet))
        views.setTextViewText(R.id.tv_date, dailyPoem.date)
        views.setTextViewText(R.id.tv_verse, DataUtils.decodeData(dailyPoem.firstVerse))
        dailyPoem.image?.let { views.setImageViewResource(R.id.iv_poet, ViewUtils.getImageFromDrawable(this, it.lowercase(Locale.ROOT))) }
        return views
    }
}

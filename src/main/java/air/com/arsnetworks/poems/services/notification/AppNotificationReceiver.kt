/*
 * Turns a Parse push broadcast into a system notification, unless the user has switched pushes off
 * in the default shared preferences. onPushReceive reads the JSON payload from the intent extras
 * and pulls out four string fields. showNotification maps the category field to a PendingIntent
 * that opens a URL, opens HTML, or opens MainActivity as an alert. getNotification then builds the
 * notification, and it is posted under a time-based id.
 */
package air.com.arsnetworks.poems.services.notification

import air.com.arsnetworks.poems.R
import air.com.arsnetworks.poems.ui.MainActivity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import com.parse.ParsePushBroadcastReceiver
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Receives and processes push notification from Parse server.
 */
class AppNotificationReceiver : ParsePushBroadcastReceiver() {

    override fun onPushReceive(context: Context, intent: Intent?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(context)
        // The default is true, so pushes are dropped only after the user has explicitly turned
        // this preference off.
        if(!prefs.getBoolean("notification_ads", true))
            return

        // A null intent or a missing extra both give null here, and the method logs and returns
        // without showing anything.
        val data = intent?.getStringExtra("com.parse.Data")
        if (data == null) {
            println("AppNotificationReceiver: Can not get push data from intent.")
            return
        } else {
            println("AppNotificationReceiver: Received push data: $data")
        }

        // If title, body, category or data is missing, getString throws, so nothing is posted. All
        // four fields are required, even for ALERT, which ignores data.
        try {
            val json = JSONObject(data)
            val title = json.getString("title")
            val alert = json.getString("body")
            val category = json.getString("category")
            val pushData = json.getString("data")

            showNotification(context, intent, title, alert, category, pushData)

        } catch (el: JSONException) {
            el.printStackTrace()
            println("Unexpected JSONException when receiving push data: $el")
        }

    }

    private fun showNotification(context: Context, intent: Intent?, title: String, alert: String, category: String, pushData: String) {
        // Locale.US keeps the uppercase mapping stable on every device locale, so "url" matches
        // URL. An unknown category gives a null intent, and the notification still appears but has
        // no tap action.
        val pendingIntent = when(category.toUpperCase(Locale.US)) {
            "URL" -> createUrlIntent(context, pushData)
            "HTML" -> createHtmlIntent(context, pushData)
            "ALERT" -> createModalAlertIntent(context)
            else -> null
        }


        val builder = getNotification(context, intent, pendingIntent, title, alert)

        try {
            // The id comes from the truncated current millis, so each push normally gets a new id
            // and does not replace an earlier notification.
            val id = System.currentTimeMillis().toInt()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(id, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Creates a new intent with a custom implicit intent.
     */
    private fun createUrlIntent(context: Context, url: String): PendingIntent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        return PendingIntent.getActivity(context, 0, intent, 0)
    }

    /**
     * Creates a new intent to view the provided data as html.
     */
    private fun createHtmlIntent(context: Context, html: String): PendingIntent? {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(Uri.parse(html), "text/html")

        return PendingIntent.getActivity(context, 0, intent, 0)
    }

    /**
     * Creates a new intent that opens MainActivity with the service alert action.
     */
    private fun createModalAlertIntent(context: Context): PendingIntent? {
        val intent = Intent(context, MainActivity::class.java)
        // SINGLE_TOP lets an existing MainActivity on top of the stack receive this intent instead
        // of a new instance being started.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = "SERVICE_ALERT_ACTION"

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent that was created with request
        // code 10.
        return PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun getNotification(context: Context, intent: Intent?, pendingIntent: PendingIntent?, title: String, alert: String): NotificationCompat.Builder {
        // From Android O on, the channel is created before the builder uses its id, with "default"
        // used if the id is null. Older versions ignore the channel id.
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = getNotificationChannel(context, intent)
            createNotificationChannel(context, channel)
            NotificationCompat.Builder(context, channel.id ?: "default")
        } else {
            NotificationCompat.Builder(context, "default")
        }

        builder.setContentTitle(title)
                .setContentText(alert)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)

        // For example, a 50-character body gets BigTextStyle so the full text shows when expanded,
        // while a 20-character body stays as a single line.
        if (alert.length > 38) {
            builder.setStyle(NotificationCompat.BigTextStyle()
                    .bigText(alert))
        }
        return builder
    }
}

package air.com.arsnetworks.poems.services.daily

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Receives the daily alarm; DailyPoemService goes foreground at once, so it is started as a
 * foreground service.
 */
class DailyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, Intent(context, DailyPoemService::class.java))
    }
}

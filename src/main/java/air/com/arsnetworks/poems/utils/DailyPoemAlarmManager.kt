/*
 * Schedules a daily broadcast to DailyReceiver at 07:00 local time through AlarmManager. Any
 * earlier alarm registered with the same PendingIntent is replaced.
 */
package air.com.arsnetworks.poems.utils

import air.com.arsnetworks.poems.services.daily.DailyReceiver

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import java.util.Calendar

object DailyPoemAlarmManager {

    fun setAlarmManagerForDailyPoem(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Request code 110 and the same receiver intent give an equal PendingIntent on every call,
        // which is what lets cancel find the earlier alarm.
        val dailyIntent = PendingIntent.getBroadcast(
            context,
            110,
            Intent(context, DailyReceiver::class.java),
            0
        )
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 7)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        // If 07:00 has already passed today, for example at 09:30, the first trigger moves to
        // tomorrow. Day 32 rolls into the next month.
        if (calendar.timeInMillis <= System.currentTimeMillis()) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar[Calendar.DAY_OF_MONTH] + 1)
        }
        alarmManager.cancel(dailyIntent)
        // Before KitKat the repeating alarm fires exactly. From KitKat on, the system may batch it
        // with other alarms.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY, dailyIntent
            )
        } else {
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                AlarmManager.INTERVAL_DAY, dailyIntent
            )
        }
    }

}

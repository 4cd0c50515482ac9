package air.com.arsnetworks.poems.data.local.extra.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A poet chosen for the daily poem notification.
 */
@Entity(tableName = "notification_poets")
data class NotificationPoet(@PrimaryKey val poetId: Int)

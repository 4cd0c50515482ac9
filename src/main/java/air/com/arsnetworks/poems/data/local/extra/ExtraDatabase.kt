/*
 * Room database holding nine entity tables at schema version 1, with no schema export. Room
 * implements it as ExtraDatabase_Impl. Each DAO accessor there creates its DAO lazily and then
 * returns that same object for the life of this database instance. DataModule provides the
 * database, and SingletonCImpl wraps it in DoubleCheck, so the app holds a single instance. The
 * DAOs reach their tables through that instance, which is why table changes must be made in the
 * entity classes and reflected in ExtraDatabase_Impl's create, drop and clear statements together.
 */
package air.com.arsnetworks.poems.data.local.extra

import air.com.arsnetworks.poems.data.local.extra.daos.BookmarkDao
import air.com.arsnetworks.poems.data.local.extra.daos.DailyPoemsDao
import air.com.arsnetworks.poems.data.local.extra.daos.ExtraDao
import air.com.arsnetworks.poems.data.local.extra.daos.FavoriteDao
import air.com.arsnetworks.poems.data.local.extra.daos.HideDao
import air.com.arsnetworks.poems.data.local.extra.daos.NoteDao
import air.com.arsnetworks.poems.data.local.extra.daos.NotificationDao
import air.com.arsnetworks.poems.data.local.extra.daos.SortDao
import air.com.arsnetworks.poems.data.local.extra.entities.Bookmark
import air.com.arsnetworks.poems.data.local.extra.entities.DailyPoem
import air.com.arsnetworks.poems.data.local.extra.entities.FavoritePoem
import air.com.arsnetworks.poems.data.local.extra.entities.HidePoet
import air.com.arsnetworks.poems.data.local.extra.entities.Note
import air.com.arsnetworks.poems.data.local.extra.entities.NotificationPoet
import air.com.arsnetworks.poems.data.local.extra.entities.PoemPosition
import air.com.arsnetworks.poems.data.local.extra.entities.SortPoet
import air.com.arsnetworks.poems.data.local.extra.entities.Viewed
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The user's own data: bookmarks, favourites, notes, viewed poems, daily poems, hidden poets, poet
 * sort and notification poets.
 */
@Database(
    entities = [Bookmark::class, DailyPoem::class, FavoritePoem::class, HidePoet::class, Note::class,
        NotificationPoet::class, PoemPosition::class, SortPoet::class, Viewed::class],
    version = 1,
    exportSchema = false
)
/**
 * Registered at database level, so every entity and DAO here may use Converters. That class stores
 * a list such as [3, 7] as the text "3,7", and empty text reads back as an empty list.
 */
@TypeConverters(Converters::class)
abstract class ExtraDatabase : RoomDatabase() {
    /**
     * Eight DAOs for nine tables. Each accessor returns one cached implementation per database
     * instance.
     */
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun extraDao(): ExtraDao
    abstract fun noteDao(): NoteDao
    abstract fun dailyPoemsDao(): DailyPoemsDao
    abstract fun hideDao(): HideDao
    abstract fun notificationDao(): NotificationDao
    abstract fun sortDao(): SortDao
}

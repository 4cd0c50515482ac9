/*
 * Declares the Room database over five tables (poets, categories, poems, verses and omens) and
 * exposes one DAO for each. The schema version comes from the build configuration, and with
 * exportSchema off no schema JSON is written at build time.
 */
package air.com.arsnetworks.poems.data.local.main

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.data.local.main.daos.CategoriesDao
import air.com.arsnetworks.poems.data.local.main.daos.OmenDao
import air.com.arsnetworks.poems.data.local.main.daos.PoemDao
import air.com.arsnetworks.poems.data.local.main.daos.PoetDao
import air.com.arsnetworks.poems.data.local.main.daos.VerseDao
import air.com.arsnetworks.poems.data.local.main.entities.Cat
import air.com.arsnetworks.poems.data.local.main.entities.Omen
import air.com.arsnetworks.poems.data.local.main.entities.Poem
import air.com.arsnetworks.poems.data.local.main.entities.Poet
import air.com.arsnetworks.poems.data.local.main.entities.Verse
import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The bundled poems database (assets database/Nezami.db), opened read-mostly through the DAOs.
 */
@Database(
    entities = [Poet::class, Cat::class, Poem::class, Verse::class, Omen::class],
    version = BuildConfig.DB_VERSION,
    exportSchema = false
)
abstract class MainDatabase : RoomDatabase() {
    /**
     * Room supplies each DAO through these abstract accessors, and the implementing class creates
     * each one lazily, once per database instance.
     */
    abstract fun poemDao(): PoemDao
    abstract fun categoriesDao(): CategoriesDao
    abstract fun verseDao(): VerseDao
    abstract fun omenDao(): OmenDao
    abstract fun poetDao(): PoetDao
}

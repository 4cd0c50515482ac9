/*
 * Dagger module that builds the app's two Room databases, wraps each in its local-database class,
 * and exposes the default shared preferences as AppPreference. Every provider is a singleton, so
 * all injections share one database instance per file and one preference wrapper.
 */
package air.com.arsnetworks.poems.di

import air.com.arsnetworks.poems.BuildConfig
import air.com.arsnetworks.poems.data.local.extra.ExtraDatabase
import air.com.arsnetworks.poems.data.local.extra.ExtraLocalDatabase
import air.com.arsnetworks.poems.data.local.main.MainDatabase
import air.com.arsnetworks.poems.data.local.main.MainLocalDatabase
import air.com.arsnetworks.poems.data.local.preference.AppPreference
import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataModule {
    @Singleton
    @Provides
    fun provideExtraDatabase(
        application: Application
    ): ExtraDatabase {
        // With destructive fallback, a schema version change that has no migration drops and
        // recreates this database, so its stored rows are lost.
        return Room.databaseBuilder(
            application,
            ExtraDatabase::class.java,
            "settings_database.db"
        ).fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideMainDatabase(
        application: Application
    ): MainDatabase {
        // On first open the file is copied from the bundled asset named by BuildConfig.DB_NAME; a
        // version change without a migration also rebuilds it destructively.
        return Room.databaseBuilder(
            application,
            MainDatabase::class.java,
            "app_database.db"
        ).createFromAsset("database/${BuildConfig.DB_NAME}").fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideAppLocalDatabase(mainDatabase: MainDatabase) = MainLocalDatabase(mainDatabase)

    @Singleton
    @Provides
    fun provideSettingsLocalDatabase(extraDatabase: ExtraDatabase) =
        ExtraLocalDatabase(extraDatabase)

    /**
     * Reads and writes the app's default SharedPreferences file, the same one androidx preference
     * screens use.
     */
    @Singleton
    @Provides
    fun provideAppPreference(application: Application) = AppPreference(
        sharedPreference = PreferenceManager.getDefaultSharedPreferences(application)
    )
}

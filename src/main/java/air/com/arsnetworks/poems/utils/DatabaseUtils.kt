package air.com.arsnetworks.poems.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import java.io.File

object DatabaseUtils {

    /**
     * Returns an empty list when the database file is missing or any read fails. Errors are only
     * printed.
     */
    fun getFavoritePoemId(context: Context, absolutePath: String, table: String, column: Int): MutableList<Int> {
        val list: MutableList<Int> = mutableListOf()
        // Prints to stdout, not Logcat.
        println("DatabaseUtils: ${context.getDatabasePath(absolutePath).exists()}")
        if (context.getDatabasePath(absolutePath).exists()) {
            try {
                val sqLiteReadOnlyDatabase: SQLiteDatabase =
                    SQLiteDatabase.openDatabase(
                        context.getDatabasePath(absolutePath).path,
                        null,
                        SQLiteDatabase.OPEN_READONLY
                    )
                // use closes the cursor and the database even when a read throws.
                sqLiteReadOnlyDatabase.use {
                    sqLiteReadOnlyDatabase.rawQuery("SELECT * from $table", null).use { cursor ->
                        // The column is read by position from SELECT *, so column depends on the
                        // table's column order.
                        if (cursor.moveToFirst()) {
                            do {
                                list.add(cursor.getInt(column))
                            } while (cursor.moveToNext())
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return list
    }

    /**
     * Null input does nothing. Directories are emptied first, then deleted like files. Exceptions
     * are swallowed.
     */
    fun deleteRecursive(fileOrDirectory: File?) {
        try {
            if (fileOrDirectory?.isDirectory == true) {
                // The contents go first, since only an empty directory can be deleted
                fileOrDirectory.listFiles()?.let { files ->
                    for (child in files) {
                        deleteRecursive(child)
                    }
                }
            }
            fileOrDirectory?.delete()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


}

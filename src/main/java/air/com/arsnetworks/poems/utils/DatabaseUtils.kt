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
                        absolutePath,
                        null,
                        SQLiteDatabase.OPEN_READONLY
                    )
                val cursor = sqLiteReadOnlyDatabase.rawQuery("SELECT * from $table", null)
                // The column is read by position from SELECT *, so column depends on the
                // table's column order.
                if (cursor.moveToFirst()) {
                    do {
                        list.add(cursor.getInt(column))
                    } while (cursor.moveToNext())
                }
                cursor.close()
                sqLiteReadOnlyDatabase.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return list
    }

    /**
     * Null input does nothing. Files are deleted and directories are recursed into. Exceptions are
     * swallowed.
     */
    fun deleteRecursive(fileOrDirectory: File?) {
        try {
            if (fileOrDirectory?.isDirectory == true) {
                // Only the contents are removed; the directory itself is kept
                fileOrDirectory.listFiles()?.let { files ->
                    for (child in files) {
                        deleteRecursive(child)
                    }
                }
            } else {
                fileOrDirectory?.delete()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


}

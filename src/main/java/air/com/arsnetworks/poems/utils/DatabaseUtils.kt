package air.com.arsnetworks.poems.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import java.io.File

object DatabaseUtils {

    /**
     * Returns an empty list when the database file is missing or any read fails. Errors are only
     * printed.
     */
    fun getFavoritePoemId(context: Context, dbName: String, tableName: String, columnIndex: Int): MutableList<Int> {
        val list: MutableList<Int> = mutableListOf()
        // Prints to stdout, not Logcat.
        println("DatabaseUtils: ${context.getDatabasePath(dbName).exists()}")
        if (context.getDatabasePath(dbName).exists()) {
            try {
                val sqLiteReadOnlyDatabase: SQLiteDatabase =
                    SQLiteDatabase.openDatabase(
                        dbName,
                        null,
                        SQLiteDatabase.OPEN_READONLY
                    )
                val cursor = sqLiteReadOnlyDatabase.rawQuery("SELECT * from $tableName", null)
                // The column is read by position from SELECT *, so columnIndex depends on the
                // table's column order.
                if (cursor.moveToFirst()) {
                    do {
                        list.add(cursor.getInt(columnIndex))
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

/*
 * Declares the Room queries for the notes table: saving a note with replace-on-conflict, streaming
 * notes for one poet or for all poets as a Flow, and a one-shot lookup by poem id that returns
 * null when nothing matches.
 */
package air.com.arsnetworks.poems.data.local.extra.daos

import air.com.arsnetworks.poems.data.local.extra.entities.Note
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNote(note: Note)

    @Query("SELECT * FROM notes WHERE poetId = :poetId")
    fun getNotes(poetId: Int): Flow<List<Note>>

    @Query("SELECT * FROM notes")
    fun getNotes(): Flow<List<Note>>

    @Query("SELECT * FROM notes WHERE poemId = :poemId")
    suspend fun getNote(poemId: Int): Note?
}

/*
 * Room entity for table verse, each row holding text plus vorder and position numbers for a
 * poem_id; all columns but id may be null.
 */
package air.com.arsnetworks.poems.data.local.main.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "verse",
    indices = [Index(value = ["poem_id"], name = "IND_VERSES_POEMID")]
)
/**
 * text is var while the other fields are val, so a loaded Verse can have its text replaced in
 * place.
 */
data class Verse(
                @PrimaryKey val id: Int
                , @ColumnInfo(name = "poem_id") val poemId: Int?
                , @ColumnInfo(name = "vorder") val vorder: Int?
                , val position: Int?
                , var text: String?)

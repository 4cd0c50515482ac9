package air.com.arsnetworks.poems.data.local.extra.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * The notes of one poet; the poet is the group title.
 */
class NotePoetGroup(val poet: String?, val notes: MutableList<NotePoem>) :
    ExpandableGroup<NotePoem>(poet, notes)

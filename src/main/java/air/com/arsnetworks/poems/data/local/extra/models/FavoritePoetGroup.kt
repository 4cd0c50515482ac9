package air.com.arsnetworks.poems.data.local.extra.models

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

/**
 * The favourite poems of one poet; the poet is the group title.
 */
class FavoritePoetGroup(val poet: String?, poems: MutableList<FavoritePoem>) :
    ExpandableGroup<FavoritePoem>(poet, poems) {
    val favPoem = poems
}

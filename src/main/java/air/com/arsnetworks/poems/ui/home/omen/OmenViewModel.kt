/*
 * Fetches an omen from the repository and publishes it as a pair of verse text and result text.
 * The call in init fetches once for each view model instance, so the value survives view
 * recreation. takeOmen replaces the value on demand.
 */
package air.com.arsnetworks.poems.ui.home.omen

import air.com.arsnetworks.poems.data.AppRepository
import air.com.arsnetworks.poems.ui.base.BaseViewModel
import air.com.arsnetworks.poems.utils.DataUtils
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class OmenViewModel @Inject constructor(
        private val repo: AppRepository
) : BaseViewModel() {

    val omens = MutableLiveData<Pair<String, String>>()

    init {
        takeOmen()
    }


    fun takeOmen(): Job = viewModelScope.launch {
        val data = repo.takeOmen()
        // Rows at position 0 form the verse, joined by newlines. Rows at position 1 form the
        // result, joined by spaces. Other positions are dropped, and null text becomes "". For
        // example, (0,"x"),(0,"y"),(1,"z") gives ("x\ny","z") after decoding.
        omens.value = Pair(mapData(data.filter { it.position == 0 }.map { it.text ?: "" }, "\n"),
                mapData(data.filter { it.position == 1 }.map { it.text ?: "" }, " "))
    }

    private fun mapData(data: List<String>, divider: String): String {
        // Each part is decoded before the join. An empty list gives "".
        return TextUtils.join(divider, data.map { DataUtils.decodeData(it) })
    }
}

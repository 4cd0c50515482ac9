/*
 * Base view model whose protected _uiState flow starts in UIState.Loading, and which subclasses
 * can update.
 */
package air.com.arsnetworks.poems.ui.base

import air.com.arsnetworks.poems.utils.UIState
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewModel : ViewModel() {
    protected val _uiState = MutableStateFlow<UIState>(UIState.Loading)
}

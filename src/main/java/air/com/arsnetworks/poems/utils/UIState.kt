/*
 * Sealed result of a UI operation: loading, success with a message, or error with a message.
 */
package air.com.arsnetworks.poems.utils

sealed class UIState {
    object Loading : UIState()
    data class Success(val successMessage: String) : UIState()
    data class Error(val errorMessage: String) : UIState()
}

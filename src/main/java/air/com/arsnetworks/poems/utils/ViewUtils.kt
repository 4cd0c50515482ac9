package air.com.arsnetworks.poems.utils

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

object ViewUtils {

    /**
     * With animate the view fades out before it is gone; showView cancels a fade still running.
     */
    fun hideView(view: View, animate: Boolean = false) {
        if (animate) {
            view.animate().alpha(0f).withEndAction { view.visibility = View.GONE }
        } else {
            view.visibility = View.GONE
        }
    }

    fun showView(view: View) {
        view.animate().cancel()
        view.alpha = 1f
        view.visibility = View.VISIBLE
    }

    /**
     * Drawable id by resource name, 0 when there is none.
     */
    fun getImageFromDrawable(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)

    /**
     * View model of an assisted factory, kept in the fragment's ViewModelStore like viewModels().
     */
    inline fun <reified VM : ViewModel> Fragment.assistedViewModel(
        crossinline producer: (SavedStateHandle) -> VM
    ): Lazy<VM> = viewModels {
        object : AbstractSavedStateViewModelFactory(this@assistedViewModel, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String, modelClass: Class<T>, handle: SavedStateHandle
            ): T = producer(handle) as T
        }
    }
}

package air.com.arsnetworks.poems.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A value set here reaches each observer present at that moment once; an observer added later
 * does not get it (plain LiveData would hand it the latest value).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner) { value ->
            if (version > startVersion) observer.onChanged(value)
        }
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}

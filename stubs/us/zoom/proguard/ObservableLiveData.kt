package us.zoom.proguard

import androidx.lifecycle.Observer

/**
 * Stand-in for the hybrid layer's event subscription (not in this tree): the observer a view model's
 * event hands back when observed, so that the observer can be taken off again.
 */
class ObservableLiveData<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}

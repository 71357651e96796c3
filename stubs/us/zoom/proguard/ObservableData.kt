package us.zoom.proguard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Stand-in for the meeting SDK's observable value holder of its view models (not in this tree):
 * a value that observers of a lifecycle owner see change.
 */
open class ObservableData<T> : MutableLiveData<T>() {
    fun observeData(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}

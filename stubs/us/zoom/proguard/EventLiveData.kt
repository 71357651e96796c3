package us.zoom.proguard

import androidx.lifecycle.MutableLiveData

/** Stand-in for the SDK's event live data (not in this tree): a value its owner posts and its observers see. */
open class EventLiveData<T> : MutableLiveData<T>()

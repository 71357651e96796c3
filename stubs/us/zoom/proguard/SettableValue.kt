package us.zoom.proguard

import androidx.lifecycle.MutableLiveData

/** Stand-in for the meeting SDK's settable live value (not in this tree): live data that a dialog sets. */
class SettableValue<T> : MutableLiveData<T>()

package us.zoom.proguard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the phone's call-out label picker model (not in this tree), written from its one caller,
 * `PhoneSettingCallOutSelectLabelFragment`: holds the picked label type (0 none, 1 mobile, 2 home, 3 office, 4 other)
 * and the typed label, each handed to the screen once as an [Event]. The screen adds it as a lifecycle observer; it
 * acts on no lifecycle event.
 */
class PhoneSettingCallOutViewModel : ViewModel(), DefaultLifecycleObserver {
    private val labelType = MutableLiveData<Event<Int>>()
    private val label = MutableLiveData<Event<String>>()

    fun labelTypeData(): LiveData<Event<Int>> = labelType

    fun labelData(): LiveData<Event<String>> = label

    fun changeLabelType(type: Int) {
        labelType.value = Event(type)
    }

    fun changeLabel(text: String) {
        label.value = Event(text)
    }
}

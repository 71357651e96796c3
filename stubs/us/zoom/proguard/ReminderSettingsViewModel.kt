package us.zoom.proguard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's reminder settings view model: the engine posts the stored
 * meeting-update choice to [data] once it has taken a new one; without the engine nothing is posted.
 */
class ReminderSettingsViewModel : ViewModel() {
    val data = MutableLiveData<Int>()
}

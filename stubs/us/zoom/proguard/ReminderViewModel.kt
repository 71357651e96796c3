package us.zoom.proguard

import android.content.res.Resources
import androidx.lifecycle.ViewModel

/** Stand-in for the reminder sheets' view model (not in this tree): holds the chat's reminder store and texts. */
class ReminderViewModel(private val repository: ReminderRepository, private val resources: Resources) : ViewModel() {
    fun getReminderRepository(): ReminderRepository = repository
}

package us.zoom.proguard

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Stand-in for the reminder view model's factory (not in this tree): the view model on a reminder store and texts. */
class ReminderViewModelFactory(
    private val repository: ReminderRepository,
    private val resources: Resources,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        require(modelClass.isAssignableFrom(ReminderViewModel::class.java)) { "Unknown view model $modelClass" }
        return ReminderViewModel(repository, resources) as T
    }
}

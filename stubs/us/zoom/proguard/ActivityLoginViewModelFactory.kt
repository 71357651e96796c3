package us.zoom.proguard

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Stand-in for the sign-in activity's view-model factory (not in this tree): makes [ActivityLoginViewModel]. */
class ActivityLoginViewModelFactory(context: Context, activity: Activity) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ActivityLoginViewModel() as T
}

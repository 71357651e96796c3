package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/** Stand-in for the team chat tabs' view-model provider (not in this tree): the activity's tab control and unread models. */
object TabViewModelFactory {
    fun controlViewModel(activity: FragmentActivity): TabControlViewModel =
        ViewModelProvider(activity)[TabControlViewModel::class.java]

    fun unreadViewModel(activity: FragmentActivity): TabUnreadViewModel =
        ViewModelProvider(activity)[TabUnreadViewModel::class.java]
}

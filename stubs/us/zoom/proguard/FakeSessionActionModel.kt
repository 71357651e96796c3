package us.zoom.proguard

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Stand-in for the team chat's consent-session model (in no file; written from `IMFakeSessionFragment`): what the
 * screen of a chat the user has not joined yet shows (title, hint, two buttons) and what its buttons do. Each
 * button's `onDone` closes the screen once its request is handled.
 */
interface FakeSessionActionModel {
    fun getHintTitle(context: Context): String
    fun getHint(messengerInst: MessengerInstance, context: Context): String
    fun getPositiveButtonText(context: Context): String
    fun getNegativeButtonText(context: Context): String
    fun onPositiveClick(
        messengerInst: MessengerInstance, navContext: NavContext2, context: Context, lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity, fragmentManager: FragmentManager?, onDone: () -> Any
    )
    fun onNegativeClick(messengerInst: MessengerInstance, onDone: () -> Any)
    fun onViewCreated() {}
}

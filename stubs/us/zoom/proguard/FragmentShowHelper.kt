package us.zoom.proguard

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Stand-in for the meeting SDK's dialog-fragment show helper (not in this tree): shows once per tag, replacing a shown one only when asked, never after the state is saved. */
object FragmentShowHelper {
    @JvmStatic
    fun showSafely(fragment: DialogFragment, manager: FragmentManager, tag: String, replaceIfExist: Boolean) {
        if (prepare(manager, tag, replaceIfExist)) fragment.show(manager, tag)
    }

    @JvmStatic
    fun showNowSafely(fragment: DialogFragment, manager: FragmentManager, tag: String, replaceIfExist: Boolean) {
        if (prepare(manager, tag, replaceIfExist)) fragment.showNow(manager, tag)
    }

    private fun prepare(manager: FragmentManager, tag: String, replaceIfExist: Boolean): Boolean {
        if (manager.isStateSaved || manager.isDestroyed) return false
        val existing = manager.findFragmentByTag(tag) ?: return true
        if (!replaceIfExist) return false
        if (existing is DialogFragment) existing.dismissAllowingStateLoss()
        else manager.beginTransaction().remove(existing).commitAllowingStateLoss()
        return true
    }
}

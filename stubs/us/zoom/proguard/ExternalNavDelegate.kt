package us.zoom.proguard

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Stand-in (see [DocsModeStrategy]): a docs page opened from another module; back closes it. */
class ExternalNavDelegate(fragment: Fragment) : DocsModeStrategy(fragment) {
    override fun onBackPressed(): Boolean {
        val dialog = fragment as? DialogFragment
        if (dialog != null && dialog.showsDialog) dialog.dismissAllowingStateLoss() else fragment.activity?.finish()
        return true
    }
}

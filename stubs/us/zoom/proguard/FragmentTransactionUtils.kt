package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the SDK's fragment transaction helper (not in this tree), in the form the booking
 * sheet calls it: a block that changes a fragment's fragments runs only while the fragment is added
 * and its manager has not saved its state.
 */
object FragmentTransactionUtils {
    @JvmStatic
    fun startSafeTransaction(fragment: Fragment, config: TransactionConfig, block: () -> Unit) {
        if (!fragment.isAdded || fragment.parentFragmentManager.isStateSaved) {
            Logger4.w("FragmentTransactionUtils", "transaction ($config) skipped: fragment not added or state saved")
            return
        }
        block()
    }

    /** The activity's form: a [SafeTransaction] of its fragment manager, filled by [block], then committed. */
    @JvmStatic
    fun startSafeTransaction(activity: FragmentActivity, block: SafeTransaction.() -> Unit) = activity.startSafeTransaction(block)
}

package us.zoom.proguard

import androidx.fragment.app.FragmentManager

/**
 * Stand-in for the SDK's fragment transaction helper (not in this tree), as its callers use it: it
 * hands a [SafeTransaction] of the given fragment manager to a callback and then commits it (after
 * the manager has saved its state, allowing state loss); with no manager nothing runs.
 */
class FragmentTransactionHelper(private val fragmentManager: FragmentManager?) {

    /** Fills the transaction that [execute] commits. */
    fun interface Callback {
        fun onTransaction(transaction: SafeTransaction)
    }

    fun execute(callback: Callback) {
        fragmentManager?.startSafeTransaction { callback.onTransaction(this) }
    }
}

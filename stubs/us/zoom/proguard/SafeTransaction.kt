package us.zoom.proguard

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Stand-in for the SDK's safe fragment transaction (not in this tree): a transaction that a block
 * fills and that is then committed, put on the back stack if asked, and committed allowing state
 * loss once the manager has saved its state, so that a late call does not throw.
 */
class SafeTransaction internal constructor(private val transaction: FragmentTransaction) {
    private var addToBackStack = false
    private var allowStateLoss = false

    fun setReorderingAllowed(allowed: Boolean) {
        transaction.setReorderingAllowed(allowed)
    }

    fun add(fragment: Fragment, tag: String?) {
        transaction.add(fragment, tag)
    }

    fun add(containerViewId: Int, fragment: Fragment, tag: String? = null) {
        transaction.add(containerViewId, fragment, tag)
    }

    fun setCustomAnimations(enter: Int, exit: Int, popEnter: Int, popExit: Int) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit)
    }

    fun replace(containerViewId: Int, fragment: Fragment, tag: String?) {
        transaction.replace(containerViewId, fragment, tag)
    }

    fun remove(fragment: Fragment) {
        transaction.remove(fragment)
    }

    fun attach(fragment: Fragment) {
        transaction.attach(fragment)
    }

    fun detach(fragment: Fragment) {
        transaction.detach(fragment)
    }

    fun setTransition(transit: Int) {
        transaction.setTransition(transit)
    }

    fun show(fragment: Fragment) {
        transaction.show(fragment)
    }

    fun hide(fragment: Fragment) {
        transaction.hide(fragment)
    }

    /** Commits allowing state loss even before the manager has saved its state. */
    fun setAllowStateLoss(allow: Boolean) {
        allowStateLoss = allow
    }

    fun setAddToBackStack(add: Boolean) {
        addToBackStack = add
    }

    internal fun commit(fragmentManager: FragmentManager) {
        if (addToBackStack) transaction.addToBackStack(null)
        if (allowStateLoss || fragmentManager.isStateSaved) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}

/** Runs [block] on a new safe transaction of this manager and commits it. */
fun FragmentManager.startSafeTransaction(block: SafeTransaction.() -> Unit) {
    SafeTransaction(beginTransaction()).apply(block).commit(this)
}

/** As above, on this activity's fragment manager. */
fun FragmentActivity.startSafeTransaction(block: SafeTransaction.() -> Unit) = supportFragmentManager.startSafeTransaction(block)

/** As above, on this fragment's child fragment manager (the fragments it holds in its own views). */
fun Fragment.startSafeTransaction(block: SafeTransaction.() -> Unit) = childFragmentManager.startSafeTransaction(block)

package com.belrozo.videobox.fragment.tablet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.proguard.Logger4
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * Stand-in for the client's tablet tab base (in no file), as its tab pages use it: a two-pane page
 * on `zm_tablet_base_fragment`, its root screen in the left pane and the screens it opens (by class
 * name, with the request as their arguments) in the right pane, on its own child fragment manager
 * (the one `getFragmentManagerByType(2)` gives); back closes the right pane's last screen first.
 */
open class TabletBaseFragment : ZMDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showsDialog = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.zm_tablet_base_fragment, container, false)

    /** Shows [fragment] as the left pane's root screen. */
    fun addTabletRootFragment(fragment: Fragment) {
        startSafeTransaction {
            setReorderingAllowed(true)
            replace(R.id.leftFragmentContainer, fragment, fragment.javaClass.name)
        }
    }

    /** Opens the screen a route request names (`route_classname`) in the right pane, the request as its arguments. */
    fun showFragment(request: Bundle) {
        val className = request.getString("route_classname") ?: return
        val fragment = try {
            childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "showFragment: no screen %s", className)
            return
        }
        fragment.arguments = request
        startSafeTransaction {
            setReorderingAllowed(true)
            replace(R.id.rightFragmentContainer, fragment, className)
            setAddToBackStack(true)
        }
    }

    /** Closes the right pane's last screen. */
    fun backStack() {
        if (childFragmentManager.backStackEntryCount > 0) childFragmentManager.popBackStack()
    }

    /** The panes' state after a screen opened or closed; the base shows both panes as they are. */
    open fun updateUI() {}

    /** A route request the subclass's own listener did not handle. */
    open fun handleTabletFragmentResult(requestKey: String, data: Bundle) {}

    fun clearFragmentResultListener(requestKey: String) {
        childFragmentManager.clearFragmentResultListener(requestKey)
    }

    /** The left pane's root screen. */
    fun getChildFragment(): Fragment? = childFragmentManager.findFragmentById(R.id.leftFragmentContainer)

    open fun onBackPressed(): Boolean {
        if (!isAdded || childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStack()
        return true
    }

    companion object {
        private const val TAG = "TabletBaseFragment"
    }
}

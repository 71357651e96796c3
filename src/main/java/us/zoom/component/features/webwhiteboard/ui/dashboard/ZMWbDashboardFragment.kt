/*
 * Shows the whiteboard dashboard as a no-title dialog and hands each lifecycle, permission and
 * activity-result callback to a ZMWbDashboardLogic built with this fragment. Each override calls
 * super first and then the matching logic method, so the logic always sees the fragment's state
 * after the framework has updated it. The companion's show and dismiss find the dialog by a single
 * tag. Navigation to the page is started in onViewCreated, after the logic has built the view in
 * onCreateView.
 */
package us.zoom.component.features.webwhiteboard.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZMWbDashboardFragment : ZMDialogFragment() {

    companion object {
        private const val TAG = "ZMWbDashboardFragment"

        /**
         * Returns the base class's result for dismissing whatever fragment is registered under
         * this tag.
         */
        fun dismiss(fragmentManager: FragmentManager): Boolean {
            return ZMDialogFragment.dismiss(fragmentManager, TAG)
        }

        fun show(fragmentManager: FragmentManager) {
            val args = Bundle()
            // A new fragment is created and attached only when shouldShow, given this tag and the
            // still-empty argument bundle, returns true. showNow commits the transaction
            // synchronously, so the dialog is attached when show returns.
            if (shouldShow(fragmentManager, TAG, args)) {
                val fragment = ZMWbDashboardFragment()
                fragment.arguments = args
                fragment.showNow(fragmentManager, TAG)
            }
        }
    }

    /**
     * Built during field initialisation, so it exists before any callback runs. It keeps a
     * reference to this fragment for its whole life.
     */
    private val logic: ZMWbDashboardLogic = ZMWbDashboardLogic(this)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        logic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the no-title theme to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.ZMDialog_NoTitle)
        logic.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return logic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        logic.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logic.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        logic.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        logic.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        logic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        logic.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading the URL needs the web view that the logic's onCreateView built, so navigation
        // waits until the view exists.
        logic.executeBusinessForNavigate()
    }
}

/*
 * Hosts the whiteboard screen as a routed fragment that hands nearly all its work to a
 * WhiteboardPresenter. Each lifecycle, permission and activity-result callback calls the
 * superclass first where there is one, then the matching presenter method, so the presenter sees
 * events after the base fragment has handled them. The fragment is also its own more-menu handler
 * and sends menu creation and clicks on to the presenter. Launchers either open it inside
 * SimpleActivity with the caller's arguments or build an instance preset for the main tab.
 */
package com.belrozo.videobox.fragment.whiteboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belrozo.videobox.SimpleActivity
import us.zoom.annotation.ZmRoute
import us.zoom.prism.button.ZMPrismButton
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.DocsLifecycleListener
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MoreMenuContext
import us.zoom.proguard.MoreMenuHandler
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.WhiteboardPresenter
import us.zoom.proguard.WhiteboardUrlProvider
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.unite.logic.UniteDefaultUi as WhiteboardUiDelegate

@ZmRoute(path = "/videobox/fragment/whiteboard")
class ZMPtWbFragment : ZMLazyLoadDialogFragment(),
    DocsLifecycleListener,
    DocsBackPressListener,
    MoreMenuHandler<MoreMenuContext> {

    /**
     * The presenter is built when the fragment is constructed, before onCreate, from this fragment
     * and a UI delegate. Every override below reads this one instance.
     */
    private val presenter = WhiteboardPresenter(this, WhiteboardUiDelegate(this))

    /**
     * Returning this makes this class's onCreateIconMenu, onCreateMenuItems, onMenuItemClick and
     * shouldShowMoreMenu the callbacks used for the more menu.
     */
    override fun getMoreMenuHandler(): MoreMenuHandler<MoreMenuContext>? {
        return this
    }

    /**
     * A dismiss request finishes the fragment instead of closing a dialog window.
     */
    override fun dismiss() {
        finishFragment(true)
    }

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return presenter.navigationUniteHandler
    }

    override fun lazyLoadData() {
        presenter.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dialog mode is turned off before the presenter's onCreate, so the fragment renders as an
        // ordinary view and not inside a dialog window.
        setShowsDialog(false)
        presenter.onCreate(savedInstanceState)
    }

    override fun onCreateIconMenu(iconMenuView: ZMPrismButton): MenuItem2? {
        return presenter.createIconMenu(iconMenuView)
    }

    override fun onCreateMenuItems(fragment: Fragment, prismMenu: PrismMenu): List<List<MenuItem2>> {
        return presenter.createMenuItems(fragment, prismMenu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return presenter.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        presenter.onHiddenChanged(hidden)
    }

    override fun onMenuItemClick(fragment: Fragment, menuItem: MenuItem2) {
        presenter.onMenuItemClick(fragment, menuItem)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // The screen visit is recorded under "whiteboard" before the presenter resumes.
        NavigationTracker.track("whiteboard")
        presenter.onResume()
    }

    override fun shouldShowMoreMenu(): Boolean {
        return presenter.shouldShowMoreMenu()
    }

    override fun refresh() {
        presenter.refresh()
    }

    fun releaseWhiteboard() {
        presenter.releaseWhiteboard()
    }

    companion object {
        private var TAG = "ZMPtWbFragment"

        @JvmField
        val WHITEBOARD_FROM_TYPE_KEY = "ARG_WHITEBOARD_FROM_TYPE"
        @JvmField
        val ROOT_URL_KEY = "ARG_ROOT_URL"

        @JvmStatic
        fun show(fragment: Fragment?, args: Bundle?) {
            // A null fragment returns without launching anything.
            fragment ?: return
            SimpleActivity.show(fragment, ZMPtWbFragment::class.java.name, args, 0)
        }

        @JvmStatic
        fun show(activity: ZMActivity, args: Bundle?) {
            SimpleActivity.show(activity, ZMPtWbFragment::class.java.name, args, 0)
        }

        @JvmStatic
        fun newInstance(): ZMPtWbFragment {
            // The arguments carry the current root URL and MAIN_TAB (3) as the source, so the
            // caller supplies no Bundle.
            val arguments = Bundle().apply {
                putString(ROOT_URL_KEY, WhiteboardUrlProvider.getRootUrl())
                putInt(WHITEBOARD_FROM_TYPE_KEY, ZMPtWbLauncherType.MAIN_TAB)
            }
            return ZMPtWbFragment().apply {
                this.arguments = arguments
            }
        }
    }
}

/*
 * Hosts the booking page and hands its lifecycle callbacks, activity results and navigation
 * requests to a ZmBookingLogic built with this fragment. The start URL comes in the arguments
 * under ARG_BOOKING_JUMP_URL and is navigated to in onCreate; later URLs and OAuth results arrive
 * through onNewNavigationExtra. Data loading waits for lazyLoadData, which runs through the
 * LazyLoadHelper contract. openPushPage opens further pages either as a bottom sheet or in
 * ZmBookingPushActivity, and closePushPage closes whichever of those two hosts contains this
 * fragment.
 */
package us.zoom.booking

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.DocsBackPressListener
import us.zoom.proguard.HybridNavigationHandler
import us.zoom.proguard.Logger4
import us.zoom.proguard.MoreMenuHost
import us.zoom.proguard.NavigationExtraListener
import us.zoom.proguard.NavigationTracker
import us.zoom.uicommon.fragment.LazyLoadHelper
import us.zoom.uicommon.fragment.ZMFragment

class ZmBookingFragment : ZMFragment(), LazyLoadHelper.LazyLoadAware, MoreMenuHost, NavigationExtraListener,
    DocsBackPressListener {
    /**
     * Created together with the fragment and given this fragment; most overrides below only
     * forward to it after calling super.
     */
    private val uniteLogic = ZmBookingLogic(this)

    override fun getHybridNavigationHandler(): HybridNavigationHandler {
        return uniteLogic.getNavigationUniteHandler()
    }

    private val lazyLoadHelper: LazyLoadHelper = LazyLoadHelper(this)

    /**
     * Dismisses the parent [ZmBookingBottomSheetDialogFragment] if there is one; otherwise
     * finishes the hosting [ZmBookingPushActivity].
     */
    fun closePushPage() {
        // Closing is skipped when the fragment is not attached, since neither the parent nor the
        // activity can be relied on then.
        if (!isAdded || isDetached()) {
            return;
        }
        val parent = getParentFragment();
        // A bottom-sheet parent is checked before the activity, so a sheet shown inside a push
        // activity closes only the sheet.
        if (parent is ZmBookingBottomSheetDialogFragment) {
            parent.dismissAllowingStateLoss();
            return
        }

        // In any other host nothing is closed.
        if (getActivity() is ZmBookingPushActivity) {
            val activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    fun notifyOnShow() {
        uniteLogic.notifyOnShow()
    }

    override fun getLazyLoadHelper(): LazyLoadHelper {
        return lazyLoadHelper
    }

    /**
     * Navigation business logic runs only when the lazy-load helper calls this, not in onCreate.
     */
    override fun lazyLoadData() {
        uniteLogic.executeBusinessForNavigate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uniteLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uniteLogic.onCreate(savedInstanceState);
        // The default callback is set with the same "scheduler" tag used in onResume, before any
        // start URL is navigated to.
        uniteLogic.getNavigationUniteHandler().useDefaultCallback("scheduler")

        // Without a start URL no navigation is started here.
        arguments?.getString(ARG_BOOKING_JUMP_URL)?.let {
            uniteLogic.navigateTo(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return uniteLogic.onCreateView(inflater, container, savedInstanceState);
    }

    override fun onDestroy() {
        super.onDestroy()
        uniteLogic.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uniteLogic.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        uniteLogic.onHiddenChanged(hidden)
    }

    override fun onNewNavigationExtra(extra: Bundle) {
        Logger4.e("Booking", "onNewNavigationExtra: $extra");
        // Both keys are checked separately, so an extra that carries both navigates first and then
        // reports the auth result.
        extra.getString(ARG_BOOKING_JUMP_URL)?.let {
            uniteLogic.navigateTo(it)
        };
        extra.getString(ARG_BOOKING_OAUTH_URL)?.let {
            // The OAuth URL is passed with a fixed second argument of "0".
            uniteLogic.notifyAuthResult(it, "0")
        }
    }

    override fun onPause() {
        super.onPause()
        uniteLogic.onPause()
    }

    override fun onResume() {
        super.onResume()
        NavigationTracker.track("scheduler");
        uniteLogic.onResume();
    }

    fun openPushPage(url: String, transitionType: String, isHiddenNavigation: String) {
        // The match ignores case, so "Present" also opens the bottom sheet; any other value,
        // including an empty one, opens the push activity.
        if (transitionType.equals("present", ignoreCase = true)) {
            ZmBookingBottomSheetDialogFragment.show(this, url)
            return;
        }
        // With no activity attached the request is silently dropped.
        val activity = getActivity() ?: return;
        ActivityLauncher2.startActivity(
            activity,
            ZmBookingPushActivity.createIntent(activity, url, transitionType, isHiddenNavigation)
        );
    }

    companion object {
        /**
         * The same key is read from the arguments in onCreate and from navigation extras, and the
         * bottom sheet uses it to pass its URL.
         */
        const val ARG_BOOKING_JUMP_URL = "booking_jump_url"
        const val ARG_BOOKING_OAUTH_URL = "oauth_url"
        const val TAG = "Booking";
    }
}

/*
 * Hosts the pre-meeting meeting list as a Compose screen inside a dialog fragment and serves its
 * overflow menu. onCreateView builds a ZmPreMeetingController and ZmPreMeetingPage from
 * BillingRepository. onViewCreated then prepares the page, and onDestroyView clears it. onResume
 * refreshes five config data sets on every resume. The menu is rebuilt from preMeetingService
 * feature flags, and clicks are routed by menu ID to helpers that call preMeetingService or show
 * other fragments. Activity and permission results for room pairing, audio and a pending calendar
 * event are forwarded to preMeetingService. show adds the fragment over android.R.id.content under
 * a fixed tag.
 */
package us.zoom.premeeting.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.b_2
import androidx.lifecycle.ViewModelProvider
import us.zoom.android.navigation.NavigationViewModel
import us.zoom.premeeting.controller.ZmPreMeetingController
import us.zoom.premeeting.page.ZmPreMeetingPage
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.CheckIcon
import us.zoom.proguard.ThemeStyle
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.FragmentTransactionHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.MenuHandlerProvider
import us.zoom.proguard.MenuItem2
import us.zoom.proguard.MoreMenuHost
import us.zoom.proguard.NavigationTracker
import us.zoom.proguard.PrismMenu
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmScaffold
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMLazyLoadDialogFragment
import us.zoom.videomeetings.R

/**
 * Acts as the page host, the menu item source and the more-menu host for the same screen.
 */
class ZmMeetingListFragment : ZMLazyLoadDialogFragment(), ZmPageHost, MenuHandlerProvider, MoreMenuHost {

    /**
     * Set in onCreateView, prepared in onViewCreated, then cleared and reset to null in
     * onDestroyView. While it is null the list box renders empty.
     */
    private var page: ZmPreMeetingPage? = null

    @Composable
    private fun renderContent() {
        // Every rendering is wrapped in ZmScaffold using the default theme style.
        ZmScaffold(ThemeStyle.Default) {
            renderMeetingList()
        }
    }

    @Composable
    private fun renderMeetingList() {
        Box(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            page?.Compose()
        }
    }

    /**
     * Does nothing while the fragment is detached, because activity is null then.
     */
    private fun openPmiMeeting() {
        activity?.let { ZmPMIMeetingFragment.show(it) }
    }

    /**
     * Like the other service-backed helpers, this does nothing when preMeetingService() returns
     * null.
     */
    private fun openRoomController() {
        // Logic to open Room Controller
        BillingRepository.instance.preMeetingService()?.openRoomController(0)
    }

    private fun openQrScanner() {
        // Logic to open QR Scanner
        BillingRepository.instance.preMeetingService()?.openQrScanner(this)
    }

    /**
     * Receives the fragment passed to onMenuItemClick, which is not necessarily this fragment.
     */
    private fun openFragment(fragment: Fragment) {
        BillingRepository.instance.preMeetingService()?.callRoom(fragment)
    }

    private fun openTransferMeeting() {
        // Logic to open Transfer Meeting
        activity?.let { ZmTransferMeetingFragment.show(it) }
    }

    private fun openMyNotes() {
        // Logic to open My Notes
        BillingRepository.instance.preMeetingService()?.openMyNotes(activity)
    }

    private fun openRecurringMeetings() {
        // Logic to open Recurring Meetings
        activity?.let { ZmMyRecurrMeetingFragment.show(it) }
    }

    /**
     * @return true if the attached activity has not been granted the audio recording permission
     */
    private fun needsAudioPermission(): Boolean {
        // When activity is null the safe call yields null, which is not PERMISSION_GRANTED, so a
        // detached fragment also returns true.
        return activity
            ?.checkPermission(
                "android.permission.RECORD_AUDIO",
                Process.myPid(),
                Process.myUid()
            ) != PackageManager.PERMISSION_GRANTED
    }

    override fun getAttachedActivity(): FragmentActivity? {
        return activity
    }

    /**
     * Left empty because loading is driven by the refresh calls in onResume.
     */
    override fun lazyLoadData() = Unit

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the room pairing code is handled, and only when the result is RESULT_OK with
        // non-null data. Every other code stops after super.
        when (requestCode) {
            REQUEST_CODE_ROOM_PAIRING -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    BillingRepository.instance.preMeetingService()?.onRoomPairingResult(this, data)
                }
            }
        }
    }

    override fun onCreateMenuItems(
        fragment: Fragment,
        prismMenu: PrismMenu
    ): List<List<MenuItem2>> {
        // The result holds up to two sections, and a section is added only if it has items. It can
        // therefore be empty.
        val allMenuItems = mutableListOf<List<MenuItem2>>()

        val firstSectionMenuItems = mutableListOf<MenuItem2>()

        val repository = BillingRepository.instance

        // With a null service every flag check here is false, so only the QR item can appear. For
        // example, a null service on a device that supports QR scanning gives [[QR scan]].
        if (repository.preMeetingService()?.isPmiEnabled() == true) {
            val menuItemPersonal = MenuItem2(getString(R.string.zm_meeting_list_menu_pmi_901284)).apply {
                setMenuId(MENU_ID_PMI)
                setIcon(CheckIcon(R.drawable.icon_pmi))
            }
            firstSectionMenuItems.add(menuItemPersonal)
        }

        (repository.preMeetingService()?.isRoomControllerEnabled() ?: false).takeIf { it }?.let {
            // Pairing state is read each time the menu is built. A paired room gets the connected
            // label and paired icon, and an unpaired one gets the plain room label and icon.
            val roomMenuResources = when (repository.preMeetingService()?.isRoomPaired() ?: false) {
                true -> Pair(
                    getString(R.string.zm_zmc_ax_connected_to_the_room_1057710),
                    R.drawable.zm_btn_room_paired_controller_neutral
                )
                false -> Pair(
                    getString(R.string.zm_zmc_button_text_room_1057710),
                    R.drawable.zm_btn_room_controller_neutral
                )
            }
            val menuItemRoom = MenuItem2(roomMenuResources.first).apply {
                setMenuId(MENU_ID_ROOM_CONTROLLER)
                setIcon(CheckIcon(roomMenuResources.second))
            }
            firstSectionMenuItems.add(menuItemRoom)
        }

        (repository.preMeetingService()?.isCallRoomEnabled() ?: false).takeIf { it }?.let {
            val menuItemCallRoom = MenuItem2(getString(R.string.zm_btn_call_room_71390)).apply {
                setMenuId(MENU_ID_CALL_ROOM)
                setIcon(CheckIcon(R.drawable.ic_btn_zoom_call_a_room))
            }
            firstSectionMenuItems.add(menuItemCallRoom)
        }

        // QR scanning depends only on device support, not on preMeetingService.
        if (!DeviceUtil.isQrScanUnsupported()) {
            val menuItemQrScan = MenuItem2(getString(R.string.zm_qr_scan_code_289199)).apply {
                setMenuId(MENU_ID_QR_SCAN)
                setIcon(CheckIcon(R.drawable.zm_main_profile_scan_qr_code_icon))
            }

            firstSectionMenuItems.add(menuItemQrScan)
        }

        (repository.preMeetingService()?.isMyNotesEnabled() ?: false).takeIf { it }?.let {

            val menuItemMyNotes = MenuItem2(getString(R.string.zm_mynotes_join_from_call_title_1200693)).apply {
                setMenuId(MENU_ID_MY_NOTES)
                setIcon(CheckIcon(R.drawable.ic_im_channel_menu_mynotes))
            }

            firstSectionMenuItems.add(menuItemMyNotes)
        }

        // Second Section
        val secondSectionMenuItems = mutableListOf<MenuItem2>()

        // Recurring Meeting
        (repository.preMeetingService()?.isRecurringMeetingEnabled() ?: false).takeIf { it }?.let {

            // Recurring and transfer share one flag, so they are always both present or both
            // absent.
            val menuItemRecurringMeeting = MenuItem2(getString(R.string.zm_lbl_recurring_meeting)).apply {
                setMenuId(MENU_ID_RECURRING)
                setIcon(CheckIcon(R.drawable.icon_my_recur))
            }

            secondSectionMenuItems.add(menuItemRecurringMeeting)

            // Transfer Meeting
            val menuItemTransferMeeting = MenuItem2(getString(R.string.zm_meeting_transfer_title_981625)).apply {
                setMenuId(MENU_ID_TRANSFER)
                setIcon(CheckIcon(R.drawable.zm_host_menu_selector_video))
            }

            secondSectionMenuItems.add(menuItemTransferMeeting)
        }

        // Add sections to the allMenuItems list if they are not empty
        if (firstSectionMenuItems.isNotEmpty()) allMenuItems.add(firstSectionMenuItems)
        if (secondSectionMenuItems.isNotEmpty()) allMenuItems.add(secondSectionMenuItems)

        return allMenuItems
    }

    /**
     * The more menu is shown unconditionally.
     */
    override fun shouldShowMoreMenu(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns no view before a page exists, so page stays null.
        val ctx = context ?: return null
        val repository = BillingRepository.instance

        val controller = ZmPreMeetingController(
            repository.preMeetingService(),
            ctx,
            repository.preMeetingRepository(false),
            repository.configRepository()
        )
        page = ZmPreMeetingPage(controller, this, null)

        // A clickable, focusable ComposeView consumes touches instead of letting them pass to
        // views beneath it in the content container.
        return ComposeView(ctx).apply {
            setContent { renderContent() }
            isClickable = true
            isFocusable = true
            isFocusableInTouchMode = true
        }.also {
            (activity)?.let { repository.attachActivity(it) }
            Logger4.info(TAG, " onCreateView")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger4.info(TAG, " onDestroyView")

        // If popBackStack throws, the repository clear is skipped. The exception is only logged,
        // so the page cleanup below still runs.
        try {
            // Clear the BannerConfig when leaving meeting list
            activity?.let { parentActivity ->
                val navigationViewModel: NavigationViewModel =
                    ViewModelProvider(parentActivity)[NavigationViewModel::class.java]
                navigationViewModel.popBackStack()
            }
            BillingRepository.instance.preMeetingRepository().clear()
        } catch (e: Exception) {
            Logger4.error(TAG, "Error clearing BannerConfig in onDestroyView", e)
        }

        // The page is cleared before the reference is dropped, so nothing else can reach it
        // afterwards.
        page?.clear()
        page = null
    }

    override fun onMenuItemClick(
        fragment: Fragment,
        menuItem: MenuItem2
    ) {
        // Unknown IDs are ignored. The room controller opens only when the activity is a
        // ZMActivity.
        when (menuItem.getMenuId()) {
            MENU_ID_PMI -> openPmiMeeting()
            MENU_ID_ROOM_CONTROLLER -> activity.takeIf { it is ZMActivity }?.let { openRoomController() }
            MENU_ID_RECURRING -> openRecurringMeetings()
            MENU_ID_QR_SCAN -> openQrScanner()
            MENU_ID_TRANSFER -> openTransferMeeting()
            MENU_ID_CALL_ROOM -> openFragment(fragment)
            MENU_ID_MY_NOTES -> openMyNotes()
        }
    }

    override fun onPause() {
        super.onPause()
        Logger4.info(TAG, " onPause")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Logger4.info(TAG, " onRequestPermissionsResult")
        // For the audio code, the grant result at the RECORD_AUDIO index is checked, and the
        // service is notified only for a ZMActivity.
        if (REQUEST_CODE_PERMISSION_AUDIO == requestCode) {
            permissions.indexOfFirst { "android.permission.RECORD_AUDIO" == it }.takeIf { it >= 0 }
                ?.let {
                    if (PackageManager.PERMISSION_GRANTED == grantResults[it]) {
                        (activity as? ZMActivity)?.let { zmActivity ->
                            BillingRepository.instance.preMeetingService()?.onAudioPermissionGranted(zmActivity)
                        }
                    }
                }
        } else if (3003 == requestCode) {
            permissions.forEach {
                // The join runs whenever RECORD_AUDIO is among the requested permissions, and it
                // does nothing when no calendar event is pending.
                if ("android.permission.RECORD_AUDIO" == it) {
                    val bean = BillingRepository.instance.preMeetingRepository().pendingCalendarEvent()
                    val repository = BillingRepository.instance

                    bean?.let {
                        repository.preMeetingService()?.joinCalendarEvent(
                            activity,
                            bean,
                            false
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NavigationTracker.instance.onPageResume()
        Logger4.info(TAG, " onResume")
        val repository = BillingRepository.instance

        // These five refreshes run on every resume, in this order.
        repository.configRepository().refreshMeetingList()
        repository.configRepository().refreshCalendarEvents()
        repository.configRepository().refreshBanners()
        repository.configRepository().refreshSchedule()
        repository.configRepository().refreshRoomState()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        Logger4.info(TAG, " onViewCreated")

        // Skipped when onCreateView returned early and no page was created.
        page?.prepare()

    }

    override fun requestClosePage(param: Any?) {
        // Nothing happens when the fragment is detached or when app.books.db.J returns null for
        // the tag. The param argument is not used.
        activity?.let { act ->
            val fm = act.supportFragmentManager
            val fragment = app.books.db.J("ZmMeetingListFragment")
            fragment?.let {
                b_2(fm).j(this)
            }
        }
    }

    companion object {
        private const val TAG = "ZmMeetingListFragment"

        // Menu item IDs
        private const val MENU_ID_PMI = 1000
        /**
         * These IDs link items built in onCreateMenuItems to the branches of onMenuItemClick, so
         * each ID must stay unique.
         */
        private const val MENU_ID_ROOM_CONTROLLER = 1001
        private const val MENU_ID_RECURRING = 1002
        private const val MENU_ID_QR_SCAN = 1004
        private const val MENU_ID_TRANSFER = 1005
        private const val MENU_ID_CALL_ROOM = 1006
        private const val MENU_ID_MY_NOTES = 1008

        // Request codes
        private const val REQUEST_CODE_ROOM_PAIRING = 1010
        private const val REQUEST_CODE_PERMISSION_AUDIO = 1009
        /**
         * Public, unlike the other request codes.
         */
        const val REQUEST_CODE_PERMISSION_CALENDAR = 3003

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            val fragment = newInstance()

            // A fresh instance is created on each call, so calling show twice adds two fragments.
            FragmentTransactionHelper(fragmentManager).execute { configureTransaction(fragment, it) }
        }

        fun newInstance(): ZmMeetingListFragment = ZmMeetingListFragment()

        private fun configureTransaction(fragment: ZmMeetingListFragment, t: SafeTransaction) {
            t.setReorderingAllowed(true)
            // The tag and back-stack name are the same string that requestClosePage passes to its
            // lookup. Adding to the back stack lets a back press remove the fragment.
            t.add(android.R.id.content, fragment, "ZmMeetingListFragment")
            t.addToBackStack("ZmMeetingListFragment")
        }
    }
}

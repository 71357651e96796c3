/*
 * Shows the "all chats" tab of the chat list by plugging an all-chats filter and data source into
 * the shared chat-list base fragment. Once the view exists, it watches the data source's load
 * state. A load start sends a telemetry start event. A data end reports completion through a
 * signed-on or local-only callback and preloads the items. An empty result hides the matching
 * filter bar. The empty-state button opens an add-contacts menu, and that menu can start a
 * READ_CONTACTS request whose result, under code 1000, opens the phone-contacts screen or a
 * failure dialog.
 */
package us.zoom.zimmsg.teamchat.chatlist.all

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PTAppProtos
import com.belrozo.videobox.ptapp.ZoomPerfTelemetry
import us.zoom.feature.mmchat.uicomm.list.data.DataLoadStrategy
import us.zoom.libtools.utils.launchInViewScope
import us.zoom.proguard.AddContactMenuItem
import us.zoom.proguard.AllChatListDataFilter
import us.zoom.proguard.AllChatListDataSource
import us.zoom.proguard.CLAllViewModel
import us.zoom.proguard.ChatListFilterViewModel
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.ChatListPreloader
import us.zoom.proguard.DataFilter
import us.zoom.proguard.DataSource2
import us.zoom.proguard.EmptyConfig
import us.zoom.proguard.IMPageTrackConfig
import us.zoom.proguard.Logger4
import us.zoom.proguard.PageDrawTracker
import us.zoom.proguard.PageTrackConfig
import us.zoom.proguard.PageTrackProvider
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.observeState
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.videomeetings.R
import us.zoom.zimmsg.contacts.MMAddBuddySearchFragment
import us.zoom.zimmsg.dialog.ContactsPermissionFailedDialog
import us.zoom.zimmsg.fragment.MMPhoneContactsInZoomFragment
import us.zoom.zimmsg.model.IMPage
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zimmsg.teamchat.chatlist.IMCommChatListFragment
import us.zoom.zimmsg.teamchat.tab.def.MMCLTabItemDef
import us.zoom.zmsg.util.resolveFragmentManager

class CLAllFragment : IMCommChatListFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), and created only on first access.
     */
    override val filterViewModel: ChatListFilterViewModel by
        lazy {
            ViewModelProvider(this)[ChatListFilterViewModel::class.java]
        }

    private val viewModel: CLAllViewModel by viewModels()

    override val dataFilter: DataFilter = AllChatListDataFilter()

    /**
     * Lazy, so it is built on first use rather than during construction; by then dataFilter,
     * declared above, and the base class's dataStore are both available.
     */
    override val dataSource: DataSource2<String, ChatListItem> by
        lazy {
            AllChatListDataSource(dataFilter, dataStore)
        }

    override val tabDef: MMCLTabItemDef
        get() = MMCLTabItemDef.ALL

    override val trackConfig: PageTrackConfig =
        IMPageTrackConfig(
            // Tab 对应的页面 ID
            pageId = IMPage.CHATLIST
        ).apply {
            // 是否支持上报 perfTelemetry
            isTrackPageDrawEnd = true
        }

    override val isMainTab: Boolean
        get() = true

    override val dataLoadStrategy: DataLoadStrategy
        get() = DataLoadStrategy.REPEAT

    /**
     * A getter rather than a stored value, so isAddContactsEnabled is checked again on every read.
     * Both branches share the icon and tips; only the button label and click action differ.
     */
    override val emptyConfigNoFilter: EmptyConfig
        get() = if (MessengerModule.isAddContactsEnabled()) {
            EmptyConfig(
                iconRes = R.drawable.ic_im_chat_list_empty_all,
                tipsRes = R.string.zm_im_tab_empty_tips_all_902560,
                0,
                buttonTxtRes = R.string.zm_lbl_add_contacts_79032
            ) {
                inviteNewContact()
            }
        } else {
            EmptyConfig(
                iconRes = R.drawable.ic_im_chat_list_empty_all,
                tipsRes = R.string.zm_im_tab_empty_tips_all_902560,
                0,
                buttonTxtRes = R.string.zm_btn_channel_start_new_chat_323431
            ) {
                teamChatViewModel.startNewChat()
            }
        }

    override val logTag: String
        get() = TAG

    override val useViewLifecycleForData: Boolean
        get() = true

    companion object {
        private const val TAG = "CLAllFragment"

        @JvmStatic
        fun showAsActivity(fragment: Fragment) {
            val bundle = Bundle()
            SimpleActivity.show(
                fragment,
                CLAllFragment::class.java.name,
                bundle,
                0,
                false,
                true
            )
        }
    }

    /**
     * Passes the finished draw to the shared PageDrawTracker instance.
     */
    override fun onDrawEnd(pageTrack: PageTrackProvider.PageTrack) {
        PageDrawTracker.getInstance().onDrawEnd(pageTrack)
    }

    /**
     * Releases the preloaded chat data that onDataEnd hands to ChatListPreloader, so it does not
     * outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChatListPreloader.release()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The handling goes through launchInViewScope instead of running inline.
        launchInViewScope {
            handleRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks the filter view model to refresh on every resume, including returns from other
        // screens.
        filterViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation is bound to viewLifecycleOwner, so it is set up again each time the view is
        // recreated, in line with useViewLifecycleForData.
        dataSource.observableState().observeState(viewLifecycleOwner) {
            onLoadStart {
                Logger4.i(TAG, "onLoadStart")
                onChatListLoadStart()
                ZoomPerfTelemetry.addPerfTelemetryStart(
                    PTAppProtos.PerfMetricsEvents.newBuilder()
                        .setPlatformEvent(3)
                        .build()
                )
            }

            // The load info is marked as ended before it is passed on, so both callbacks receive
            // it already flagged.
            onDataEnd { rsp ->
                rsp.loadInfo().isDataEnd = true

                if (MessengerModule.getMessenger().isWebSignedOn) {
                    Logger4.i(TAG, "onDataEnd")
                    onChatListDataEnd(
                        rsp.loadInfo()
                    )
                } else {
                    Logger4.i(TAG, "onDataLocalEnd")
                    onChatListDataLocalEnd(
                        rsp.loadInfo()
                    )
                }

                // Preloading runs only when the response has at least one item; an empty list is
                // skipped.
                rsp.items().takeIf { it.isNotEmpty() }?.let { chatListItems ->
                    ChatListPreloader.preload(chatListItems)
                }
            }

            // Hides whichever filter bar fits the sign-on state, using the same choice and log
            // tags as onDataEnd.
            doOnEmptyDataResult { _, _, _ ->
                if (MessengerModule.getMessenger().isWebSignedOn) {
                    Logger4.i(TAG, "onDataEnd")
                    updateFilterBarVisibility(false)
                } else {
                    Logger4.i(TAG, "onDataLocalEnd")
                    updateLocalFilterBarVisibility(false)
                }
            }
        }
    }

    private fun handleRequestPermissionResult(
        requestCode: Int,
        permissions: Array<out String>?,
        grantResults: IntArray?
    ) {
        // Returns early on a missing array, so none of the handling below runs.
        if (permissions == null || grantResults == null) {
            return
        }
        // Code 1000 is the code showPhoneContactsInZoom uses, so this continues the flow started
        // from the add-contacts menu.
        if (requestCode == 1000) {
            onContactsPermissionRequestByPhoneMatch()
        }

        // Matches on whether READ_CONTACTS was among the requested permissions, not on its grant
        // result. The actual grant state is read afterwards through checkPermission and
        // hasPermission, and contacts are synced only if that passes.
        val readContactsPermission =
            permissions.find { it == "android.permission.READ_CONTACTS" }
        if (readContactsPermission != null) {
            val contactsFork = ServiceLocator.instance().contactsFork()
            contactsFork.checkPermission()
            if (contactsFork.hasPermission()) {
                contactsFork.syncContacts()
            }
        }
    }

    /**
     * Returns without showing anything when the fragment has no context. Menu items with action 0
     * open the buddy search and action 1 opens phone contacts; any other action or a null item
     * does nothing.
     */
    private fun inviteNewContact() {
        val ctx = context ?: return
        val adapter = ZMMenuAdapter<AddContactMenuItem>(ctx, false)
        adapter.addAll(viewModel.addContactMenuItems())

        val dlg = ZmAlertDialog.Builder(ctx)
            .setTitle(R.string.zm_lbl_add_contacts_79032)
            .setAdapter(adapter) { _: DialogInterface, which: Int ->
                val item: AddContactMenuItem? = adapter.getItem(which)
                if (item != null) {
                    if (item.action == 0) {
                        MMAddBuddySearchFragment.show(this)
                    } else if (item.action == 1) {
                        showPhoneContactsInZoom()
                    }
                }
            }
            .create()
        dlg.setCanceledOnTouchOutside(true)
        dlg.show()
    }

    /**
     * Checks the permission again after the request; when it is still denied and no fragment
     * manager can be resolved, nothing is shown.
     */
    private fun onContactsPermissionRequestByPhoneMatch() {
        if (PermissionUtil2.hasPermission(this, "android.permission.READ_CONTACTS")) {
            MMPhoneContactsInZoomFragment.show(this, 0)
        } else {
            this.resolveFragmentManager()?.let { fragmentManager ->
                ContactsPermissionFailedDialog.show(fragmentManager)
            }
        }
    }

    /**
     * Opens the screen directly when access is already granted. Otherwise it requests access with
     * code 1000, so the result comes back through handleRequestPermissionResult.
     */
    private fun showPhoneContactsInZoom() {
        if (PermissionUtil2.hasPermission(this, "android.permission.READ_CONTACTS")) {
            MMPhoneContactsInZoomFragment.show(this, 0)
        } else {
            zm_requestPermissions(arrayOf("android.permission.READ_CONTACTS"), 1000)
        }
    }
}

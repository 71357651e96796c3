/*
 * Shows the cloud contacts of one folder and keeps that list in step with callbacks from the
 * contacts integration service. onCreateView binds the views, registers contactsListener, the
 * event bus and buddyGroupCallback, then reads the folder id and name from the arguments and asks
 * for all contacts; onDestroyView removes the same registrations. Every incoming contact feed is
 * filtered by folderId before it reaches the adapter, and creates and successful deletes post a
 * ContactsCountEvent with the new count. A delete starts from the long-press menu: the request id
 * is stored as pending in the view model, a waiting dialog is shown and a timeout is posted, and
 * whichever of onDeleteContacts or the timeout comes first closes the dialog, with outcomes
 * reported back through the view model's deleteResults.
 */
package com.belrozo.videobox.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.AddrBookItemDetailsActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.UserProfileHelper
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.isNotNullOrEmpty
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.BuddyContactActions
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.CloudContactsViewModel
import us.zoom.proguard.ContactsAdapter
import us.zoom.proguard.ContactsCountEvent
import us.zoom.proguard.ContactsIntegrationListener
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventBus2
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.Logger4
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.TabletDialogFactory
import us.zoom.proguard.ZmContactSettings
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zcontacts.ZmContactApp
import us.zoom.zcontacts.ptapp.ContactsIntegrationServiceHelperUI
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.callback.ZoomMessengerExternalBuddyGroupUI
import us.zoom.zmsg.view.SimpleContextMenuDialog

class CloudContactsFragment : ZMDialogFragment(), View.OnClickListener, View.OnLongClickListener {

    private val viewModel: CloudContactsViewModel by viewModels()
    /**
     * Main-thread handler used only to post and cancel timeoutRunnable.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs RETRY_TIMEOUT_MS after a delete request when no matching onDeleteContacts has cancelled
     * it: it closes the waiting dialog and clears the view model's pending delete.
     */
    private val timeoutRunnable = Runnable {
        dismissWaitingDialog()
        viewModel.clearPendingDelete()
    }

    /**
     * Finds the dialog by WAITING_DIALOG_TAG in the same fragment manager showWaitingDialog uses;
     * if none is found nothing happens. dismissAllowingStateLoss lets this run from a late
     * callback or the timeout even after the fragment's state has been saved.
     */
    private fun dismissWaitingDialog() {
        val fm = getFragmentManagerByType(1)
        val f = fm?.findFragmentByTag(WAITING_DIALOG_TAG)
        if (f is ZMDialogFragment) {
            f.dismissAllowingStateLoss()
        }
    }

    /**
     * The dialog is not cancelable, so it stays up until dismissWaitingDialog is called from
     * onDeleteContacts or the timeout.
     */
    private fun showWaitingDialog() {
        val fm = getFragmentManagerByType(1)
        val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        dialog.isCancelable = false
        dialog.show(fm, WAITING_DIALOG_TAG)
    }

    companion object {
        const val FOLDER_NAME_KEY = "CLOUD_CONTACT_FOLDER_NAME_KEY"
        const val FOLDER_ID_KEY = "CLOUD_CONTACT_FOLDER_ID_KEY"

        private const val TAG = "CloudContactsFragment"
        /**
         * Ten seconds of waiting for a delete result.
         */
        private const val RETRY_TIMEOUT_MS = 10_000L
        private const val WAITING_DIALOG_TAG = "CloudContactWaitingDialog"

        /**
         * Packs the folder id and name under the keys initArguments reads, then opens this
         * fragment inside SimpleActivity.
         */
        @JvmStatic
        fun show(activity: ZMActivity, folderId: String, folderName: String) {
            val args = Bundle().apply {
                putString(FOLDER_ID_KEY, folderId)
                putString(FOLDER_NAME_KEY, folderName)
            }
            SimpleActivity.show(activity, CloudContactsFragment::class.java.name, args, 0, 0, false, 1)
        }
    }

    private var closeButton: Button? = null
    private var contactsRecyclerView: RecyclerView? = null
    private var adapter: ContactsAdapter? = null
    private var titleView: TextView? = null
    private var titleBar: View? = null
    private var emptyView: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Null until initArguments runs; used to filter every contact feed, as the folder passed to
     * refreshContacts and in each ContactsCountEvent.
     */
    private var folderId: String? = null
    private var backButton: ImageButton? = null

    /**
     * Returns without a request when there is no profile, cloud contacts are disabled or the
     * integration helper is missing. With needRefresh false it asks for all contacts of the
     * profile's cloud contact type, answered through onRetrieveAllContacts; with true it refreshes
     * only this folder, ending in onRefreshContactsDone.
     */
    private fun requestContacts(needRefresh: Boolean) {
        val profile = UserProfileHelper.getUserProfile()
        if (profile == null) {
            Logger4.warn("IMAddrBookListFragment", "profile is null - unable to load cloud contacts")
            return
        }

        if (!profile.isCloudContactEnabled()) return

        val type = profile.getCloudContactType()
        // Swipe-to-refresh is enabled only for type 3; for any other type, for example 1, the
        // swipe is disabled, so requestContacts(true) cannot be triggered.
        refreshLayout?.isEnabled = type == 3

        val helper = ZmContactApp.getInstance().contactsIntegrationHelper ?: return

        if (!needRefresh) {
            val res = helper.retrieveAllContacts(type)
            Logger4.warn("CloudContactsFragment", "type=$type retrieveAllContacts res=$res")
            return
        }

        val res = helper.refreshContacts(folderId)
        Logger4.warn("CloudContactsFragment", "type=$type refreshContacts res=$res")
    }

    /**
     * Runs at the end of onCreateView, after titleView is bound and contactsListener is
     * registered, so the initial retrieve has a listener in place to receive its result. Without
     * arguments no title is set, folderId stays null and no request is made.
     */
    private fun initArguments() {
        val args = arguments ?: return

        titleView?.text = args.getString(FOLDER_NAME_KEY)
        folderId = args.getString(FOLDER_ID_KEY)
        requestContacts(false)
    }

    /**
     * Observing with viewLifecycleOwner ties the observer to the view, so results stop arriving
     * after onDestroyView. A success removes the contact by jid and posts the new count together
     * with that jid; both failure kinds show the same dialog, DeleteError only while the fragment
     * is still added. Every handled result is then passed to consumeDeleteResult.
     */
    private fun observeViewModel() {
        viewModel.deleteResults.observe(viewLifecycleOwner) { result ->
            result ?: return@observe
            Logger4.info(TAG, "observeDeleteResult result=$result")
            when (result) {
                is CloudContactsViewModel.DeleteResult.DeleteSuccess -> {
                    Logger4.info(TAG, "observeDeleteResult success jid=${result.jid} folderId=${result.folderId}")
                    adapter?.removeContact(result.jid)
                    // For example, with one contact left, removing it brings itemCount to 0 and
                    // the list is swapped for the empty view.
                    if (adapter?.itemCount == 0) {
                        emptyView?.visibility = View.VISIBLE
                        contactsRecyclerView?.visibility = View.GONE
                    }
                    EventBus2.getDefault().post(ContactsCountEvent(folderId, adapter?.itemCount ?: 0, result.jid))
                }
                is CloudContactsViewModel.DeleteResult.DeleteFailure -> {
                    showDeleteFailedDialog()
                }
                is CloudContactsViewModel.DeleteResult.DeleteError -> {
                    if (isAdded) showDeleteFailedDialog()
                }
            }
            viewModel.consumeDeleteResult()
        }
    }

    private fun showDeleteFailedDialog() {
        PrismDialog(requireContext())
            .setTitle(R.string.zm_mm_lbl_delete_failed_64189)
            .setMessage(R.string.zm_save_changes_error_content_1124222)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .show()
    }

    /**
     * Hides the keyboard first. On tablets it sends a close route action through r0 under the
     * chats route key; on phones it finishes the fragment.
     */
    override fun dismiss() {
        KeyboardUtils.hideKeyboard(activity, view)
        if (ZmDeviceUtils.isTabletNew(activity)) {
            val fm = getFragmentManagerByType(1)
            if (fm != null) {
                val bundle = Bundle().apply {
                    putString("route_action", "fragment_route_close")
                }
                fm.r0(bundle, "tablet_chats_fragment_route")
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Back and close call dismiss on phones, while on tablets they send the close action under the
     * contacts route key rather than the chats key dismiss uses. An item tap reads the contact
     * from the view's tag: tablets open the details with this fragment's result manager, while
     * phones need a ZMActivity host and do nothing otherwise.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack,
            R.id.btnClose -> {
                if (!ZmDeviceUtils.isTabletNew(activity)) {
                    dismiss()
                    return
                }
                val bundle = Bundle().apply {
                    putString("route_action", "fragment_route_close")
                }
                getFragmentManagerByType(1)?.r0(bundle, "tablet_contacts_fragment_route")
            }
            R.id.addr_item_layout -> {
                val metaInfo = v.tag as ZmBuddyMetaInfo
                if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                    AddrBookItemDetailsActivity.show(this, FragmentResultHelper.resultManager(this), metaInfo, false, 0, null)
                } else {
                    val act = activity
                    if (act !is ZMActivity) return
                    AddrBookItemDetailsActivity.show(act, metaInfo, false, 0, null)
                }
            }
            else -> return
        }
    }

    /**
     * The adapter starts with an empty list and is filled later by onRetrieveAllContacts. On
     * tablets the close button replaces the back button. The three listeners registered here are
     * removed in onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.zm_mm_cloud_contacts_fragment, container, false)
        backButton = view.findViewById(R.id.btnBack)
        contactsRecyclerView = view.findViewById(R.id.cloud_contacts_recyclerview)
        titleView = view.findViewById(R.id.txtTitle)
        closeButton = view.findViewById(R.id.btnClose)
        titleBar = view.findViewById(R.id.panelTitleBar)
        refreshLayout = view.findViewById(R.id.refresh_contacts_layout)
        emptyView = view.findViewById(R.id.emptyView)
        titleBar?.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.zm_white))
        titleView?.setTextColor(ContextCompat.getColor(this.requireContext(), R.color.zm_v2_txt_primary))
        backButton?.setImageDrawable(this.resources.getDrawable(R.drawable.zm_ic_back_tablet))
        DisplayUtils.setStatusBarColor(this.context, this.resources.getColor(R.color.zm_white))
        if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance())) {
            closeButton?.visibility = View.VISIBLE
            backButton?.visibility = View.GONE
        }
        adapter = ContactsAdapter(ArrayList(), this, this, NavContextManager.getInstance())
        contactsRecyclerView?.adapter = adapter
        refreshLayout?.setOnRefreshListener { requestContacts(true) }
        closeButton?.setOnClickListener(this)
        backButton?.setOnClickListener(this)
        ContactsIntegrationServiceHelperUI.getInstance().addListener(contactsListener)
        EventBus2.getDefault().register(this)
        MessengerModule.getInstance().externalBuddyGroupManager.addListener(buddyGroupCallback)
        observeViewModel()
        initArguments()
        return view
    }

    /**
     * Receives results from the contacts integration service; each handler that reads a feed keeps
     * only entries whose folderID matches folderId.
     */
    private val contactsListener = object : ContactsIntegrationListener {
        override fun onRetrieveAllContacts(
            result: Int,
            contactLists: IMProtos.CmmIntegrationContactFeedList?
        ) {
            // The refresh spinner is stopped even when the feed is null.
            refreshLayout?.isRefreshing = false
            if (contactLists == null) {
                Logger4.info(TAG, "OnRetrieveAllContacts contactLists is null")
                return
            }

            // Entries from other folders, and entries fromCloudContactInfo cannot convert, are
            // skipped; a feed of five contacts with two in this folder yields a list of two.
            val metaInfos = ArrayList<ZmBuddyMetaInfo>()
            contactLists.infosList.forEach { cloudContactInfo ->
                if (cloudContactInfo.folderID == folderId) {
                    ZmBuddyMetaInfo.fromCloudContactInfo(cloudContactInfo, MessengerModule.getInstance())
                        ?.let { metaInfos.add(it) }
                }
            }

            // Without an adapter the list is treated as empty
            val isEmpty = adapter?.let { metaInfos.isEmpty() } ?: true
            // isEmpty reflects the incoming list, which setContacts puts in place of the current
            // one.
            emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
            contactsRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE

            adapter?.setContacts(metaInfos)
        }

        // Matching contacts are updated in place, while the empty view and count are left
        // unchanged.
        override fun onUpdateContacts(
            result: Int, reqID: String?, updatedContactsList: IMProtos.CmmIntegrationContactFeedList?
        ) {
            Logger4.info(TAG, "OnUpdateContacts result=$result reqID=$reqID updatedCount=${updatedContactsList?.infosCount}")
            val updatedContactLists = updatedContactsList ?: return
            val cloudMetaInfos = ArrayList<ZmBuddyMetaInfo>()
            updatedContactLists.infosList.forEach { cloudContactInfo ->
                if (cloudContactInfo.folderID == folderId) {
                    ZmBuddyMetaInfo.fromCloudContactInfo(
                        cloudContactInfo, MessengerModule.getInstance()
                    )?.let { cloudMetaInfos.add(it) }
                } else {
                    // A contact whose folder no longer matches is removed by userID, so a contact
                    // moved to another folder drops out of this list.
                    adapter?.removeContact(cloudContactInfo.userID)
                }
            }
            adapter?.updateContacts(cloudMetaInfos)
        }

        // New contacts of this folder are appended, and the count is posted even when none of them
        // matched.
        override fun onCreateContacts(
            result: Int, reqId: String?, createdContactsList: IMProtos.CmmIntegrationContactFeedList?
        ) {
            Logger4.info(TAG, "OnCreateContacts")
            val createdContactLists = createdContactsList ?: return
            val cloudMetaInfos = ArrayList<ZmBuddyMetaInfo>()
            createdContactLists.infosList.forEach { cloudContactInfo ->
                if (cloudContactInfo.folderID == folderId) {
                    ZmBuddyMetaInfo.fromCloudContactInfo(
                        cloudContactInfo, MessengerModule.getInstance()
                    )?.let { cloudMetaInfos.add(it) }
                }
            }
            adapter?.addContacts(cloudMetaInfos)
            // The empty state is switched off after the new contacts are added, once the count
            // reflects the new list.
            if ((adapter?.itemCount ?: 0) > 0) {
                emptyView?.visibility = View.GONE
                contactsRecyclerView?.visibility = View.VISIBLE
            }
            EventBus2.getDefault().post(ContactsCountEvent(folderId, adapter?.itemCount ?: 0))
        }

        // Only results whose reqID the view model holds as pending are handled, so replies to
        // requests made elsewhere are ignored. The timeout is cancelled and the dialog closed
        // before the result goes to the view model, which reports it through deleteResults.
        override fun onDeleteContacts(
            result: Int, reqID: String?, deletedIds: List<String>?, folderID: String?
        ) {
            Logger4.info(TAG, "OnDeleteContacts result=$result reqID=$reqID folderID=$folderID deletedCount=${deletedIds?.size}")
            if (!viewModel.isPending(reqID)) {
                Logger4.info(TAG, "OnDeleteContacts reqID not pending, ignoring")
                return
            }
            handler.removeCallbacks(timeoutRunnable)
            dismissWaitingDialog()
            viewModel.onDeleteResult(result, reqID, deletedIds, folderID)
        }

        // The spinner change is posted to the main thread because this callback may arrive on
        // another thread; the list itself is updated by the other callbacks.
        override fun onRefreshContactsDone(result: Int, folderId: String?) {
            Handler(Looper.getMainLooper()).post {
                refreshLayout?.isRefreshing = false
            }
            Logger4.info(TAG, "OnRefreshContactsDone result=$result")
        }

        override fun onAllContactsRetrieved() {
            Logger4.info(TAG, "OnAllContactsRetrieved")
        }
    }

    /**
     * Cancelling timeoutRunnable keeps it from closing a dialog after the view is gone; the other
     * lines undo the registrations made in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(timeoutRunnable)
        EventBus2.getDefault().unregister(this)
        ContactsIntegrationServiceHelperUI.getInstance().removeListener(contactsListener)
        MessengerModule.getInstance().externalBuddyGroupManager.removeListener(buddyGroupCallback)
    }

    /**
     * Any change in a pending invitation's status redraws the whole list.
     */
    private val buddyGroupCallback =
        object : ZoomMessengerExternalBuddyGroupUI.ZoomMessengerExternalBuddyGroupUICallback() {
            override fun On_PendingContactInvitationStatusChanged(
                oldInvitation: IMProtos.ContactInvitation?,
                newInvitation: IMProtos.ContactInvitation?
            ) {
                adapter?.refresh()
            }
        }

    /**
     * Returns true on every path, so a long press is always consumed, even when no menu is shown.
     * The menu is built only for an editable contact type that passes the phone-contact and
     * room-device checks, with a profile that can edit cloud contacts. It holds edit as action 11
     * and delete as action 12 in the destructive color, the numbers onContextMenuItemClick
     * matches.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v == null || v.id != R.id.addr_item_layout) return true
        val addrItem = v.tag as ZmBuddyMetaInfo
        val actv = context ?: return true

        if (!BuddyContactActions.isEditable(addrItem.contactType)) {
            return true
        }

        val menuAdapter = ContactMenuAdapter(actv)
        val items = arrayListOf<IMAddrBookListFragment.ContactMenuItem>()
        val buddyName = BuddyNameUtils.getBuddyDisplayName(
            null, addrItem, ZmContactSettings.getInstance().getDisplayName(null)
        )

        if (addrItem.isFromPhoneContacts && AccessibilityUtils.isPhoneContactsAllowed(actv)) return true
        if (addrItem.isRoomDevice && !AccessibilityUtils.isPhoneContactsAllowed(actv)) return true
        val userProfile = UserProfileHelper.getUserProfile() ?: return true

        if (!userProfile.canEditCloudContacts()) return true

        items.add(IMAddrBookListFragment.ContactMenuItem(actv.getString(R.string.zm_mi_edit_zoom_contact_1124222), 11))

        items.add(IMAddrBookListFragment.ContactMenuItem(actv.getString(R.string.zm_mi_delete_zoom_contact_150672), 12, resources.getColor(R.color.zm_v2_txt_desctructive, null)))

        menuAdapter.addAll(items)
        val activity = activity
        val dialog = SimpleContextMenuDialog.Builder(activity)
            .setTitle(TabletDialogFactory.create(activity, null, buddyName))
            .setAdapter(menuAdapter) { view, position ->
                onContextMenuItemClick(menuAdapter, addrItem, actv, this, view, position)
            }
            .build()
        dialog.show(getFragmentManagerByType(1))
        return true
    }

    /**
     * An item without an action maps to -1 and does nothing. Edit opens the contact editor for the
     * jid as a dialog on tablets and as an activity otherwise. Delete asks for confirmation; only
     * a non-empty request id registers a pending delete, shows the waiting dialog and starts the
     * timeout, so an empty id leaves nothing waiting.
     */
    private fun onContextMenuItemClick(
        menuAdapter: ContactMenuAdapter,
        addrItem: ZmBuddyMetaInfo,
        actv: Context,
        fragment: CloudContactsFragment,
        view: View,
        position: Int
    ) {
        val baseMenuItem = menuAdapter.getItem(position)
        val action = baseMenuItem?.action ?: -1
        if (action == 11) {
            Logger4.info(TAG, "onLongClick edit contact jid=${addrItem.jid}")
            if (ZmDeviceUtils.isTabletNew(actv)) {
                ZmContactDetailEditFragment.LAUNCHER.showAsDialog(
                    fragment.activity?.supportFragmentManager,
                    ZmContactDetailEditFragment.ContactData(addrItem.jid)
                )
            } else {
                ZmContactDetailEditFragment.LAUNCHER.showAsActivity(
                    fragment.activity,
                    ZmContactDetailEditFragment.ContactData(addrItem.jid)
                )
            }
        } else if (action == 12) {
            Logger4.info(TAG, "onLongClick delete contact jid=${addrItem.jid}")
            BuddyContactActions.confirmDelete(addrItem, actv) { reqId, jid ->
                Logger4.info(TAG, "deleteCloudContacts callback reqId=$reqId jid=$jid")
                if (reqId.isNotNullOrEmpty()) {
                    fragment.viewModel.addPendingDelete(reqId, jid)
                    fragment.showWaitingDialog()
                    // Give up waiting for the delete result after the timeout
                    fragment.handler.postDelayed(fragment.timeoutRunnable, RETRY_TIMEOUT_MS)
                }
            }
        }
    }
}

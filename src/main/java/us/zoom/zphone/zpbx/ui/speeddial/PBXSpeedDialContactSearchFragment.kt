/*
 * Lets the user pick a directory contact and add it to the speed-dial list, while hiding contacts
 * that are already in the list. onViewCreated registers speedDialUiCallback, attaches the UI sink
 * to the messenger's speed-dial group and requests the list. The request result fills
 * speedDialContacts and updates the excluded jids. Picking a buddy opens a confirmation sheet; Add
 * appends the contact to the cache and syncs the whole list, and the sync result either closes the
 * screen or removes the contact again. A buddy picked before the list has loaded is kept in
 * waitingBuddy and added when the list arrives.
 */
package us.zoom.zphone.zpbx.ui.speeddial

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PTAppProtos.UCSDialContactListProto
import com.belrozo.videobox.ptapp.PTAppProtos.UCSDialContactProto
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.ChatMailCallbacks
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.callback.ZoomMessengerSpeedDialBuddyGroupUI
import us.zoom.zmsg.ptapp.trigger.ZoomMessengerSpeedDialBuddyGroup
import us.zoom.zphone.zpbx.ui.PBXDirectorySearchFragment

/**
 * Directory search screen for adding contacts to speed dial. Selecting a contact
 * asks for confirmation, then appends it to the speed-dial list and syncs the list.
 * Contacts already in speed dial are excluded from the results.
 */
class PBXSpeedDialContactSearchFragment : PBXDirectorySearchFragment() {

    // Mutable local cache, kept in sync with the server replica by this fragment.
    private var speedDialContacts: MutableList<UCSDialContactProto> = mutableListOf()

    /**
     * Null when the messenger or its speed-dial group is unavailable; requests and syncs are then
     * skipped without any error.
     */
    private var speedDialGroup: ZoomMessengerSpeedDialBuddyGroup? = null

    // True once the server list has been loaded into the cache.
    private var contactsLoaded = false

    // Contact added locally whose sync has not yet completed.
    private var pendingContact: UCSDialContactProto? = null

    // Contact chosen before the server list was loaded; it is added once the list arrives.
    private var waitingBuddy: ZmBuddyMetaInfo? = null

    /**
     * Created on first access in onViewCreated; the same instance is added and later removed as
     * listener host and UI sink.
     */
    private val speedDialUi = lazy {
        ZoomMessengerSpeedDialBuddyGroupUI(MessengerModule.getInstance())
    }

    private val speedDialUiCallback =
        object : ZoomMessengerSpeedDialBuddyGroupUI.ZoomMessengerSpeedDialBuddyGroupUICallback {
            override fun Notify_RequestSpeedDialContactsDone(
                contactList: UCSDialContactListProto?,
                reqId: String?,
                result: Boolean,
            ) {
                // A failed or null result leaves the cache, contactsLoaded and waitingBuddy
                // unchanged.
                if (result && contactList != null) {
                    speedDialContacts.clear()
                    // Replaces the whole cache rather than merging into it.
                    speedDialContacts.addAll(contactList.contactListList ?: emptyList())
                    contactsLoaded = true
                    updateExcludedJids()
                    // The waiting buddy is cleared before it is added, so it is handled only once.
                    // If its jid is already in the loaded list, it is dropped without a sync.
                    val buddy = waitingBuddy
                    waitingBuddy = null
                    if (buddy != null && speedDialContacts.none { it.jid == buddy.jid }) addContactFromBuddy(buddy)
                }
            }

            override fun Notify_SyncSpeedDialContactsDone(reqId: String?, result: Boolean) {
                if (result) {
                    // Success closes the screen with a true result.
                    pendingContact = null
                    finishFragment(true)
                } else {
                    // On failure the optimistic entry is removed and the exclusions are
                    // recomputed, so that contact appears in search again.
                    pendingContact?.let { speedDialContacts.remove(it) }
                    pendingContact = null
                    updateExcludedJids()
                }
            }
        }

    override fun updateCallForwardMode(isFromCallForward: Boolean) {
        // Always passes false, whatever value the caller gives.
        super.updateCallForwardMode(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the listener and sink registrations made in onViewCreated.
        speedDialUi.value.removeListener(speedDialUiCallback)
        speedDialGroup?.removeUISink(speedDialUi.value)
        speedDialGroup = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setSelectMode(true)
        speedDialUi.value.addListener(speedDialUiCallback)
        attachToMessenger()
        requestContacts()
    }

    private fun attachToMessenger() {
        MessengerModule.getInstance().zoomMessenger?.let { zoomMessenger ->
            val group = zoomMessenger.zoomMessengerSpeedDialBuddyGroup
            speedDialGroup = group
            group?.addUISink(speedDialUi.value)
        }
    }

    private fun requestContacts() {
        speedDialGroup?.requestSpeedDialContacts()
    }

    private fun updateExcludedJids() {
        // Contacts with an empty jid are left out of the exclusion set.
        val excluded = speedDialContacts.mapNotNull { it.jid.takeIf { jid -> jid.isNotEmpty() } }.toHashSet()
        searchListView?.setExcludedJids(excluded)
    }

    override fun onBuddySelected(item: ZmBuddyMetaInfo?) {
        if (item == null) return
        confirmAddContact(item)
    }

    /**
     * Append [item] to the speed-dial cache and sync to the server.
     */
    private fun addContactFromBuddy(item: ZmBuddyMetaInfo) {
        // Before the list has loaded, only the most recent pick is kept (a later pick overwrites
        // it), and the list is requested again; the request callback then completes the add.
        if (!contactsLoaded) {
            waitingBuddy = item
            requestContacts()
            return
        }
        // Missing buddy fields become empty strings; phone takes the extension number, and the PBX
        // call numbers are added only when present.
        val proto = UCSDialContactProto.newBuilder()
            .setJid(item.jid ?: "")
            .setName(item.screenName ?: "")
            .setPhone(item.buddyExtendInfo?.extensionNumber ?: "")
            .setEmail(item.accountEmail ?: "")
            .setBuddyType(item.contactType)
            .apply {
                item.buddyExtendInfo?.phoneCallNumbersForPBX?.let { phoneCallNumbers ->
                    addAllNumbers(phoneCallNumbers)
                }
            }
            .build()
        // Added to the cache before the sync confirms it. Only one pendingContact is tracked, so a
        // second add before the first sync finishes replaces the entry that a failure would
        // remove.
        speedDialContacts.add(proto)
        pendingContact = proto
        updateExcludedJids()

        // The full cached list is synced, not only the new contact.
        val contactList = UCSDialContactListProto.newBuilder()
            .addAllContactList(speedDialContacts)
            .build()
        speedDialGroup?.syncSpeedDialContacts(contactList)
    }

    /**
     * Asks for confirmation with "Add" / "Cancel" items; on Add, calls
     * [addContactFromBuddy].
     */
    private fun confirmAddContact(item: ZmBuddyMetaInfo?) {
        // Returns without showing anything if the fragment is detached or the item is null.
        if (!isAdded || context == null || item == null) return
        val screenName = item.screenName

        val addTitle = getString(
            R.string.zm_pbx_speed_dial_add_contact_confirm_title_1130633,
            screenName,
        )
        val actions = arrayOf(
            ActionSheetItem(getString(R.string.zm_btn_add_33300)).apply {
                id = ActionId.ADD
            },
            ActionSheetItem(getString(R.string.zm_btn_cancel)).apply {
                id = ActionId.CANCEL
            },
        )

        ChatMailCallbacks.ZmAlertDialogBuilder(requireContext())
            .setTitle(addTitle)
            .setItems(actions.toList())
            .setCallback { sheetItem ->
                if (sheetItem.id == ActionId.ADD) {
                    addContactFromBuddy(item)
                }
            }
            .build()
            .show()
    }

    /**
     * Action ids of the Add/Cancel confirmation items.
     */
    private object ActionId {
        const val ADD = 1
        const val CANCEL = 2
    }

    companion object {
        private const val TAG = "PBXSpeedDialContactSearchFragment"

        @JvmStatic
        fun showInContainer(manager: FragmentManager) {
            // Uses request code 0, the same value that showInSimpleActivity puts in its bundle.
            val args = bundleOf("request_code" to 0)
            ZmContainerDialogFragment.showAsDialog(
                manager,
                PBXSpeedDialContactSearchFragment::class.java.name,
                args,
            )
        }

        /**
         * Entry point. Routes to [showInContainer] on tablets and [showInSimpleActivity]
         * on phones.
         */
        @JvmStatic
        fun show(fragment: Fragment) {
            // Tablets get a container dialog on the parent fragment manager; phones get a separate
            // activity.
            if (ZmDeviceUtils.isTabletNew()) {
                showInContainer(fragment.parentFragmentManager)
            } else {
                showInSimpleActivity(fragment)
            }
        }

        @JvmStatic
        fun showInSimpleActivity(fragment: Fragment) {
            val bundle = Bundle().apply { putInt("request_code", 0) }
            SimpleActivity.show(
                fragment,
                PBXSpeedDialContactSearchFragment::class.java.name,
                bundle,
                0,
                2,
            )
        }
    }
}

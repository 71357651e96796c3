/*
 * Shows one fax, found by the id passed in the arguments, and lets the user act on it: call or
 * text the peer, copy the number, follow up, mark, delete, recover, view the file, manage notes,
 * contacts and VIP groups. show() launches it with "arg_fax_id". onCreateView loads the FaxItem
 * from RestrictionChecker and copies its flags into fields. onViewCreated then draws every view in
 * refreshViews and registers the fax-event and PBX-option listeners, which onDestroyView removes
 * again. Button clicks go through onClick, and more-menu rows go through handleMenuAction. Both
 * end in RestrictionChecker requests, call and SMS helpers, or VIP group requests to the
 * messenger. On back, finishWithResult returns refreshList, which is set when a note on this fax
 * changes.
 */
package us.zoom.zphone.zpbx.ui.efax.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import com.davemorrissey.labs.subscaleview.a_2
import com.google.firebase.crashlytics.internal.common.e_2
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.dialog.ConfirmAlertDialog
import com.belrozo.videobox.ptapp.IMProtos
import com.belrozo.videobox.ptapp.PhoneProtos
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import lists.ListFactory
import lists.ListUtils
import us.zoom.ktx.dpToPx
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.IMainService
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.prism.toast.ZMPrismToast
import us.zoom.proguard.AvatarManager
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BaseContextMenuAdapter
import util.CollectionUtils
import us.zoom.proguard.ConfirmDialogListener
import us.zoom.proguard.ContactsCacheListener
import us.zoom.proguard.ContextChecker
import us.zoom.proguard.ContextMenuEntry
import us.zoom.proguard.FaxEventListener
import us.zoom.proguard.FaxItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.NetworkUtil
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.PbxNumberUtils
import us.zoom.proguard.PbxSmsUtils
import us.zoom.proguard.PersonalContactHelper
import us.zoom.proguard.PhoneContactSelectListener
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ToastUtils
import us.zoom.proguard.ZmContactSettings
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmFaxDetailsFragmentBinding
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.efax.IPBXFaxEventSinkUI
import us.zoom.zphone.zpbx.server.IDataServiceListenerUI
import us.zoom.zphone.zpbx.ui.PBXSMSActivity
import us.zoom.zphone.zpbx.ui.ContextMenuItemAdapter
import us.zoom.zphone.zpbx.ui.efax.VIPContactItemType
import us.zoom.zphone.zpbx.ui.efax.ContextMenuItem
import us.zoom.zphone.zpbx.ui.efax.FaxFormatters
import us.zoom.zphone.zpbx.ui.sms.PBXMessageContact
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.prism.dialog.PrismDialog

/**
 * Acts as the click listener for every button wired in bindClickListeners. The state flags below
 * are copied once from the FaxItem in onCreateView and then only read by refreshViews and the
 * actions. The one exception is isFollowUp, which toggleFollowUp flips locally. Later item changes
 * replace faxItem only, through the note callbacks, and never redraw the views.
 */
class FaxDetailsFragment : ZMDialogFragment(), View.OnClickListener, PhoneContactSelectListener {
    /**
     * Every view field is assigned from the binding in onCreateView. Touching one before that
     * throws UninitializedPropertyAccessException, so nothing may read them before onCreateView
     * runs.
     */
    private lateinit var btBack: Button
    private lateinit var avatarView: ZMPrismAvatarView
    private lateinit var tvName: TextView
    private lateinit var icBlock: ImageView
    private lateinit var btAddress: Button
    private lateinit var btPhone: ImageButton
    private lateinit var btSms: ImageButton
    private lateinit var btMore: ImageButton
    private lateinit var btTransmissionReport: ImageButton
    private lateinit var addressBanner: LinearLayout
    private lateinit var tvPeerDirection: TextView
    private lateinit var tvPeerName: TextView
    private lateinit var tvPeerNumber: TextView
    private lateinit var btCopy: ImageButton
    private lateinit var tvMyDirection: TextView
    private lateinit var tvMyName: TextView
    private lateinit var tvMyNumber: TextView
    private lateinit var btEmail: ImageView
    private lateinit var tvTime: TextView
    private lateinit var tvFaxPeerNumber: TextView
    private lateinit var tvPageNumber: TextView
    private lateinit var btView: Button
    private lateinit var imgPreview: ImageView
    private lateinit var btMark: Button
    private lateinit var btFollowUp: Button
    private lateinit var btDelete: Button
    private lateinit var btRecover: Button
    private lateinit var layoutCancelBanner: LinearLayout
    private lateinit var imgCancelBanner: ImageView
    private lateinit var tvCancelSending: TextView

    /**
     * Null when the fragment got no id or RestrictionChecker has no item for it. Every use is
     * null-safe, so the screen then falls back to empty texts, a time of 0 and a page count of 0.
     */
    private var faxItem: FaxItem? = null
    /**
     * Set to true only by onNoteAdded or onNoteUpdated for this fax, and read only in
     * finishWithResult.
     */
    private var refreshList = false
    /**
     * Set only in onCreateView from the "arg_fax_id" argument. Preview matching, downloads,
     * recover, notes and the transmission report all key on it.
     */
    private var faxId: String? = null
    /**
     * Copied from FaxItem.canDelete(). refreshViews starts from it, and read-only or deleted
     * states can still hide the delete button afterwards.
     */
    private var canDelete = false
    private var isFollowUp = false
    private var isLocked = false
    private var isIncomingToSelf = false
    private var isDeletedFax = false
    /**
     * Holds FaxItem.canDownload(). handleViewAction uses it to choose between opening the download
     * screen and showing the shared-fax dialog.
     */
    private var isDownloaded = false
    private var isFollowUpHidden = false
    private var isShared = false
    private var isReadOnly = false
    /**
     * Held weakly: once the dialog is gone, get() returns null and dismissMoreMenu only clears the
     * field.
     */
    private var moreMenuRef: WeakReference<SimpleContextMenuDialog>? = null
    /**
     * Armed by the CREATE VIP action. While it is true, onStart refreshes the contacts cache and
     * contactsCacheListener tries to add the saved contact to the VIP group. It is cleared after
     * one handled update or in onDestroyView.
     */
    private var awaitingContactCache = false
    /**
     * The peer number recorded by the CREATE VIP action. contactsCacheListener uses it to find the
     * newly saved contact.
     */
    private var pendingPhoneNumber: String? = null
    private var addressMenuRef: WeakReference<SimpleContextMenuDialog>? = null

    /**
     * Registered in bindClickListeners and removed in onDestroyView. It reacts to preview
     * downloads and note changes for the fax shown here.
     */
    private val faxEventListener: FaxEventListener =
        object : FaxEventListener {
            override fun onDownloadItemPreview(
                faxPtr: ByteArray?,
                success: Boolean,
                localPath: String,
            ) {
                Logger4.info(TAG, "[OnDownloadItemPreview] localPath: $localPath")
                // Failed downloads are ignored, so the placeholder image stays.
                if (!success) return
                // Fetches a fresh item for this fax and compares its preview path with the
                // downloaded one, so previews finished for other faxes never replace this image.
                // With no faxId the expected path is null, which never equals the non-null
                // localPath.
                val expectedPath = faxId?.let { RestrictionChecker.getFaxItem(it)?.previewPath() }
                if (expectedPath != localPath) return
                val previewFile = File(localPath)
                if (previewFile.exists()) {
                    // Decodes the whole file into a bitmap in one call; the file is checked for
                    // existence first because the callback only reports a path.
                    imgPreview.setImageBitmap(BitmapFactory.decodeFile(localPath))
                    Logger4.info(TAG, "[OnDownloadItemPreview] set preview image")
                } else {
                    Logger4.info(TAG, "[OnDownloadItemPreview] localPath not found")
                }
            }

            override fun onNoteAdded(
                faxId: String,
                note: ByteArray?,
                reqId: String,
                result: Int,
            ) {
                // Only a result of 0 for this fax re-fetches the item. Nothing is redrawn here:
                // later actions use the refreshed faxItem, and the caller learns of the change
                // through refreshList.
                if (faxId == this@FaxDetailsFragment.faxId && result == 0) {
                    faxItem = RestrictionChecker.getFaxItem(faxId)
                    refreshList = true
                }
            }

            // The parameters arrive in a different order from onNoteAdded (noteId comes before
            // faxId), but the handling is the same.
            override fun onNoteUpdated(
                noteId: String,
                faxId: String,
                reqId: String,
                result: Int,
            ) {
                if (faxId == this@FaxDetailsFragment.faxId && result == 0) {
                    faxItem = RestrictionChecker.getFaxItem(faxId)
                    refreshList = true
                }
            }
        }

    /**
     * Finishes the CREATE VIP flow. After the user saves a phone contact, the next cache update
     * finds that contact by pendingPhoneNumber and asks the messenger to add it to the VIP group.
     */
    private val contactsCacheListener: ContactsCacheListener =
        object : ContactsCacheListener {
            override fun onContactsCacheUpdated() {
                // Updates that arrive while no VIP creation is pending are ignored, since the
                // listener can stay registered in between.
                if (!awaitingContactCache) return
                // With no messenger the flag stays set, so a later cache update tries again.
                val messenger = MessengerModule.getInstance().zoomMessenger ?: return
                val vipGroup = CmmSIPCallManager.getInstance().getVipContactGroup(messenger)
                // Without a VIP group the flag and the registration both stay, and the next update
                // retries.
                if (vipGroup != null) {
                    // If no contact is stored for the number yet, nothing is sent, but the
                    // listener is still disarmed below.
                    val contact = ZmContactSettings.getInstance().getContactByNumber(pendingPhoneNumber)
                    if (contact != null) {
                        // Builds the same item shape that updateVipGroup sends for phone-contact
                        // buddies: first name, labelled phones and type 34.
                        val item =
                            IMProtos.VipGroupItem.newBuilder()
                                .setFirstName(contact.displayName)
                                .putAllLabelPhones(CmmSIPCallManager.getInstance().getLabelledPhones(contact))
                                .setType(34)
                        messenger.requestVipGroupAddItems(
                            IMProtos.VipGroup.newBuilder()
                                .setGroupId(vipGroup.xmppGroupID)
                                .addItems(item.build())
                                .build(),
                        )
                    }
                    // Disarming and unregistering make the flow one-shot, so later cache updates
                    // do not add the contact again.
                    awaitingContactCache = false
                    ZmContactSettings.getInstance().removeListener(this)
                }
            }
        }

    /**
     * Registered with IDataServiceListenerUI in bindClickListeners and removed in onDestroyView.
     */
    private val pbxOptionsListener = FaxPbxOptionsListener()

    /**
     * One instance serves both btFollowUp and btAddress; it branches on the host view id.
     */
    private val accessibilityDelegate = FaxAccessibilityDelegate()

    companion object {
        const val TAG = "FaxDetailsFragment"

        // Launches this fragment through SimpleActivity with the id in the arguments and the
        // caller's request code. The result that finishWithResult sets on the activity carries
        // arg_refresh_list back.
        fun show(
            fragment: Fragment?,
            faxID: String?,
            requestCode: Int,
        ) {
            // The key must match the one onCreateView reads; a missing id makes the fragment
            // finish at once.
            val args = a_2.c("arg_fax_id", faxID)
            SimpleActivity.show(
                fragment,
                FaxDetailsFragment::class.java.name,
                args,
                requestCode,
            )
        }
    }

    /**
     * Offers the VIP groups the buddy can be added to (isAdd true) or removed from, one menu row
     * per group. Tapping a row sends a single add or remove request for that group. Any open
     * address menu is dismissed first, so only one is shown at a time.
     */
    fun updateVipGroup(
        buddy: ZmBuddyMetaInfo?,
        isAdd: Boolean,
    ) {
        dismissAddressMenu()
        val manager = CmmSIPCallManager.getInstance()
        val vipList =
            if (isAdd) {
                manager.getVipGroupsToAdd(buddy)
            } else {
                manager.getVipGroupsToRemove(buddy)
            }

        // Requires the fragment to be attached to a ZMActivity; the unchecked cast runs before the
        // empty-list check.
        val fm = (context as ZMActivity).supportFragmentManager
        // A null or empty list shows no menu at all.
        if (CollectionUtils.isEmpty(vipList)) {
            return
        }

        // Every row gets action 29. The click handler ignores that action and maps the tapped
        // position back onto vipList.
        val vipAdapter = FaxShortcutPictureAdapter(context)
        // Rows are added in vipList iteration order, which is the order the position lookup below
        // depends on.
        vipList?.forEach { group ->
            val itemName = ZMPhoneSearchHelper.getInstance().getGroupDisplayName(group.name, "") ?: ""
            vipAdapter.add(
                ContextMenuEntry(
                    getString(
                        R.string.zm_mi_operate_someones_vip_contact_362284,
                        itemName,
                    ),
                    29,
                ),
            )
        }

        val dialog =
            SimpleContextMenuDialog.builder(context as ZMActivity)
                .setAdapter(vipAdapter) { _, position ->
                    val messenger = MessengerModule.getInstance().zoomMessenger
                    // With no messenger or no buddy the tap does nothing, and the dialog handles
                    // its own dismissal.
                    if (messenger == null || buddy == null) {
                        return@setAdapter
                    }
                    // There are three item shapes. A phone-contact buddy being added gets its
                    // name, labelled phones and type 34. A cloud contact being added also gets its
                    // jid, with type 33. Every removal, and any other buddy, sends only jid and
                    // name.
                    val itemBuilder =
                        if (buddy.isFromPhoneContacts && isAdd) {
                            val labelledPhones =
                                if (buddy.buddyExtendInfo != null) {
                                    buddy.buddyExtendInfo!!.labelledPhoneNumbersForInterface!!
                                } else {
                                    HashMap()
                                }
                            IMProtos.VipGroupItem.newBuilder()
                                .setFirstName(buddy.screenName)
                                .putAllLabelPhones(labelledPhones)
                                .setType(34)
                        } else if (buddy.isCloudContact && isAdd) {
                            // A missing extend info or missing phone map falls back to an empty
                            // map, so the item still builds.
                            val labelledPhones =
                                buddy.buddyExtendInfo?.labelledPhoneNumbersForInterface ?: HashMap()
                            IMProtos.VipGroupItem.newBuilder()
                                .setFirstName(buddy.screenName)
                                .setJid(buddy.jid)
                                .putAllLabelPhones(labelledPhones)
                                .setType(33)
                        } else {
                            IMProtos.VipGroupItem.newBuilder()
                                .setJid(buddy.jid)
                                .setFirstName(buddy.screenName)
                        }
                    val groupBuilder =
                        IMProtos.VipGroup.newBuilder()
                            .setGroupId(ArrayList(vipList)[position].xmppGroupID)
                            .addItems(itemBuilder.build())
                    // An add sends one VipGroup directly, while a remove wraps the same group in a
                    // VipGroupList.
                    if (isAdd) {
                        messenger.requestVipGroupAddItems(groupBuilder.build())
                    } else {
                        messenger.requestVipGroupRemoveItems(
                            IMProtos.VipGroupList.newBuilder()
                                .addVipGroupList(groupBuilder.build())
                                .build(),
                        )
                    }
                }
                .build()
        dialog.show(fm)
        // Kept so that dismissAddressMenu can close this dialog on the next call.
        addressMenuRef = WeakReference(dialog)
    }

    /** Initiates a call to the provided number. */
    private fun makeCall(
        number: String?,
        displayName: String?,
        peerLocation: String?,
    ) {
        // A null or empty number does nothing, so callers can pass the peer number unchecked.
        if (number.isNullOrEmpty()) {
            return
        }
        val activity = activity ?: return
        // A blocked number ends the attempt here without placing a call.
        if (CmmSIPCallManager.getInstance().isCallBlocked(activity, number)) {
            return
        }
        // An empty list means every permission needed for a call is already granted. Otherwise the
        // permissions are requested with code 11 and no call is placed in this pass.
        val permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        if (permissions.isEmpty()) {
            FaxFormatters.callNumber(number, displayName, peerLocation)
        } else {
            this.zm_requestPermissions(permissions, 11)
        }
    }

    /**
     * Reacts only to option bits listed in changedBits. If bit 109 changed and fax is now
     * disabled, the screen closes. If bit 241 changed, the transmission report button follows the
     * new state, but it is never shown over a visible more button, since the two share the toolbar
     * as in refreshViews.
     */
    private fun applyFeatureOptions(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
        if (PbxFeatureUtils.isOptionBitChanged(changedBits, 109) &&
            !PbxFeatureUtils.isFaxEnabled()
        ) {
            finishFragment(true)
        }

        if (PbxFeatureUtils.isOptionBitChanged(changedBits, 241)) {
            if (PbxFeatureUtils.isTransmissionReportEnabled()) {
                // When the more button is visible, the report stays reachable only as a menu row,
                // so the standalone button is not shown.
                if (btMore.visibility != View.VISIBLE) {
                    btTransmissionReport.visibility = View.VISIBLE
                }
            } else {
                if (btTransmissionReport.visibility == View.VISIBLE) {
                    btTransmissionReport.visibility = View.GONE
                }
            }
            // buildMenuItems decides the report row from the same feature flag, so an open menu is
            // closed rather than left stale; reopening it rebuilds the rows.
            dismissMoreMenu()
        }
    }

    /**
     * Opens the SMS screen addressed to the chosen contact's number. Nothing happens on
     * deselection or when the host is not a ZMActivity.
     */
    override fun onPhoneContactSelected(
        messageContact: PBXMessageContact,
        isSelected: Boolean,
    ) {
        val activity = this.activity
        if (isSelected && activity is ZMActivity) {
            PBXSMSActivity.showAsToNumbers(
                activity,
                ListUtils.toList(arrayOf(messageContact.phoneNumber)),
            )
        }
    }

    /**
     * Besides wiring every button to onClick, this registers the fax-event and PBX-option
     * listeners. It is called from onViewCreated after refreshViews, and each registration is
     * undone in onDestroyView.
     */
    private fun bindClickListeners() {
        IPBXFaxEventSinkUI.getInstance().addListener(faxEventListener)

        IDataServiceListenerUI.getInstance().addListener(pbxOptionsListener)
        btBack.setOnClickListener(this)
        btAddress.setOnClickListener(this)
        btPhone.setOnClickListener(this)
        btSms.setOnClickListener(this)
        btMore.setOnClickListener(this)
        btCopy.setOnClickListener(this)
        btEmail.setOnClickListener(this)
        btView.setOnClickListener(this)
        btMark.setOnClickListener(this)
        btFollowUp.setOnClickListener(this)
        btDelete.setOnClickListener(this)
        btRecover.setOnClickListener(this)
        btTransmissionReport.setOnClickListener(this)
    }

    /**
     * Derives every text and visibility from faxItem and the cached flags. Later rules override
     * earlier ones: delete starts from canDelete, then the read-only and deleted states hide it. A
     * cancelled fax likewise overwrites the page count set earlier.
     */
    private fun refreshViews() {
        // Binds the buddy's avatar when one is known; otherwise the avatar loader is given the
        // default no-avatar drawable and bound to null.
        val buddy: ZmBuddyMetaInfo? = faxItem?.buddyInfo()
        if (buddy != null) {
            AvatarManager.getAvatarLoader(avatarView)
                .setParams(AvatarParamsFactory.getAvatarControllerParamsBuilder(buddy))
            AvatarManager.getAvatarLoader(avatarView).bind(buddy)
        } else {
            AvatarManager.getAvatarLoader(avatarView).setParams(
                AvatarController
                    .ParamsBuilder(true)
                    .setResource(R.drawable.zm_no_avatar, null),
            )
            AvatarManager.getAvatarLoader(avatarView).bind(null)
        }
        btPhone.visibility =
            if (PbxNumberUtils.isCallButtonHidden()) View.GONE else View.VISIBLE

        btSms.visibility =
            if (PbxSmsUtils.isSmsEnabled()) View.VISIBLE else View.GONE

        val trafficTabId = faxItem?.reportId()
        // Shown only for outgoing faxes with a non-empty report id while the feature is on.
        // Otherwise the button keeps its layout default here.
        if (PbxFeatureUtils.isTransmissionReportEnabled() && !isIncomingToSelf && !trafficTabId.isNullOrEmpty()) {
            btTransmissionReport.visibility = View.VISIBLE
        }

        // the more menu stays hidden unless a contact action applies below
        btMore.visibility = View.GONE

        val messenger = MessengerModule.getInstance().zoomMessenger
        val faxNumber = faxItem?.peerPhoneNumber().orEmpty()
        // Same three-way test as the contact rows in buildMenuItems. For example, a valid number
        // with no saved contact makes hasNoSavedContact true, so the more button appears and the
        // report button is hidden even when the feature is on.
        if (PbxNumberUtils.isValidNumber(faxNumber) && messenger != null) {
            val shouldCreateContact =
                messenger.personalContactsGetOption() == 1 &&
                    messenger.enableCreatePersonalContacts() &&
                    !PersonalContactHelper.isPersonalContact(faxNumber)
            val mainService = NetworkUtil.getInstance().getService(IMainService::class.java)
            val hasNoSavedContact = ZMPhoneSearchHelper.getInstance().getContactByNumber(faxNumber) == null
            if (shouldCreateContact || hasNoSavedContact || (mainService != null && mainService.enableCloudContact())) {
                btMore.visibility = View.VISIBLE
                btTransmissionReport.visibility = View.GONE
            }
        }

        // the email icon is shown again below only for outgoing faxes of delivery type 3
        btEmail.visibility = View.GONE

        // peerNumList joins the name and number with no separator: name "A" and number "123" give
        // "A123", and a null name gives just "123". It feeds the fax-from or fax-to line.
        var peerName: String?
        var peerNumber: String?
        var peerNumList: String
        var myName: String?
        var myNumber: String?
        var shownMyNumber: String? = ""
        // For an incoming fax the peer is the sender and the "my" side is toParty. For an outgoing
        // fax the peer is the recipient and the "my" side is fromParty.
        if (isIncomingToSelf) {
            btAddress.text = getString(R.string.zm_pbx_fax_details_to_you_866916)
            peerName = faxItem?.displayName
            peerNumList = peerName ?: ""
            peerNumber = faxItem?.displayNumber
            if (peerNumber != null) {
                peerNumList += peerNumber
            }
            tvName.text = peerName
            if (!StringUtils.isEmptyOrNull(peerName)) {
                tvName.text = peerName
            } else {
                tvName.text = peerNumber
            }

            tvPeerDirection.text = getString(R.string.zm_pbx_fax_new_fax_from_644913)
            // With no peer name, the display number moves to the name line and the raw number
            // fills the number line below it.
            if (StringUtils.isEmptyOrNull(peerName)) {
                tvPeerName.text = peerNumber
                tvPeerNumber.text = StringUtils.safeString(faxItem?.peerRawNumber())
            } else {
                tvPeerName.text = peerName
                tvPeerNumber.text = peerNumber
            }

            // The name comes from the owner id of the receiving party. The number prefers
            // toDisplayNumber and falls back to the formatted raw phone number.
            myName = FaxFormatters.resolveName(faxItem?.toParty()?.ownerId())
            myNumber = faxItem?.toDisplayNumber()
            if (StringUtils.isEmptyOrNull(myNumber)) {
                myNumber = PbxNumberUtils.formatPhoneNumber(faxItem?.toParty()?.phoneNumber())
            }
            // With no name, the number is shown as the name and the number line keeps its initial
            // empty string, so the number never appears twice. With a name, both lines are filled.
            if (StringUtils.isEmptyOrNull(myName)) {
                myName = myNumber
            } else {
                shownMyNumber = myNumber
            }
            tvMyDirection.text = getString(R.string.zm_pbx_fax_new_fax_to_644913)
            tvMyName.text = myName
            tvMyNumber.text = shownMyNumber

            tvFaxPeerNumber.text =
                this.getString(
                    R.string.zm_pbx_fax_details_fax_from_866916,
                    peerNumList,
                )
        } else {
            peerName = faxItem?.displayName
            peerNumList = peerName ?: ""
            peerNumber = faxItem?.displayNumber
            if (peerNumber != null) {
                peerNumList += peerNumber
            }

            if (!StringUtils.isEmptyOrNull(peerName)) {
                tvName.text = peerName
            } else {
                tvName.text = peerNumber
            }

            btAddress.text = getString(R.string.zm_pbx_fax_details_from_you_866916)
            tvPeerDirection.text = getString(R.string.zm_pbx_fax_new_fax_to_644913)
            if (StringUtils.isEmptyOrNull(peerName)) {
                tvPeerName.text = peerNumber
                tvPeerNumber.text = StringUtils.safeString(faxItem?.peerRawNumber())
            } else {
                tvPeerName.text = peerName
                tvPeerNumber.text = peerNumber
            }

            // orEmpty makes both values non-null here, unlike the incoming branch, and the empty
            // checks below treat "" the same as null.
            myName = faxItem?.fromParty()?.displayName().orEmpty()
            myNumber = faxItem?.fromDisplayNumber().orEmpty()
            if (StringUtils.isEmptyOrNull(myNumber)) {
                myNumber = PbxNumberUtils.formatPhoneNumber(faxItem?.fromParty()?.phoneNumber())
            }
            if (StringUtils.isEmptyOrNull(myName)) {
                myName = myNumber
            } else {
                shownMyNumber = myNumber
            }
            tvMyDirection.text = getString(R.string.zm_pbx_fax_new_fax_from_644913)
            tvMyName.text = myName
            tvMyNumber.text = shownMyNumber
            // Only delivery type 3 shows the email icon. Its accessibility node clears the class
            // name and takes the toast's text, so it reads the same message the tap shows.
            if (faxItem?.deliveryType() == 3) {
                btEmail.visibility = View.VISIBLE
                btEmail.accessibilityDelegate =
                    object : View.AccessibilityDelegate() {
                        override fun onInitializeAccessibilityNodeInfo(
                            host: View,
                            info: AccessibilityNodeInfo,
                        ) {
                            super.onInitializeAccessibilityNodeInfo(host, info)
                            info.className = null
                            info.text =
                                this@FaxDetailsFragment.getString(R.string.zm_pbx_fax_details_email_toast_985466)
                        }
                    }
            }
            tvFaxPeerNumber.text =
                this.getString(
                    R.string.zm_pbx_fax_details_fax_to_866916,
                    peerNumList,
                )
            // The mark button is hidden for every outgoing fax. Incoming faxes keep the layout
            // default unless they are read-only or deleted.
            btMark.visibility = View.GONE
        }

        // A missing create time formats as 0, and the text is only set while a context is
        // attached.
        val time = faxItem?.createTime ?: 0L
        context?.let { ctx ->
            tvTime.text = TimeFormatter.formatDateTime(ctx, time)
        }

        // A tag of true means the banner is expanded. toggleAddressBanner and the accessibility
        // delegate both read this tag, so it must match the visible banner.
        btAddress.tag = true
        addressBanner.visibility = View.VISIBLE
        // The icon reflects the cached isFollowUp; toggleFollowUp swaps it later without calling
        // back into this method.
        if (isFollowUpHidden) {
            btFollowUp.visibility = View.GONE
        } else {
            btFollowUp.visibility = View.VISIBLE
            btFollowUp.setCompoundDrawablesWithIntrinsicBounds(
                0,
                if (isFollowUp) {
                    R.drawable.zm_fax_details_tab_follow_up_selected
                } else {
                    R.drawable.zm_fax_details_tab_follow_up_default
                },
                0,
                0,
            )
        }

        // Shows the total page count, defaulting to 0. A cancelled fax with sent pages replaces it
        // further down.
        tvPageNumber.text =
            getString(
                R.string.zm_pbx_fax_details_numbers_pages_866916,
                faxItem?.pageCount() ?: 0,
            )

        // No preview path means no preview and no download. When the check on the path fails, a
        // download is requested by id, and its completion is handled by onDownloadItemPreview.
        faxItem?.previewPath()?.let { path ->
            if (e_2.a(path)) {
                imgPreview.setImageBitmap(BitmapFactory.decodeFile(path))
            } else {
                faxId?.let { id -> RestrictionChecker.downloadPreview(id) }
            }
        }
        // This is only the starting state; the read-only and deleted checks below can still hide
        // the button.
        if (canDelete) {
            btDelete.visibility = View.VISIBLE
        } else {
            btDelete.visibility = View.GONE
        }

        if (isReadOnly) {
            btMark.visibility = View.GONE
            btFollowUp.visibility = View.GONE
            btDelete.visibility = View.GONE
        }

        // A deleted fax keeps only the recover action; the mark, follow-up and delete buttons are
        // all hidden.
        if (isDeletedFax) {
            btMark.visibility = View.GONE
            btFollowUp.visibility = View.GONE
            btDelete.visibility = View.GONE
            btRecover.visibility = View.VISIBLE
        }
        // The block icon is hidden in every case here.
        icBlock.visibility = View.GONE

        faxItem?.let {
            // status 8: sending was cancelled
            if (it.status() == 8) {
                layoutCancelBanner.visibility = View.VISIBLE
                val pagesCount = it.sentPageCount()
                // If the fax was cancelled after, say, 2 sent pages, the page count becomes 2 and
                // a warning banner names them. If it was cancelled with 0 pages, an error banner
                // is shown and the preview is hidden.
                if (pagesCount > 0) {
                    tvPageNumber.text =
                        getString(
                            R.string.zm_pbx_fax_details_numbers_pages_866916,
                            pagesCount,
                        )
                    tvCancelSending.text =
                        getString(
                            R.string.zm_pbx_fax_details_cancel_banner_pages_content_1077662,
                            pagesCount,
                        )
                    layoutCancelBanner.setBackgroundResource(R.color.fill_fill_subtler_warning)
                    imgCancelBanner.setImageResource(R.drawable.zm_fax_delete_banner_icon)
                } else {
                    tvCancelSending.text =
                        getString(R.string.zm_pbx_fax_details_cancel_banner_no_page_content_1077662)
                    imgPreview.visibility = View.GONE
                    layoutCancelBanner.setBackgroundResource(R.color.fill_fill_subtler_error)
                    imgCancelBanner.setImageResource(R.drawable.zm_fax_details_icon_error)
                }
            }
        }
    }

    /**
     * Copies whatever tvPeerNumber currently shows. Depending on the branch in refreshViews that
     * is the display number or the raw number. It does nothing while detached.
     */
    private fun copyNumber() {
        context?.let {
            ToastUtils.show(
                it.getString(R.string.zm_sip_copy_number_toast_85339),
                0,
            )
            ZmMimeTypeUtils.copyToClipboard(it, tvPeerNumber.text)
        }
    }

    /**
     * Unless the feature skips confirmation, delete runs only from the dialog's positive button,
     * and cancelling leaves everything unchanged. Both paths go through deleteFaxInternal.
     */
    private fun confirmDelete() {
        val deleteAction: () -> Unit = {
            deleteFaxInternal()
        }

        if (!PbxFeatureUtils.skipDeleteConfirm()) {
            ConfirmAlertDialog.show(
                requireContext(),
                getString(R.string.zm_pbx_fax_delete_dialog_title_644913),
                getString(R.string.zm_pbx_fax_delete_dialog_content_1184066),
                getString(R.string.zm_btn_delete),
                getString(R.string.zm_btn_cancel),
                FaxDeleteConfirmListener(deleteAction),
            )
        } else {
            deleteFaxInternal()
        }
    }

    private fun showEmailToast() {
        context?.let {
            val message = getString(R.string.zm_pbx_fax_details_email_toast_985466)
            // The toast is offset 92dp from the top.
            ZMPrismToast
                .make(it, message)
                .setTopMargin(dpToPx(92f))
                .show()
        }
    }

    /**
     * Sends the negated state, then updates the icon and the flag at once without waiting for a
     * reply. For example, isFollowUp false sends true, shows the selected icon, sets the flag to
     * true and announces the selected string. With no item or id, no request is sent but the icon
     * and flag still flip.
     */
    private fun toggleFollowUp() {
        faxItem?.id?.let { id ->
            RestrictionChecker.setFollowUp(
                ListFactory.singleton(id),
                !isFollowUp,
                FaxFormatters.getRequestSource(),
            )
        }

        // The icon is picked from the old value, so this must run before the flag is flipped
        // below.
        btFollowUp.setCompoundDrawablesWithIntrinsicBounds(
            0,
            if (isFollowUp) {
                R.drawable.zm_fax_details_tab_follow_up_default
            } else {
                R.drawable.zm_fax_details_tab_follow_up_selected
            },
            0,
            0,
        )
        // FaxAccessibilityDelegate reads this flag, so spoken feedback follows the local state.
        isFollowUp = !isFollowUp

        // announce the new follow-up state for accessibility
        val followUpTip =
            if (isFollowUp) {
                R.string.zm_msg_selected_292937
            } else {
                R.string.zm_msg_not_selected_292937
            }
        btFollowUp.announceForAccessibility(getString(followUpTip))
    }

    /**
     * Sends a read state of false for this single fax, then closes the screen with no
     * confirmation. With no item or id, only the close happens.
     */
    private fun markFax() {
        faxItem?.id?.let { id ->
            RestrictionChecker.setReadState(
                ListFactory.singleton(id),
                false,
                FaxFormatters.getRequestSource(),
            )
        }
        finishFragment(true)
    }

    /**
     * Needs both a context and a fax item. The rows are rebuilt on every open, and any previous
     * menu is closed first so only one is shown.
     */
    private fun showMoreMenu() {
        val context = context ?: return
        val item = faxItem ?: return
        dismissMoreMenu()
        val menuItems = buildMenuItems()
        // The adapter is also given the fax id alongside the rows.
        val menuAdapter = ContextMenuItemAdapter<ContextMenuItem>(context, item.id)
        menuAdapter.addAll(menuItems)
        val dialog =
            SimpleContextMenuDialog.builder(context)
                .setAdapter(menuAdapter) { _, position ->
                    val menuItem = menuAdapter.getItem(position) ?: return@setAdapter
                    handleMenuAction(menuItem)
                }
                .build()
        dialog.show(parentFragmentManager)
        moreMenuRef = WeakReference(dialog)
    }

    /**
     * Rows come in this order: note, transmission report, VIP rows, then contact rows. An empty
     * list is returned when none apply.
     */
    private fun buildMenuItems(): List<ContextMenuItem> {
        val menuItems = ArrayList<ContextMenuItem>()
        val hasNote: Boolean? = faxItem?.hasNote()
        // Note rows need follow-up to be visible and notes to be enabled. When hasNote is still
        // null, no note row appears; the status is requested instead, so a later open can show
        // one.
        if (!isFollowUpHidden && PbxFeatureUtils.isNoteEnabled()) {
            if (hasNote == true) {
                menuItems.add(ContextMenuItem(24, getString(ContextMenuItem.viewNoteLabel())))
            } else if (hasNote == false) {
                menuItems.add(ContextMenuItem(23, getString(ContextMenuItem.addNoteLabel())))
            } else {
                // note state not known yet, ask for it
                faxId?.let { id -> RestrictionChecker.requestNoteStatus(ListFactory.singleton(id)) }
            }
        }

        val reportId = faxItem?.reportId()
        // Same condition as the standalone report button in refreshViews.
        if (PbxFeatureUtils.isTransmissionReportEnabled() && !isIncomingToSelf && !reportId.isNullOrEmpty()) {
            menuItems.add(ContextMenuItem(20, getString(ContextMenuItem.transmissionReportLabel())))
        }

        val number = faxItem?.peerPhoneNumber()
        // The VIP and contact rows all need a peer number; without one only the note and report
        // rows can appear.
        if (number != null) {
            val jid = faxItem?.peerJid()
            val buddy = ZMPhoneSearchHelper.getInstance().getBuddyByJidOrNumber(jid, number)
            // VIP rows need a messenger, a context that supports the VIP menu, and VIP contacts
            // enabled.
            if (MessengerModule.getInstance().hasZoomMessenger() &&
                ContextChecker.isVipMenuSupported(context) &&
                CmmSIPCallManager.getInstance().isVipContactsEnabled()
            ) {
                val groupsToAdd = CmmSIPCallManager.getInstance().getVipGroupsToAdd(buddy)
                val groupsToRemove = CmmSIPCallManager.getInstance().getVipGroupsToRemove(buddy)
                // Add and remove can both appear, one for each kind of group. Create appears only
                // when neither applies, no contact is saved for the number, and creating is
                // allowed. Each row is disabled for read-only faxes.
                if (!CollectionUtils.isEmpty(groupsToAdd)) {
                    val addItem = ContextMenuItem(17, getString(ContextMenuItem.addToVipLabel()))
                    addItem.setDisabled(FaxFormatters.isReadOnly(faxItem))
                    menuItems.add(addItem)
                }
                if (!CollectionUtils.isEmpty(groupsToRemove)) {
                    val removeItem = ContextMenuItem(18, getString(ContextMenuItem.removeFromVipLabel()))
                    removeItem.setDisabled(FaxFormatters.isReadOnly(faxItem))
                    menuItems.add(removeItem)
                }
                if (CollectionUtils.isEmpty(groupsToAdd) &&
                    CollectionUtils.isEmpty(groupsToRemove) &&
                    ZMPhoneSearchHelper.getInstance().getContactByNumber(number) == null &&
                    CmmSIPCallManager.getInstance().canCreateVipContact()
                ) {
                    val createItem = ContextMenuItem(19, getString(ContextMenuItem.createVipLabel()))
                    createItem.setDisabled(FaxFormatters.isReadOnly(faxItem))
                    menuItems.add(createItem)
                }
            }

            val messenger = MessengerModule.getInstance().zoomMessenger
            // Same test as the more-button check in refreshViews. When it holds, rows 6 and 7 are
            // always added together.
            if (PbxNumberUtils.isValidNumber(number) && messenger != null) {
                val shouldCreateContact =
                    messenger.personalContactsGetOption() == 1 &&
                        messenger.enableCreatePersonalContacts() &&
                        !PersonalContactHelper.isPersonalContact(number)
                val mainService = NetworkUtil.getInstance().getService(IMainService::class.java)
                val hasNoSavedContact = ZMPhoneSearchHelper.getInstance().getContactByNumber(number) == null
                if (shouldCreateContact || hasNoSavedContact || (mainService != null && mainService.enableCloudContact())) {
                    val newContactItem = ContextMenuItem(6, getString(ContextMenuItem.createContactLabel()))
                    newContactItem.setDisabled(FaxFormatters.isReadOnly(faxItem))
                    menuItems.add(newContactItem)
                    val existingContactItem = ContextMenuItem(7, getString(ContextMenuItem.addToContactLabel()))
                    existingContactItem.setDisabled(FaxFormatters.isReadOnly(faxItem))
                    menuItems.add(existingContactItem)
                }
            }
        }
        return menuItems
    }

    /**
     * Places the call with the peer's number and name and no peer location; makeCall ignores an
     * empty number.
     */
    private fun callPeer() {
        val faxItem = faxItem ?: return
        makeCall(faxItem.peerPhoneNumber(), faxItem.displayName, null)
    }

    /**
     * The recover request is sent only with an id, but the screen closes either way.
     */
    private fun recoverFax() {
        faxId?.let { id ->
            RestrictionChecker.recoverFaxes(
                ListFactory.singleton(id),
                FaxFormatters.getRequestSource(),
            )
        }
        finishFragment(true)
    }

    private fun sendSms() {
        val faxItem = faxItem ?: return
        sendSmsTo(faxItem.peerPhoneNumber())
    }

    /**
     * Reached both from the standalone button and from menu action 20.
     */
    private fun openTransmissionReport() {
        faxId?.let { FaxTransmissionReportFragment.show(this, it) }
    }

    /**
     * These are two independent checks. A fax that is not deleted and can be downloaded opens the
     * download screen. A shared fax that cannot be downloaded shows an info dialog with one OK
     * button. Any other combination, such as deleted and downloadable, does nothing.
     */
    private fun handleViewAction() {
        if (!isDeletedFax && isDownloaded) {
            FaxDownloadFragment.show(this, faxId)
        }
        if (isShared && !isDownloaded) {
            context?.let { ctx ->
                val dialog = PrismDialog(ctx)
                dialog.setTitle(R.string.zm_pbx_fax_details_shared_dialog_title_975614)
                dialog.setMessage(R.string.zm_pbx_fax_details_shared_dialog_msg_975614)
                dialog.setPositiveButton(R.string.zm_btn_ok) { prismDialog, _ ->
                    prismDialog.dismiss()
                }
                dialog.create().show()
            }
        }
    }

    /**
     * Opens the note screen in "View" mode on the activity's fragment manager; openNoteEditor uses
     * "Add".
     */
    private fun openNoteViewer() {
        val activity = activity ?: return
        val fm = activity.supportFragmentManager
        FaxNoteFragment.show(fm, faxId, "View")
    }

    /**
     * Bound to menu action 6 and passes the peer number to FaxFormatters.createNewContact.
     */
    private fun forwardFax() {
        FaxFormatters.createNewContact(context, faxItem?.peerPhoneNumber())
    }

    /**
     * Does nothing unless the host is a ZMActivity. The child fragment manager is handed to
     * FaxFormatters.sendSms.
     */
    private fun sendSmsTo(number: String?) {
        val activity = activity ?: return
        if (activity !is ZMActivity) return
        FaxFormatters.sendSms(activity, getChildFragmentManager(), number)
    }

    /**
     * Does nothing visible when no menu is open or the dialog was collected; the field is cleared
     * either way.
     */
    private fun dismissMoreMenu() {
        moreMenuRef?.get()?.dismiss()
        moreMenuRef = null
    }

    private fun dismissAddressMenu() {
        addressMenuRef?.get()?.dismiss()
        addressMenuRef = null
    }

    /**
     * Needs a fax item and a peer number. The value named displayName is the peer jid, passed as
     * the first argument of the buddy lookup.
     */
    private fun handleVipAction(type: VIPContactItemType) {
        val faxItem = faxItem ?: return
        val number = faxItem.peerPhoneNumber() ?: return
        val displayName = faxItem.peerJid()
        when (type) {
            VIPContactItemType.ADD, VIPContactItemType.REMOVE -> {
                val buddy = ZMPhoneSearchHelper.getInstance().getBuddyByJidOrNumber(displayName, number)
                updateVipGroup(buddy, type == VIPContactItemType.ADD)
            }
            // Arms the cache listener before the contact editor opens, so the cache update that
            // follows a save adds the contact to the VIP group. On Android M and later, missing
            // read or write contact permission requests both with code 200 and returns, and the
            // listener stays armed.
            VIPContactItemType.CREATE -> {
                pendingPhoneNumber = number
                awaitingContactCache = true
                ZmContactSettings.getInstance().addListener(contactsCacheListener)
                if (ZmOsUtils.isAtLeastM()) {
                    if (checkSelfPermission(Manifest.permission.WRITE_CONTACTS) !=
                        PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Manifest.permission.READ_CONTACTS) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        this.zm_requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_CONTACTS,
                                Manifest.permission.READ_CONTACTS,
                            ),
                            200,
                        )
                        return
                    }
                }
                PbxNumberUtils.addToPhoneContacts(
                    activity,
                    number,
                    false,
                )
            }
        }
    }

    /**
     * Disabled rows are ignored. Codes 17, 18 and 19 go to handleVipAction, and code 8 returns
     * without effect. Codes not listed fall through and do nothing.
     */
    private fun handleMenuAction(item: ContextMenuItem) {
        if (item.isDisabled()) {
            return
        }

        when (item.action) {
            5 -> copyNumber()
            23 -> openNoteEditor()
            24 -> openNoteViewer()
            6 -> forwardFax()
            7 -> FaxFormatters.addToExistingContact(context, faxItem?.peerPhoneNumber())
            8 -> {
                return
            }
            17 -> handleVipAction(VIPContactItemType.ADD)
            18 -> handleVipAction(VIPContactItemType.REMOVE)
            19 -> handleVipAction(VIPContactItemType.CREATE)
            20 -> openTransmissionReport()
        }
    }

    private fun openNoteEditor() {
        val activity = activity ?: return
        val fm = activity.supportFragmentManager
        FaxNoteFragment.show(fm, faxId, "Add")
    }

    /**
     * A missing or non-Boolean tag counts as collapsed. From the true set in refreshViews, a tap
     * makes the tag false, shows the down arrow and hides the banner; the next tap reverses all
     * three.
     */
    private fun toggleAddressBanner() {
        val isExpanded = btAddress.tag as? Boolean ?: false
        btAddress.tag = !isExpanded
        btAddress.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (!isExpanded) {
                R.drawable.zm_fax_details_arrow_up
            } else {
                R.drawable.zm_fax_details_arrow_down
            },
            0,
        )
        addressBanner.visibility = if (isExpanded) View.GONE else View.VISIBLE
    }

    /**
     * Used by the back button. The result is set only when an activity exists, but the fragment
     * finishes in every case.
     */
    private fun finishWithResult() {
        val act = activity
        if (act != null) {
            // arg_refresh_list is true only after a note on this fax was added or updated.
            act.setResult(Activity.RESULT_OK, Intent().also { it.putExtra("arg_refresh_list", refreshList) })
        }
        finishFragment(true)
    }

    /**
     * A null or empty id does nothing and the screen stays open. Otherwise the delete request is
     * sent for this single fax and the screen closes.
     */
    private fun deleteFaxInternal() {
        faxItem?.id?.takeIf { it.isNotEmpty() }?.let { id ->
            RestrictionChecker.deleteFaxes(
                ListFactory.singleton(id),
                FaxFormatters.getRequestSource(),
            )
            finishFragment(true)
        }
    }

    /**
     * Both buttons share one delegate, which tells them apart by view id.
     */
    private fun bindAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(btFollowUp, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(btAddress, accessibilityDelegate)
    }

    /**
     * Only request code 112 is handled: the contact settings cache is refreshed when it reports
     * that a refresh is needed. Other codes go only to super.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 112) {
            val contactSettings = ZmContactSettings.getInstance()
            if (contactSettings.needsRefresh()) {
                contactSettings.refresh()
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. Unknown ids and a null view do nothing.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.btBack -> finishWithResult()
            R.id.btAddress -> toggleAddressBanner()
            R.id.btPhone -> callPeer()
            R.id.btSms -> sendSms()
            R.id.btMore -> showMoreMenu()
            R.id.btCopy -> copyNumber()
            R.id.btEmail -> showEmailToast()
            R.id.btView -> handleViewAction()
            R.id.btMark -> markFax()
            R.id.btFollowUp -> toggleFollowUp()
            R.id.btDelete -> confirmDelete()
            R.id.btRecover -> recoverFax()
            R.id.btTransmissionReport -> openTransmissionReport()
        }
    }

    /**
     * Captures every view from the binding, then resolves the fax from the arguments. A missing id
     * finishes the fragment, yet the root view is still returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = ZmFaxDetailsFragmentBinding.inflate(inflater, container, false)

        btBack = binding.btBack
        avatarView = binding.avatarView
        tvName = binding.tvName
        icBlock = binding.icBlock
        btAddress = binding.btAddress
        btPhone = binding.btPhone
        btSms = binding.btSms
        btMore = binding.btMore
        btTransmissionReport = binding.btTransmissionReport
        addressBanner = binding.addressBanner
        tvPeerDirection = binding.tvPeerDirection
        tvPeerName = binding.tvPeerName
        tvPeerNumber = binding.tvPeerNumber
        btCopy = binding.btCopy
        tvMyDirection = binding.tvMyDirection
        tvMyName = binding.tvMyName
        tvMyNumber = binding.tvMyNumber
        btEmail = binding.btEmail
        tvTime = binding.tvTime
        tvFaxPeerNumber = binding.tvFaxPeerNumber
        tvPageNumber = binding.tvPageNumber
        btView = binding.btView
        imgPreview = binding.imgPreview
        btMark = binding.btMark
        btFollowUp = binding.btFollowUp
        btDelete = binding.btDelete
        btRecover = binding.btRecover
        layoutCancelBanner = binding.layoutCancelBanner
        imgCancelBanner = binding.imgCancelBanner
        tvCancelSending = binding.tvCancelSending

        val args = arguments
        if (args != null) {
            val id = args.getString("arg_fax_id")
            if (id == null) {
                finishFragment(true)
            } else {
                faxId = id
                faxItem = RestrictionChecker.getFaxItem(id)
            }
        }
        // The flags are copied only once. If no item was found they all stay false, so
        // refreshViews shows the default state.
        faxItem?.let {
            isLocked = it.isLocked()
            isIncomingToSelf = it.isIncoming()
            isFollowUp = it.isFollowUp()
            isDeletedFax = it.isDeleted()
            isShared = it.isShared()
            canDelete = it.canDelete()
            isDownloaded = it.canDownload()
            isFollowUpHidden = it.isFollowUpHidden()
            isReadOnly = FaxFormatters.isReadOnly(it)
        }
        return binding.root
    }

    /**
     * Unregisters everything added in bindClickListeners and handleVipAction. Clearing
     * awaitingContactCache drops any pending VIP creation.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        IPBXFaxEventSinkUI.getInstance().removeListener(faxEventListener)
        IDataServiceListenerUI.getInstance().removeListener(pbxOptionsListener)
        awaitingContactCache = false
        ZmContactSettings.getInstance().removeListener(contactsCacheListener)
    }

    override fun onStart() {
        super.onStart()
        // While a VIP creation is pending, each start refreshes the contacts cache, for example
        // after returning from the contact editor. That refresh lets contactsCacheListener see the
        // new contact.
        if (awaitingContactCache) {
            ZmContactSettings.getInstance().refresh()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled first, then click and service listeners are attached, then
        // accessibility delegates are set on the drawn buttons.
        refreshViews()
        bindClickListeners()
        bindAccessibilityDelegates()
    }

    /**
     * Runs the given action only on the positive button; other dialog outcomes do nothing.
     */
    private class FaxDeleteConfirmListener(
        private val onConfirm: () -> Unit,
    ) : ConfirmDialogListener() {
        override fun onPositiveClick() {
            onConfirm()
        }
    }

    /**
     * An inner class, so it can reach the fragment's views and isAdded. Callbacks after detach are
     * ignored, and a finished update request applies the changed bits only on success.
     */
    private inner class FaxPbxOptionsListener :
        IDataServiceListenerUI.SimpleDataServiceListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (!isAdded) return
            applyFeatureOptions(changedBits)
        }

        override fun OnRequestDoneForUpdatePBXFeatureOptions(
            isSuccess: Boolean,
            changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?,
        ) {
            super.OnRequestDoneForUpdatePBXFeatureOptions(isSuccess, changedBits)
            if (!isAdded) return
            if (isSuccess) {
                applyFeatureOptions(changedBits)
            }
        }
    }

    /**
     * Adds spoken state on top of the default node info. Follow-up passes the selected and
     * follow-up strings joined by a comma, only while isFollowUp is true. Address passes the
     * button text plus a second string chosen from the tag.
     */
    private inner class FaxAccessibilityDelegate : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            when (host.id) {
                R.id.btFollowUp -> {
                    if (isFollowUp) {
                        info.v(
                            getString(R.string.zm_msg_selected_292937) + ", " +
                                getString(
                                    R.string.zm_sip_voicemail_filter_follow_up_332852,
                                ),
                        )
                    }
                }
                R.id.btAddress -> {
                    val isExpanded = btAddress.tag as? Boolean ?: false
                    info.v(btAddress.text)
                    val description =
                        if (!isExpanded) {
                            // A false tag selects the collapse-list string and a true tag selects
                            // the expand-list string.
                            R.string.zm_ax_collapse_list_528638
                        } else {
                            R.string.zm_ax_expand_list_528638
                        }
                    info.s(getString(description))
                }
            }
        }
    }

    /**
     * The menu adapter used by updateVipGroup. Its only change is to resolve each row's picture
     * path through AvatarParamsFactory using the messenger module.
     */
    private class FaxShortcutPictureAdapter(context: Context?) :
        BaseContextMenuAdapter<ContextMenuEntry>(context) {
        override fun getPicturePath(chatAppInfo: Any?): String =
            AvatarParamsFactory.getChatAppShortCutPicture(
                MessengerModule.getInstance(),
                chatAppInfo,
            )
    }

}

/*
 * Lets the user share a call, either a history record or the current call, as a chat text to
 * chosen recipients, or keep it as a call-note draft. onCreate reads the serialized record
 * argument or falls back to the current call, derives callId and checks for a stored note. For a
 * history record with no note, resolveRecipients may find a recipient either at once or through an
 * async messenger search that the listener finishes. onViewCreated binds views, fills the texts,
 * loads the draft and refreshes the count. recipientList, hasDraft, callId and hasCallBean decide
 * which buttons are enabled and how share, save and delete close the screen.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.SimpleActivity as PBXSimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.CallDraftUpdatedEvent
import org.greenrobot.eventbus.EventBus
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ShareRecipient
import us.zoom.proguard.SIPLineManager
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zphone.ZMPhoneSearchHelper
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.zpbx.history.CallHistoryManager

/**
 * Acts as the click listener for cancel, share, the recipient picker, save draft and delete draft.
 */
class PBXShareCallForwardFragment : ZMDialogFragment(), View.OnClickListener {

    /**
     * Read from the "arg_share_call_bean" argument; null means the fragment works on the current
     * call instead.
     */
    private var shareHistoryRecord: PBXShareCallBean? = null

    private var avatarView: ZMPrismAvatarView? = null
    private var userNameView: TextView? = null
    private var recordDetailView: TextView? = null
    private var selectedNumView: TextView? = null
    private var shareButton: Button? = null
    private var shareWithClickView: View? = null
    /**
     * Assigned in onViewCreated, so updateRecipientCount and the text watcher must only run after
     * the view exists.
     */
    private lateinit var etShareContent: EditText
    private var saveDraftButton: Button? = null
    private var deleteDraftView: TextView? = null
    private var cancelButton: Button? = null
    private var draftView: View? = null

    /**
     * Null means nothing chosen yet. It is filled by resolveRecipients, the messenger listener,
     * loadDraft or the picker result, and each entry is built from a jid with 0.
     */
    private var recipientList: ArrayList<ShareRecipient>? = null

    /**
     * Set once in onCreate from hasCallNote(callId); it decides whether text is prefilled and how
     * deleteDraft and sendToRecipients close the screen.
     */
    private var hasDraft = false
    private var callId: String? = null

    /**
     * True only when a history record was passed. It also picks the time unit: a record's
     * createTime is formatted as is, while a current call's start time is multiplied by 1000.
     */
    private var hasCallBean = false

    /**
     * These are filled from the current call in onCreate or from the record in populateViews, then
     * copied into the saved note.
     */
    private var phoneNumber: String? = null
    private var displayName: String? = null
    private var createTime: Long? = null
    private var buddyInfo: ZmBuddyMetaInfo? = null

    /**
     * Registered in resolveRecipients and removed in onDestroyView. The async path runs search
     * result to buddyJid, then refreshBuddyVCard, then an info update whose jid matches buddyJid,
     * and ends with a single-entry recipientList.
     */
    private var messengerListener: SimpleZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_BuddyPresenceChanged(buddyJid: String?) {
            super.Indicate_BuddyPresenceChanged(buddyJid)
            // A null buddy for the jid leaves the avatar unchanged.
            messenger()?.getBuddyWithJID(buddyJid)?.let {
                updateAvatar(ZmBuddyMetaInfo.fromZoomBuddy(it, MessengerModule.getInstance()))
            }
        }

        override fun onIndicateInfoUpdatedWithJID(jid: String?) {
            super.onIndicateInfoUpdatedWithJID(jid)
            // Only the jid found by this fragment's search is accepted. A null jid leaves
            // recipientList as it was, but the count is still refreshed.
            if (StringUtils.isSameString(buddyJid, jid)) {
                if (jid != null) {
                    recipientList = ArrayList<ShareRecipient>().apply {
                        add(ShareRecipient(jid, 0))
                    }
                }
                updateRecipientCount()
            }
        }

        override fun onSearchBuddyByKeyV2(
            key: String?,
            searchType: String?,
            reqId: String?,
            errorCode: Int,
            messengerInst: MessengerInstance
        ) {
            super.onSearchBuddyByKeyV2(key, searchType, reqId, errorCode, messengerInst)
            // Results of searches issued elsewhere are ignored by matching the stored request id.
            if (StringUtils.isSameString(searchReqId, reqId)) {
                val zoomMessenger = messenger()
                // Only the first search hit is used; no hit gives a null buddyJid, so no vcard
                // refresh follows and no recipient is set.
                buddyJid = zoomMessenger?.buddySearchData?.getBuddyAt(0)?.jid
                buddyJid?.let {
                    zoomMessenger?.refreshBuddyVCard(it, false)
                }
            }
        }
    }
    /**
     * Null binds an empty buddy to the avatar, while a value binds that buddy.
     */
    private fun updateAvatar(buddyInfo: ZmBuddyMetaInfo?) {
        buddyInfo ?: run {
            avatarView?.let {
                AvatarController.fromView(it).apply {
                    bindBuddy(null)
                }
            }
            return
        }
        avatarView?.let {
            AvatarController.fromView(it).apply {
                bindBuddy(buddyInfo)
            }
        }
    }

    private fun messenger() = MessengerModule.getInstance().zoomMessenger
    private fun messengerUIListenerMgr() = MessengerModule.getInstance().messengerUIListenerMgr

    /**
     * The listener is registered before any test, so it stays active even when no search is made.
     * A recipient is only resolved for inbound SLA records whose relevant extension is non-empty
     * and differs from the owner's. A local number lookup sets recipientList at once; otherwise a
     * server search is started and the listener completes it.
     */
    private fun resolveRecipients() {
        messengerUIListenerMgr().addListener(messengerListener)
        // Inbound calls use the callee extension and outbound calls the caller extension. The !!
        // needs a non-null record, which holds because onCreate calls this only when hasCallBean
        // is true.
        val extension = if (shareHistoryRecord?.isInBound!!) {
            shareHistoryRecord?.toExtensionID
        } else {
            shareHistoryRecord?.fromExtensionID
        }

        if (!StringUtils.isEmptyOrNull(extension) && extension != shareHistoryRecord?.ownerExtensionID) {
            if (shareHistoryRecord?.isInBound!!) {
                if (shareHistoryRecord?.isSLAType!!) {
                    val zoomMessenger = messenger()
                    val target = ZMPhoneSearchHelper.getInstance().getBuddyByNumber(shareHistoryRecord?.ownerPhoneNumber)
                    val myJid: String? = target?.jid
                    if (myJid == null) {
                        val contactType = StringUtils.getContactType(0)
                        // The returned request id is what onSearchBuddyByKeyV2 compares against.
                        searchReqId = zoomMessenger?.searchBuddyByKeyV2(
                            shareHistoryRecord?.ownerPhoneNumber,
                            contactType,
                            "PBXClient_PBXShareCallForwardFragment"
                        )
                    }
                    myJid?.let {
                        recipientList = ArrayList<ShareRecipient>().apply {
                            add(ShareRecipient(it, 0))
                        }
                    }
                }
            }
        }
    }

    /**
     * Shared between resolveRecipients and messengerListener to tie an async search to its result.
     */
    private var searchReqId: String? = null
    private var buddyJid: String? = null

    companion object {
        private const val TAG = "PBXShareCallForwardFragment"

        @JvmStatic
        fun show(activity: ZMActivity, cmmSIPCallHistoryItem: PBXShareCallBean?, contact: ZmBuddyMetaInfo?) {
            cmmSIPCallHistoryItem ?: return
            Bundle().apply {
                putSerializable("arg_share_call_bean", cmmSIPCallHistoryItem)
                putSerializable("args_share_recipient_list", contact)
            }.run {
                PBXSimpleActivity.show(activity, PBXShareCallForwardFragment::class.java.name, this, 0)
            }
        }

        @JvmStatic
        fun showShareCallDialog(manager: FragmentManager, cmmSIPCallHistoryItem: PBXShareCallBean?, contact: ZmBuddyMetaInfo?) {
            cmmSIPCallHistoryItem ?: return
            val args = Bundle()
            args.putSerializable("arg_share_call_bean", cmmSIPCallHistoryItem)
            args.putSerializable("args_share_recipient_list", contact)
            ZmContainerDialogFragment.showAsDialog(
                manager,
                PBXShareCallForwardFragment::class.java.name,
                args
            )
        }

        @JvmStatic
        fun showInActivity(activity: ZMActivity) {
            SimpleActivity.show(
                activity, PBXShareCallForwardFragment::class.java.name, null, 0
            )
        }

        @JvmStatic
        fun showDialog(manager: FragmentManager) {
            ZmContainerDialogFragment.showAsDialog(
                manager, PBXShareCallForwardFragment::class.java.name, null
            )
        }
    }

    /**
     * Handles the phone picker started with request code 1000, reading the chosen recipients from
     * the result intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            recipientList = data?.getParcelableArrayListExtra("args_share_recipient_list")
            updateRecipientCount()
            saveDraftButton?.apply {
                // Save is disabled only for a non-null empty list. A missing extra gives null and
                // leaves save enabled, while an empty list of 0 disables it.
                isEnabled = !(recipientList != null && (recipientList as ArrayList<ShareRecipient>).size == 0)
            }
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        when {
            id == R.id.btnCancel -> {
                closeFragment()
            }

            id == R.id.btnShare -> {
                sendToRecipients()
            }

            id == R.id.shareWithClickView -> {
                val recipients = recipientList
                // On phones the picker returns through onActivityResult. On tablets it is shown
                // inside the parent fragment and returns via fragmentResultTargetId, registered in
                // onCreate; without a parent fragment nothing opens.
                if (!ZmDeviceUtils.isTabletNew(context)) {
                    PBXVoicemailForwardSelectFragment.showInActivity(
                        this,
                        "arg_share_call",
                        recipients,
                        1000
                    )
                } else {
                    parentFragment?.let {
                        PBXVoicemailForwardSelectFragment.showInFragment(
                            it,
                            "arg_share_call",
                            fragmentResultTargetId,
                            recipients,
                            1000
                        )
                    }
                }
            }

            id == R.id.tv_save_draft -> {
                saveDraft()
            }

            id == R.id.tv_delete_draft -> {
                deleteDraft()
            }
        }
    }

    /**
     * Sends the current text to every jid, then deletes any draft and shows the result toast;
     * those last steps run whether or not the loop sent anything.
     */
    private fun sendToRecipients() {
        if (recipientList != null && recipientList!!.isNotEmpty()) {
            setSharingState(true)
            for (recipient in recipientList!!) {
                messenger()?.sendText(
                    null,
                    recipient.jid,
                    etShareContent.text,
                    false,
                    null,
                    null,
                    false,
                    null
                )
            }
        }

        deleteDraft()
        CmmSIPCallManager.getInstance().showToast(getString(R.string.zm_pbx_share_call_forward_result_332610))
        // deleteDraft already closes when there is no draft, or when there is a draft and callId
        // is set. This line covers the remaining case, a draft with an empty callId, where
        // deleteDraft does nothing.
        if (hasDraft && StringUtils.isEmptyOrNull(callId)) closeFragment()
    }

    /**
     * Nothing is saved only when the text is empty and the list is non-null and empty; a null list
     * with empty text still saves an empty note. Only non-empty fields go into the proto, then the
     * screen closes.
     */
    private fun saveDraft() {
        if (StringUtils.isEmptyOrNull(etShareContent.text.toString()) &&
            recipientList != null && recipientList!!.size == 0) {
            return
        }

        val noteBuilder = PhoneProtos.CallNoteProto.newBuilder()
        if (!StringUtils.isEmptyOrNull(etShareContent.text.toString())) {
            noteBuilder.message = etShareContent.text.toString()
        }
        if (!StringUtils.isEmptyOrNull(callId)) {
            noteBuilder.traceId = callId
        }
        if (!StringUtils.isEmptyOrNull(phoneNumber)) {
            noteBuilder.number = phoneNumber
        }
        if (!StringUtils.isEmptyOrNull(displayName)) {
            noteBuilder.name = displayName
        }

        if (recipientList != null && recipientList!!.isNotEmpty()) {
            for (recipient in recipientList!!) {
                noteBuilder.addRecepients(recipient.jid)
            }
        }

        CallHistoryManager.instance.saveCallNote(noteBuilder.build())
        // Other screens are told a record's draft changed only for history records with an id.
        if (hasCallBean && !StringUtils.isEmptyOrNull(shareHistoryRecord?.id)) {
            CallDraftUpdatedEvent(shareHistoryRecord?.id)
               .let {
                   EventBus.getDefault().post(it)
            }
        }

        closeFragment()
    }

    /**
     * Share is enabled only with at least one recipient and non-empty text. For example, two
     * recipients and text "hi" enable it and show "2", while zero shows the none string and
     * disables it.
     */
    private fun updateRecipientCount() {
        val recipientCount = recipientList?.size ?: 0
        if (recipientCount == 0) {
            shareButton?.isEnabled = false
            selectedNumView?.text = getText(R.string.zm_pbx_voicemail_forward_none_330349)
        } else {
            shareButton?.apply {
                isEnabled = !(etShareContent.text.isNullOrEmpty())
            }
            selectedNumView?.text = "$recipientCount"
        }
    }

    /**
     * Blocks a second send or picker change while messages go out; nothing here enables them
     * again, since the screen then closes.
     */
    private fun setSharingState(isSharing: Boolean) {
        shareButton?.isEnabled = !isSharing
        shareWithClickView?.isEnabled = !isSharing
    }

    /**
     * With no draft this only closes. With a draft it deletes the note, notifies and closes, but
     * only when callId is non-empty; otherwise it does nothing.
     */
    private fun deleteDraft() {
        if (!hasDraft) {
            closeFragment()
            return
        }

        if (!StringUtils.isEmptyOrNull(callId)) {
            CallHistoryManager.instance.deleteCallNote(callId)
            if (hasCallBean && !StringUtils.isEmptyOrNull(shareHistoryRecord?.id)) {
                CallDraftUpdatedEvent(shareHistoryRecord?.id).let {
                    EventBus.getDefault().post(it)
                }
            }

            closeFragment()
        }
    }

    /**
     * Hides the keyboard first. On tablets inside a container dialog it pops the child back stack
     * if it has entries, or else dismisses the container. Outside a container it dismisses itself,
     * and on phones it finishes the hosting fragment screen.
     */
    private fun closeFragment() {
        KeyboardUtils.hideSoftKeyboard(activity, view)
        if (ZmDeviceUtils.isTabletNew(context)) {
            val parentFragment = parentFragment
            if (parentFragment is ZmContainerDialogFragment) {
                val manager = getFragmentManagerByType(1)
                if (manager != null && manager.backStackEntryCount > 0) {
                    manager.popBackStack()
                    return
                } else {
                    parentFragment.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_share_call_forward, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareHistoryRecord = arguments?.getSerializable("arg_share_call_bean") as PBXShareCallBean?
        val historyRecord = shareHistoryRecord
        if (historyRecord == null) {
            // With no record and no current call this returns early, skipping hasDraft and the
            // fragment-result registration; createTime then stays null.
            val callItem = CmmSIPCallManager.getInstance().getCurrentCall() ?: return
            phoneNumber = callItem.peerNumber
            displayName = callItem.peerDisplayName
            createTime = callItem.callStartTime
            callId = SIPLineManager.getInstance().getCallId(callItem)
            buddyInfo = ZMPhoneSearchHelper.getInstance().getBuddyByNumber(phoneNumber)
            hasCallBean = false
        } else {
            callId = historyRecord.callID
            hasCallBean = true
        }

        hasDraft = CallHistoryManager.instance.hasCallNote(callId)

        // A stored draft carries its own recipients, loaded in loadDraft, so recipients are only
        // resolved when there is none.
        if (!hasDraft) {
            if (hasCallBean) {
                resolveRecipients()
            }
        }
        // Needed for the tablet picker to deliver its result to this fragment.
        FragmentResultHelper.register(this, this.fragmentResultTargetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelButton = view.findViewById<Button>(R.id.btnCancel)?.apply {
            setOnClickListener(this@PBXShareCallForwardFragment)
        }

        shareButton = view.findViewById<Button>(R.id.btnShare)?.apply {
            setOnClickListener(this@PBXShareCallForwardFragment)
        }

        shareWithClickView = view.findViewById<View>(R.id.shareWithClickView)?.apply {
            setOnClickListener(this@PBXShareCallForwardFragment)
        }

        saveDraftButton = view.findViewById<Button>(R.id.tv_save_draft)?.apply {
            setOnClickListener(this@PBXShareCallForwardFragment)
        }

        deleteDraftView = view.findViewById<TextView>(R.id.tv_delete_draft)?.apply {
            setOnClickListener(this@PBXShareCallForwardFragment)
        }

        draftView = view.findViewById(R.id.tv_draft)
        avatarView = view.findViewById(R.id.avatarView)
        userNameView = view.findViewById(R.id.userName)
        recordDetailView = view.findViewById(R.id.recordDetail)
        selectedNumView = view.findViewById(R.id.selectedNum)
        // The layout must contain shareContent, or this throws.
        etShareContent = view.findViewById<EditText>(R.id.shareContent)!!

        // populateViews adds the text watcher before loadDraft calls setText. That call fires the
        // watcher with the recipients as they were before the draft's own recipients load, so
        // updateRecipientCount runs last to recompute the share button.
        populateViews()

        loadDraft()
        updateRecipientCount()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messengerUIListenerMgr().removeListener(messengerListener)
    }

    /**
     * Replaces recipientList only when the note has recipients; an empty message leaves the field
     * as populateViews left it.
     */
    private fun loadDraft() {
        if (hasDraft) {
            val note = CallHistoryManager.instance.getCallNote(callId)
            note ?: return
            if (!StringUtils.isEmptyOrNull(note.message)) {
                etShareContent.setText(note.message)
            }

            if (note.recepientsCount != 0) {
                recipientList = ArrayList()
                for (i in 0 until note.recepientsCount) {
                    recipientList?.add(ShareRecipient(note.getRecepients(i), 0))
                }
            }
        }
    }

    /**
     * Fills name, time and avatar, then either shows the draft controls or prefills a share
     * message, and finally attaches the watcher that keeps save and share in sync with the text.
     */
    private fun populateViews() {
        val context = context ?: return
        val historyRecord = shareHistoryRecord
        if (historyRecord != null) {
            // This holds the contact passed to show; a missing or differently typed value falls
            // back to the default no-avatar image.
            val buddyInfo = arguments?.getSerializable("args_share_recipient_list")
            if (buddyInfo != null && buddyInfo is ZmBuddyMetaInfo) {
                avatarView?.also { imv ->
                    AvatarController.fromView(imv).apply {
                        bind(AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyInfo))
                    }
                }

                updateAvatar(buddyInfo)
            } else {
                avatarView?.also { imv ->
                    AvatarController.fromView(imv).apply {
                        bind(AvatarController.Builder(true).setResource(R.drawable.zm_no_avatar, null))
                    }
                }
                updateAvatar(null)
            }
            this.displayName = historyRecord.displayName
            this.phoneNumber = historyRecord.displayPhoneNumber
            // The number is shown when the record has no name.
            if (this.displayName.isNullOrEmpty()) {
                this.displayName = historyRecord.displayPhoneNumber
            }
            userNameView?.text = this.displayName
            // A record's createTime is passed directly, while the current call's time below is
            // multiplied by 1000. For example, a start time of 90 becomes 90000.
            recordDetailView?.text = TimeFormatter.formatDateTime(context, historyRecord.createTime)
            this.createTime = historyRecord.createTime
        } else {
            userNameView?.text = this.displayName
            createTime?.let {
                recordDetailView?.text = TimeFormatter.formatDateTime(context, it * 1000)
            }
            if (buddyInfo != null) {
                avatarView?.also { imv ->
                    AvatarController.fromView(imv).apply {
                        bind(AvatarParamsFactory.getAvatarControllerParamsBuilder(buddyInfo!!))
                    }
                }
                updateAvatar(buddyInfo!!)
            }

            // Also runs when buddyInfo is null, which binds an empty buddy.
            updateAvatar(buddyInfo)
        }

        // A stored draft, or no known time (no record and no current call), shows the draft label
        // and delete control instead of generating text.
        if (hasDraft || createTime == null) {
            deleteDraftView?.visibility = View.VISIBLE
            deleteDraftView?.text = getString(R.string.zm_draft_tab_delete_426252)
            draftView?.visibility = View.VISIBLE
        } else {
            // The number argument is blanked when it equals the name to avoid repeating it. For
            // example, with name and number both "1001" the number argument is "". Date and time
            // use the same unit rule as above.
            etShareContent.setText(
                getString(
                    R.string.zm_pbx_share_call_forward_content_502188,
                    if (StringUtils.isSameString(
                            phoneNumber,
                            displayName
                        )
                    ) "" else phoneNumber,
                    displayName,
                    TimeFormatter.formatDate(context, if (hasCallBean) createTime!! else createTime!! * 1000),
                    TimeFormatter.formatTime(context, if (hasCallBean) createTime!! else createTime!! * 1000)
                )
            )

            draftView?.visibility = View.GONE
            deleteDraftView?.visibility = View.GONE
        }

        etShareContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                saveDraftButton?.apply {
                    // Save needs text or at least one recipient, while share needs both, which
                    // matches updateRecipientCount.
                    isEnabled = !StringUtils.isEmptyOrNull(s.toString()) || (recipientList != null && (recipientList as ArrayList<ShareRecipient>).size != 0)
                }

                shareButton?.apply {
                    isEnabled = !StringUtils.isEmptyOrNull(s.toString()) && recipientList != null && (recipientList as ArrayList<ShareRecipient>).size != 0
                }
            }
        })
    }
}

/*
 * Shows a screen for forwarding one voicemail to chosen recipients, optionally marked private, and
 * reports the outcome. Callers open it through a companion show method, which packs the voicemail
 * id, the caller's contact, a share type and a group id into arguments. onCreate reads those
 * arguments and registers a sink on the MediaFileStore singleton, which is removed in onDestroy.
 * The recipient picker returns its list through onActivityResult, updateShareState then refreshes
 * the count and the share button, and the share button builds a recipient proto list for
 * requestShare. Callbacks on the sink close the page, show an error dialog, or set maskPiiFlag,
 * which blocks picking and sending while it equals 1.
 */
package us.zoom.zphone.zpbx.ui.voicemail.forward

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPbxShareMemberList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPbxVoicemailShareRecipientList
import com.belrozo.videobox.ptapp.PhoneProtos.CmmPbxVoicemailShareRecipientProto
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.avatar.ZMPrismAvatarView
import us.zoom.proguard.AlertDialogHelper
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.MediaFileStore
import us.zoom.proguard.ShareRecipient
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.avatar.AvatarController
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.uicommon.widget.view.ZMCheckedTextView
import us.zoom.videomeetings.R
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zphone.zpbx.server.CmmVoicemailServiceSinkUI

/**
 * The fragment is its own click listener, so onClick tells the four clickable views apart by their
 * view id.
 */
class PBXVoicemailForwardFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {
        private const val TAG = "PBXVoicemailForwardFragment"

        /**
         * Opens the screen as a separate activity hosted through SimpleActivity, with request code
         * 0.
         */
        @JvmStatic
        @JvmOverloads
        fun show(fragment: Fragment, voicemailId: String?, contact: ZmBuddyMetaInfo?, shareType: String = "arg_share_voicemail", chatMailGroupId: String? = null) {
            // A null or empty id returns at once, so no screen is started at all.
            if (voicemailId.isNullOrEmpty()) {
                return
            }
            val arg = Bundle()
            arg.putString("arg_voicemail_id", voicemailId)
            arg.putSerializable("arg_voicemail_from_contact", contact)
            arg.putString("arg_type", shareType)
            // A null group id is stored as an empty string, which matches the default that
            // onCreate falls back to.
            arg.putString("arg_chatmail_group_id", chatMailGroupId ?: "")
            SimpleActivity.show(fragment, PBXVoicemailForwardFragment::class.java.name, arg, 0)
        }

        /**
         * Opens the screen inside a ZmContainerDialogFragment on the given manager. Unlike the
         * other overload, it does not check the id here; onCreate closes the page when the id is
         * missing or empty.
         */
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, voicemailId: String?, contact: ZmBuddyMetaInfo?, shareType: String = "arg_share_voicemail", chatMailGroupId: String? = null) {
            val arg = Bundle()
            arg.putString("arg_voicemail_id", voicemailId)
            arg.putSerializable("arg_voicemail_from_contact", contact)
            arg.putString("arg_type", shareType)
            arg.putString("arg_chatmail_group_id", chatMailGroupId ?: "")
            ZmContainerDialogFragment.showDialog(manager, PBXVoicemailForwardFragment::class.java.name, arg)
        }
    }

    private lateinit var btnShare: Button
    private lateinit var avatarView: ZMPrismAvatarView
    private lateinit var tvUserName: TextView
    private lateinit var tvRecordDetail: TextView
    private lateinit var tvSelectedNum: TextView
    private lateinit var chkPrivate: ZMCheckedTextView
    private lateinit var vShareWith: View
    private lateinit var vPrivate: View
    /**
     * Nullable because its lookup is not forced; the partial-info callback uses safe calls, so a
     * missing view simply skips the alert update.
     */
    private var linAlert: LinearLayout? = null
    private lateinit var btnCancel: Button
    /**
     * Starts at 0, so picking and sending are allowed until the partial-info callback reports 1.
     */
    private var maskPiiFlag: Int? = 0
    private var voicemailId = ""
    private var shareType = "arg_share_voicemail"
    private var chatMailGroupId = ""

    /**
     * Created once per fragment, so the same instance that onCreate adds is the one that onDestroy
     * removes.
     */
    private val sinkListener: ForwardVoicemailSink = ForwardVoicemailSink()
    /**
     * Null until the picker returns a result; both null and an empty list count as zero
     * recipients.
     */
    private var shareRecipients: ArrayList<ShareRecipient>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing id closes the page before the listener is registered, so no store callbacks
        // reach this instance.
        val voicemailId = arguments?.getString("arg_voicemail_id")
        if (voicemailId.isNullOrEmpty()) {
            closeDialog()
            return
        }
        this.voicemailId = voicemailId
        this.shareType = arguments?.getString("arg_type") ?: "arg_share_voicemail"
        this.chatMailGroupId = arguments?.getString("arg_chatmail_group_id") ?: ""

        // The sink must be registered before any share or partial-info request is made, or their
        // results would be lost.
        MediaFileStore.getInstance().addListener(sinkListener)
        // Registers the target id that the tablet picker path later passes as
        // fragmentResultTargetId.
        FragmentResultHelper.register(this, fragmentResultTargetId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_fragment_pbx_voicemail_forward, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnCancel = view.findViewById<Button>(R.id.btnCancel)!!
        btnCancel.setOnClickListener(this)
        btnShare = view.findViewById<Button>(R.id.btnShare)!!
        btnShare.setOnClickListener(this)
        vShareWith = view.findViewById<View>(R.id.shareWithClickView)!!
        vShareWith.setOnClickListener(this)
        vPrivate = view.findViewById<View>(R.id.privateClickView)!!
        vPrivate.setOnClickListener(this)
        avatarView = view.findViewById<ZMPrismAvatarView>(R.id.avatarView)!!
        tvUserName = view.findViewById<TextView>(R.id.userName)!!
        tvRecordDetail = view.findViewById<TextView>(R.id.recordDetail)!!
        tvSelectedNum = view.findViewById<TextView>(R.id.selectedNum)!!
        chkPrivate = view.findViewById<ZMCheckedTextView>(R.id.chkPrivate)!!
        // Looked up without a forced cast, so a layout lacking this view leaves the field null.
        linAlert = view.findViewById(R.id.linAlert)

        // Info is bound first, because it may start the partial-info fetch that later updates the
        // share state.
        bindVoicemailInfo()
        // Runs with no recipients yet, so the button starts disabled and the count shows the none
        // text.
        updateShareState()
    }

    override fun onDestroy() {
        super.onDestroy()
        MediaFileStore.getInstance().removeListener(sinkListener)
    }

    /**
     * 从转发列表中移除没有转发权限的接收人
     */
    private fun removeNoPermissionUsers(list: CmmPbxShareMemberList?) {
        // Copies the list to a local for the null check; the loop below still reads the field.
        val recipients = this.shareRecipients
        if (list == null || recipients == null) {
            return
        }
        // Every member whose status is not 1 is removed from the selection, matched by user name
        // without regard to case.
        for (i in 0 until list.recipientMembersCount) {
            val item = list.getRecipientMembers(i) ?: continue
            val jid = item.recipient ?: continue
            val status = item.status.toInt()
            Logger.e(TAG, "[removeNoPermissionUser] name= ${item.name}, status= $status")
            if (status == 1) {
                continue
            }
            // Walks backwards so that removeAt does not shift the indexes that are still to be
            // visited.
            for (j in this.shareRecipients!!.size - 1 downTo 0) {
                val id = extractUserName(this.shareRecipients!![j].jid) ?: continue
                if (jid.equals(id, ignoreCase = true)) {
                    this.shareRecipients?.removeAt(j)
                }
            }
        }
    }

    /**
     * 取出 jid 中 @ 之前的部分
     */
    private fun extractUserName(jid: String?): String? {
        if (jid == null) {
            return null
        }
        // Only a single @ is accepted: "x@y" gives "x", while "x" or "x@y@z" split into 1 or 3
        // parts and give null.
        val jidRef = jid.split("@")
        if (jidRef.size == 2) {
            return jidRef[0]
        }
        return null
    }

    /**
     * 发送转发请求
     */
    private fun sendShareRequest() {
        // Sends nothing with an empty id, while maskPiiFlag is 1, or with no recipients, and the
        // controls stay as they were.
        if (this.voicemailId.isEmpty()) {
            return
        }
        if (maskPiiFlag == 1) {
            return
        }
        val list = this.shareRecipients
        if (list.isNullOrEmpty()) {
            return
        }
        // Passing true disables the share button and both option views until a result arrives,
        // which blocks double submits.
        setSharingEnabled(true)
        val sendList = CmmPbxVoicemailShareRecipientList.newBuilder()
        for (item in list) {
            // Recipients whose jid lacks exactly one @ are silently left out of the request.
            val userName = extractUserName(item.jid) ?: continue
            val recipiendProto = CmmPbxVoicemailShareRecipientProto.newBuilder()
            recipiendProto.setRecipientId(userName)
            recipiendProto.setRecipientType(item.recipientType)
            sendList.addRecipients(recipiendProto)
        }
        // The private box state is read at send time; the outcome comes back through
        // onVoicemailShared on the sink.
        MediaFileStore.getInstance().requestShare(this.voicemailId, chkPrivate.isChecked, sendList.build(), false, 0)
    }

    /**
     * 刷新分享按钮是否可点击及已选人数
     */
    private fun updateShareState() {
        // A null list counts as 0, so the none text shows and the share button is disabled.
        val selection = shareRecipients?.size ?: 0
        if (selection == 0) {
            btnShare.isEnabled = false
            tvSelectedNum.text = getText(R.string.zm_pbx_voicemail_forward_none_330349)
            return
        }

        // With recipients, the button is enabled unless maskPiiFlag is 1. For example, three
        // recipients with flag 0 give an enabled button and "3", while flag 1 gives a disabled
        // button but still "3".
        val flag = maskPiiFlag
        btnShare.isEnabled = flag == null || flag != 1

        tvSelectedNum.text = selection.toString()
    }

    /**
     * 转发失败时弹出提示
     */
    fun showForwardError(voicemailId: String?, errorCode: Int, list: CmmPbxShareMemberList?) {
        // Re-enables the controls before the activity check, so the user can retry even if no
        // dialog is shown.
        setSharingEnabled(false)
        val activity = activity
        if (activity !is ZMActivity) {
            return
        }

        val title: String
        val message: String
        val okText: Int
        val onClick: DialogInterface.OnClickListener

        // Error code 2 offers to drop the members without permission and then refresh the count;
        // any other code shows a plain message.
        if (errorCode == 2) {
            title = getString(R.string.zm_pbx_voicemail_forward_permission_failed_title_330349)
            message = getString(R.string.zm_pbx_voicemail_forward_permission_failed_msg_330349)
            okText = R.string.zm_pbx_voicemail_forward_permission_failed_remove_330349
            onClick = DialogInterface.OnClickListener { _, _ ->
                removeNoPermissionUsers(list)
                updateShareState()
            }
        } else {
            // Falls back to the raw id when the voicemail item or its display name is missing.
            var displayName = voicemailId
            val voicemailItem = MediaFileStore.getInstance().getVoiceMailItem(voicemailId)
            if (voicemailItem != null) {
                displayName = voicemailItem.displayName ?: voicemailId
            }
            title = getString(R.string.zm_pbx_voicemail_forward_failed_title_330349)
            message = getString(R.string.zm_pbx_voicemail_forward_failed_msg_330349, displayName, errorCode)
            okText = R.string.zm_btn_ok
            onClick = DialogInterface.OnClickListener { _, _ -> }
        }

        AlertDialogHelper.showDialog(activity, title, message, okText, R.string.zm_btn_cancel, onClick)
    }

    /**
     * 绑定语音信箱信息
     */
    private fun bindVoicemailInfo() {
        // Binding is skipped when there is no context or the store has no item for this id, which
        // leaves the header views unset.
        val ctx = context ?: return
        val item = MediaFileStore.getInstance().getVoiceMailItem(this.voicemailId) ?: return

        // Only a ZmBuddyMetaInfo argument gets a contact avatar; anything else gets the default
        // no-avatar drawable.
        val info = arguments?.getSerializable("arg_voicemail_from_contact")
        var creatorName: String? = null
        if (info is ZmBuddyMetaInfo) {
            val param = AvatarParamsFactory.getAvatarControllerParamsBuilder(info)
            AvatarController.fromView(avatarView).bind(param)
            AvatarController.fromView(avatarView).bindBuddy(info)
            creatorName = info.screenName
        } else {
            AvatarController.fromView(avatarView).bind(AvatarController.Builder(true).setResource(R.drawable.zm_no_avatar, null))
            AvatarController.fromView(avatarView).bindBuddy(null)
        }

        // An empty screen name falls back to the item's display name, and then to its phone
        // number.
        if (creatorName.isNullOrEmpty()) {
            creatorName = item.displayName ?: item.phoneNumber
        }
        tvUserName.text = creatorName
        // The stored timestamp is multiplied by 1000 before formatting, so 1,000 is passed on as
        // 1,000,000.
        tvRecordDetail.text = getString(
            R.string.zm_pbx_voicemail_forward_create_time_330349,
            TimeFormatter.formatDateTime(ctx, item.timestamp * 1000)
        )

        // A piiFlag of 1 with a call id starts a partial-info fetch, whose answer sets maskPiiFlag
        // through the sink.
        if (!StringUtils.isEmptyOrNull(item.callId) && item.piiFlag == 1) {
            MediaFileStore.getInstance().fetchPartialInfo(item.callId!!)
        }
        Logger.e(TAG, " maskPiiFlag=  ${item.piiFlag} ")
    }

    private fun closeDialog() {
        // On tablets inside a container, the container's back stack is popped when it has entries,
        // or the container is dismissed; otherwise the fragment dismisses or finishes itself.
        if (ZmDeviceUtils.isTabletNew(context)) {
            val frg = parentFragment
            if (frg is ZmContainerDialogFragment) {
                val frgManager = getFragmentManagerByType(1)
                if (frgManager != null && frgManager.backStackEntryCount > 0) {
                    frgManager.popBackStack()
                } else {
                    frg.dismissAllowingStateLoss()
                }
            } else {
                dismissAllowingStateLoss()
            }
        } else {
            finishFragment(true)
        }
    }

    /**
     * Named for the sending state: true disables the share button and both option views, and false
     * enables them all.
     */
    private fun setSharingEnabled(sending: Boolean) {
        btnShare.isEnabled = !sending
        vShareWith.isEnabled = !sending
        vPrivate.isEnabled = !sending
    }

    private fun shareVoicemail() {
        sendShareRequest()
    }

    /**
     * Public so that the inner sink can close the page after a successful share.
     */
    fun closeForwardPage() {
        this.closeDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1000 ties this result to the picker launched from onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // Replaces the whole selection with the returned list; a missing extra leaves it null,
            // which counts as zero recipients.
            this.shareRecipients = data?.getParcelableArrayListExtra("args_share_recipient_list")
            updateShareState()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.btnCancel) {
            closeDialog()
        } else if (id == R.id.btnShare) {
            shareVoicemail()
        } else if (id == R.id.shareWithClickView) {

            /**
             * 选择转发人的界面
             */
            if (maskPiiFlag == null || maskPiiFlag != 1) {
                // Tablets open the picker in the parent fragment, and if there is no parent, the
                // click does nothing.
                if (ZmDeviceUtils.isTabletNew(context)) {
                    PBXVoicemailForwardSelectFragment.showInFragment(
                        parentFragment ?: return,
                        "arg_share_voicemail",
                        fragmentResultTargetId,
                        this.shareRecipients,
                        1000
                    )
                } else {
                    // Phones open the picker from this fragment, so its result arrives in
                    // onActivityResult with code 1000.
                    PBXVoicemailForwardSelectFragment.showInActivity(
                        this,
                        "arg_share_voicemail",
                        this.shareRecipients,
                        1000
                    )
                }
            }
        } else if (id == R.id.privateClickView) {
            // The row toggles the box; sendShareRequest reads the box state when the request is
            // made.
            chkPrivate.isChecked = !chkPrivate.isChecked
        }
    }

    /**
     * 转发失败时显示错误信息
     */
    fun showShareError(chatmailId: String?, errorMsg: String?) {
        // Errors for other ids are ignored, because the store reports errors for any voicemail to
        // every listener.
        if (!StringUtils.isSameString(chatmailId, voicemailId)) {
            return
        }
        // Re-enables the controls; a null error message is shown as empty text.
        setSharingEnabled(false)
        val activity = activity
        if (activity is ZMActivity) {
            AlertDialogHelper.showDialog(
                activity,
                getString(R.string.zm_pbx_voicemail_forward_failed_title_330349),
                errorMsg ?: "",
                R.string.zm_btn_ok,
                R.string.zm_btn_cancel,
                DialogInterface.OnClickListener { _, _ -> }
            )
        }
    }

    private inner class ForwardVoicemailSink : CmmVoicemailServiceSinkUI.CmmVoicemailServiceSinkListenerAdapter() {

        override fun onVoicemailShared(voicemailId: String?, sharedVoicemails: CmmPbxShareMemberList?, result: Int, errorCode: Int) {
            // Results for other voicemails are ignored, since the sink hears every share outcome.
            if (!StringUtils.isSameString(voicemailId, this@PBXVoicemailForwardFragment.voicemailId)) return
            // Result 0 closes the page; any other result shows the error dialog with the returned
            // member list.
            if (result == 0) closeForwardPage() else showForwardError(voicemailId, errorCode, sharedVoicemails)
        }

        override fun onRequestDoneForVoicemailPartialInfo(result: Int, id: String?, piiFlag: Int) {
            super.onRequestDoneForVoicemailPartialInfo(result, id, piiFlag)
            Logger.e(TAG, " OnRequestDoneForVoicemailPartialInfo maskPiiFlag= $piiFlag")
            // The flag is stored at once, but the alert and the button update are posted to
            // linAlert's queue, so they run later on the UI thread.
            maskPiiFlag = piiFlag
            // When linAlert is null, nothing is posted, so the new flag only takes effect at the
            // next state refresh.
            linAlert?.post {
                // 仅在需要隐藏个人信息时显示提示
                linAlert?.visibility = if (maskPiiFlag == null || maskPiiFlag != 1) View.GONE else View.VISIBLE
                updateShareState()
            }
        }
    }
}

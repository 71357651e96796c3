/*
 * Shows a cancelable dialog that confirms deleting one chat message, identified by a message id
 * and a session id stored in the fragment arguments. The initializer captures the messenger
 * instance, instance context and instance type info from the hub's chat context. onCreateDialog
 * resolves the session, the current user and the message, wraps the message in a MessageItem2, and
 * builds an alert whose delete button runs that item when the network check passes and otherwise
 * shows a toast. If any of these lookups fails, an empty dialog is returned instead. The setters
 * swap string resources and must be called before the dialog is created.
 */
package us.zoom.component.features.chat.UI.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import us.zoom.component.features.chat.UI.comments.CommentNetworkCheck
import us.zoom.component.features.chat.UI.comments.CommentSessionLookup
import us.zoom.component.features.chat.UI.comments.CommentUserResolver
import us.zoom.component.features.chat.UI.model.MMThreadsFragmentViewModel
import us.zoom.component.features.chat.UI.msgapp.ZmMessageInstTypeInfo
import us.zoom.proguard.ChatComponentHub
import us.zoom.proguard.ChatInstanceContext
import us.zoom.proguard.MMThreadsFragmentVMFactory
import us.zoom.proguard.MessageItem2
import us.zoom.proguard.MessengerInst
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

open class DeleteMessageConfirmDialog : ZMDialogFragment() {
    companion object {
        protected const val ARG_MESSAGE_ID = "messageId"
        protected const val ARG_SESSION_ID = "sessionId"

        @JvmStatic
        fun newInstance(messageId: String?, sessionId: String?): DeleteMessageConfirmDialog {
            return DeleteMessageConfirmDialog().apply {
                isCancelable = true
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE_ID, messageId)
                    putString(ARG_SESSION_ID, sessionId)
                }
            }
        }

        @JvmStatic
        fun createInstance(messageId: String?, sessionId: String?): DeleteMessageConfirmDialog {
            return DeleteMessageConfirmDialog().apply {
                isCancelable = true
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE_ID, messageId)
                    putString(ARG_SESSION_ID, sessionId)
                }
            }
        }
    }

    /**
     * Default confirm text, used by getConfirmMessageResId unless the instance type info reports
     * type 2.
     */
    @JvmField
    protected var messageResId: Int = R.string.zm_msg_delete_confirm_249938
    private var cancelButtonResId: Int = R.string.zm_btn_cancel_160917
    private var deleteLabelResId: Int = R.string.zm_mm_lbl_delete_message_70196
    private var titleResId: Int = R.string.zm_sip_title_delete_message_117773

    /**
     * Stays null when the hub had no chat context at construction, and getConfirmMessageResId then
     * always returns messageResId.
     */
    private var msgInstTypeInfo: ZmMessageInstTypeInfo? = null

    var messengerInst: MessengerInst? = null
    var instance: ChatInstanceContext? = null

    private var viewModel: MMThreadsFragmentViewModel? = null

    /**
     * Runs in the constructor, so it reflects hub state when the fragment object is created,
     * including when it is recreated. When messengerInst or instance is still null, onCreateDialog
     * returns an empty dialog.
     */
    init {
        val hub = ChatComponentHub
        if (hub.getChatContext() != null) {
            msgInstTypeInfo = hub.getChatContext().getMessengerInst().getMessageInstTypeInfo()
            messengerInst = hub.getChatContext().getMessengerInst()
            instance = hub.getChatContext().getInstanceContext()
        }
    }

    /**
     * The dialog and which arguments are not read; this handler and the next differ only in the
     * deleteFile flag they pass on.
     */
    private fun onDeleteMessageOnlyClick(
        deleteMessageItem: MessageItem2,
        sessionId: String?,
        dialog: DialogInterface,
        which: Int
    ) {
        deleteMessage(deleteMessageItem, false, sessionId)
    }

    private fun onDeleteMessageAndFileClick(
        deleteMessageItem: MessageItem2,
        sessionId: String?,
        dialog: DialogInterface,
        which: Int
    ) {
        deleteMessage(deleteMessageItem, true, sessionId)
    }

    /**
     * Executes the prepared item against the current activity only when CommentNetworkCheck
     * reports a network; otherwise it shows the network-unavailable toast.
     */
    private fun deleteMessage(deleteMessageItem: MessageItem2, deleteFile: Boolean, sessionId: String?) {
        if (CommentNetworkCheck.isNetworkAvailable(ChatComponentHub)) {
            deleteMessageItem.execute(activity)
        } else {
            ToastUtils.showToast(
                resources.getString(R.string.zm_mm_msg_network_unavailable),
                1
            )
        }
    }

    /**
     * These fields are read only in onCreateDialog and are not saved in the arguments, so a
     * recreated fragment goes back to the default resources.
     */
    fun setMessageResId(resId: Int) {
        this.messageResId = resId
    }

    fun setCancelButtonResId(resId: Int) {
        this.cancelButtonResId = resId
    }

    fun setDeleteLabelResId(resId: Int) {
        this.deleteLabelResId = resId
    }

    fun setTitleResId(resId: Int) {
        this.titleResId = resId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Local copies let the null check smart-cast the mutable public properties.
        val messengerInst = messengerInst
        val instance = instance
        if (messengerInst == null || instance == null) {
            return createEmptyDialog()
        }
        // The view model is shared with the hosting activity.
        viewModel = ViewModelProvider(
            requireActivity(),
            MMThreadsFragmentVMFactory(messengerInst, instance)
        )[MMThreadsFragmentViewModel::class.java]
        // Each missing piece (arguments, activity, either id, session, current user, message, or
        // the wrapped item) short-circuits to createEmptyDialog, so the alert is never built from
        // partial data.
        val arguments = arguments ?: return createEmptyDialog()
        activity ?: return createEmptyDialog()
        val messageId = arguments.getString(ARG_MESSAGE_ID)
        val sessionId = arguments.getString(ARG_SESSION_ID)
        if (messageId == null || sessionId == null) return createEmptyDialog()
        val hub = ChatComponentHub
        val sessionById = CommentSessionLookup.findSession(hub, sessionId) ?: return createEmptyDialog()
        // The resolved user is discarded; only its presence is required.
        CommentUserResolver.resolveCurrentUser(hub) ?: return createEmptyDialog()
        val msgById = sessionById.getMessageById(messageId) ?: return createEmptyDialog()
        // isAddon is false when the hub has no chat context.
        val isAddon = hub.getChatContext() != null && hub.getChatContext().getChatOption().isAddonMessage(msgById)
        val build = MessageItem2.create(msgById, sessionId, sessionById.isGroup(), isAddon, getActivity(), null)
            ?: return createEmptyDialog()
        val build2 = ZmAlertDialog.Builder(getActivity())
            .setMessage(getConfirmMessageResId())
            .setTitle(titleResId)
            .setPositiveButton(deleteLabelResId) { dialog, which ->
                if (CommentNetworkCheck.isNetworkAvailable(ChatComponentHub)) {
                    build.execute(getActivity())
                } else {
                    ToastUtils.showToast(
                        resources.getString(R.string.zm_mm_msg_network_unavailable),
                        1
                    )
                }
            }
            .setNegativeButton(cancelButtonResId, null)
        // For example, a message with 3 files gets a vertical layout, the positive button set
        // again as the message-only delete, and a neutral message-and-file delete. With 0 or 1
        // files, the single delete button set above stays.
        if (msgById.getFileCount() > 1) {
            build2.setVerticalOptionStyle(true)
            build2.setPositiveButton(R.string.zm_delete_message_only_212554) { dialog, which ->
                onDeleteMessageOnlyClick(build, sessionId, dialog, which)
            }
            build2.setNeutralButton(R.string.zm_delete_message_and_file_212554) { dialog, which ->
                onDeleteMessageAndFileClick(build, sessionId, dialog, which)
            }
        }
        return build2.create()
    }

    /**
     * Returns the alternative confirm string only when type info exists and its type equals 2;
     * otherwise it returns messageResId.
     */
    fun getConfirmMessageResId(): Int {
        val msmModeType = this.msgInstTypeInfo
        return if (msmModeType == null || msmModeType.zmMessageInstType != 2) messageResId else R.string.zm_msg_delete_confirm_467015
    }
}

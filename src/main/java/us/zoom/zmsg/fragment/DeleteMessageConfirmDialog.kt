/*
 * Shows a confirmation alert before deleting one chat message, and in some cases its file in
 * third-party storage. onCreateDialog reads the message and session IDs from the arguments, then
 * resolves the messenger, session, message and a MessageItem, falling back to createEmptyDialog
 * whenever one is missing. Every delete button checks the connection first and shows a toast when
 * offline. Subclasses supply chatOption, messengerInst and navContext, and the activity-scoped
 * MMThreadsFragmentViewModel handles file deletion.
 */
package us.zoom.zmsg.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ChatOption
import us.zoom.proguard.ContactSelector
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.MessengerViewModelFactory
import us.zoom.proguard.NavContext2
import us.zoom.proguard.ToastUtils
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.component.features.chat.UI.model.MMThreadsFragmentViewModel

/**
 * Public dialog that lets the caller choose whether to delete the message only
 * or both the message and the associated file from the third-party file storage.
 */
abstract class DeleteMessageConfirmDialog: ZMDialogFragment(),
    ActionSheetCallbacks {

    /**
     * Keys under which newInstance stores the IDs and onCreateDialog reads them back.
     */
    companion object {

        protected const val ARG_SESSION_ID = "sessionId"

        protected const val ARG_MESSAGE_ID = "messageId"

        /**
         * A null messageId or sessionId is stored as is, and onCreateDialog then returns an empty
         * dialog instead of a confirmation.
         */
        @JvmStatic
        fun newInstance(callback: ActionSheetCallbacks, messageId: String?, sessionId: String?): DeleteMessageConfirmDialog {
            // The dialog takes chatOption, messengerInst and navContext from the callback at call
            // time. Only the message and session IDs are stored in the arguments.
            val dialog = CallbackDialog()
            dialog.callback = callback
            // Lets the user cancel the dialog, for example with the back key, without deleting
            // anything.
            dialog.isCancelable = true
            val args = Bundle()
            args.putString(ARG_MESSAGE_ID, messageId)
            args.putString(ARG_SESSION_ID, sessionId);
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * The dialog that [newInstance] gives. A copy that the fragment manager restores after the
     * activity is recreated has no callback, so it closes without showing.
     */
    class CallbackDialog : DeleteMessageConfirmDialog() {
        /**
         * Held only in memory, not in the arguments, which is why a restored copy starts with null
         * here.
         */
        var callback: ActionSheetCallbacks? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Turning off showsDialog first keeps the fragment from calling onCreateDialog, whose
            // use of messengerInst would reach callback!! with null. dismissAllowingStateLoss
            // avoids an exception if the state was already saved.
            if (callback == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        /**
         * These three accessors throw if callback is null. The onCreate check keeps onCreateDialog
         * from reaching them in that case.
         */
        override fun getChatOption(): ChatOption {
            return callback!!.chatOption
        }

        override fun getMessengerInst(): MessengerInstance {
            return callback!!.messengerInst
        }

        override fun getNavContext(): NavContext2 {
            return callback!!.navContext
        }
    }

    /**
     * Exposed as a field for subclasses. onCreateDialog reads the text through getMessageResId, so
     * overriding that getter also changes the message.
     */
    @JvmField
    protected var messageResId = R.string.zm_msg_delete_confirm_249938

    private var titleResId: Int = R.string.zm_sip_title_delete_message_117773

    private var positiveButtonResId = R.string.zm_mm_lbl_delete_message_70196

    private var cancelButtonResId = R.string.zm_btn_cancel_160917

    /**
     * Set in onCreateDialog and used by deleteMessage, so the file buttons depend on the dialog
     * having been built first.
     */
    private lateinit var viewModel: MMThreadsFragmentViewModel

    /**
     * These setters only take effect when called before onCreateDialog, because the resource IDs
     * are read only once there.
     */
    open fun setMessageResId(resId: Int) {
        messageResId = resId;
    }

    open fun setCancelButtonResId(resId: Int) {
        cancelButtonResId = resId;
    }

    open fun setPositiveButtonResId(resId: Int) {
        positiveButtonResId = resId;
    }

    open fun setTitleResId(resId: Int) {
        titleResId = resId;
    }

    open fun getMessageResId(): Int {
        return messageResId
    }

    /**
     * The dialog interface and button index are not used. This method and onDeleteAllClicked
     * differ only in the deleteFile flag.
     */
    private fun onDeleteOnlyClicked(messageItem: MessageItem, sessionId: String, di: DialogInterface, which: Int) {
        deleteMessage(messageItem, false, sessionId)
    }

    private fun onDeleteAllClicked(messageItem: MessageItem, sessionId: String, di: DialogInterface, which: Int) {
        deleteMessage(messageItem, true, sessionId)
    }

    /**
     * If a file delete is requested but canDeleteFile is false, nothing is deleted, not even the
     * message. Otherwise the file is deleted only after the message delete returns true and the
     * item has file info. A null messenger does nothing, and a bad connection shows a toast.
     */
    private fun deleteMessage(messageItem: MessageItem, deleteFile: Boolean, sessionId: String) {
        if (deleteFile && !viewModel.canDeleteFile()) {
            return
        }
        val zoomMessenger = messengerInst.zoomMessenger
        if (zoomMessenger != null) {
            if (zoomMessenger.isConnectionGood) {
                if (messageItem.deleteMessage(activity)) {
                    if (deleteFile && messageItem.getFileInfo() != null) {
                        viewModel.deleteFile(sessionId, messageItem.getFileInfo());
                    }
                    ContactSelector.onMessageDeleted(messageItem, messageItem.messageId)
                }
            } else {
                ToastUtils.showToast(resources.getString(R.string.zm_mm_msg_network_unavailable), 1);
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val factory = MessengerViewModelFactory(messengerInst, navContext)
        // The activity is the owner, so fragments in the same activity that ask for this class get
        // the same instance.
        viewModel = ViewModelProvider(activity, factory)[MMThreadsFragmentViewModel::class.java]
        val args = arguments
        if (args != null && getActivity() != null) {
            val messageId = args.getString(ARG_MESSAGE_ID)
            val sessionId = args.getString(ARG_SESSION_ID)

            if (messageId == null || sessionId == null) {
                return createEmptyDialog()
            }

            val zoomMessenger = messengerInst.zoomMessenger
                ?: return createEmptyDialog()
            val session = zoomMessenger.getSessionById(sessionId)
                ?: return createEmptyDialog()

            // The messenger must report a current user, otherwise the empty dialog is shown.
            zoomMessenger.myself ?: return createEmptyDialog()
            val message = session.getMessageById(messageId)
                ?: return createEmptyDialog()

            val mmFileContentMgr = messengerInst.getMMFileContentMgr() ?: return createEmptyDialog()

            val isMyNote = messengerInst.getNotesHelper().isMyNote(message)

            val item = MessageItem.fromZoomMessage(
                messengerInst,
                navContext,
                message,
                sessionId,
                zoomMessenger,
                session.isGroup(),
                isMyNote,
                getActivity(),
                null,
                mmFileContentMgr
            ) ?: return createEmptyDialog()

            // By default the positive button deletes only the message, without the canDeleteFile
            // check, and the negative button just closes the dialog.
            val alertBuilder = ZmAlertDialog.Builder(activity)
                .setMessage(getMessageResId())
                .setTitle(titleResId)
                .setPositiveButton(positiveButtonResId, DialogInterface.OnClickListener { _: DialogInterface, _: Int ->
                    val zoomMessenger = messengerInst.zoomMessenger
                    if (zoomMessenger != null) {
                        if (zoomMessenger.isConnectionGood) {
                            if (item.deleteMessage(getActivity())) {
                                ContactSelector.onMessageDeleted(item, item.messageId)
                            }
                        } else {
                            ToastUtils.showToast(resources.getString(R.string.zm_mm_msg_network_unavailable), 1);
                        }
                    }
                })
                .setNegativeButton(cancelButtonResId, null)
            // Example: a return of 2 gives vertical options for delete message only, delete
            // message and file, and cancel. A return of 0 or 1 keeps the two-button form.
            if (message.is3rdFileStorageMsg() > 1) {
                alertBuilder.setVerticalOptionStyle(true)
                alertBuilder.setPositiveButton(R.string.zm_delete_message_only_212554) { di, which ->
                    onDeleteOnlyClicked(item, sessionId, di, which)
                }
                alertBuilder.setNeutralButton(R.string.zm_delete_message_and_file_212554) { di, which ->
                    onDeleteAllClicked(item, sessionId, di, which)
                }
            }
            return alertBuilder.create();
        }
        // Reached when the arguments or the activity are missing.
        return createEmptyDialog()
    }
}

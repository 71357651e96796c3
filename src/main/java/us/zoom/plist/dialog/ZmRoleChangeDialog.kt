/*
 * Shows a confirmation alert for changing the role of one meeting user, chosen by a dialog type
 * and a serialized user key. The companion's show() takes a shared atomic flag before adding an
 * instance, and the cancel, dismiss and view-destruction callbacks clear it again. onCreateDialog
 * reads the type and key from the arguments, resolves the user's name through the meeting SDK and
 * builds the title and message from the type. The buttons either cancel or apply the role change
 * through the role-change API. updateData() lets a shown dialog switch type and refresh its texts
 * when the user ID matches.
 */
package us.zoom.plist.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.confapp.ConfAppProtos.UuiConfUserKeyProto
import java.util.concurrent.atomic.AtomicBoolean
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils as StringUtil
import us.zoom.proguard.buildUserKey
import us.zoom.proguard.startSafeTransaction
import us.zoom.uicommon.dialog.ZmAlertDialog as SimpleAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

public class ZmRoleChangeDialog : ZMDialogFragment() {

    companion object {

        private const val TAG = "ZmRoleChangeDialog"
        private const val ARG_DIALOG_TYPE = "arg_dialog_type"
        private const val ARG_USER_KEY = "arg_user_key"

        // guards against showing more than one instance at a time
        private val isShowing = AtomicBoolean(false)

        @JvmStatic
        fun show(fm: FragmentManager, dialogType: Int, userKey: ByteArray) {
            // The plain read only exits early; the compareAndSet below is what decides, so of two
            // callers that both pass this check, only the one that flips false to true goes on to
            // add a dialog.
            if (isShowing.get()) {
                Logger4.info(TAG, "[show()]: fragment is already showing.")
                return
            }

            if (!isShowing.compareAndSet(false, true)) {
                Logger4.info(TAG, "[show()]: another instance is showing.")
                return
            }

            // The tag carries the type, for example type 2 gives "ZmRoleChangeDialog_2", which is
            // how dismiss() finds the instance again.
            val tag = getTag(dialogType)
            val dialog = ZmRoleChangeDialog()

            val args = Bundle()
            args.putInt(ARG_DIALOG_TYPE, dialogType)
            args.putByteArray(ARG_USER_KEY, userKey)
            Logger4.info(TAG, "[show()]: dialogType: ${dialogType}, userKey: ${userKey}")

            dialog.arguments = args
            fm.startSafeTransaction {
                setReorderingAllowed(true)
                add(dialog, tag)
                setAddToBackStack(false)
            }
        }

        @JvmStatic
        fun dismiss(fm: FragmentManager, dialogType: Int) {
            // Tries the tag first, then falls back to any instance whose stored type matches,
            // which covers a dialog added under another tag whose type was later changed by
            // updateData(); the stored type is checked once more before dismissing.
            val tag = getTag(dialogType)
            (fm.findFragmentByTag(tag) as? ZmRoleChangeDialog
                ?: fm.fragments.filterIsInstance<ZmRoleChangeDialog>()
                    .firstOrNull { f -> f.arguments?.getInt(ARG_DIALOG_TYPE) == dialogType })?.let {
                it.arguments?.getInt(ARG_DIALOG_TYPE)?.let { storedDialogType ->
                    if (storedDialogType == dialogType) {
                        it.dismiss()
                    }
                }
            }
        }

        @JvmStatic
        fun getTag(dialogType: Int): String {
            return "${TAG}_$dialogType"
        }
    }

    /**
     * Type 1 and type 2 select the texts; any other value yields empty title and message strings.
     */
    private var dialogType: Int = 0

    private var userKey: UuiConfUserKeyProto? = null

    private var userName: String = ""

    /**
     * Ignores the call when no key is held yet or the parsed key has another user ID; otherwise
     * the type is also written into the arguments so a recreated dialog reads the new type in
     * onCreateDialog.
     */
    fun updateData(dialogType: Int, userKeyBytes: ByteArray) {
        val newUserKey = UuiConfUserKeyProto.parseFrom(userKeyBytes)
        // only update when the key belongs to the current user
        if (userKey == null || newUserKey.userID != userKey?.userID) {
            Logger4.info(TAG, "[updateData()]: newUserKey.userID: ${newUserKey.userID}, this.userKey?.userID: ${userKey?.userID}")
            return
        }

        this.dialogType = dialogType
        arguments?.putInt(ARG_DIALOG_TYPE, dialogType)
        this.userKey = newUserKey

        Logger4.info(TAG, "[updateData()]: dialogType: $dialogType, userKey: ${newUserKey.userID}")

        // update user name
        updateUserName()
        // update texts
        updateTexts()
    }

    private fun updateTexts() {
        // When the current dialog is not the alert type, only the fields change and nothing
        // visible is refreshed.
        val alertDialog = dialog as? SimpleAlertDialog ?: return
        alertDialog.setTitle(getTitleText())
        alertDialog.setMessage(getSubtitle())
    }

    private fun updateUserName() {
        // Without a key the previous name stays; otherwise the SDK user id is built from the
        // conference instance type, room ID and user ID and used to look up the name.
        val userKey = userKey ?: return
        val meetingMgr = ZmMeetingSDKMgr.getInstance()
        val userId = meetingMgr.getUserModule().buildUserKey(
            userKey.confInstType,
            userKey.roomID,
            userKey.userID
        )
        userName = meetingMgr.getUserModule().getUserApi().getUserName(userId)
        Logger4.info(TAG, "[updateUserName()], userName: $userName")
    }

    private fun getTitleText(): String {
        return when (dialogType) {
            1 -> {
                getString(R.string.zm_alert_change_host_confirm, userName)
            }
            2 -> {
                getString(R.string.zm_role_change_bottom_sheet_cohost_title_933409, userName)
            }
            else -> {
                ""
            }
        }
    }

    private fun getSubtitle(): String {
        return when (dialogType) {
            1 -> {
                getString(R.string.zm_role_change_bottom_sheet_new_cohost_cannot_assign_933409)
            }
            2 -> {
                // Both known types share the same message string.
                getString(R.string.zm_role_change_bottom_sheet_new_cohost_cannot_assign_933409)
            }
            else -> {
                ""
            }
        }
    }

    private fun resetShowing() {
        isShowing.set(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The fields must be filled before updateUserName() and the text getters run, since all of
        // them read dialogType and userKey.
        val bundle = arguments
        if (bundle != null) {
            dialogType = bundle.getInt(ARG_DIALOG_TYPE)
            userKey = UuiConfUserKeyProto.parseFrom(bundle.getByteArray(ARG_USER_KEY))
        }

        Logger4.info(TAG, "[onCreateDialog()]: dialogType: $dialogType, userKey: ${userKey?.userID}")

        // resolve the user name
        updateUserName()

        val activity = activity
        // The alert is built only when a non-empty name was resolved and an activity is attached;
        // otherwise createEmptyDialog() supplies the dialog.
        val builder = if (!StringUtil.isEmptyOrNull(userName) && activity != null) {
            SimpleAlertDialog.Builder(activity).setTitle(getTitleText())
                .setMessage(getSubtitle())
                .setNegativeButton(R.string.zm_btn_cancel) { _, _ ->
                    userKey?.let {
                        ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi()
                            .cancelRoleChange(dialogType, it)
                    }
                }.setPositiveButton(R.string.zm_btn_confirm_19898) { _, _ ->
                    userKey?.let {
                        // The co-owner grant data is fetched for the same type and key and then
                        // passed to applyRoleChange together with them.
                        val grantCoOwnerData =
                            ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi()
                                .getGrantCoOwnerData(dialogType, it)
                        ZmMeetingSDKMgr.getInstance().getConfModule().getRoleChangeApi().applyRoleChange(
                            dialogType,
                            it,
                            grantCoOwnerData
                        )
                    }
                }
        } else {
            null
        }

        return builder?.create() ?: createEmptyDialog()
    }

    /**
     * Each of these three callbacks clears the shared flag so that a later show() call can add a
     * dialog again.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        resetShowing()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resetShowing()
    }

    /**
     * Also covers a removal that reaches the view teardown without passing through a cancel or
     * dismiss callback.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resetShowing()
    }

}

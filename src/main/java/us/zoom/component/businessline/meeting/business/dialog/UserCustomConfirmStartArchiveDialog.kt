/*
 * Shows a privacy disclaimer as an action sheet that cannot be cancelled, once an activity is
 * available, so the user must agree to archiving, decline it, or leave the meeting. If the
 * disclaimer carries a warning, declining first opens a second dialog whose buttons either send
 * the decline or leave. Whichever Android dialog is showing is held in the single `dialog` field.
 * That is the one dismissed when a choice is made or when the composable leaves composition. Every
 * path ends by asking the controller to remove this dialog.
 */
package us.zoom.component.businessline.meeting.business.dialog

import android.app.Dialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.ConfHelper
import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.businessline.meeting.layout.common.controller.ZmMeetingAlertPageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.prism.dialog.PrismDialog
import us.zoom.proguard.ActionSheetDialog
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.LeaveMeetingHelper
import us.zoom.proguard.MeetingDialog
import us.zoom.proguard.findFragmentActivity
import us.zoom.videomeetings.R

class UserCustomConfirmStartArchiveDialog(
    private val controller: ZmMeetingAlertPageController,
    private val disclaimer: ConfAppProtos.DisclaimerPrivacy
) : MeetingDialog {

    private var dialog: Dialog? = null
    /**
     * Set before the sheet is shown, so it appears at most once per instance even if the effect
     * restarts with a new activity key.
     */
    private var handled = false

    @Composable
    override fun Content() {
        val context = LocalContext.current
        val activity = context.findFragmentActivity()

        // Closes the Android dialog when the composable leaves composition, so the window does not
        // outlive its Compose host.
        DisposableEffect(Unit) {
            onDispose {
               dialog?.dismiss()
               dialog = null
            }
        }

        LaunchedEffect(activity) {
            // Because the effect is keyed on the activity, a null activity just skips this run,
            // and it runs again once a FragmentActivity is found.
            if (handled || activity == null) return@LaunchedEffect
            handled = true

            showArchiveDialog(activity)
        }
    }

    /**
     * Leaves the meeting through conference control, notifies the leave helper, then closes and
     * unregisters this dialog.
     */
    private fun leaveMeeting() {
        val confInst = ConfHelper.getDefaultConfInst(ZmMeetingSDKMgr)
        ZmMeetingSDKMgr.session.meeting().confControl()
            .leaveMeeting(confInst, "1", true, false)
        LeaveMeetingHelper.onMeetingLeft()
        dismissDialog()
    }

    /**
     * Sends the user's archive answer to conference control, then closes the dialog and removes it
     * from the controller.
     */
    private fun sendArchiveChoice(isAgree: Boolean) {
        val confInst = ConfHelper.getDefaultConfInst(ZmMeetingSDKMgr)
        ZmMeetingSDKMgr.session.meeting().confControl()
            .agreeArchive(confInst, isAgree)
        dismissDialog()
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
        // Runs after the Android dialog is closed, so the controller only drops this entry once
        // nothing is left on screen.
        controller.dismissDialog(this)
    }

    private fun showArchiveDialog(activity: FragmentActivity) {
        val actions = buildList {
            // A blank option label is left out, so the sheet can end up holding only the leave
            // action; `!!` throws if an option is null.
            disclaimer.option1!!.takeIf { it.isNotBlank() }?.let { label ->
                add(
                    ActionSheetItem.Builder(label)
                        .setTag(DialogActionTag.Archive)
                        .build()
                )
            }
            disclaimer.option2!!.takeIf { it.isNotBlank() }?.let { label ->
                add(
                    ActionSheetItem.Builder(label)
                        .setTag(DialogActionTag.NoArchive)
                        .build()
                )
            }
            // The leave action is always added last and marked destructive, so the sheet never
            // lacks a way out.
            add(
                ActionSheetItem.Builder(activity.getString(R.string.zm_btn_leave_meeting))
                    .setTag(DialogActionTag.Leave)
                    .setDestructive(true)
                    .build()
            )
        }

        dialog = ActionSheetDialog.Builder(activity)
            .setTitle(disclaimer.title)
            .setMessage(disclaimer.description)
            .setActions(actions)
            .setActionListener { item ->
                when(item.tag) {
                    DialogActionTag.Archive -> {
                        sendArchiveChoice(true)
                    }

                    DialogActionTag.NoArchive -> {
                        // With no warning text, the decline is sent at once. Otherwise it is sent
                        // only if the user picks "join anyway" in the warning dialog.
                        if (disclaimer.warning.isBlank()) {
                            sendArchiveChoice(false)
                        } else {
                            showWarningDialog(activity)
                        }
                    }

                    DialogActionTag.Leave -> {
                        leaveMeeting()
                    }
                    else -> {}
                }
            }.build().apply {
                // Back press and outside taps are disabled, so the only way out is one of the
                // listed actions.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    private fun showWarningDialog(activity: FragmentActivity) {
        // Replaces the reference to the action sheet, so later dismissals target this warning
        // dialog.
        dialog = PrismDialog(activity, R.style.Theme_ZMPrism_DayNight_Bridge)
            .setMessage(disclaimer.warning)
            .setPositiveButton(
                activity.getString(R.string.zm_btn_join_anyway_1210401)
            ) { _, _ ->
                onJoinAnywayClick()
            }
            .setNegativeButton(
                activity.getString(R.string.zm_btn_cancel)
            ) { _, _ ->
                onLeaveConfirmed()
            }
            .setCancelable(false)
            .create()
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun onJoinAnywayClick() {
        // Continuing past the warning sends the same decline as choosing the no-archive option
        // directly.
        sendArchiveChoice(false)
    }

    private fun onLeaveConfirmed() {
        // Cancelling the warning leaves the meeting rather than returning to the action sheet.
        leaveMeeting()
    }
}

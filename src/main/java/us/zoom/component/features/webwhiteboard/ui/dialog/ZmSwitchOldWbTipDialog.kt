/*
 * Shows a tip offering three choices: stay on the web whiteboard, switch to the classic
 * whiteboard, or stop showing the tip. Its message contains a link that opens the whiteboard
 * settings. buildSwitchDialog puts the settings path into the message and turns it into a span
 * whose link taps go through OpenSettingLinkListener. The actions are companion functions that
 * delegate to WhiteboardSwitcher. The web whiteboard button has no listener and just closes. show
 * passes an empty Bundle only so the arguments check in onCreateDialog succeeds.
 */
package us.zoom.component.features.webwhiteboard.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import us.zoom.proguard.HtmlTextHelper
import us.zoom.proguard.StringUtils
import us.zoom.proguard.WhiteboardSwitcher
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

class ZmSwitchOldWbTipDialog : ZMDialogFragment() {

    /**
     * Adapts an HTML link tap into a DialogInterface click. It passes the fragment's current
     * dialog and a which value of 0, and does nothing when no listener was given.
     */
    private class OpenSettingLinkListener(
        private val listener: DialogInterface.OnClickListener?,
        private val dialog: ZmSwitchOldWbTipDialog,
    ) : HtmlTextHelper.LinkClickCallback {

        override fun onLinkClick(widget: View, url: String?, title: String?) {
            listener?.onClick(dialog.dialog, 0)
        }
    }

    companion object {
        private const val TAG = "ZmSwitchOldWbTipDialog"

        fun canShow(activity: FragmentActivity?): Boolean {
            return activity?.let {
                shouldShow(it.supportFragmentManager, TAG, null)
            } ?: false
        }

        private fun dismissDialog(manager: FragmentManager): Boolean {
            return dismiss(manager, TAG)
        }

        /**
         * The empty Bundle matters: onCreateDialog returns an empty dialog when arguments are
         * null.
         */
        fun show(activity: FragmentActivity) {
            val manager = activity.supportFragmentManager
            if (!shouldShow(manager, TAG, null)) {
                return
            }
            val args = Bundle()
            ZmSwitchOldWbTipDialog().apply {
                this.arguments = args
            }.showNow(manager, TAG)
        }

        private fun onOpenSettingClicked(
            dialog: ZmSwitchOldWbTipDialog,
            dialogInterface: DialogInterface?,
            which: Int,
        ) {
            // Opens the same settings path that buildSwitchDialog puts into the message text.
            WhiteboardSwitcher.openSettings(dialog.context, WhiteboardSwitcher.getSettingsPath())
        }

        private fun onDontShowClicked(dialog: DialogInterface?, which: Int) {
            WhiteboardSwitcher.setDontShowAgain()
        }

        private fun onToOldClicked(dialog: DialogInterface?, which: Int) {
            WhiteboardSwitcher.switchToClassicWhiteboard()
        }
    }

    private fun buildSwitchDialog(
        activity: Activity,
        openSettingListener: DialogInterface.OnClickListener,
        toOldListener: DialogInterface.OnClickListener,
        dontShowListener: DialogInterface.OnClickListener,
    ): Dialog {

        // The order matters. The settings path is substituted into the string first, then the
        // result is converted to HTML, then parsed into a span, so the link in the formatted text
        // becomes a tappable span colored with zm_v2_txt_action.
        val messageFormat =
            activity.getString(R.string.zm_tip_switch_whiteboard_msg_phone_694664, WhiteboardSwitcher.getSettingsPath())
        val messageHtml = StringUtils.toHtmlText(messageFormat)
        val messageSpan = HtmlTextHelper.fromHtml(
            context,
            messageHtml,
            OpenSettingLinkListener(openSettingListener, this),
            R.color.zm_v2_txt_action,
        )
        // Buttons map to actions as follows: positive means don't show again, neutral means switch
        // to classic, and negative keeps the web whiteboard with no action beyond closing.
        return ZmAlertDialog.Builder(activity)
            .setMessageLinkClickable(true)
            .setTitle(R.string.zm_tip_switch_whiteboard_title_694664)
            .setMessage(messageSpan)
            .setMessageGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            .setCancelable(true)
            .setPositiveButton(
                R.string.zm_sip_hide_my_caller_id_may_not_work_dialog_show_btn_155207,
                dontShowListener,
            )
            .setNeutralButton(R.string.zm_btn_use_classic_whiteboard_694664, toOldListener)
            .setNegativeButton(R.string.zm_btn_use_web_whiteboard_694664, null)
            .setVerticalOptionStyle(true)
            .create()
    }

    override fun dismiss() {
        finishFragment(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: return createEmptyDialog()
        arguments ?: return createEmptyDialog()
        // Of the three lambdas, only the settings one captures this fragment, since opening
        // settings needs its context.
        val dialog = buildSwitchDialog(
            activity,
            { dialogInterface, which -> onOpenSettingClicked(this, dialogInterface, which) },
            { dialogInterface, which -> onToOldClicked(dialogInterface, which) },
            { dialogInterface, which -> onDontShowClicked(dialogInterface, which) },
        )
        // This dialog closes on an outside tap, whereas the whiteboard tip dialog blocks that.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}

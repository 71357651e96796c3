/*
 * Shows one fixed tip alert about opening a whiteboard while sharing, breakout, proctoring or host
 * restrictions apply, chosen by an integer type. show stores the type in the fragment arguments,
 * and onCreateDialog reads it back and maps it to an alert. Types 1 and 3 get a Continue/Cancel
 * alert, and every other known type gets an OK-only alert. onCreateView fetches an activity-scoped
 * WbTipViewModel, and pressing Continue calls continueOpenWhiteboard on it. An unknown type is
 * reported to ErrorReporter and yields an empty dialog.
 */
package us.zoom.component.features.webwhiteboard.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.Logger4
import us.zoom.proguard.CaptionUtils2
import us.zoom.proguard.WbTipViewModel
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R

/**
 * 打开白板弹框
 */
class ZmOpenWhiteboardTipDialog : ZMDialogFragment() {

    companion object {
        private const val TAG = "ZmOpenWhiteboardTipDialog"

        private const val DIALOG_TYPE_KEY = "KEY_DIALOG_TYPE"

        /**
         * Callers pass these values to show. In onCreateDialog, only TYPE_SHARE_TO_WB_HOST and
         * TYPE_WB_TO_WB_HOST offer a Continue action; the rest only inform.
         */
        const val TYPE_SHARE_TO_WB_HOST = 1             // 有屏幕共享-切换到白板-主持人
        const val TYPE_SHARE_TO_WB_NON_HOST = 2         // 有屏幕共享-切换到白板-非主持人
        const val TYPE_WB_TO_WB_HOST = 3                // 白板-切换到白板-主持人
        const val TYPE_WB_TO_WB_NON_HOST = 4            // 白板-切换到白板-非主持人
        const val TYPE_WB_TO_SHARE_NON_HOST = 5         // 白板-切换到屏幕共享-非主持人
        const val TYPE_WB_SHARE_RECEIVE = 6             // 白板-同时在有屏幕共享时，显示这个弹框
        const val TYPE_BAN_SHARE = 7                    // 主持人禁止屏幕共享
        const val TYPE_SHARE_BO_TO_WB = 8
        const val TYPE_HOST_DISABLE_WEB_WB = 9          // 主持人禁用 web 白板
        const val TYPE_PROCTORING_MODE = 10
        const val TYPE_NONHOST_SHARE_WB_WHILE_SHARING = 11 //文档共享中，非host用户共享白板
        const val TYPE_HOST_SHARE_WB_STOP_DOCS = 12        //文档共享中，host用户共享白板，停止文档共享

        /**
         * Whether the dialog may be shown now; false when there is no activity.
         */
        fun canShow(activity: FragmentActivity?): Boolean {
            return activity?.let {
                shouldShow(it.supportFragmentManager, TAG, null)
            } ?: false
        }

        private fun dismissDialog(manager: FragmentManager): Boolean {
            return dismiss(manager, TAG)
        }

        /**
         * Returns silently when shouldShow refuses. Keeping the type in the arguments Bundle,
         * rather than in a field, lets onCreateDialog read it even on an instance the fragment
         * manager recreates.
         */
        fun show(activity: FragmentActivity, type: Int) {
            val manager = activity.supportFragmentManager
            if (!shouldShow(manager, TAG, null)) {
                return
            }

            val args = Bundle().apply {
                this.putInt(DIALOG_TYPE_KEY, type)
            }
            ZmOpenWhiteboardTipDialog().apply {
                this.arguments = args
            }.showNow(manager, TAG)
        }

        /**
         * This is the only route that continues opening the whiteboard. If viewModel has not been
         * assigned yet, the click does nothing.
         */
        fun onContinueClicked(dialog: ZmOpenWhiteboardTipDialog, dialogInterface: DialogInterface?, which: Int) {
            dialog.viewModel?.continueOpenWhiteboard()
        }
    }

    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so it is the same instance
     * that other code fetching WbTipViewModel from that activity sees.
     */
    private var viewModel: WbTipViewModel? = null

    /**
     * The OK button has no listener, so it only closes the alert.
     */
    private fun buildOkDialog(activity: Activity, title: String): ZmAlertDialog {
        return ZmAlertDialog.Builder(activity)
            .setTitle(title)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create()
    }

    /**
     * Continue forwards this fragment to onContinueClicked, which reaches the view model. Cancel
     * has no listener and only closes.
     */
    private fun buildContinueDialog(activity: Activity, title: String): ZmAlertDialog {
        return ZmAlertDialog.Builder(activity)
            .setTitle(title)
            .setPositiveButton(
                R.string.zm_btn_continue,
                { dialogInterface, which -> onContinueClicked(this, dialogInterface, which) },
            )
            .setNegativeButton(R.string.zm_btn_cancel, null)
            .create()
    }

    override fun dismiss() {
        finishFragment(false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity ?: run {
            return createEmptyDialog()
        }

        // The elvis branch runs only when there are no arguments. If the Bundle exists but lacks
        // the key, getInt returns 0. Since 0 matches no type, it falls to the else branch and gets
        // reported.
        val type = arguments?.getInt(DIALOG_TYPE_KEY) ?: run {
            return createEmptyDialog()
        }
        Logger4.e(TAG, "open type=$type")

        val dialog = when (type) {
            TYPE_SHARE_TO_WB_HOST -> {
                buildContinueDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_share_to_wb_host_296308),
                )
            }

            TYPE_SHARE_TO_WB_NON_HOST -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_share_to_wb_non_host_296308),
                )
            }

            TYPE_WB_TO_WB_HOST -> {
                buildContinueDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_wb_to_wb_host_296308),
                )
            }

            TYPE_WB_TO_WB_NON_HOST -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_wb_to_wb_non_host_296308),
                )
            }

            TYPE_WB_TO_SHARE_NON_HOST -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_wb_to_share_non_host_296308),
                )
            }

            // This type picks between two messages depending on whether the user is currently in a
            // breakout room.
            TYPE_WB_SHARE_RECEIVE -> {
                buildOkDialog(
                    activity,
                    if (CaptionUtils2.isInBreakoutRoom()) activity.getString(R.string.zm_dashboard_open_tip_wb_share_receive_share_bo_370523)
                    else
                        activity.getString(R.string.zm_dashboard_open_tip_wb_share_receive_share_296308),
                )
            }

            TYPE_BAN_SHARE -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_ban_share_296308),
                )
            }

            TYPE_SHARE_BO_TO_WB -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_share_bo_to_wb_370523)
                )
            }

            TYPE_HOST_DISABLE_WEB_WB -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_msg_host_disable_web_wb_623182),
                )
            }
            TYPE_PROCTORING_MODE -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_dashboard_open_tip_proctoring_mode_700687)
                )
            }
            TYPE_NONHOST_SHARE_WB_WHILE_SHARING -> {
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_docs_nonhost_share_wb_while_sharing_1193807)
                )
            }
            TYPE_HOST_SHARE_WB_STOP_DOCS ->{
                buildOkDialog(
                    activity,
                    activity.getString(R.string.zm_docs_host_share_wb_to_stop_sharing_docs_1193807)
                )
            }
            else -> null
        }
        // Every alert built above is set so a tap outside it does not close it. A null from the
        // else branch is reported as a RuntimeException, and an empty dialog is returned in its
        // place.
        return dialog?.apply {
            this.setCanceledOnTouchOutside(false)
        } ?: run {
            ErrorReporter.report(RuntimeException("create dialog type error"))
            createEmptyDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        val activity = activity ?: return view
        // The view model is attached after super.onCreateView and the view is returned unchanged.
        // Scoping it to the activity rather than the fragment shares its state beyond this dialog.
        // When there is no activity, viewModel stays null and Continue becomes a no-op.
        viewModel = ViewModelProvider(activity)[WbTipViewModel::class.java]
        return view
    }


}

/*
 * Shows a dialog that cannot be cancelled. It lists the settings that let meeting reminder and
 * meeting-update notices reach the user: the reminder notification channel, the update channel,
 * the battery-optimization exemption and auto run. show() passes an auto-run flag and a check type
 * through the fragment arguments. onCreateDialog inflates the binding, and createContent chooses
 * which rows are visible and wires them to onClick. Each row click opens a system settings screen,
 * and 500 ms after each onStart a runnable calls refreshState, which marks each row done or not
 * set and disables the rows that are already satisfied.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.AutoRunHelper
import us.zoom.proguard.BatteryOptimizationHelper
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.EncryptDataDialogHelper
import us.zoom.proguard.HtmlTextHelper
import us.zoom.proguard.Logger4
import us.zoom.proguard.NotificationPermissionUtils
import us.zoom.proguard.ReminderSettings
import us.zoom.proguard.ReminderTimeHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.dialog.ZmAlertDialog
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmReminderPermissionsCheckDialogBinding

class ReminderPermissionDialogFragment : ZMDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateDialog and read elsewhere only through safe calls, so createContent and
     * refreshState change nothing before the dialog is built.
     */
    private var binding: ZmReminderPermissionsCheckDialogBinding? = null
    /**
     * Bound to the main looper, so the delayed refresh touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays null until onCreateDialog runs, and while it is null onStart and onStop neither post
     * nor remove anything.
     */
    private var timeoutTask: Runnable? = null

    companion object {
        private const val TAG = "ReminderPermissionDialog"
        const val REQUEST_CODE = 109
        const val EXTRA_IS_SHOW_AUTO_RUN_OPTION = "KEY_IS_SHOW_AUTO_RUN_OPTION"
        const val EXTRA_CHECK_TYPE = "KEY_CHECK_TYPE"

        /**
         * The check type decides which notification rows take part. ALL shows and refreshes both
         * channel rows, REMINDER hides the update row and UPDATE hides the reminder row. Any other
         * value passes both visibility tests in createContent but refreshes neither channel row.
         */
        const val CHECK_TYPE_ALL = 0
        const val CHECK_TYPE_REMINDER = 1
        const val CHECK_TYPE_UPDATE = 2

        @JvmStatic
        fun show(activity: ZMActivity, isShowAutoRunOption: Boolean, checkType: Int) {
            val fm = activity.supportFragmentManager
            // When shouldShow rejects the class-name tag, no fragment is created or shown.
            if (!ZMDialogFragment.shouldShow(fm, ReminderPermissionDialogFragment::class.java.name, null)) {
                return
            }

            val fragment = ReminderPermissionDialogFragment()
            val args = Bundle()
            args.putBoolean(EXTRA_IS_SHOW_AUTO_RUN_OPTION, isShowAutoRunOption)
            args.putInt(EXTRA_CHECK_TYPE, checkType)
            fragment.arguments = args

            // showNow commits at once, so the fragment is registered under the same class-name tag
            // that shouldShow checks before show returns.
            fragment.showNow(fm, ReminderPermissionDialogFragment::class.java.name)
        }
    }

    /**
     * Opens the settings of one channel only while that channel is disabled, so clicking the row
     * for an enabled channel does nothing.
     */
    private fun openChannelSettings(activity: Activity, channelId: String) {
        if (!NotificationPermissionUtils.isChannelEnabled(activity, channelId)) {
            NotificationPermissionUtils.openChannelSettings(activity, channelId)
        }
    }

    private fun createContent(isShowAutoRunOption: Boolean): View? {
        // Missing arguments fall back to CHECK_TYPE_ALL here.
        val checkType: Int = arguments?.getInt(EXTRA_CHECK_TYPE, CHECK_TYPE_ALL) ?: CHECK_TYPE_ALL

        // 初始化会议提醒按钮
        val reminderType = PreferenceUtil.readIntValue(ReminderTimeHelper.getReminderTypeKey(), 0)
        // Reminders count as on only when the stored enabled flag is true and the stored type is
        // not the NONE ordinal; when nothing is stored, the flag reads as false.
        val meetingReminderEnable = PreferenceUtil.readBooleanValue(ReminderTimeHelper.getReminderEnabledKey(), false) && reminderType != ZmSelectMeetingReminderFragment.reminderType.NONE.ordinal
        val autoCallEnable: Boolean = AutoCallFeature.isEnabled()
        Logger4.e(TAG, "createContent meetingReminderEnable=$meetingReminderEnable autoCallEnable=$autoCallEnable")
        // Example: with checkType REMINDER, notification options not hidden, reminders off and
        // auto call on, the row is visible. With checkType UPDATE the row is gone whatever the
        // flags are.
        binding?.selectOptionAllowReminderNoti?.visibility = if (!DeviceUtil.shouldHideNotificationOptions() && checkType!= CHECK_TYPE_UPDATE && (meetingReminderEnable || autoCallEnable)) View.VISIBLE else View.GONE
        binding?.selectOptionAllowReminderNoti?.setOnClickListener(this)

        // 初始化会议更新提醒
        val meetingUpdateEnable = ReminderSettings.isReminderEnabled()
        Logger4.e(TAG, "createContent meetingUpdateEnable=$meetingUpdateEnable")
        // Mirrors the reminder row, but only the update setting counts and only checkType REMINDER
        // hides the row.
        binding?.selectOptionAllowUpdateNoti?.visibility = if (!DeviceUtil.shouldHideNotificationOptions() && checkType!= CHECK_TYPE_REMINDER && meetingUpdateEnable) View.VISIBLE else View.GONE
        binding?.selectOptionAllowUpdateNoti?.setOnClickListener(this)

        // 初始化忽略电池优化
        binding?.selectOptionIgnoreBattery?.setOnClickListener(this)

        // 初始化Auto Run
        binding?.selectOptionAutoRun?.setOnClickListener(this)
        // The auto-run row appears only when the caller asked for it and auto run is not yet on.
        // The battery row is never hidden here.
        binding?.selectOptionAutoRun?.visibility = if (!AutoRunHelper.getInstance().isAutoRunEnabled() && isShowAutoRunOption) View.VISIBLE else View.GONE

        binding?.txtTroubleShootSupport?.let {
            // LinkMovementMethod makes the link spans in the formatted text respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text =
                HtmlTextHelper.fromHtml(
                    context,
                    getString(R.string.zm_lbl_reminder_permission_check_troubleshoot_819278),
                    object : HtmlTextHelper.LinkClickCallback {
                        override fun onLinkClick(widget: View, url: String, displayText: String) {
                            // The tap is ignored when the fragment has no activity or the host is
                            // not a ZMActivity. The tapped url is not used; the guide link from
                            // resources opens instead, labelled with the link's display text.
                            val activity = activity
                            if (activity is ZMActivity) {
                                val supportLink =
                                    getString(R.string.zm_android_meeting_reminder_guide_link_819278)
                                EncryptDataDialogHelper.openLink(
                                    activity,
                                    supportLink,
                                    displayText
                                )
                            }
                        }
                    },
                    R.color.zm_v2_txt_action
                )

            // Appends the external-link notice so accessibility services announce it along with
            // the text.
            it.contentDescription = "${it.text}, ${getResources().getString(R.string.zm_external_link_accessibility_350330)}"
        }

        return binding?.root
    }

    private fun refreshState() {
        // Does nothing unless the dialog is currently showing.
        if (dialog?.isShowing != true) {
            return
        }

        val activity = context ?: return
        // Unlike createContent, missing arguments end the refresh here instead of defaulting to
        // ALL.
        val checkType: Int = arguments?.getInt(EXTRA_CHECK_TYPE, CHECK_TYPE_ALL) ?: return

        if (checkType == CHECK_TYPE_ALL || checkType == CHECK_TYPE_REMINDER) {
            val reminderChannelEnable = NotificationPermissionUtils.isChannelEnabled(
                activity,
                "zoom_meeting_reminder_channel_id"
            )

            binding?.txtOptionAllowReminderNoti?.setText(
                if (reminderChannelEnable)
                    R.string.zm_lbl_reminder_permission_check_done_819278
                else
                    R.string.zm_lbl_reminder_permission_check_not_set_819278
            )
            // A row whose channel is already enabled is disabled, so it can no longer be clicked.
            binding?.selectOptionAllowReminderNoti?.setEnabled(!reminderChannelEnable)
            Logger4.e(TAG, "refreshState reminderChannelEnable=$reminderChannelEnable")
        }
        if (checkType == CHECK_TYPE_ALL || checkType == CHECK_TYPE_UPDATE) {
            val meetingUpdateChannelEnable = NotificationPermissionUtils.isChannelEnabled(
                activity,
                "zoom_meeting_event_change_channel_id"
            )
            binding?.txtOptionAllowUpdateNoti?.setText(
                if (meetingUpdateChannelEnable)
                    R.string.zm_lbl_reminder_permission_check_done_819278
                else
                    R.string.zm_lbl_reminder_permission_check_not_set_819278
            )
            binding?.selectOptionAllowUpdateNoti?.setEnabled(!meetingUpdateChannelEnable)
            Logger4.e(TAG, "refreshState meetingUpdateChannelEnable=$meetingUpdateChannelEnable")
        }

        val notificationsEnabled = NotificationPermissionUtils.areNotificationsEnabled(activity)
        val ignoringBatteryOptimizations = NotificationPermissionUtils.isIgnoringBatteryOptimizations((activity))
        Logger4.e(TAG, "refreshState notificationsEnabled=$notificationsEnabled ignoringBatteryOptimizations=$ignoringBatteryOptimizations")

        binding?.txtOptionIgnoreBattery?.setText(
            if (ignoringBatteryOptimizations)
                R.string.zm_lbl_reminder_permission_check_done_819278
            else
                R.string.zm_lbl_reminder_permission_check_not_set_819278
        )
        // The battery row is refreshed for every check type, unlike the two channel rows.
        binding?.selectOptionIgnoreBattery?.setEnabled(!ignoringBatteryOptimizations)
    }

    override fun dismiss() {
        // Routes every dismissal, including the Later button, through finishFragment(false).
        finishFragment(false)
    }

    /**
     * The reminder and update rows first open the app-wide notification settings while
     * notifications are off. Only once notifications are on does a click go to the specific
     * channel's settings.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.selectOptionAllowReminderNoti -> {
                val activity = activity ?: return
                if (!NotificationPermissionUtils.areNotificationsEnabled(activity)) {
                    NotificationPermissionUtils.openNotificationSettings(getActivity())
                } else {
                    openChannelSettings(activity, "zoom_meeting_reminder_channel_id")
                }
            }
            R.id.selectOptionAllowUpdateNoti -> {
                val activity = activity ?: return
                if (!NotificationPermissionUtils.areNotificationsEnabled(activity)) {
                    NotificationPermissionUtils.openNotificationSettings(getActivity())
                } else {
                    openChannelSettings(activity, "zoom_meeting_event_change_channel_id")
                }
            }
            R.id.selectOptionIgnoreBattery -> {
                BatteryOptimizationHelper.requestIgnoreBatteryOptimizations(getActivity())
            }
            R.id.selectOptionAutoRun -> {
                AutoRunHelper.getInstance().openAutoRunSettings(getActivity())
            }
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a host activity an empty dialog is returned, and neither the binding nor the
        // content is built.
        val activity = getActivity() ?: return createEmptyDialog()

        binding = ZmReminderPermissionsCheckDialogBinding.inflate(LayoutInflater.from(activity), null, false)

        // The dialog cannot be cancelled, and below it also ignores outside touches, so the Later
        // button is the only built-in way to close it.
        val builder = ZmAlertDialog.Builder(activity)
            .setCancelable(false)
            .setFullWidth(true)
            .setTheme(R.style.ZMDialog_Material)
            .setNegativeButton(R.string.zm_lbl_reminder_permission_check_later_819278) { _, _ ->
                dismiss()
            }
            .setView(binding!!.root)

        // This must run after the binding is inflated, because createContent reaches every view
        // through it.
        createContent(arguments?.getBoolean(EXTRA_IS_SHOW_AUTO_RUN_OPTION, false) ?: false)

        // Refreshes the option states when the dialog comes back into view
        timeoutTask = Runnable {
            refreshState()
        }

        val dialog = builder.create()

        dialog.setCanceledOnTouchOutside(false)
        // The dialog is shown here, before the fragment returns it.
        dialog.show()

        return dialog
    }

    override fun onStart() {
        super.onStart()
        timeoutTask?.let {
            // Posted on every start, so coming back from a settings screen re-reads the state 500
            // ms later. onStop removes the runnable if the fragment stops before then.
            handler.postDelayed(it, 500)
        }
    }

    override fun onStop() {
        super.onStop()
        timeoutTask?.let {
            handler.removeCallbacks(it)
        }
    }
}

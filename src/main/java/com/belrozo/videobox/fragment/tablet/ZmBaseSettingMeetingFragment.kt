/*
 * Builds the meeting settings screen and turns each row tap into a stored preference change or an
 * opened picker. onCreateView inflates the layout, looks up every row, loads the saved values into
 * the checkboxes, wires click listeners and shows or hides rows by device support and sign-in
 * state. It ends by calling the subclass hook. Most rows route through the single onClick, which
 * calls a toggle (flip the checkbox, then save the new value) or an opener that shows a picker. On
 * tablets the picker is a dialog on the type-1 fragment manager; elsewhere it is a full fragment
 * on a ZMActivity. onResume and, on tablets, a shared view model's change signal re-read stored
 * values so summaries stay current after pickers or system settings change them.
 */
package com.belrozo.videobox.fragment.tablet

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.source.chunk.i_2
import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.user.PTSettingHelper
import com.belrozo.videobox.fragment.AutoConnectAudioFragment
import com.belrozo.videobox.fragment.EmojiReactionSkinToneFragment
import com.belrozo.videobox.fragment.MeetingVideoSettingAdvancedFragment
import com.belrozo.videobox.fragment.SettingMeetingFragment
import com.belrozo.videobox.fragment.VideoAspectRatioFragment
import com.belrozo.videobox.fragment.VirtualBackgroundLifecycleFragment
import com.belrozo.videobox.fragment.ZmSelectMeetingReminderFragment
import com.belrozo.videobox.fragment.FragmentRouter
import com.belrozo.videobox.fragment.tablet.settings.AutoConnectAudioDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.EmojiReactionSkinToneDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.MeetingVideoSettingAdvancedDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.VideoAspectRatioDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.VirtualBackgroundLifecycleDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.ZmSelectMeetingReminderDialogFragment
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AspectRatioSettings
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.AutoConnectAudioSettings
import us.zoom.proguard.ConfActivityProvider
import us.zoom.proguard.ConfAudioManager
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingControlHelper
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.NotificationAccessChecker
import us.zoom.proguard.ReminderTimeHelper
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ViewLinkHelper
import us.zoom.proguard.ZmSettingViewModel
import us.zoom.proguard.ZmVideoCapabilityHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMCommonTextView
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr

/**
 * Abstract base for the meeting settings screen; subclasses supply refreshSettingLayout. Every
 * lateinit view field is assigned in onCreateView before any listener is attached, so toggles and
 * refreshes must not run before the view exists. Nullable view fields are guarded with early
 * returns instead.
 */
abstract class ZmBaseSettingMeetingFragment : ZMDialogFragment(), View.OnClickListener {
    /**
     * Protected so subclasses can reach this container from refreshSettingLayout, which runs after
     * it has been assigned.
     */
    protected lateinit var driveModeView: View
    private lateinit var advanceOption: View
    private var animatedReactionCheck: CheckedTextView? = null
    private var animatedReactionModeView: View? = null
    private var animatedReactionOption: View? = null
    private var autoCallMeCheck: CheckedTextView? = null
    private var autoCallMeOption: View? = null
    private lateinit var autoCopyMeetingLinkCheck: CheckedTextView
    private lateinit var autoCopyMeetingLinkOption: View
    private lateinit var autoConnectAudioOption: View
    private lateinit var autoConnectAudioText: TextView
    private lateinit var autoMuteMicCheck: CheckedTextView
    private lateinit var autoMuteMicOption: View
    private var autoStartMyNotesCheck: CheckedTextView? = null
    private var autoStartMyNotesOption: View? = null
    /**
     * Non-null only between registerBluetoothReceiver and unregisterBluetoothReceiver; the
     * register step uses this to skip a second registration.
     */
    private var bluetoothStateReceiver: BroadcastReceiver? = null
    private lateinit var driveModeCheck: CheckedTextView
    private lateinit var driveModeOption: View
    private lateinit var enableAskLeaveCheck: CheckedTextView
    private lateinit var enableAskLeavingOption: View
    private lateinit var hdVideoCheck: CheckedTextView
    private var hdVideoOption: View? = null
    /**
     * Bound to the main looper; onDestroyView clears everything queued on it so nothing posted
     * here runs after the view is gone.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var meetingControlCheck: CheckedTextView
    private lateinit var meetingControlsOption: View
    private var meetingReminderCategory: View? = null
    private var meetingReminderGroupTitle: View? = null
    private var meetingReminderOption: View? = null
    private var meetingReminderText: ZMCommonTextView? = null
    private lateinit var messageNotificationSettingsPanel: View
    private lateinit var mirrorEffectCheck: CheckedTextView
    private lateinit var mirrorEffectOption: View
    private var muteAudioToneCheck: CheckedTextView? = null
    private lateinit var muteAudioToneOption: View
    private lateinit var notOpenCameraCheck: CheckedTextView
    private lateinit var notOpenCameraOption: View
    private lateinit var notificationIdleImage: ImageView
    private lateinit var notificationInstantImage: ImageView
    private lateinit var notificationTurnOnPanel: View
    private lateinit var notificationWhenPanel: View
    private lateinit var reactionSkinToneOption: View
    private lateinit var showJoinLeaveTipCheck: CheckedTextView
    private lateinit var showJoinLeaveTipOption: View
    private lateinit var showNoVideoCheck: CheckedTextView
    private lateinit var showNoVideoOption: View
    private lateinit var showTimerCheck: CheckedTextView
    private lateinit var showTimerOption: View
    private lateinit var turnOnVideoWithoutPreviewCheck: CheckedTextView
    private lateinit var turnOnVideoWithoutPreviewOption: View
    private lateinit var videoAspectRatioOption: View
    private lateinit var videoAspectRatioText: TextView
    private var virtualBackgroundCategory: View? = null
    private lateinit var virtualBackgroundOption: View
    private lateinit var virtualBackgroundText: TextView

    /**
     * Nullable, and read back through a local in toggleAlwaysShowCaptions, which returns early
     * when it is unset.
     */
    private var alwaysShowCaptionsCheck: CheckedTextView? = null
    private lateinit var alwaysShowCaptionsOption: View
    private var chatSettingView: View? = null

    /**
     * Hides the chat settings block whenever instant messaging is disabled and shows it otherwise;
     * it does nothing if the layout had no chatSetting view.
     */
    private fun refreshChatSettingVisibility() {
        val chatSettingView = this.chatSettingView ?: return
        chatSettingView.setVisibility(if (isImDisabled()) View.GONE else View.VISIBLE)
    }

    /**
     * Observer callback for the tablet settings view model; the emitted value is not read, so any
     * emission re-reads the picker summaries and the reminder text from storage.
     */
    private fun refreshSummaries(b: Boolean?) {
        this.refreshSelectionTexts()
        this.refreshMeetingReminderText()
    }

    private fun onBluetoothStateChanged(intent: Intent) {
        val action = intent.action
        if (action != null && action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        }
    }

    /**
     * Persists the inverse of the current check state under the captions property key, then flips
     * the checkbox to match. When no property data instance exists, only the checkbox flips and
     * nothing is stored.
     */
    private fun toggleAlwaysShowCaptions() {
        val alwaysShowCaptionsCheck = this.alwaysShowCaptionsCheck ?: return
        val isChecked = alwaysShowCaptionsCheck.isChecked
        val zoomAppPropData = ZoomAppPropData.getInstance()
        zoomAppPropData?.setBool("android.prop.key.meeting.cc.enable.always.show.captions", !isChecked)
        alwaysShowCaptionsCheck.isChecked = !isChecked
    }

    /**
     * Flips first, then saves the new state, so the stored value always equals what the checkbox
     * now shows.
     */
    private fun toggleAnimatedReaction() {
        val animatedReactionCheck = this.animatedReactionCheck ?: return
        val newValue = !animatedReactionCheck.isChecked
        animatedReactionCheck.isChecked = newValue
        PTSettingHelper.saveAnimatedReactionEnabled(newValue)
    }

    /**
     * Opens the auto-connect audio picker with request code 1020. Tablets get a dialog that also
     * receives fragmentResultTargetId, the target registered in onCreate, so its result can come
     * back to this fragment. Phones need a ZMActivity host; any other host is reported as an error
     * and nothing opens.
     */
    private fun onClickAutoConnectAudio() {
        val activity = activity ?: return
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            AutoConnectAudioDialogFragment.show(
                fragmentManagerByType,
                1020,
                fragmentResultTargetId
            )
        } else if (activity is ZMActivity) {
            AutoConnectAudioFragment.show(activity, 1020)
        } else {
            // The host activity is neither on a tablet nor a ZMActivity, so no picker can be
            // shown; the mismatch is reported instead of thrown.
            ErrorReporter.report(
                ClassCastException("SettingMeetingFragment-> onClickAutoConnectAudio: " + getActivity())
            )
        }
    }

    /**
     * Only acts while the row is enabled, so a disabled row ignores taps and its stored policy
     * value stays unchanged.
     */
    private fun toggleAutoStartMyNotes() {
        val autoStartMyNotesOption = this.autoStartMyNotesOption ?: return
        if (autoStartMyNotesOption.isEnabled) {
            val autoStartMyNotesCheck = this.autoStartMyNotesCheck ?: return
            autoStartMyNotesCheck.isChecked = !autoStartMyNotesCheck.isChecked
            ZMPolicyDataHelper.getInstance().setBool(201, autoStartMyNotesCheck.isChecked)
        }
    }

    /**
     * Picks how to leave the screen. On tablets it sends a close route action to the settings
     * route when the fragment manager exists. Otherwise it dismisses the dialog if shown as one,
     * or finishes the hosting activity.
     */
    private fun closeSettings() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            if (fragmentManagerByType != null) {
                FragmentRouter.sendRouteAction(
                    fragmentManagerByType,
                    "route_action", "fragment_route_close",
                    "tablet_settings_fragment_route"
                )
            }
        } else if (this.showsDialog) {
            dismiss()
        } else {
            val activity = this.activity
            if (activity != null) {
                activity.finish()
            }
        }
    }

    /**
     * Used by the top bar's cancel action; unlike closeSettings it does not branch on device type.
     */
    private fun finishSettingsFragment() {
        finishFragment(true)
    }

    /**
     * Every simple toggle here follows the same order: invert the checkbox, then store the
     * checkbox's new state, so UI and storage agree after the call.
     */
    private fun toggleAutoMuteMic() {
        this.autoMuteMicCheck.isChecked = !this.autoMuteMicCheck.isChecked
        setAutoMuteMic(this.autoMuteMicCheck.isChecked)
    }

    private fun toggleMirrorEffect() {
        this.mirrorEffectCheck.isChecked = !this.mirrorEffectCheck.isChecked
        setMirrorEffect(this.mirrorEffectCheck.isChecked)
    }

    private fun toggleMuteAudioTone() {
        val muteAudioToneCheck = this.muteAudioToneCheck ?: return
        muteAudioToneCheck.isChecked = !muteAudioToneCheck.isChecked
        setMuteAudioTone(muteAudioToneCheck.isChecked)
    }

    private fun toggleNotOpenCamera() {
        this.notOpenCameraCheck.isChecked = !this.notOpenCameraCheck.isChecked
        setNotOpenCamera(this.notOpenCameraCheck.isChecked)
    }

    private fun toggleDriveMode() {
        this.driveModeCheck.isChecked = !this.driveModeCheck.isChecked
        setDriveMode(this.driveModeCheck.isChecked)
    }

    /**
     * Android O and later only. It prepares the message notification channel first, so the channel
     * exists before any settings page refers to it. If the device offers the system notification
     * filter page, it is launched directly with the app name and package as extras. Otherwise, or
     * if building or launching that intent throws, it falls back to the channel settings page.
     */
    private fun onClickMessageNotificationSettings() {
        if (!ZmOsUtils.isAtLeastO()) {
            return
        }
        val activity = this.activity ?: return
        NotificationMgr.prepareMessageNotificationChannel(activity)
        try {
            if (NotificationAccessChecker.hasNotificationFilterSettings(activity)) {
                val intent = Intent()
                val packageName: String = requireContext().getPackageName()
                // Explicit component for the system settings app's notification filter activity;
                // the extras below tell that page which app and inner fragment to show.
                val componentName = ComponentName(
                    "com.android.settings",
                    "com.android.settings.Settings\$NotificationFilterActivity"
                )
                val bundle = Bundle()
                bundle.putString(
                    "appName",
                    this.getResources().getString(requireContext().applicationInfo.labelRes)
                )
                bundle.putString("packageName", packageName)
                bundle.putString(":android:show_fragment", "NotificationAccessSettings")
                intent.putExtras(bundle)
                intent.setComponent(componentName)
                ActivityLauncher2.startActivity(this, intent)
                return
            }
            // Reached when no filter page is available.
            this.openChannelNotificationSettings()
        } catch (e: Exception) {
            // Any failure on the direct route falls back to the per-channel settings page.
            this.openChannelNotificationSettings()
        }
    }

    private fun toggleEnableAskLeave() {
        this.enableAskLeaveCheck.isChecked = !this.enableAskLeaveCheck.isChecked
        MeetingControlHelper.saveAskLeaveEnabled(this.enableAskLeaveCheck.isChecked)
    }

    /**
     * Stores under policy key 195 the new state computed before the checkbox is updated, so the
     * stored value matches the checkbox.
     */
    private fun toggleHDVideo() {
        val newValue = !this.hdVideoCheck.isChecked
        this.hdVideoCheck.isChecked = newValue
        ZMPolicyDataHelper.getInstance().setBool(195, newValue)
    }

    /**
     * Requires a ZMActivity host on both tablets and phones and returns silently otherwise; it
     * uses request code 1024 in either case.
     */
    private fun onClickMeetingReminder() {
        val activity = this.activity
        if (activity !is ZMActivity) {
            return
        }
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            ZmSelectMeetingReminderDialogFragment.show(fragmentManagerByType, 1024)
        } else {
            ZmSelectMeetingReminderFragment.show(activity, 1024)
        }
    }

    /**
     * After saving, the reminder section visibility is recomputed, because
     * refreshMeetingReminderVisibility hides that section while auto call is enabled.
     */
    private fun toggleAutoCallMe() {
        val autoCallMeCheck = this.autoCallMeCheck ?: return
        val newValue = !autoCallMeCheck.isChecked
        autoCallMeCheck.isChecked = newValue
        AutoCallFeature.setEnabled(newValue)
        this.refreshMeetingReminderVisibility()
    }

    private fun toggleMeetingControls() {
        this.meetingControlCheck.isChecked = !this.meetingControlCheck.isChecked
        ZMPolicyDataHelper.getInstance().setBool(199, this.meetingControlCheck.isChecked)
    }

    /**
     * Keeps the first two block-all values as they are and rewrites only the third to 2, which
     * refreshNotificationSettings maps to the idle checkmark. For example, stored [a, b, 1]
     * becomes [a, b, 2]. The panel is refreshed only when a manager and settings exist; otherwise
     * the tap does nothing.
     */
    private fun applyNotificationIdle() {
        val notificationSettingMgr: NotificationSettingMgr? = NavContextManager.getInstance().getNotificationSettingMgr()
        if (notificationSettingMgr != null) {
            val blockAllSettings = notificationSettingMgr.getBlockAllSettings()
            if (blockAllSettings != null) {
                notificationSettingMgr.applyBlockAllSettings(blockAllSettings[0], blockAllSettings[1], 2)
                refreshNotificationSettings()
            }
        }
    }

    /**
     * Same as applyNotificationIdle but writes 1 as the third value, which selects the instant
     * checkmark on refresh.
     */
    private fun applyNotificationInstant() {
        val notificationSettingMgr: NotificationSettingMgr? = NavContextManager.getInstance().getNotificationSettingMgr()
        if (notificationSettingMgr != null) {
            val blockAllSettings = notificationSettingMgr.getBlockAllSettings()
            if (blockAllSettings != null) {
                notificationSettingMgr.applyBlockAllSettings(blockAllSettings[0], blockAllSettings[1], 1)
                refreshNotificationSettings()
            }
        }
    }

    /**
     * Skin-tone picker with request code 1021, following the same tablet-dialog, phone-fragment or
     * error-report split as the audio picker.
     */
    private fun onClickReactionSkinTone() {
        val activity = activity ?: return
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            EmojiReactionSkinToneDialogFragment.show(fragmentManagerByType, 1021)
        } else if (activity is ZMActivity) {
            EmojiReactionSkinToneFragment.show(activity, 1021)
        } else {
            ErrorReporter.report(
                ClassCastException("SettingMeetingFragment-> onClickReactionSkinTone: " + getActivity())
            )
        }
    }

    /**
     * Flips the row, then stores its new state under policy key 482.
     */
    private fun toggleShowJoinLeaveTip() {
        this.showJoinLeaveTipCheck.isChecked = !this.showJoinLeaveTipCheck.isChecked
        ZMPolicyDataHelper.getInstance().setBool(482, this.showJoinLeaveTipCheck.isChecked)
    }

    /**
     * The row reads as "show" while the stored value means "hide", so the saved value is inverted.
     * For example, a checkbox that becomes checked saves hide-no-video as false.
     */
    private fun toggleShowNoVideo() {
        this.showNoVideoCheck.isChecked = !this.showNoVideoCheck.isChecked
        PTSettingHelper.saveHideNoVideo(!this.showNoVideoCheck.isChecked)
    }

    /**
     * The new state is written to the show_timer_enabled preference, which onCreateView reads with
     * a default of false.
     */
    private fun toggleShowTimer() {
        this.showTimerCheck.isChecked = !this.showTimerCheck.isChecked
        this.setShowTimer(this.showTimerCheck.isChecked)
    }

    /**
     * Flips the row, then stores its new state under policy key 488.
     */
    private fun toggleAutoCopyMeetingLink() {
        this.autoCopyMeetingLinkCheck.isChecked = !this.autoCopyMeetingLinkCheck.isChecked
        ZMPolicyDataHelper.getInstance().setBool(488, this.autoCopyMeetingLinkCheck.isChecked)
    }

    /**
     * When notifications are off, it opens this app's system details page and returns; onResume
     * calls refreshNotificationSettings when the user comes back. When they are already on, it
     * only refreshes the panels.
     */
    private fun onClickTurnOnNotification() {
        val activity = this.activity ?: return
        if (!NotificationMgr.areNotificationsEnabled(activity)) {
            ActivityLauncher2.startActivity(
                this, Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())
                )
            )
            return
        }
        refreshNotificationSettings()
    }

    /**
     * Stored inverted: checking "turn on video without preview" saves show-preview as false, and
     * onCreateView negates the stored value when loading it.
     */
    private fun toggleTurnOnVideoWithoutPreview() {
        this.turnOnVideoWithoutPreviewCheck.isChecked = !this.turnOnVideoWithoutPreviewCheck.isChecked
        PTSettingHelper.saveShowVideoPreview(!this.turnOnVideoWithoutPreviewCheck.isChecked)
    }

    /**
     * Advanced video settings take no request code, unlike the other pickers, so no result code is
     * tied to this screen.
     */
    private fun onClickVideoAdvanced() {
        val activity = activity ?: return
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            MeetingVideoSettingAdvancedDialogFragment.show(fragmentManagerByType)
        } else if (activity is ZMActivity) {
            MeetingVideoSettingAdvancedFragment.show(activity)
        } else {
            ErrorReporter.report(
                ClassCastException("SettingMeetingFragment-> onClickVideoAdvanced: " + getActivity())
            )
        }
    }

    /**
     * Aspect ratio picker with request code 1022; the chosen value is shown by
     * refreshSelectionTexts on resume or on a tablet change signal.
     */
    private fun onClickVideoAspectRatio() {
        val activity = activity ?: return
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            VideoAspectRatioDialogFragment.show(fragmentManagerByType, 1022)
        } else if (activity is ZMActivity) {
            VideoAspectRatioFragment.show(activity, 1022)
        } else {
            ErrorReporter.report(
                ClassCastException("SettingMeetingFragment-> onClickVideoAspectRatio: " + getActivity())
            )
        }
    }

    /**
     * Saves first, then sets the checkbox, so the row reflects z even when called with a value
     * different from its current state.
     */
    private fun setAutoMuteMic(z: Boolean) {
        PTSettingHelper.saveAutoMuteMic(z)
        this.autoMuteMicCheck.isChecked = z
    }

    /**
     * Virtual background lifecycle picker with request code 1023.
     */
    private fun onClickVirtualBackgroundLifecycle() {
        val activity = activity ?: return
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            val fragmentManagerByType = getFragmentManagerByType(1)
            VirtualBackgroundLifecycleDialogFragment.show(fragmentManagerByType, 1023)
        } else if (activity is ZMActivity) {
            VirtualBackgroundLifecycleFragment.show(activity, 1023)
        } else {
            ErrorReporter.report(
                ClassCastException("SettingMeetingFragment-> onClickVirtualBackgroundLifecycle: " + getActivity())
            )
        }
    }

    /**
     * Written to the drive_mode_enabled preference, which onCreateView reads with a default of
     * true, so drive mode starts checked until it is turned off.
     */
    private fun setDriveMode(z: Boolean) {
        PreferenceUtil.saveBooleanValue("drive_mode_enabled", z)
    }

    /**
     * Hides the auto-call row and stops when the feature is unavailable. Otherwise the row is
     * shown, disabled while the feature is locked, and given its own click listener, because
     * onClick has no branch for this row. Its checkbox shows the current enabled state.
     */
    private fun refreshAutoCallMeVisibility() {
        val autoCallMeOption = this.autoCallMeOption ?: return
        val autoCallMeCheck = this.autoCallMeCheck ?: return
        val isAvailable = AutoCallFeature.isAvailable()
        autoCallMeOption.setVisibility(if (isAvailable) View.VISIBLE else View.GONE)
        if (!isAvailable) {
            return
        }
        autoCallMeOption.setEnabled(!AutoCallFeature.isLocked())
        // Routed through the companion helper, which calls the private toggle.
        autoCallMeOption.setOnClickListener { view -> dispatchAutoCallMeClick(this, view) }
        autoCallMeCheck.isChecked = AutoCallFeature.isEnabled()
    }

    private fun onAutoCallMeClicked(view: View?) {
        this.toggleAutoCallMe()
    }

    private fun setShowTimer(z: Boolean) {
        PreferenceUtil.saveBooleanValue("show_timer_enabled", z)
    }

    /**
     * The row is shown only when the notes feature is enabled and its auto-start option is not
     * hidden; ViewLinkHelper then binds the checkbox and row, and only in that case.
     */
    private fun refreshAutoStartMyNotesVisibility() {
        val autoStartMyNotesOption = this.autoStartMyNotesOption ?: return
        val autoStartMyNotesCheck = this.autoStartMyNotesCheck ?: return
        val supportMyNotes = ZmPTApp.getInstance().getMyNotesApp().isMyNotesEnabled()
        val visible = supportMyNotes && !ZmPTApp.getInstance().getMyNotesApp().isAutoStartMyNotesHidden()
        autoStartMyNotesOption.setVisibility(if (visible) View.VISIBLE else View.GONE)
        if (!visible) {
            return
        }
        ViewLinkHelper.bindAutoStartMyNotes(autoStartMyNotesCheck, autoStartMyNotesOption)
    }

    /**
     * The second policy flag is set to true only when the first write reports success; a failed
     * write leaves both unchanged.
     */
    private fun setMirrorEffect(z: Boolean) {
        if (ZMPolicyDataHelper.getInstance().setBool(225, z)) {
            ZMPolicyDataHelper.getInstance().setBool(491, true)
        }
    }

    /**
     * No-op without a host activity or when a receiver is already registered, so repeated calls
     * register at most one receiver. Received broadcasts go through the companion dispatcher to
     * onBluetoothStateChanged.
     */
    private fun registerBluetoothReceiver() {
        val activity: Context? = this.activity
        if (activity == null || this.bluetoothStateReceiver != null) {
            return
        }
        this.bluetoothStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                ZmBaseSettingMeetingFragment.dispatchBluetoothStateChanged(this@ZmBaseSettingMeetingFragment, intent)
            }
        }
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        activity.registerReceiver(this.bluetoothStateReceiver, intentFilter)
    }

    /**
     * Returns before saving when the checkbox is missing. It otherwise stores the value, updates
     * the checkbox and then applies it to conference audio. A failure there is logged, not
     * rethrown, so the saved preference and the checkbox keep the new value.
     */
    private fun setMuteAudioTone(z: Boolean) {
        val muteAudioToneCheck = this.muteAudioToneCheck ?: return
        PTSettingHelper.saveMuteAudioTone(z)
        muteAudioToneCheck.isChecked = z
        try {
            ConfAudioManager.getInstance().enableConfAudio(z)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "saveMuteMicTone ,enableConfAudio failed ")
        }
    }

    /**
     * Three outcomes: false when the device lacks animated reaction support, true when not web
     * signed on, and otherwise the saved preference.
     */
    private fun canShowAnimatedReaction(): Boolean {
        if (!ZmVideoCapabilityHelper.isAnimatedReactionSupported()) {
            return false
        }
        if (!InternalLinkChecker.getInstance().getLoginApp().isWebSignedOn()) {
            return true
        }
        return PTSettingHelper.isAnimatedReactionEnabled()
    }

    /**
     * Turns Bluetooth on only when an adapter exists and is currently off; devices without an
     * adapter are left alone.
     */
    @SuppressLint("MissingPermission")
    private fun enableBluetooth() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            bluetoothAdapter.enable()
        }
    }

    /**
     * Safe to call when nothing is registered: it unregisters only a non-null receiver and then
     * clears the field so a later register call can set a new one. With no host activity it
     * returns without clearing the field.
     */
    private fun unregisterBluetoothReceiver() {
        val activity: Context? = this.activity
        if (activity == null) {
            return
        }
        val broadcastReceiver = this.bluetoothStateReceiver
        if (broadcastReceiver != null) {
            activity.unregisterReceiver(broadcastReceiver)
        }
        this.bluetoothStateReceiver = null
    }

    /**
     * Shows one of three states. If the device does not support notification settings, both panels
     * are hidden. If app notifications are off, only the turn-on prompt shows. If they are on, the
     * when-panel shows with a checkmark chosen from the stored block-all settings.
     */
    private fun refreshNotificationSettings() {
        if (DeviceUtil.isNotificationSettingUnsupported()) {
            this.notificationTurnOnPanel.setVisibility(View.GONE)
            this.notificationWhenPanel.setVisibility(View.GONE)
            return
        }
        val activity = this.activity ?: return
        if (!NotificationMgr.areNotificationsEnabled(activity)) {
            this.notificationTurnOnPanel.setVisibility(View.VISIBLE)
            this.notificationWhenPanel.setVisibility(View.GONE)
            return
        }
        this.notificationTurnOnPanel.setVisibility(View.GONE)
        this.notificationWhenPanel.setVisibility(View.VISIBLE)
        val notificationSettingMgr: NotificationSettingMgr? = NavContextManager.getInstance().getNotificationSettingMgr()
        if (notificationSettingMgr != null) {
            val blockAllSettings = notificationSettingMgr.getBlockAllSettings()
            if (blockAllSettings != null) {
                // The third block-all value selects the checkmark: 1 shows the instant image, 2
                // shows the idle image, and any other value hides both. 0 passed to setVisibility
                // is View.VISIBLE.
                val i = blockAllSettings[2]
                this.notificationInstantImage.setVisibility(if (i == 1) 0 else View.GONE)
                this.notificationIdleImage.setVisibility(if (i == 2) 0 else View.GONE)
            }
        }
    }

    /**
     * Turns each stored choice into its display text through the matching picker's
     * getSelectionText, so summaries use the same wording as the pickers.
     */
    private fun refreshSelectionTexts() {
        this.autoConnectAudioText.setText(
            AutoConnectAudioFragment.getSelectionText(
                this.context,
                AutoConnectAudioSettings.getAutoConnectAudioType()
            )
        )
        this.videoAspectRatioText.setText(
            VideoAspectRatioFragment.getSelectionText(
                this.context,
                AspectRatioSettings.getVideoAspectRatio()
            )
        )
        this.virtualBackgroundText.setText(
            VirtualBackgroundLifecycleFragment.getSelectionText(
                this.context,
                ConfActivityProvider.getVirtualBackgroundLifecycle()
            )
        )
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    private fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return adapter.isEnabled()
    }

    /**
     * Returns false when i_2.a() yields null; otherwise it reports the helper's not-open-camera
     * setting.
     */
    private fun isPtSettingEnabled(): Boolean {
        val helper: PTSettingHelper = i_2.a() ?: return false
        return helper.isNotOpenCamera()
    }

    private fun isImDisabled(): Boolean {
        return MessengerModule.getInstance().isIMDisabled()
    }

    /**
     * Opens the system page for the message notification channel on Android O and later, using the
     * standard app package and channel id extras. Launch failures are swallowed, so the screen
     * stays as it was.
     */
    private fun openChannelNotificationSettings() {
        if (!ZmOsUtils.isAtLeastO()) {
            return
        }
        try {
            val intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
            intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().getApplicationContext().getPackageName())
            intent.putExtra("android.provider.extra.CHANNEL_ID", NotificationMgr.getMessageNotificationChannelId())
            ActivityLauncher2.startActivity(this, intent)
        } catch (e: Exception) {
        }
    }

    // Called at the end of onCreateView so subclasses can adjust the inflated layout.
    abstract fun refreshSettingLayout()

    /**
     * Single dispatcher for rows registered with this listener, keyed by view id; an id not listed
     * here is ignored. The auto-call row uses its own listener set in refreshAutoCallMeVisibility.
     */
    override fun onClick(view: View) {
        val id = view.getId()
        when (id) {
            R.id.optionAutoMuteMic -> {
                toggleAutoMuteMic()
            }
            R.id.optionEnableMuteAudioTone -> {
                toggleMuteAudioTone()
            }
            R.id.optionNotOpenCamera -> {
                toggleNotOpenCamera()
            }
            R.id.optionMirrorEffect -> {
                toggleMirrorEffect()
            }
            R.id.optionShowTimer -> {
                toggleShowTimer()
            }
            R.id.optionDriveMode -> {
                toggleDriveMode()
            }
            R.id.optionAnimatedReaction -> {
                toggleAnimatedReaction()
            }
            R.id.optionHDVideo -> {
                toggleHDVideo()
            }
            R.id.optionTurnOnVideoWithoutPreview -> {
                toggleTurnOnVideoWithoutPreview()
            }
            R.id.optionAutoConnectAudio -> {
                onClickAutoConnectAudio()
            }
            R.id.optionVideoAspectRatio -> {
                onClickVideoAspectRatio()
            }
            R.id.optionVirtualBackgroundLifecycle -> {
                onClickVirtualBackgroundLifecycle()
            }
            R.id.optionTurnOnAutoCopyMeetingLink -> {
                toggleAutoCopyMeetingLink()
            }
            R.id.optionShowNoVideo -> {
                toggleShowNoVideo()
            }
            R.id.optionShowJoinLeaveTip -> {
                toggleShowJoinLeaveTip()
            }
            R.id.optionReactionSkinTone -> {
                onClickReactionSkinTone()
            }
            R.id.optionAdvance -> {
                onClickVideoAdvanced()
            }
            R.id.optionEnableAskLeaving -> {
                toggleEnableAskLeave()
            }
            R.id.optionMeetingControls -> {
                toggleMeetingControls()
            }
            R.id.btnTurnOnNotification -> {
                onClickTurnOnNotification()
            }
            R.id.panelNotificationInstant -> {
                applyNotificationInstant()
            }
            R.id.panelNotificationIdle -> {
                applyNotificationIdle()
            }
            R.id.message_notification_settings -> {
                onClickMessageNotificationSettings()
            }
            R.id.optionMeetingReminder -> {
                onClickMeetingReminder()
            }
            R.id.optionAlwaysShowCaptions -> {
                toggleAlwaysShowCaptions()
            }
            R.id.optionAutoStartMyNotesMe -> {
                toggleAutoStartMyNotes()
            }
        }
    }

    /**
     * Registers this fragment as a result target under fragmentResultTargetId, the id the tablet
     * audio dialog is given so its result can come back here.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        FragmentResultHelper.registerResultTarget(this, this.fragmentResultTargetId)
    }

    /**
     * The order matters: all views are looked up first, then stored values are loaded into the
     * checkboxes. After that, listeners are attached, visibility is refreshed and the
     * ViewLinkHelper bindings run. refreshSettingLayout runs last, when every field is set.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without a parent; the fragment attaches the returned view itself.
        val inflate = layoutInflater.inflate(R.layout.zm_setting_meeting, null as ViewGroup?)
        autoMuteMicCheck = inflate.findViewById<CheckedTextView>(R.id.chkAutoMuteMic)
        muteAudioToneCheck = inflate.findViewById<CheckedTextView>(R.id.chkMuteAudioTone)
        notOpenCameraCheck = inflate.findViewById<CheckedTextView>(R.id.chkNotOpenCamera)
        mirrorEffectCheck = inflate.findViewById<CheckedTextView>(R.id.chkMirrorEffect)
        showTimerCheck = inflate.findViewById<CheckedTextView>(R.id.chkShowTimer)
        driveModeCheck = inflate.findViewById<CheckedTextView>(R.id.chkDriveMode)
        animatedReactionCheck = inflate.findViewById<CheckedTextView>(R.id.chkAnimatedReaction)
        hdVideoCheck = inflate.findViewById<CheckedTextView>(R.id.chkHDVideo)
        showNoVideoCheck = inflate.findViewById<CheckedTextView>(R.id.chkShowNoVideo)
        showJoinLeaveTipCheck = inflate.findViewById<CheckedTextView>(R.id.chkShowJoinLeaveTip)
        meetingControlCheck = inflate.findViewById<CheckedTextView>(R.id.chkMeetingControl)
        autoMuteMicOption = inflate.findViewById<View>(R.id.optionAutoMuteMic)
        muteAudioToneOption = inflate.findViewById<View>(R.id.optionEnableMuteAudioTone)
        notOpenCameraOption = inflate.findViewById<View>(R.id.optionNotOpenCamera)
        mirrorEffectOption = inflate.findViewById<View>(R.id.optionMirrorEffect)
        showTimerOption = inflate.findViewById<View>(R.id.optionShowTimer)
        hdVideoOption = inflate.findViewById<View>(R.id.optionHDVideo)
        driveModeOption = inflate.findViewById<View>(R.id.optionDriveMode)
        animatedReactionOption = inflate.findViewById<View>(R.id.optionAnimatedReaction)
        driveModeView = inflate.findViewById<View>(R.id.driveModeView)
        animatedReactionModeView = inflate.findViewById<View>(R.id.animatedReactionModeView)
        autoConnectAudioOption = inflate.findViewById<View>(R.id.optionAutoConnectAudio)
        videoAspectRatioOption = inflate.findViewById<View>(R.id.optionVideoAspectRatio)
        virtualBackgroundOption = inflate.findViewById<View>(R.id.optionVirtualBackgroundLifecycle)
        showNoVideoOption = inflate.findViewById<View>(R.id.optionShowNoVideo)
        showJoinLeaveTipOption = inflate.findViewById<View>(R.id.optionShowJoinLeaveTip)
        reactionSkinToneOption = inflate.findViewById<View>(R.id.optionReactionSkinTone)
        autoConnectAudioText = inflate.findViewById<View>(R.id.txtAutoConnectAudioSelection) as TextView
        videoAspectRatioText = inflate.findViewById<TextView>(R.id.txtVideoAspectRatioSelection)
        advanceOption = inflate.findViewById<View>(R.id.optionAdvance)
        virtualBackgroundText = inflate.findViewById<View>(R.id.txtVirtualBackgroundLifecycleSelection) as TextView
        turnOnVideoWithoutPreviewOption = inflate.findViewById<View>(R.id.optionTurnOnVideoWithoutPreview)
        turnOnVideoWithoutPreviewCheck = inflate.findViewById<CheckedTextView>(R.id.chkTurnOnVideoWithoutPreview)
        autoCopyMeetingLinkOption = inflate.findViewById<View>(R.id.optionTurnOnAutoCopyMeetingLink)
        autoCopyMeetingLinkCheck = inflate.findViewById<CheckedTextView>(R.id.chkTurnOnAutoCopyMeetingLink)
        meetingReminderText = inflate.findViewById<View>(R.id.txtMeetingReminderSelection) as ZMCommonTextView?
        meetingReminderOption = inflate.findViewById<View>(R.id.optionMeetingReminder)
        meetingReminderGroupTitle = inflate.findViewById<View>(R.id.groupTitleMeetingReminder)
        meetingReminderCategory = inflate.findViewById<View>(R.id.categoryMeetingReminder)
        autoCallMeOption = inflate.findViewById<View>(R.id.optionMeetingReminderAutoCallMe)
        autoCallMeCheck = inflate.findViewById<CheckedTextView>(R.id.chkMeetingReminderAutoCallMe)
        autoStartMyNotesOption = inflate.findViewById<View>(R.id.optionAutoStartMyNotesMe)
        autoStartMyNotesCheck = inflate.findViewById<CheckedTextView>(R.id.chkAutoStartMyNotes)
        alwaysShowCaptionsOption = inflate.findViewById<View>(R.id.optionAlwaysShowCaptions)
        alwaysShowCaptionsOption.setOnClickListener(this)
        this.alwaysShowCaptionsCheck = inflate.findViewById<CheckedTextView>(R.id.chkAlwaysShowCaptions)
        // Caption state comes from app property data and defaults to unchecked when no instance
        // exists.
        val zoomAppPropData = ZoomAppPropData.getInstance()
        val checkBox = this.alwaysShowCaptionsCheck
        var isChecked = false
        if (zoomAppPropData != null) {
            isChecked = zoomAppPropData.getBool("android.prop.key.meeting.cc.enable.always.show.captions", false)
        }
        checkBox!!.isChecked = isChecked
        this.enableAskLeavingOption = inflate.findViewById<View>(R.id.optionEnableAskLeaving)
        this.meetingControlsOption = inflate.findViewById<View>(R.id.optionMeetingControls)
        this.enableAskLeaveCheck = inflate.findViewById<CheckedTextView>(R.id.chkEnableAskLeave)
        this.virtualBackgroundCategory = inflate.findViewById<View>(R.id.category_virtual_background)
        // Preference defaults decide the first state: show timer off, drive mode on, ask-to-leave
        // on. Preview is stored inverted and is negated here.
        this.autoMuteMicCheck.setChecked(PTSettingHelper.isAutoMuteMic())
        this.muteAudioToneCheck!!.setChecked(PTSettingHelper.isMuteAudioTone())
        this.showTimerCheck.setChecked(PreferenceUtil.readBooleanValue("show_timer_enabled", false))
        this.driveModeCheck.setChecked(PreferenceUtil.readBooleanValue("drive_mode_enabled", true))
        this.enableAskLeaveCheck.setChecked(PreferenceUtil.readBooleanValue("ask_leave_enabled", true))
        this.turnOnVideoWithoutPreviewCheck.setChecked(!PTSettingHelper.isShowVideoPreview())
        this.autoCopyMeetingLinkCheck.setChecked(ViewLinkHelper.isAutoCopyMeetingLinkEnabled())
        this.enableAskLeavingOption.setOnClickListener(this)
        this.meetingControlsOption.setOnClickListener(this)
        autoMuteMicOption.setOnClickListener(this)
        muteAudioToneOption.setOnClickListener(this)
        notOpenCameraOption.setOnClickListener(this)
        mirrorEffectOption.setOnClickListener(this)
        showTimerOption.setOnClickListener(this)
        driveModeOption.setOnClickListener(this)
        hdVideoOption!!.setOnClickListener(this)
        this.animatedReactionOption?.setOnClickListener(this)
        turnOnVideoWithoutPreviewOption.setOnClickListener(this)
        autoCopyMeetingLinkOption.setOnClickListener(this)
        this.autoStartMyNotesOption?.setOnClickListener(this)
        autoConnectAudioOption.setOnClickListener(this)
        videoAspectRatioOption.setOnClickListener(this)
        virtualBackgroundOption.setOnClickListener(this)
        showNoVideoOption.setOnClickListener(this)
        showJoinLeaveTipOption.setOnClickListener(this)
        reactionSkinToneOption.setOnClickListener(this)
        advanceOption.setOnClickListener(this)
        this.chatSettingView = inflate.findViewById<View>(R.id.chatSetting)
        this.notificationTurnOnPanel = inflate.findViewById<View>(R.id.panelTurnOnNotification)
        this.notificationWhenPanel = inflate.findViewById<View>(R.id.panelNotificationWhen)
        this.notificationInstantImage = inflate.findViewById<ImageView>(R.id.imgNotificationInstant)
        this.notificationIdleImage = inflate.findViewById<ImageView>(R.id.imgNotificationIdle)
        this.messageNotificationSettingsPanel = inflate.findViewById<View>(R.id.panelMessageNotificationSettings)
        inflate.findViewById<View>(R.id.btnTurnOnNotification).setOnClickListener(this)
        inflate.findViewById<View>(R.id.panelNotificationInstant).setOnClickListener(this)
        inflate.findViewById<View>(R.id.panelNotificationIdle).setOnClickListener(this)
        inflate.findViewById<View>(R.id.message_notification_settings).setOnClickListener(this)
        // The reminder row is optional in the layout, so its listener is attached only when the
        // view exists.
        this.meetingReminderOption?.setOnClickListener(this)
        // Visibility for the reminder, auto-call and notes rows is computed once here; only the
        // notes row is recomputed again in onResume.
        this.refreshMeetingReminderVisibility()
        this.refreshAutoCallMeVisibility()
        this.refreshAutoStartMyNotesVisibility()
        // The message notification shortcut exists only on Android O and later, and only where the
        // device supports notification settings.
        if (ZmOsUtils.isAtLeastO()) {
            this.messageNotificationSettingsPanel.setVisibility(
                if (DeviceUtil.isNotificationSettingUnsupported()) View.GONE else View.VISIBLE
            )
        } else {
            this.messageNotificationSettingsPanel.setVisibility(View.GONE)
        }

        // The animated reaction group is bound and shown only when canShowAnimatedReaction allows
        // it; otherwise it is hidden and left unbound.
        val animatedReactionModeView = this.animatedReactionModeView
        if (animatedReactionModeView != null) {
            if (this.canShowAnimatedReaction()) {
                ViewLinkHelper.bindAnimatedReaction(this.animatedReactionCheck, this.animatedReactionOption)
                animatedReactionModeView.setVisibility(View.VISIBLE)
            } else {
                animatedReactionModeView.setVisibility(View.GONE)
            }
        }

        // The top bar is optional; its back action calls closeSettings and its cancel action calls
        // finishSettingsFragment.
        val zMPrismDefaultTopBar = inflate.findViewById<ZMPrismDefaultTopBar>(R.id.topBar)
        if (zMPrismDefaultTopBar != null) {
            zMPrismDefaultTopBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
                override fun onBack() {
                    ZmBaseSettingMeetingFragment.onTopBarBack(this@ZmBaseSettingMeetingFragment)
                }

                override fun onCancel() {
                    ZmBaseSettingMeetingFragment.onTopBarCancel(this@ZmBaseSettingMeetingFragment)
                }
            })
            val arguments = this.arguments
            // When the show_as_dialog argument is true, the top bar switches to navigation action
            // 2.
            if (arguments != null && arguments.getBoolean("show_as_dialog")) {
                zMPrismDefaultTopBar.setNavigationAction(2)
            }
        }

        // These helpers link each checkbox to its row after the defaults above are set.
        ViewLinkHelper.bindNotOpenCamera(this.notOpenCameraCheck, this.notOpenCameraOption)
        ViewLinkHelper.bindShowNoVideo(this.showNoVideoCheck, this.showNoVideoOption)
        ViewLinkHelper.bindShowJoinLeaveTip(this.showJoinLeaveTipCheck, this.showJoinLeaveTipOption)
        ViewLinkHelper.bindMeetingControl(this.meetingControlCheck, this.meetingControlsOption)
        ViewLinkHelper.bindMirrorEffect(this.mirrorEffectCheck, this.mirrorEffectOption)
        ViewLinkHelper.bindHDVideo(this.hdVideoCheck, this.hdVideoOption)
        ViewLinkHelper.bindAutoCopyMeetingLink(this.autoCopyMeetingLinkCheck, this.autoCopyMeetingLinkOption)
        this.refreshSettingLayout()
        return inflate
    }

    /**
     * Clears every pending callback and message on mainHandler once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Paired with registration: leaving the foreground drops the Bluetooth receiver if one was
     * registered.
     */
    override fun onPause() {
        super.onPause()
        this.unregisterBluetoothReceiver()
    }

    /**
     * Re-reads state that may have changed while the screen was hidden, for example in a picker or
     * in system notification settings.
     */
    override fun onResume() {
        super.onResume()
        this.refreshSelectionTexts()
        this.refreshVirtualBackgroundVisibility()
        this.refreshHdVideoVisibility()
        this.refreshChatSettingVisibility()
        this.refreshNotificationSettings()
        this.refreshMeetingReminderText()
        this.refreshAutoStartMyNotesVisibility()
    }

    /**
     * The observer is tied to the view lifecycle owner, so it stops when the view is destroyed and
     * is added again when a new view is created.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance()
            )
        ) {
            // On tablets the settings view model is shared through the hosting activity.
            ViewModelProvider(this.requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(ZmSettingViewModel::class.java)
                .getSettingChanged()
                .observe(this.getViewLifecycleOwner()) { value -> this.refreshSummaries(value) }
        }
    }

    /**
     * Shown only when the device supports HD video; no-op if the row is missing.
     */
    private fun refreshHdVideoVisibility() {
        Logger4.info(TAG, "refreshHDVideoSettingVisibility")
        val hdVideoOption = this.hdVideoOption ?: return
        val visibility = if (ZmPTApp.getInstance().getCommonApp().isDeviceSupportHDVideo) View.VISIBLE else View.GONE
        hdVideoOption.setVisibility(visibility)
    }

    /**
     * Returns without saving or touching the checkbox when i_2.a() yields null; otherwise it
     * stores z and sets the checkbox to it.
     */
    private fun setNotOpenCamera(z: Boolean) {
        val helper: PTSettingHelper = i_2.a() ?: return
        helper.saveNotOpenCamera(z)
        notOpenCameraCheck.setChecked(z)
    }

    /**
     * The category is shown only when auto call is disabled and the user is web signed on; the
     * group title uses the same rule written inverted. For example, auto call off and signed on
     * shows both, while auto call on hides both whatever the sign-in state. A missing sign service
     * counts as not signed on.
     */
    private fun refreshMeetingReminderVisibility() {
        val z = AutoCallFeature.isEnabled()
        val zmSignService = ServiceLocator3.getInstance().getService(IZmSignService::class.java)
        val z2 = zmSignService != null && zmSignService.getLoginApp().isWebSignedOn
        val meetingReminderCategory = this.meetingReminderCategory
        meetingReminderCategory?.setVisibility(if (!z && z2) View.VISIBLE else View.GONE)

        val meetingReminderGroupTitle = this.meetingReminderGroupTitle
        meetingReminderGroupTitle?.setVisibility(if (z || !z2) View.GONE else View.VISIBLE)
    }

    /**
     * Reads the reminder time with a default of 0 and shows its text; no-op when the layout has no
     * reminder text view.
     */
    private fun refreshMeetingReminderText() {
        val intValue = PreferenceUtil.readIntValue(ReminderTimeHelper.getReminderTimePrefKey(), 0)
        val meetingReminderText = this.meetingReminderText
        meetingReminderText?.setText(ReminderTimeHelper.getReminderTimeText(intValue))
    }

    /**
     * Shows the virtual background category only when the device supports it; no-op if the
     * category view is missing.
     */
    private fun refreshVirtualBackgroundVisibility() {
        Logger4.info(TAG, "refreshVBSettingVisibility")
        val virtualBackgroundCategory = this.virtualBackgroundCategory ?: return
        if (ZmVideoCapabilityHelper.isVirtualBackgroundSupported()) {
            virtualBackgroundCategory.setVisibility(View.VISIBLE)
        } else {
            virtualBackgroundCategory.setVisibility(View.GONE)
        }
    }

    /**
     * Static entry points used by listeners and callers; the dispatch helpers forward to private
     * members of the given fragment.
     */
    companion object {
        /**
         * Same key onCreateView reads to switch the top bar into dialog navigation.
         */
        const val SHOW_AS_DIALOG_KEY: String = "show_as_dialog"

        private const val TAG = "SettingMeetingFragment"

        @JvmStatic
        fun dispatchAutoCallMeClick(fragment: ZmBaseSettingMeetingFragment, view: View?) {
            fragment.onAutoCallMeClicked(view);
        }

        @JvmStatic
        fun onTopBarBack(fragment: ZmBaseSettingMeetingFragment) {
            fragment.closeSettings();
        }

        @JvmStatic
        fun onTopBarCancel(fragment: ZmBaseSettingMeetingFragment) {
            fragment.finishSettingsFragment();
        }

        @JvmStatic
        fun dispatchBluetoothStateChanged(fragment: ZmBaseSettingMeetingFragment, intent: Intent) {
            fragment.onBluetoothStateChanged(intent);
        }

        /**
         * Does nothing for a null caller. Otherwise it opens SettingMeetingFragment through
         * SimpleActivity with an empty bundle, so show_as_dialog is not set on that path.
         */
        @JvmStatic
        fun show(fragment: Fragment?) {
            if (fragment == null) return;
            val bundle = Bundle();
            SimpleActivity.show(
                fragment, SettingMeetingFragment::class.java.getName(),
                bundle, 0, 3, false, 0
            );
        }
    }
}

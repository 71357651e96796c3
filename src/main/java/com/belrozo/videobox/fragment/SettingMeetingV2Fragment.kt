/*
 * Runs the meeting settings screen, where each row's click flips its checkbox and saves the new
 * value to a store: PreferenceUtil keys, PTSettingHelper, numbered ZMPolicyDataHelper policies,
 * ZoomAppPropData or AutoCallFeature. When the view is created, onViewCreated binds the listeners
 * and loads the saved states, and onResume re-reads the audio summary, the room section and the
 * call-me and My Notes rows. The room section depends on three policies: 102 (auto detect), 479
 * (show pair icon) and 104 (nearby mode). Turning detection on can request permissions with code
 * 1025, and that result comes back through a PermissionResultTask pushed on the event task
 * manager. The Bluetooth receiver is unregistered in onPause, and main-handler callbacks are
 * cleared in onDestroyView.
 */
package com.belrozo.videobox.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.belrozo.cmmlib.ZoomAppPropData
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.user.PTSettingHelper
import com.belrozo.videobox.fragment.tablet.settings.AutoConnectAudioDialogFragment
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.ZMPolicyDataHelper
import com.belrozo.videobox.zr.fragment.ZMCConnectionBehaviorFragment

import kotlin.math.roundToInt

import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.prism.banner.ZMPrismBannerView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.AutoConnectAudioSettings
import us.zoom.proguard.ActivityLauncher2
import us.zoom.proguard.ConfAudioManager
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ErrorReporter
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.FragmentResultHelper
import us.zoom.proguard.HtmlTextHelper
import us.zoom.proguard.InternalLinkChecker
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingControlHelper
import us.zoom.proguard.PermissionUtil2
import us.zoom.proguard.RoomDetectManager
import us.zoom.proguard.SettingViewModel
import us.zoom.proguard.VideoCapabilityHelper
import us.zoom.proguard.ViewLinkHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.FragmentSettingMeetingV2Binding
import us.zoom.zspaces.jni.ZMSpacesZRMgr

/**
 * Can run as a dialog or inside a host activity, and the back action set in onViewCreated picks
 * dismiss or finish to match.
 */
class SettingMeetingV2Fragment : ZMDialogFragment() {

    companion object {
        const val TAG = "SettingMeetingV2Fragment"

        /**
         * A null fragment is ignored. Otherwise this fragment is opened by class name inside
         * SimpleActivity with an empty argument Bundle.
         */
        @JvmStatic
        fun showSettings(fragment: Fragment?) {
            if (fragment == null) {
                return
            }
            val name = SettingMeetingV2Fragment::class.java.name
            SimpleActivity.show(fragment, name, Bundle(), 0, 3, false, 0)
        }
    }

    /**
     * Assigned only in onCreateView, so every method that touches it must run after the view is
     * inflated.
     */
    private lateinit var binding: FragmentSettingMeetingV2Binding
    /**
     * Non-null only between registerBluetoothReceiver and unregisterBluetoothReceiver, and the
     * register guard keeps at most one receiver registered.
     */
    private var bluetoothReceiver: BroadcastReceiver? = null
    /**
     * Bound to the main looper. onDestroyView drops anything posted here, so nothing runs against
     * a destroyed view.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The same target id goes to AutoConnectAudioDialogFragment.show on tablets, so that
        // dialog's result can be routed back to this fragment.
        val fragmentResultTarget = fragmentResultTargetId
        FragmentResultHelper.register(this, fragmentResultTarget)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingMeetingV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        unregisterBluetoothReceiver()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is not handled inline. It is wrapped in a task, and the task calls
        // handlePermissionResult when it runs with this fragment as target.
        nonNullEventTaskManagerOrThrowException.push(
            PermissionResultTask(requestCode, permissions, grantResults)
        )
    }

    override fun onResume() {
        super.onResume()
        // These are re-read on each resume, so values changed in screens opened from here, such as
        // the auto-connect audio screen (request 1020), show up on return.
        refreshAutoConnectAudioSummary()
        refreshZoomRoomSection()
        updateAutoCallMeVisibility()
        updateAutoStartMyNotesVisibility()
    }

    /**
     * The refresh value is ignored, and any update re-reads the current type from
     * AutoConnectAudioSettings.
     */
    private fun onAutoConnectChangedNotify(refresh: Boolean?) {
        refreshAutoConnectAudioSummary()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        loadOptionStates()
        binding.panelTitleBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                super.onBack()
                // showsDialog tells a dialog presentation from an embedded one, so back either
                // dismisses the dialog or finishes the hosting activity.
                if (showsDialog) {
                    dismiss()
                } else {
                    activity?.finish()
                }
            }
        })
        setupBluetoothBannerIcon()
        // Only tablets observe the shared SettingViewModel. The view's lifecycle owner is used,
        // so updates posted there refresh the summary only while this view exists.
        if (ZmDeviceUtils.isTabletNew()) {
            ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
                .get(SettingViewModel::class.java).getAutoConnectAudioUpdate()
                .observe(viewLifecycleOwner, this::onAutoConnectChangedNotify)
        }
    }

    private fun onBluetoothStateChanged(intent: Intent) {
        // Intents without an action are ignored.
        val action = intent.action ?: return
        if (action == "android.bluetooth.adapter.action.STATE_CHANGED") {
            intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Int.MIN_VALUE)
        }
    }

    // Starts scanning for rooms once every requested permission of request 1025 is granted.
    private fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        // A null result array ends early. A grant result of 0 is PERMISSION_GRANTED, so a single
        // nonzero entry blocks scanning. The outer loop repeats the same check once per entry in
        // permissions, so an empty permissions array never starts a scan.
        if (grantResults == null) return
        val permissionCount = permissions.size
        for (i in 0 until permissionCount) {
            if (requestCode == 1025) {
                var allGranted = true
                for (result in grantResults) {
                    if (result != 0) {
                        allGranted = false
                        break
                    }
                }
                if (allGranted) {
                    // If getInstance(0) returns null, nothing happens and no scan starts.
                    ZMSpacesZRMgr.getInstance(0)?.startScanZR()
                }
            }
        }
    }

    private fun setupBluetoothBannerIcon() {
        val banner = binding.bannerBluetoothPermission
        banner.setBannerType(0).setBannerSentiment(2)
        val icon = banner.findViewById<ZMPrismImageView>(R.id.prismIcon)
        // The icon view is looked up inside the banner's own layout, and a missing view is
        // skipped.
        icon?.setImageResource(R.drawable.zm_ic_information_alert)
    }

    /**
     * LinkMovementMethod is what makes the clickable spans built by HtmlTextHelper respond to
     * taps. Without it, the settings link in the banner text would do nothing.
     */
    private fun linkifyBannerText(banner: ZMPrismBannerView) {
        val textView = banner.findViewById<ZMPrismTextView>(R.id.prismMessage)
        if (textView != null) {
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.isClickable = true
            textView.setLinksClickable(true)
        }
    }

    /**
     * Selection 0 marks "always show" and 1 marks "only nearby", and any other value leaves both
     * marks as they were. The marks use INVISIBLE rather than GONE, so the row layout keeps its
     * space. Content descriptions are swapped as well, so screen readers announce which item is
     * selected.
     */
    private fun updateNearbySelection(selection: Int) {
        when (selection) {
            0 -> {
                binding.imgAlwaysShow.visibility = View.VISIBLE
                binding.imgOnlyNearby.visibility = View.INVISIBLE
                binding.imgAlwaysShow.contentDescription = getString(R.string.zm_accessibility_icon_item_selected_19247)
                binding.imgOnlyNearby.contentDescription = getString(R.string.zm_accessibility_icon_item_unselected_151495)
            }
            1 -> {
                binding.imgAlwaysShow.visibility = View.INVISIBLE
                binding.imgOnlyNearby.visibility = View.VISIBLE
                binding.imgOnlyNearby.contentDescription = getString(R.string.zm_accessibility_icon_item_selected_19247)
                binding.imgAlwaysShow.contentDescription = getString(R.string.zm_accessibility_icon_item_unselected_151495)
            }
        }
    }

    /**
     * When the scan permissions are present, the banner is dismissed. Otherwise its message gets a
     * link whose click opens this app's system settings page, and the three callback arguments are
     * ignored.
     */
    private fun setupBluetoothBanner() {
        val banner = binding.bannerBluetoothPermission
        if (!isPermissionMissing(banner)) {
            banner.dismiss()
            return
        }
        val ctx = requireContext()
        val template = ctx.getString(R.string.zm_meeting_setting_nearby_auto_detection_permission_1068669, "system_settings")
        val htmlText = HtmlTextHelper.fromHtml(ctx, template, { _, _, _ -> openAppSettings() }, R.color.zm_v2_txt_action)
        banner.setMessage(htmlText)
        linkifyBannerText(banner)
        banner.show()
    }

    private fun isPermissionMissing(banner: ZMPrismBannerView): Boolean {
        // On API 31 (S) and above, the check covers BLUETOOTH_SCAN and BLUETOOTH_CONNECT, and on
        // older versions it covers ACCESS_FINE_LOCATION. The result is the negation of
        // hasPermissions for that set.
        val permissions = if (ZmOsUtils.isAtLeastS()) {
            arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
        } else {
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
        return !PermissionUtil2.hasPermissions(requireContext(), permissions)
    }

    private fun updateAutoCallMeVisibility() {
        // The row is hidden when the feature is unavailable. The enabled state is only updated
        // while it is visible, and it is disabled while the setting is locked.
        val visible = AutoCallFeature.isAutoCallMeAvailable()
        binding.optionMeetingReminderAutoCallMe.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.optionMeetingReminderAutoCallMe.isEnabled = !AutoCallFeature.isAutoCallMeLocked()
        }
    }

    private fun updateAutoStartMyNotesVisibility() {
        val myNotesApp = ZmPTApp.getInstance().myNotesApp
        // The row shows only when My Notes can be used and is not limited to face only. The
        // checkbox is bound only in that case.
        val visible = myNotesApp.canUseMyNotes() && !myNotesApp.isMyNotesEnabledForFaceOnly
        binding.optionAutoStartMyNotesMe.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            ViewLinkHelper.bindAutoStartMyNotes(binding.chkAutoStartMyNotes, binding.optionAutoStartMyNotesMe)
        }
    }

    /**
     * This writes 0 to policy 104, the same value refreshPairRoomOptions reads back to pick the
     * mark. Accessibility focus moves to the tapped panel so the new selection is announced.
     */
    private fun selectAlwaysShow() {
        updateNearbySelection(0)
        ZMPolicyDataHelper.getInstance().setIntPolicy(104, 0)
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            AccessibilityUtils.requestAccessibilityFocus(binding.panelAlwaysShow)
        }
        DisplayUtils.refresh(binding.panelAlwaysShow)
    }

    /**
     * This mirrors selectAlwaysShow but writes 1 to policy 104 and focuses the "only nearby"
     * panel.
     */
    private fun selectOnlyNearby() {
        updateNearbySelection(1)
        ZMPolicyDataHelper.getInstance().setIntPolicy(104, 1)
        if (AccessibilityUtils.isAccessibilityEnabled(context)) {
            AccessibilityUtils.requestAccessibilityFocus(binding.panelOnlyNearby)
        }
        DisplayUtils.refresh(binding.panelOnlyNearby)
    }

    // Replaces the "%s" placeholder with the room controller icon.
    private fun refreshPairRoomText() {
        val text = requireContext().getString(R.string.zm_meeting_setting_show_pair_room_icon_1046649)
        // getString without format arguments returns the raw "%s", so it can be searched for. If
        // it is absent, the plain text is shown with no icon.
        val placeholderIndex = text.indexOf("%s")
        if (placeholderIndex < 0) {
            binding.txtShowPairRoomIcon.text = text
            return
        }
        // Each two-character "%s" becomes one space, and the span covers the space at the first
        // placeholder's index. For example, "Show %s icon" has index 5, becomes "Show   icon", and
        // the icon replaces the character at 5..6.
        val cleaned = text.replace("%s", " ")
        val spannable = SpannableString(cleaned)
        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.zm_btn_room_controller_neutral)
        // If the drawable cannot be loaded, the method returns before setting any text, so the
        // view keeps whatever it showed before.
        if (icon == null) return
        // This converts 20dp to pixels. At density 2.625, 20 × 2.625 + 0.5 is 53.0, which
        // roundToInt keeps as 53.
        val sizePx = (20 * resources.displayMetrics.density + 0.5f).roundToInt()
        icon.setBounds(0, 0, sizePx, sizePx)
        // The icon sits on the text baseline.
        spannable.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BASELINE), placeholderIndex, placeholderIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.txtShowPairRoomIcon.text = spannable
    }

    /**
     * The options panel shows only when all three hold: room icon settings enabled, policy 102
     * read successfully and nonzero, and policy 479 read successfully and true. A failed query
     * counts as off, so if 102 returns 1 but 479 fails, the panel is hidden.
     */
    private fun refreshPairRoomOptions() {
        val manager = RoomDetectManager.getInstance()
        val helper = ZMPolicyDataHelper.getInstance()
        val isRoomEnabled = manager.isRoomIconSettingsEnabled()
        val autoDetectResult = helper.queryIntPolicy(102)
        val isAutoDetectEnabled = autoDetectResult.isSuccess && autoDetectResult.result != 0
        val pairResult = helper.queryBooleanPolicy(479)
        val isShowPair = if (pairResult.isSuccess) pairResult.result else false
        Logger4.info(
            TAG,
            "refreshShowPairRoomIconExtraOption isRoomIconSettingsEnabled=$isRoomEnabled, isEnableAutoDetectZR=$isAutoDetectEnabled, isShowPairRoomFeature=$isShowPair"
        )
        val visible = isRoomEnabled && isAutoDetectEnabled && isShowPair
        binding.panelShowPairRoomIconOptions.visibility = if (visible) View.VISIBLE else View.GONE
        // If the nearby mode cannot be read, the "always show" mark (0) is the fallback.
        val modeResult = helper.queryIntPolicy(104)
        if (modeResult.isSuccess) {
            updateNearbySelection(modeResult.result)
        } else {
            updateNearbySelection(0)
        }
    }

    /**
     * When room settings are not visible, the header and panel are hidden and the method returns.
     * In that case the checkboxes, the pair text and the permission banner are not refreshed at
     * all.
     */
    private fun refreshZoomRoomSection() {
        val manager = RoomDetectManager.getInstance()
        val helper = ZMPolicyDataHelper.getInstance()
        val isRoomEnabled = manager.isRoomIconSettingsEnabled()
        val isRoomOptionVisible = manager.isRoomSettingsVisible()
        if (!isRoomOptionVisible) {
            binding.txtZoomRoom.visibility = View.GONE
            binding.panelZoomRoom.visibility = View.GONE
            return
        }
        binding.txtZoomRoom.visibility = View.VISIBLE
        binding.panelZoomRoom.visibility = View.VISIBLE
        binding.optionShowPairRoomIcon.visibility = if (isRoomEnabled) View.VISIBLE else View.GONE
        // A failed query for policy 479 leaves the checkbox unchecked.
        val pairResult = helper.queryBooleanPolicy(479)
        if (pairResult.isSuccess) {
            binding.chkShowPairRoomIcon.isChecked = pairResult.result
        } else {
            binding.chkShowPairRoomIcon.isChecked = false
        }
        refreshPairRoomText()
        refreshPairRoomOptions()
        val autoDetectResult = helper.queryIntPolicy(102)
        val autoDetectEnabled = autoDetectResult.isSuccess && autoDetectResult.result != 0
        binding.chkAutoDetectZR.isChecked = autoDetectEnabled
        setupBluetoothBanner()
    }

    /**
     * Method references need a (View) -> Unit shape, which is why the onXxxClick wrappers take a
     * view they never use. The lambdas call the toggles directly.
     */
    private fun bindClickListeners() {
        binding.optionNotOpenCamera.setOnClickListener(this::onNotOpenCameraClick)
        binding.optionAutoMuteMic.setOnClickListener { toggleAutoMuteMic() }
        binding.optionAutoConnectAudio.setOnClickListener { onAutoConnectAudioClick() }
        binding.optionTurnOnVideoWithoutPreview.setOnClickListener { toggleVideoWithoutPreview() }
        binding.optionEnableMuteAudioTone.setOnClickListener { toggleMuteAudioTone() }
        binding.optionMeetingReminderAutoCallMe.setOnClickListener { toggleAutoCallMe() }
        binding.optionAutoStartMyNotesMe.setOnClickListener(this::onAutoStartMyNotesClick)
        binding.optionShowTimer.setOnClickListener(this::onShowTimerClick)
        binding.optionShowJoinLeaveTip.setOnClickListener { toggleShowJoinLeaveTip() }
        binding.optionShowNoVideo.setOnClickListener { toggleShowNoVideo() }
        binding.optionMeetingControls.setOnClickListener { toggleMeetingControl() }
        binding.optionAlwaysShowCaptions.setOnClickListener(this::onAlwaysShowCaptionsClick)
        binding.optionDriveMode.setOnClickListener(this::onDriveModeClick)
        binding.optionTurnOnAutoCopyMeetingLink.setOnClickListener(this::onAutoCopyLinkClick)
        binding.optionAnimatedReactionLayout.setOnClickListener(this::onAnimatedReactionClick)
        binding.optionReactionSkinTone.setOnClickListener(this::onSkinToneClick)
        binding.optionEnableAskLeaving.setOnClickListener { toggleAskLeave() }
        binding.optionEnableAutoDetectZR.setOnClickListener(this::onAutoDetectZRClick)
        binding.optionShowPairRoomIcon.setOnClickListener { toggleShowPairRoomIcon() }
        binding.panelAlwaysShow.setOnClickListener { selectAlwaysShow() }
        binding.panelOnlyNearby.setOnClickListener(this::onOnlyNearbyClick)
        binding.optionDeviceConnectionBehavior.setOnClickListener { onDeviceConnectionBehaviorOpen() }
    }

    /**
     * Values missing from storage fall back to these defaults: captions off, timer off, drive mode
     * on and ask-on-leave on. Drive mode is hidden in tablet mode, but its checkbox is still
     * loaded.
     */
    private fun loadOptionStates() {
        // If ZoomAppPropData has no instance, the captions checkbox starts unchecked.
        binding.chkAlwaysShowCaptions.isChecked = ZoomAppPropData.getInstance()?.getBool("android.prop.key.meeting.cc.enable.always.show.captions", false) ?: false
        binding.chkAutoMuteMic.isChecked = PTSettingHelper.isAutoMuteMicEnabled()
        binding.chkShowTimer.isChecked = PreferenceUtil.readBooleanValue("show_timer_enabled", false)
        binding.optionDriveMode.visibility = if (ZmDeviceUtils.inTabletMode(this)) View.GONE else View.VISIBLE
        binding.chkDriveMode.isChecked = PreferenceUtil.readBooleanValue("drive_mode_enabled", true)
        binding.chkEnableAskLeave.isChecked = PreferenceUtil.readBooleanValue("ask_leave_enabled", true)
        binding.chkMuteAudioTone.isChecked = PTSettingHelper.isMuteAudioToneEnabled()
        binding.chkMeetingReminderAutoCallMe.isChecked = AutoCallFeature.isAutoCallMeEnabled()
        // The checkbox means "without preview", so it shows the negation of the stored
        // show-preview flag.
        binding.chkTurnOnVideoWithoutPreview.isChecked = !PTSettingHelper.isShowVideoPreview()
        binding.chkTurnOnAutoCopyMeetingLink.isChecked = ViewLinkHelper.isAutoCopyMeetingLinkEnabled()
        // The animated reaction row is bound and shown only when canShowAnimatedReaction allows
        // it, and it is hidden otherwise.
        if (canShowAnimatedReaction()) {
            ViewLinkHelper.bindAnimatedReaction(binding.chkAnimatedReaction, binding.optionAnimatedReactionLayout)
            binding.optionAnimatedReactionLayout.visibility = View.VISIBLE
        } else {
            binding.optionAnimatedReactionLayout.visibility = View.GONE
        }
        ViewLinkHelper.bindNotOpenCamera(binding.chkNotOpenCamera, binding.optionNotOpenCamera)
        ViewLinkHelper.bindShowNoVideo(binding.chkShowNoVideo, binding.optionShowNoVideo)
        ViewLinkHelper.bindShowJoinLeaveTip(binding.chkShowJoinLeaveTip, binding.optionShowJoinLeaveTip)
        ViewLinkHelper.bindMeetingControl(binding.chkMeetingControl, binding.optionMeetingControls)
        ViewLinkHelper.bindAutoCopyMeetingLink(binding.chkTurnOnAutoCopyMeetingLink, binding.optionTurnOnAutoCopyMeetingLink)
    }

    private fun isBluetoothEnabled(): Boolean {
        // A device with no Bluetooth adapter reports false.
        return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
    }

    /**
     * The annotation only silences the lint check. Nothing happens when there is no adapter or it
     * is already on.
     */
    @SuppressLint("MissingPermission")
    private fun enableBluetooth() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && !adapter.isEnabled) {
            adapter.enable()
        }
    }

    private fun registerBluetoothReceiver() {
        // Without an activity, nothing registers. A second call while a receiver is held is also
        // ignored.
        val ctx = activity ?: return
        if (bluetoothReceiver != null) return
        bluetoothReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onBluetoothStateChanged(intent)
        }
        val filter = IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED")
        ctx.registerReceiver(bluetoothReceiver, filter)
    }

    private fun unregisterBluetoothReceiver() {
        // Without an activity, this returns before clearing the field, so the receiver reference
        // is kept.
        val ctx = activity ?: return
        bluetoothReceiver?.let { ctx.unregisterReceiver(it) }
        bluetoothReceiver = null
    }

    private fun refreshAutoConnectAudioSummary() {
        // The summary label comes from the auto-connect type currently saved in
        // AutoConnectAudioSettings.
        binding.txtAutoConnectAudioSelection.text = AutoConnectAudioFragment.getSelectionText(context, AutoConnectAudioSettings.getAutoConnectAudioType())
    }

    private fun toggleVideoWithoutPreview() {
        binding.chkTurnOnVideoWithoutPreview.isChecked = !binding.chkTurnOnVideoWithoutPreview.isChecked
        // The negation is stored as the show-preview flag. Checking the box saves false, and
        // unchecking it saves true.
        PTSettingHelper.saveShowVideoPreview(!binding.chkTurnOnVideoWithoutPreview.isChecked)
    }

    private fun toggleAnimatedReaction() {
        // The new value is computed from the current checkbox and written both to the view and to
        // PTSettingHelper.
        val enabled = !binding.chkAnimatedReaction.isChecked
        binding.chkAnimatedReaction.isChecked = enabled
        PTSettingHelper.saveAnimatedReaction(enabled)
    }

    private fun openAppSettings() {
        val ctx: Context = activity ?: return
        try {
            // The "package:" URI points the APPLICATION_DETAILS_SETTINGS screen at this app.
            // NEW_TASK is added because the launch goes through a plain Context.
            val uri = Uri.parse("package:" + ctx.packageName)
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri)
            // A failure to launch is logged and otherwise ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityLauncher2.startActivity(ctx, intent)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "openSystemSettings failed ")
        }
    }

    private fun setAutoMuteMic(enabled: Boolean) {
        // The value is saved before the checkbox is set. The toggle has already flipped the box,
        // so setting it again changes nothing on screen.
        PTSettingHelper.saveAutoMuteMic(enabled)
        binding.chkAutoMuteMic.isChecked = enabled
    }

    private fun saveDriveMode(enabled: Boolean) {
        PreferenceUtil.saveBooleanValue("drive_mode_enabled", enabled)
    }

    private fun saveShowTimer(enabled: Boolean) {
        PreferenceUtil.saveBooleanValue("show_timer_enabled", enabled)
    }

    private fun setMuteAudioTone(enabled: Boolean) {
        // The preference is saved first, so a failure in enableConfAudio is only logged and the
        // saved value and checkbox stay as set.
        PTSettingHelper.saveMuteAudioTone(enabled)
        binding.chkMuteAudioTone.isChecked = enabled
        try {
            ConfAudioManager.getInstance().enableConfAudio(enabled)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "saveMuteMicTone ,enableConfAudio failed ")
        }
    }

    private fun setNotOpenCamera(enabled: Boolean) {
        // If this call yields null, the method returns before saving or touching the checkbox.
        val helper: PTSettingHelper = com.google.android.exoplayer2.source.chunk.i_2.a() ?: return
        helper.saveNotOpenCamera(enabled)
        binding.chkNotOpenCamera.isChecked = enabled
    }

    private fun onAutoConnectAudioClick() {
        activity ?: return
        // Tablets get a dialog with request 1020 that reports back to this fragment's result
        // target. Other devices need a ZMActivity host, and a different host is reported as a
        // ClassCastException with nothing opened.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            AutoConnectAudioDialogFragment.show(getFragmentManagerByType(1), 1020, fragmentResultTargetId)
            return
        }
        if (activity !is ZMActivity) {
            ErrorReporter.report(ClassCastException("SettingMeetingV2Fragment-> onClickAutoConnectAudio: ${activity}"))
            return
        }
        val zmActivity = activity as? ZMActivity ?: return
        AutoConnectAudioFragment.show(zmActivity, 1020)
    }

    private fun onNotOpenCameraClick(view: View) = toggleNotOpenCamera()

    private fun toggleNotOpenCamera() {
        binding.chkNotOpenCamera.isChecked = !binding.chkNotOpenCamera.isChecked
        setNotOpenCamera(binding.chkNotOpenCamera.isChecked)
    }

    private fun onOnlyNearbyClick(view: View) = selectOnlyNearby()
    /**
     * The host must be a ZMActivity, and a different host is reported instead of opening the
     * skin-tone screen. The request code is 1021.
     */
    private fun onSkinToneClick(view: View) {
        activity ?: return
        val act2 = activity
        if (act2 !is ZMActivity) {
            ErrorReporter.report(ClassCastException("SettingMeetingV2Fragment-> onClickReactionSkinTone: ${activity}"))
            return
        }
        EmojiReactionSkinToneFragment.show(act2 as ZMActivity, 1021)
    }

    private fun onDeviceConnectionBehaviorOpen() {
        // The connection behavior screen opens with request code 1019 once an activity is
        // attached.
        activity ?: return
        ZMCConnectionBehaviorFragment.show(activity as ZMActivity, 1019)
    }

    private fun onAutoStartMyNotesClick(view: View) = toggleAutoStartMyNotes()
    private fun onShowTimerClick(view: View) = toggleShowTimer()
    private fun onAlwaysShowCaptionsClick(view: View) = toggleAlwaysShowCaptions()
    private fun onDriveModeClick(view: View) = toggleDriveMode()
    private fun onAutoCopyLinkClick(view: View) = toggleAutoCopyMeetingLink()
    private fun onAnimatedReactionClick(view: View) = toggleAnimatedReaction()
    private fun onAutoDetectZRClick(view: View) = toggleAutoDetectZR()

    /**
     * Like the other toggles below, this flips the checkbox first and then persists its new
     * checked state.
     */
    private fun toggleAutoMuteMic() {
        binding.chkAutoMuteMic.isChecked = !binding.chkAutoMuteMic.isChecked
        setAutoMuteMic(binding.chkAutoMuteMic.isChecked)
    }

    /**
     * The new value is the negation of the current checkbox and is written to the same key
     * loadOptionStates reads.
     */
    private fun toggleAlwaysShowCaptions() {
        val current = binding.chkAlwaysShowCaptions.isChecked
        ZoomAppPropData.getInstance()?.setBool("android.prop.key.meeting.cc.enable.always.show.captions", !current)
        binding.chkAlwaysShowCaptions.isChecked = !current
    }

    private fun toggleDriveMode() {
        binding.chkDriveMode.isChecked = !binding.chkDriveMode.isChecked
        saveDriveMode(binding.chkDriveMode.isChecked)
    }

    private fun toggleAskLeave() {
        binding.chkEnableAskLeave.isChecked = !binding.chkEnableAskLeave.isChecked
        MeetingControlHelper.saveAskLeaveEnabled(binding.chkEnableAskLeave.isChecked)
    }

    private fun toggleMuteAudioTone() {
        binding.chkMuteAudioTone.isChecked = !binding.chkMuteAudioTone.isChecked
        setMuteAudioTone(binding.chkMuteAudioTone.isChecked)
    }

    private fun toggleAutoCallMe() {
        val next = !binding.chkMeetingReminderAutoCallMe.isChecked
        binding.chkMeetingReminderAutoCallMe.isChecked = next
        AutoCallFeature.setAutoCallMeEnabled(next)
    }

    /**
     * A disabled row ignores clicks. Otherwise the new state is stored as boolean policy 201.
     */
    private fun toggleAutoStartMyNotes() {
        if (!binding.optionAutoStartMyNotesMe.isEnabled) return
        binding.chkAutoStartMyNotes.isChecked = !binding.chkAutoStartMyNotes.isChecked
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(201, binding.chkAutoStartMyNotes.isChecked)
    }

    /**
     * Stored as boolean policy 482, which is read back through the binding set up in
     * loadOptionStates.
     */
    private fun toggleShowJoinLeaveTip() {
        binding.chkShowJoinLeaveTip.isChecked = !binding.chkShowJoinLeaveTip.isChecked
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(482, binding.chkShowJoinLeaveTip.isChecked)
    }

    /**
     * Stored as boolean policy 199.
     */
    private fun toggleMeetingControl() {
        binding.chkMeetingControl.isChecked = !binding.chkMeetingControl.isChecked
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(199, binding.chkMeetingControl.isChecked)
    }

    private fun toggleShowNoVideo() {
        binding.chkShowNoVideo.isChecked = !binding.chkShowNoVideo.isChecked
        // The checkbox means "show", but the store holds "hide". Checking the box saves false.
        PTSettingHelper.saveHideNoVideo(!binding.chkShowNoVideo.isChecked)
    }

    private fun toggleShowTimer() {
        binding.chkShowTimer.isChecked = !binding.chkShowTimer.isChecked
        saveShowTimer(binding.chkShowTimer.isChecked)
    }

    private fun toggleAutoCopyMeetingLink() {
        binding.chkTurnOnAutoCopyMeetingLink.isChecked = !binding.chkTurnOnAutoCopyMeetingLink.isChecked
        // Stored as boolean policy 488.
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(488, binding.chkTurnOnAutoCopyMeetingLink.isChecked)
    }

    /**
     * Policy 479 also gates the options panel, so the panel is refreshed right after the write.
     */
    private fun toggleShowPairRoomIcon() {
        binding.chkShowPairRoomIcon.isChecked = !binding.chkShowPairRoomIcon.isChecked
        ZMPolicyDataHelper.getInstance().setBooleanPolicy(479, binding.chkShowPairRoomIcon.isChecked)
        refreshPairRoomOptions()
    }

    private fun canShowAnimatedReaction(): Boolean {
        // When animated reactions are unavailable, the result is false. When not web signed on,
        // the result is true. Otherwise it follows the saved setting, so a signed-on user with the
        // setting off gets false.
        if (!VideoCapabilityHelper.isAnimatedReactionAvailable()) return false
        return if (!InternalLinkChecker.getInstance().getAccountInfo().isWebSignedOn) true else PTSettingHelper.isAnimatedReactionEnabled()
    }

    // Enabling auto detection first asks for the scan permissions (request code 1025).
    private fun toggleAutoDetectZR() {
        // The checkbox and policy 102 are written before any permission request. Trace from
        // unchecked on API 31+ without Bluetooth permission: the box becomes checked, 102 becomes
        // 1, 1025 is requested and the method returns. Scanning then starts only from
        // handlePermissionResult.
        val isAutoDetectEnabled = binding.chkAutoDetectZR.isChecked
        binding.chkAutoDetectZR.isChecked = !isAutoDetectEnabled
        ZMPolicyDataHelper.getInstance().setIntPolicy(102, if (isAutoDetectEnabled) 0 else 1)
        // When turning detection off, 102 is already 0, so the refresh below hides the options
        // panel.
        if (isAutoDetectEnabled) {
            RoomDetectManager.getInstance().refreshDetection()
            refreshPairRoomOptions()
            return
        }
        if (ZmOsUtils.isAtLeastS()) {
            if (!PermissionUtil2.hasPermissions(requireContext(), arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"))) {
                PermissionUtil2.requestPermissions(requireActivity(), arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"), 1025)
                refreshPairRoomOptions()
                return
            }
        } else if (ZmOsUtils.isAtLeastM()) {
            if (!PermissionUtil2.hasPermissions(requireContext(), arrayOf("android.permission.ACCESS_FINE_LOCATION"))) {
                PermissionUtil2.requestPermissions(requireActivity(), arrayOf("android.permission.ACCESS_FINE_LOCATION"), 1025)
                refreshPairRoomOptions()
                return
            }
        }
        RoomDetectManager.getInstance().refreshDetection()
        refreshPairRoomOptions()
    }

    // Delivers the permission result to the fragment once its UI is available.
    class PermissionResultTask(
        private val requestCode: Int,
        private val permissions: Array<String>,
        private val grantResults: IntArray
    ) : EventTask() {
        /**
         * Targets of any other type are ignored. As a nested class it can reach the outer class's
         * private handlePermissionResult.
         */
        override fun run(target: EventTarget) {
            if (target is SettingMeetingV2Fragment) {
                target.handlePermissionResult(requestCode, permissions, grantResults)
            }
        }
    }
}

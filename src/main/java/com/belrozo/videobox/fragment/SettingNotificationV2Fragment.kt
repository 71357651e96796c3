/*
 * Shows and edits notification settings: which chat messages alert, when alerts fire, keyword,
 * contact and group exceptions, docs notifications, meeting reminders and updates, call options,
 * promotion and other push options, the scheduler, and alert sound and vibration. onViewCreated
 * looks up every view and attaches click handlers; most handlers write a setting through a helper
 * and then call refreshUi, which recomputes every panel's visibility and checked state from those
 * helpers, the sign-in state, device restriction and the system notification permission. The
 * notification and app-event listeners are registered only between onResume and onPause, the docs
 * listener only between onViewCreated and onDestroyView, and the view models are observed with
 * viewLifecycleOwner. On tablets the sub-pages open as dialog fragments in a fragment manager, and
 * on phones as full-screen fragments.
 */
package com.belrozo.videobox.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.source.h0_2
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.common.ZMRingtoneMgr
import com.belrozo.videobox.fragment.settings.TeamDocsSettingsHelper
import com.belrozo.videobox.fragment.settings.ringtone.SettingRingtoneConfigFragment
import com.belrozo.videobox.fragment.tablet.settings.MMNotificationExceptionGroupsSettingsDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.MMNotificationsAddContactDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.MMNotificationsAddKeyWordsDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.ZmMeetingUpdateNotificationDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.ZmSelectMeetingReminderDialogFragment
import com.belrozo.videobox.fragment.tablet.settings.ringtone.SettingRingtoneConfigDialogFragment
import com.belrozo.videobox.mainboard.ZmMainBoardMgr
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.util.ZMPolicyDataHelper
import us.zoom.annotation.ZmRoute
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AutoCallFeature
import us.zoom.proguard.BuddyNameUtils
import us.zoom.proguard.DeviceUtil
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.EventTarget
import us.zoom.proguard.EventTask
import us.zoom.proguard.ExportablePage
import us.zoom.proguard.ImAlertHelper
import us.zoom.proguard.MeetingControlHelper
import us.zoom.proguard.MessageSettingsHelper
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.NetworkUtils
import us.zoom.proguard.PTAppEventListener
import us.zoom.proguard.PbxFeatureUtils
import us.zoom.proguard.ReminderSettings
import us.zoom.proguard.ReminderSettingsViewModel
import us.zoom.proguard.ReminderTimeHelper
import us.zoom.proguard.SavedStateHelper
import us.zoom.proguard.SchedulerSettings
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.SimplePTAppEventListener
import us.zoom.proguard.TabletSettingsViewModel
import us.zoom.proguard.UrlOpener
import us.zoom.proguard.ZmContactSettings
import us.zoom.telemetry.jni.TelemetryHelper
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.widget.view.ZMCheckedTextView
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.MessengerInst
import us.zoom.zmsg.ptapp.NotificationSettingUI
import us.zoom.zmsg.view.ZmViewWrapper
import us.zoom.zphone.server.CmmSIPCallManager

/**
 * Runs either as a full-screen page or as a dialog. onBack checks showsDialog to choose between
 * dismissing and finishing the host activity, while KEY_SHOW_AS_DIALOG only changes the top bar's
 * navigation action.
 */
@ZmRoute(path = "/videobox/fragment/notification_v2")
class SettingNotificationV2Fragment : ZMDialogFragment(), ExportablePage {

    companion object {
        const val TAG = "SettingNotificationFragment"

        /**
         * Read from arguments in onViewCreated. When it is true the top bar gets navigation action
         * 2; when it is false, absent, or arguments are null, the top bar keeps its default
         * action.
         */
        const val KEY_SHOW_AS_DIALOG = "show_as_dialog"

        /**
         * Passed as the option name to setMobilePushNotificationOption by
         * togglePromotionsNotification, together with the new checked state.
         */
        const val KEY_ENABLE_PROMOTIONS_NOTIFICATION_SETTING_ON_CLIENT = "enable_promotions_notification_setting_on_client"

        /**
         * Passed as the option name to setMobilePushNotificationOption by
         * toggleOthersNotification, together with the new checked state.
         */
        const val KEY_ENABLE_OTHERS_NOTIFICATION_SETTING_ON_CLIENT = "enable_others_notification_setting_on_client"

        const val KEY_ENABLE_NOTIFICATION_SETTING_ON_ONBOARDING = "enable_notification_setting_on_onboarding"

        @JvmStatic
        fun show(fragment: Fragment?) {
            // A null fragment makes this a no-op rather than an error.
            fragment ?: return
            // Passes an empty Bundle, so KEY_SHOW_AS_DIALOG is absent and the page keeps its
            // default top-bar navigation.
            SimpleActivity.show(fragment, SettingNotificationV2Fragment::class.java.name, Bundle(), 0, 3, false, 0)
        }
    }

    /**
     * Both in-call and block-all updates trigger a full refreshUi, since block-all values drive
     * the message, when and icon panels. The listener is added in onResume and removed in onPause.
     */
    private val notificationListener: NotificationSettingUI.INotificationSettingUIListener =
        object : NotificationSettingUI.SimpleNotificationSettingUIListener() {
            override fun OnInCallSettingUpdated() {
                refreshUi()
            }

            override fun OnBlockAllSettingsUpdated() {
                refreshUi()
            }
        }

    /**
     * Handles only event type 0. Instead of refreshing at once, it pushes an EventTask whose run
     * refreshes only when the target it receives is this fragment type, so the refresh runs on
     * whatever target the event task manager hands it.
     */
    private val ptuiListener: PTAppEventListener = object : SimplePTAppEventListener() {
        override fun onPTAppEvent(eventType: Int, lstartParam: Long) {
            when (eventType) {
                // web login finished
                0 -> {
                    nonNullEventTaskManagerOrThrowException.push(object : EventTask("onWebLogin") {
                        override fun run(target: EventTarget) {
                            if (target is SettingNotificationV2Fragment) {
                                target.refreshUi()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Kept in a field so that addChangeListener and removeChangeListener receive the same object;
     * a fresh lambda at each call would be a different instance.
     */
    private val teamDocsChangeListener: () -> Unit = { updateTeamDocsVisibility() }

    /**
     * View references are null until onViewCreated looks them up, and most updates below reach
     * them through safe calls.
     */
    private var topBar: ZMPrismDefaultTopBar? = null
    private var turnOnPanel: View? = null
    private var newMessageSettingsPanel: View? = null
    private var troubleshootingPanel: View? = null

    private var meetingSettingsPanel: View? = null
    private var meetingReminderOption: View? = null
    private var meetingUpdateOption: View? = null
    private var ringtoneOption: View? = null
    private var hideCallOption: View? = null
    private var hideCallCheck: ZMCheckedTextView? = null
    private var meetingReminderText: TextView? = null
    private var meetingUpdateText: TextView? = null

    private var callsPanel: View? = null

    private var notificationForPanel: View? = null

    private var otherSettingsPanel: View? = null

    private var promotionsOption: View? = null
    private var promotionsCheck: CheckedTextView? = null

    private var othersOption: View? = null
    private var othersCheck: CheckedTextView? = null

    /**
     * The three message options are mutually exclusive; their icons (allMsgIcon, privateMsgIcon,
     * noMsgIcon) mark the current choice, and updateNotificationOptions sets which icon is shown.
     */
    private var allMsgPanel: View? = null
    private var privateMsgPanel: View? = null
    private var noMsgPanel: View? = null

    /**
     * A two-choice docs setting. updateTeamDocsVisibility shows exactly one of allDocsIcon and
     * noDocsIcon.
     */
    private var allDocsPanel: View? = null
    private var noDocsPanel: View? = null
    private var allDocsIcon: ImageView? = null
    private var noDocsIcon: ImageView? = null


    private var disableInMeetingCheck: CheckedTextView? = null
    private var disableInMeetingPanel: View? = null

    private var allMsgIcon: ImageView? = null
    private var privateMsgIcon: ImageView? = null
    private var noMsgIcon: ImageView? = null
    private var groupNumberText: TextView? = null
    private var keywordsText: TextView? = null
    private var contactsText: TextView? = null

    /**
     * The instant and idle icons reflect the third block-all value, set in
     * updateNotificationOptions.
     */
    private var whenPanel: View? = null
    private var instantIcon: View? = null
    private var idleIcon: View? = null

    /**
     * Shown only below Android O and only when a messenger exists. See the end of
     * updateNotificationOptions.
     */
    private var alertOptionsPanel: View? = null
    private var alertSoundCheck: CheckedTextView? = null
    private var alertVibrateCheck: CheckedTextView? = null

    private var informationalLayout: View? = null

    private var schedulerCheck: CheckedTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a restore, SavedStateHelper is told before the layout is inflated.
        if (savedInstanceState != null) {
            SavedStateHelper.onStateRestored()
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.zm_setting_notification_v2, container, false)
    }

    override fun onPause() {
        // Both listeners are removed before super.onPause, so callbacks stop once the page is no
        // longer resumed; onResume adds them back.
        NotificationSettingUI.getInstance().removeListener(notificationListener)
        PTUI.getInstance().removePTUIListener(ptuiListener)
        super.onPause()
    }


    override fun onResume() {
        super.onResume()

        // Ringtone visibility and the full UI are recomputed before the listeners are added. This
        // picks up changes made while paused, for example in the system notification page opened
        // by openNotificationSettings.
        updateRingtoneVisibility()
        refreshUi()

        NotificationSettingUI.getInstance().addListener(notificationListener)
        PTUI.getInstance().addPTUIListener(ptuiListener)
    }


    override fun onDestroyView() {
        // Removes the listener added in onViewCreated, so a change after the view is gone no
        // longer calls updateTeamDocsVisibility for this fragment.
        TeamDocsSettingsHelper.removeChangeListener(teamDocsChangeListener)
        super.onDestroyView()
    }

    /**
     * Binds each view and its click handler, then renders once with refreshUi. onResume renders
     * again after this.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar = view.findViewById(R.id.topBar)
        // getBoolean returns false for a missing key, and a null arguments yields null, so only an
        // explicit true changes the navigation action.
        if (arguments?.getBoolean(KEY_SHOW_AS_DIALOG) == true) {
            topBar?.setNavigationAction(2)
        }

        // Back and cancel both lead to onBack, which picks dismiss or finish.
        topBar?.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                goBack()
            }

            override fun onCancel() {
                goBack()
            }
        })

        promotionsOption = view.findViewById(R.id.optionPromotions)
        promotionsOption?.setOnClickListener {
            togglePromotionsNotification()
        }
        promotionsCheck = view.findViewById(R.id.chkPromotions)
        // The promotions and others checks are set only here from commonApp and are then flipped
        // by clicks; refreshUi never re-reads them.
        promotionsCheck?.let {
            it.isChecked = ZmPTApp.getInstance().commonApp.isClientPromotionNotificationSettingEnabled
        }

        othersOption = view.findViewById(R.id.optionOthers)
        othersOption?.setOnClickListener {
            toggleOthersNotification()
        }
        othersCheck = view.findViewById(R.id.chkOthers)
        othersCheck?.let {
            it.isChecked = ZmPTApp.getInstance().commonApp.isOtherClientPromotionNotificationSettingEnabled
        }

        turnOnPanel = view.findViewById(R.id.panelTurnOnNotification)
        newMessageSettingsPanel = view.findViewById(R.id.new_message_notification_settings)
        troubleshootingPanel = view.findViewById(R.id.panelNotificationTroubleshooting)

        meetingSettingsPanel = view.findViewById(R.id.meetingSettingsLayout)

        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.btnTurnOnNotification),
            View.OnClickListener { turnOnNotification() })

        ZmViewWrapper.setOnClickListener(newMessageSettingsPanel) { v -> onNewMessageSettingsClicked(v) }

        ZmViewWrapper.setOnClickListener(troubleshootingPanel) { v -> onTroubleshootingClicked(v) }


        meetingReminderOption = view.findViewById(R.id.option_upcoming_meeting_reminder)
        meetingReminderOption?.setOnClickListener { v -> onMeetingReminderClicked(v) }

        meetingUpdateOption = view.findViewById(R.id.option_meeting_update_notifications)
        meetingUpdateOption?.setOnClickListener { v -> onMeetingUpdateClicked(v) }

        meetingReminderText = view.findViewById(R.id.txt_meeting_reminder_selection)
        meetingUpdateText = view.findViewById(R.id.txt_meeting_update_notification_selection)

        // On tablets the view model is scoped to the activity, so any component that gets
        // TabletSettingsViewModel from the same activity shares this instance. Each emitted value
        // refreshes both meeting texts; the Boolean itself is ignored.
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            val vmReminder = ViewModelProvider(requireActivity(),
                ViewModelProvider.NewInstanceFactory())[TabletSettingsViewModel::class]
            vmReminder.getSettingChanged().observe(viewLifecycleOwner) { b ->
                onStateChanged(b)
            }
        }

        // Observed on every device type. Each emission refreshes only the meeting update text,
        // which is re-read from ReminderSettings rather than taken from the emitted value.
        ViewModelProvider(requireActivity(),
            ViewModelProvider.NewInstanceFactory())[ReminderSettingsViewModel::class].getUpdateOption()
            .observe(viewLifecycleOwner) { t ->
                onReminderChanged(t)
            }

        callsPanel = view.findViewById(R.id.panelCalls)
        ringtoneOption = view.findViewById(R.id.optionRingtone)
        hideCallOption = view.findViewById(R.id.optionHideIncomingCallInMeeting)
        hideCallCheck = view.findViewById(R.id.chkHideIncomingCallInMeeting)

        ZmViewWrapper.setOnClickListener(ringtoneOption, object : View.OnClickListener {
            override fun onClick(v: View) {
                openRingtoneConfig()
            }
        })

        ZmViewWrapper.setOnClickListener(hideCallOption, object : View.OnClickListener {
            override fun onClick(v: View) {
                toggleHideIncomingCall()
            }
        })

        notificationForPanel = view.findViewById(R.id.panelNotificationForLayout)


        otherSettingsPanel = view.findViewById(R.id.panelNotificationOtherSettingsLayout)

        allDocsPanel = view.findViewById(R.id.panelAllDocs)
        // Sends telemetry, stores the choice, updates the icons at once and announces the
        // selection. The change listener may call updateTeamDocsVisibility again, which only
        // repeats the same visibilities.
        allDocsPanel?.setOnClickListener {
            TelemetryHelper.getInstance().sendDocsClientInteractV2(2785, 587, 461, 1410, 1)
            TeamDocsSettingsHelper.setAllDocsNotificationEnabled(true)
            updateTeamDocsVisibility()
            AccessibilityUtils.announce(allDocsPanel, getString(R.string.zm_accessibility_icon_item_selected_19247))
        }
        noDocsPanel = view.findViewById(R.id.panelNoDocs)
        noDocsPanel?.setOnClickListener {
            TelemetryHelper.getInstance().sendDocsClientInteractV2(2786, 587, 461, 1410, 1)
            TeamDocsSettingsHelper.setAllDocsNotificationEnabled(false)
            updateTeamDocsVisibility()
            AccessibilityUtils.announce(noDocsPanel, getString(R.string.zm_accessibility_icon_item_selected_19247))
        }

        allDocsIcon = view.findViewById(R.id.imgAllDocs)
        noDocsIcon = view.findViewById(R.id.imgDocsNotificationNo)

        // Icons are set once from the stored value and then kept in sync through the change
        // listener, which is removed with the view.
        updateTeamDocsVisibility()
        TeamDocsSettingsHelper.addChangeListener(teamDocsChangeListener)

        allMsgPanel = view.findViewById(R.id.panelAllMsg)
        // Each message-option click stores the choice, sets the new-user preference to false
        // (updateNotificationOptions sets it to true while showing the new-user default),
        // refreshes so the icons move, then announces the selection.
        ZmViewWrapper.setOnClickListener(allMsgPanel, object : View.OnClickListener {
            override fun onClick(v: View) {
                MessageSettingsHelper.selectAllMessages()
                PreferenceUtil.saveBooleanValue("NEW_USER_SET_MESSAGES_PREFERENCES_KEY", false)
                refreshUi()
                AccessibilityUtils.announce(allMsgIcon,
                    getString(R.string.zm_accessibility_icon_item_selected_19247))
            }
        })

        privateMsgPanel = view.findViewById(R.id.panelPrivateMsg)
        ZmViewWrapper.setOnClickListener(privateMsgPanel, object : View.OnClickListener {
            override fun onClick(v: View) {
                MessageSettingsHelper.selectPrivateMessages()
                PreferenceUtil.saveBooleanValue("NEW_USER_SET_MESSAGES_PREFERENCES_KEY", false)
                refreshUi()
                AccessibilityUtils.announce(privateMsgPanel,
                    getString(R.string.zm_accessibility_icon_item_selected_19247))
            }
        })

        noMsgPanel = view.findViewById(R.id.panelNoMsg)
        ZmViewWrapper.setOnClickListener(noMsgPanel, object : View.OnClickListener {
            override fun onClick(v: View) {
                MessageSettingsHelper.selectNoMessages()
                PreferenceUtil.saveBooleanValue("NEW_USER_SET_MESSAGES_PREFERENCES_KEY", false)
                refreshUi()
                AccessibilityUtils.announce(noMsgPanel,
                    getString(R.string.zm_accessibility_icon_item_selected_19247))
            }
        })
        disableInMeetingCheck = view.findViewById(R.id.chkDisableInMeeting)
        disableInMeetingPanel = view.findViewById(R.id.panelDisableInMeeting)
        // Flips the check first and then stores its new value, so the stored setting follows what
        // the user sees. When the check view is missing, the click does nothing.
        ZmViewWrapper.setOnClickListener(disableInMeetingPanel, object : View.OnClickListener {
            override fun onClick(v: View) {
                disableInMeetingCheck?.let {
                    it.isChecked = !it.isChecked()
                    MessageSettingsHelper.setDisableInMeetingEnabled(disableInMeetingCheck!!.isChecked)
                }
            }
        })

        // Tablets open a dialog in the fragment manager of type 1; phones open a full-screen
        // fragment on top of this one. The same split applies to contacts and exception groups
        // below.
        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.panelNotificationKeywords), object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                    MMNotificationsAddKeyWordsDialogFragment.show(getFragmentManagerByType(1), 0)
                } else {
                    MMNotificationsAddKeyWordsFragment.show(this@SettingNotificationV2Fragment)
                }
            }
        })

        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.panelNotificationContacts), object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                    MMNotificationsAddContactDialogFragment.show(getFragmentManagerByType(1), 0)
                } else {
                    MMNotificationsAddContactFragment.show(this@SettingNotificationV2Fragment)
                }
            }
        })

        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.panelExceptionGroups), object : View.OnClickListener {
            override fun onClick(v: View) {
                if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
                    MMNotificationExceptionGroupsSettingsDialogFragment.show(getFragmentManagerByType(1), 0)
                } else {
                    MMNotificationExceptionGroupsSettingsFragment.show(this@SettingNotificationV2Fragment, 0)
                }
            }
        })

        allMsgIcon = view.findViewById(R.id.imgAllMsg)
        privateMsgIcon = view.findViewById(R.id.imgNotificationPrivate)
        noMsgIcon = view.findViewById(R.id.imgNotificationNo)
        groupNumberText = view.findViewById(R.id.txtGroupNumber)
        keywordsText = view.findViewById(R.id.txtNotificationKeywords)
        contactsText = view.findViewById(R.id.txtNotificationContacts)

        whenPanel = view.findViewById(R.id.panelNotificationWhen)
        instantIcon = view.findViewById(R.id.imgNotificationInstant)
        // Clears focus, stores the choice and refreshes so the icons switch. After 500 ms it
        // requests focus on the tapped row and sends an accessibility focus event, so focus comes
        // back after the refresh instead of staying cleared. The idle row below does the same.
        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.panelNotificationInstant), View.OnClickListener {
            DisplayUtils.clearFocus(it)
            MessageSettingsHelper.selectInstantAlert()
            refreshUi()
            ImAlertHelper.updateSelection(it, getString(R.string.zm_lbl_notification_im_alert_always_19898), true)
            it.postDelayed({
                it.requestFocus()
                AccessibilityUtils.sendFocusEvent(it)
            }, 500L)
        })
        idleIcon = view.findViewById(R.id.imgNotificationIdle)
        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.panelNotificationIdle), View.OnClickListener {
            DisplayUtils.clearFocus(it)
            MessageSettingsHelper.selectIdleAlert()
            refreshUi()
            ImAlertHelper.updateSelection(it, getString(R.string.zm_lbl_notification_im_alert_idle_19898), true)
            it.postDelayed({
                it.requestFocus()
                AccessibilityUtils.sendFocusEvent(it)
            }, 500L)
        })
        alertOptionsPanel = view.findViewById(R.id.panelAlertOptions)
        alertSoundCheck = view.findViewById(R.id.chkAlertSound)
        // Same pattern as disable-in-meeting: flip the check, then store its new value. Vibrate
        // below works the same way.
        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.optionAlertSound), object : View.OnClickListener {
            override fun onClick(v: View) {
                alertSoundCheck?.let {
                    it.isChecked = !it.isChecked()
                    MeetingControlHelper.setAlertSoundEnabled(alertSoundCheck!!.isChecked)
                }
            }
        })
        val schedulerPanel = view.findViewById<View>(R.id.scheduler_parent)
        schedulerCheck = view.findViewById(R.id.panelSchedulerCheckView)

        // The scheduler panel's visibility and checked state are set only when an instance exists;
        // otherwise both keep their layout defaults. The !! throws if the layout lacks the check
        // view while settings exist.
        val schedulerSettings: SchedulerSettings? = SchedulerSettings.getInstance()
        if (schedulerSettings != null) {
            schedulerCheck!!.isChecked = schedulerSettings.isEnabled()
            if (schedulerSettings.isAvailable()) {
                schedulerPanel.visibility = View.VISIBLE
            } else {
                schedulerPanel.visibility = View.GONE
            }
        }
        // The settings object is captured once at bind time. If it was null, clicks only flip the
        // check.
        ZmViewWrapper.setOnClickListener(schedulerCheck) { onSchedulerToggled(schedulerSettings, it) }

        alertVibrateCheck = view.findViewById(R.id.chkAlertVibrate)
        ZmViewWrapper.setOnClickListener(view.findViewById(R.id.optionAlertVibrate), object : View.OnClickListener {
            override fun onClick(v: View) {
                alertVibrateCheck?.let {
                    it.isChecked = !it.isChecked()
                    MeetingControlHelper.setAlertVibrateEnabled(alertVibrateCheck!!.isChecked)
                }
            }
        })
        informationalLayout = view.findViewById(R.id.informationalLayout)
        refreshUi()
    }

    /**
     * The view argument is not used. The check is flipped, then the new value goes to the captured
     * settings, if any.
     */
    private fun onSchedulerToggled(schedulerSettings: SchedulerSettings?, view: View) {
        schedulerCheck?.run {
            schedulerCheck!!.isChecked = !schedulerCheck!!.isChecked()
            schedulerSettings?.setEnabled(schedulerCheck!!.isChecked)
        }
    }

    /**
     * Needs both icons. Exactly one is visible, and INVISIBLE keeps the hidden one's space so the
     * rows do not shift. Example: isDocType false gives allDocsIcon INVISIBLE and noDocsIcon
     * VISIBLE.
     */
    private fun updateTeamDocsVisibility() {
        val isDocType = TeamDocsSettingsHelper.isAllDocsNotificationEnabled()
        if (allDocsIcon != null && noDocsIcon != null) {
            allDocsIcon?.visibility = if (isDocType) View.VISIBLE else View.INVISIBLE
            noDocsIcon?.visibility = if (!isDocType) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Always consumes the back press and applies the same dismiss-or-finish choice as the top bar.
     */
    override fun onbackpressed(): Boolean {
        onBack()
        return true
    }

    private fun goBack() {
        onBack()
    }

    /**
     * As a dialog only the dialog is dismissed. Otherwise the whole host activity is finished,
     * which closes the page when it was launched on its own through show.
     */
    private fun onBack() {
        if (showsDialog) {
            dismiss()
        } else {
            val activity: Activity? = getActivity()
            activity?.run { getActivity()?.finish() }
        }
    }

    private fun onNewMessageSettingsClicked(view: View) {
        openNotificationSettings()
    }

    private fun onTroubleshootingClicked(view: View) {
        openTroubleshooting()
    }

    /**
     * Opens the system notification settings. The result is picked up by the refreshUi in
     * onResume, not by a callback.
     */
    private fun openNotificationSettings() {
        NotificationMgr.openNotificationSettings(getActivity())
    }

    private fun onMeetingReminderClicked(view: View) {
        showMeetingReminderPicker()
    }

    /**
     * Returns silently when the host is not a ZMActivity. Both paths pass request code 1024;
     * tablets use the dialog variant in fragment manager type 1.
     */
    private fun showMeetingReminderPicker() {
        val callerActivity = getActivity()
        if (callerActivity !is ZMActivity) {
            return
        }
        if (ZmDeviceUtils.isTabletNew(
                VideoBoxApplication.getNonNullInstance())) {
            ZmSelectMeetingReminderDialogFragment.show(getFragmentManagerByType(1), 1024)
        } else {
            ZmSelectMeetingReminderFragment.show(callerActivity, 1024)
        }
    }

    private fun onMeetingUpdateClicked(view: View) {
        showMeetingUpdatePicker()
    }

    /**
     * Same host check and tablet split as the reminder picker, with request code 1026.
     */
    private fun showMeetingUpdatePicker() {
        val callerActivity = getActivity()
        if (callerActivity !is ZMActivity) {
            return
        }
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            ZmMeetingUpdateNotificationDialogFragment.show(getFragmentManagerByType(1), 1026)
        } else {
            ZmMeetingUpdateNotificationFragment.show(
                callerActivity, 1026)
        }
    }

    private fun openTroubleshooting() {
        SettingNotificationTroubleshootingFragment.show(this)
    }

    /**
     * Writes policy key 566 with the new checked value. updateCallOptions reads the same key back,
     * so both places must use the same key.
     */
    private fun toggleHideIncomingCall() {
        hideCallCheck?.run {
            hideCallCheck!!.isChecked = !hideCallCheck!!.isChecked()
            ZMPolicyDataHelper.getInstance().setBooleanValue(
                566, hideCallCheck!!.isChecked)
        }
    }

    /**
     * Tablets get a dialog in fragment manager type 1; phones get a full-screen fragment on top of
     * this one.
     */
    private fun openRingtoneConfig() {
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            SettingRingtoneConfigDialogFragment.show(getFragmentManagerByType(1))
        } else {
            SettingRingtoneConfigFragment.show(this)
        }
    }

    /**
     * Flips the check and sends the new value under the others key. Promotions below does the same
     * with its own key.
     */
    private fun toggleOthersNotification() {
        othersCheck?.run {
            othersCheck!!.isChecked = !othersCheck!!.isChecked
            ZmPTApp.getInstance().commonApp.setMobilePushNotificationOption(KEY_ENABLE_OTHERS_NOTIFICATION_SETTING_ON_CLIENT, othersCheck!!.isChecked)
        }
    }

    private fun togglePromotionsNotification() {
        promotionsCheck?.run {
            promotionsCheck!!.isChecked = !promotionsCheck!!.isChecked
            ZmPTApp.getInstance().commonApp.setMobilePushNotificationOption(KEY_ENABLE_PROMOTIONS_NOTIFICATION_SETTING_ON_CLIENT, promotionsCheck!!.isChecked)
        }
    }

    /**
     * When online, UrlOpener is invoked and the page is not refreshed. When offline, only a
     * refresh runs.
     */
    private fun turnOnNotification() {
        // Does nothing when the fragment is not attached.
        val activity = activity ?: return
        if (NetworkUtils.isConnected(activity)) {
            UrlOpener.open(activity)
            return
        }
        refreshUi()
    }

    /**
     * Everything runs inside activity?.run, so nothing happens while detached, and this in the
     * block is the activity. There are four sections: notification-for, other notifications, when,
     * and alert options. The first two share one condition that includes the IM-disabled flag; the
     * when section checks for a messenger instead.
     */
    private fun updateNotificationOptions() {
        activity?.run {
            val isDeviceRestricted = DeviceUtil.isRestricted()
            val isLogin = isLoggedIn()
            val hasZoomMessenger = MessengerInst.getInstance().hasZoomMessenger()
            val isIMDisabled = MessengerInst.getInstance().isIMDisabled()
            val isEnabledNotification = NotificationMgr.isNotificationEnabled(this)

            //notification for
            if (!isDeviceRestricted && !isLogin
                && !isIMDisabled && isEnabledNotification) {
                ZmViewWrapper.setVisibility(notificationForPanel, View.VISIBLE)

                //policy
                val panels = arrayOf(allMsgPanel, privateMsgPanel, noMsgPanel)
                // Policy 690 is applied to all three message panels at once.
                MeetingControlHelper.applyPolicyVisibility(690, Int::class.javaObjectType, *panels)

                val settingMgr = NavContextManager.getInstance().getNotificationSettingMgr()
                val blockAll: IntArray? = settingMgr?.blockAllSettings

                // Needs at least three block-all values; null or shorter arrays leave the icons as
                // they were. Example: [1, 4, x] shows only the private icon, [1, 1, x] only the
                // all icon, [2, y, x] only the none icon, and [1, 2, x] shows none of the three.
                if (blockAll != null && blockAll.size >= 3) {
                    val notifyMap = blockAll[0]
                    val showMsg = blockAll[1]

                    val isNewUser = MessageSettingsHelper.isNewUser()
                    // For a new user the private icon is shown whatever the stored values are, and
                    // the new-user preference is set to true.
                    if (isNewUser) {
                        ZmViewWrapper.setVisibilities(View.INVISIBLE, allMsgIcon, noMsgIcon)
                        ZmViewWrapper.setVisibilities(View.VISIBLE, privateMsgIcon)
                        PreferenceUtil.saveBooleanValue("NEW_USER_SET_MESSAGES_PREFERENCES_KEY", true)
                    } else {
                        ZmViewWrapper.setVisibility(allMsgIcon, if (notifyMap == 1 && showMsg == 1) View.VISIBLE else View.INVISIBLE)
                        ZmViewWrapper.setVisibility(privateMsgIcon, if (notifyMap == 1 && showMsg == 4) View.VISIBLE else View.INVISIBLE)
                        ZmViewWrapper.setVisibility(noMsgIcon, if (notifyMap == 2) View.VISIBLE else View.INVISIBLE)
                    }
                }
            } else {
                ZmViewWrapper.setVisibility(notificationForPanel, View.GONE)
            }

            //other notifications
            if (!isDeviceRestricted && !isLogin
                && !isIMDisabled && isEnabledNotification) {
                ZmViewWrapper.setVisibility(otherSettingsPanel, View.VISIBLE)

                ZmViewWrapper.wrap(disableInMeetingPanel).setEnabled(!MessageSettingsHelper.isDisableInMeetingLocked())
                disableInMeetingCheck?.run {
                    // Lock and checked state are both re-read on each refresh, so a locked setting
                    // appears disabled but still shows its stored value.
                    disableInMeetingCheck!!.isEnabled = !MessageSettingsHelper.isDisableInMeetingLocked()
                    disableInMeetingCheck!!.isChecked = MessageSettingsHelper.isDisableInMeetingEnabled()
                }

                val settingMgr = NavContextManager.getInstance().getNotificationSettingMgr()
                val settings = settingMgr?.mucDiffFromGeneralSetting
                // Because run is inline, this return leaves updateNotificationOptions entirely.
                // Without a messenger the counts, the when section and the alert options are
                // skipped, not just this section.
                val zoomMessenger = MessengerInst.getInstance().zoomMessenger ?: return
                var groupCount = 0
                // Counts only ids that still resolve to a group. Example: three stored ids of
                // which one resolves gives "1".
                settings?.run {
                    settings.itemsList?.forEach {
                        val session = zoomMessenger.getGroupById(it.sessionId)
                        if (session != null) {
                            groupCount++
                        }
                    }
                }
                var buddyCount = 0
                var keywordSize = 0
                // A contact is counted only when a non-empty display name can be built. The buddy
                // may be null, which is why phoneNumber is read with a safe call.
                if (NavContextManager.getInstance().getNotificationSettingMgr() != null && settingMgr != null) {
                    settingMgr.personSetting?.forEach {
                        val buddy = zoomMessenger.getBuddyWithJID(it)
                        val displayName = BuddyNameUtils.getDisplayName(buddy, null,
                            ZmContactSettings.getInstance().findByPhoneNumber(buddy?.phoneNumber))
                        if (!TextUtils.isEmpty(displayName)) {
                            buddyCount++
                        }
                    }
                    keywordSize = settingMgr.keywordSetting?.size ?: 0
                }
                // Zero shows the "not set" label instead of a number. The group test uses <= 0,
                // while keywords and contacts test == 0.
                ZmViewWrapper.wrapText(groupNumberText).setText(if (groupCount <= 0) {
                    getString(R.string.zm_mm_lbl_not_set)
                } else {
                    groupCount.toString()
                })
                ZmViewWrapper.wrapText(keywordsText).setText(if (keywordSize == 0) {
                    getString(R.string.zm_mm_lbl_not_set)
                } else {
                    keywordSize.toString()
                })
                ZmViewWrapper.wrapText(contactsText).setText(if (buddyCount == 0) {
                    getString(R.string.zm_mm_lbl_not_set)
                } else {
                    buddyCount.toString()
                })
            } else {
                ZmViewWrapper.setVisibility(otherSettingsPanel, View.GONE)
            }

            //when setting
            if (!isDeviceRestricted && !isLogin
                && hasZoomMessenger && isEnabledNotification) {
                ZmViewWrapper.setVisibility(whenPanel, View.VISIBLE)
                val settingMgr = NavContextManager.getInstance().getNotificationSettingMgr()
                val blockAll: IntArray? = settingMgr?.blockAllSettings
                if (blockAll != null && blockAll.size >= 3) {
                    // 1 shows only the instant icon and 2 only the idle icon. Any other value
                    // hides both, using GONE, not INVISIBLE.
                    val showOnList = blockAll[2]
                    ZmViewWrapper.setVisibility(instantIcon, if (showOnList == 1) View.VISIBLE else View.GONE)
                    ZmViewWrapper.setVisibility(idleIcon, if (showOnList == 2) View.VISIBLE else View.GONE)
                }
            } else {
                ZmViewWrapper.setVisibility(whenPanel, View.GONE)
            }


            // On Android O and newer, or without a messenger, this panel is hidden. On O and
            // newer, refreshUi shows newMessageSettingsPanel instead when the device is not
            // restricted.
            if (ZmOsUtils.isAtLeastO() || !hasZoomMessenger) {
                ZmViewWrapper.setVisibility(alertOptionsPanel, View.GONE)
            } else {
                ZmViewWrapper.setVisibility(alertOptionsPanel, View.VISIBLE)
                alertSoundCheck?.let {
                    alertSoundCheck!!.isChecked = MeetingControlHelper.isAlertSoundEnabled()
                }

                alertVibrateCheck?.let {
                    alertVibrateCheck!!.isChecked = MeetingControlHelper.isAlertVibrateEnabled()
                }
            }

        }
    }

    /**
     * The hide-incoming-call row is shown only when SIP calling is enabled, the user is not logged
     * in (a missing login app counts as not logged in), and the account is not PBX-only. The check
     * is then re-read from policy 566.
     */
    private fun updateCallOptions() {
        hideCallOption?.let {
            val signService = ServiceLocator.getInstance().getService(IZmSignService::class.java)
            val loginApp = signService?.loginApp
            if (CmmSIPCallManager.getInstance().isSipCallEnabled()
                && (loginApp == null || !loginApp.isLoggedIn())
                && !PbxFeatureUtils.isPbxOnly()
            ) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }

        hideCallCheck?.run {
            hideCallCheck!!.isChecked = ZMPolicyDataHelper.getInstance().queryBooleanPolicy(566).result
        }
    }

    /**
     * The whole meeting panel is hidden when logged in or PBX-only. The reminder row is hidden
     * when AutoCallFeature is enabled, while the update text is refreshed whenever the panel is
     * shown.
     */
    private fun updateMeetingSettings() {
        if (isLoggedIn() || PbxFeatureUtils.isPbxOnly()) {
            ZmViewWrapper.setVisibility(meetingSettingsPanel, View.GONE)
            return
        }
        ZmViewWrapper.setVisibility(meetingSettingsPanel, View.VISIBLE)

        if (AutoCallFeature.isEnabled()) {
            ZmViewWrapper.setVisibility(meetingReminderOption, View.GONE)
        } else {
            ZmViewWrapper.setVisibility(meetingReminderOption, View.VISIBLE)
            refreshReminderText()
        }

        updateMeetingUpdateText()
    }


    private fun updateMeetingUpdateText() {
        val choice = ReminderSettings.getMeetingUpdateOption()
        meetingUpdateText?.setText(ReminderSettings.getDisplayText(choice))
    }


    /**
     * Reached only from refreshUi when the device is not restricted and notifications are enabled.
     * The panel is shown before the ringtone refresh and the call-option update.
     */
    private fun showCallsPanel() {

        ZmViewWrapper.setVisibility(callsPanel, View.VISIBLE)

        applyQuickFixes()

        updateCallOptions()
    }

    /**
     * Does nothing until the mainboard exists and is initialized. Then, if ringtones are enabled,
     * asks h0_2.a(), when it is non-null, to refresh ringtones.
     */
    private fun applyQuickFixes() {
        val mainboard = ZmMainBoardMgr.getMainboard()
        if (mainboard == null || !mainboard.isInitialized) {
            return
        }
        if (ZMRingtoneMgr.isRingtoneEnabled()) {
            h0_2.a()?.refreshRingtones(true)
        }
    }

    private fun updateRingtoneVisibility() {
        // With no sign service or no ringtone view, the visibility is left unchanged. Otherwise
        // the row is hidden when not web signed on or when h0_2.a() returns null, and shown only
        // when both checks pass.
        val signService = ServiceLocator.getInstance().getService(IZmSignService::class.java) ?: return
        if (ringtoneOption == null) {
            return
        }
        if (!signService.loginApp.isWebSignedOn) {
            ringtoneOption!!.visibility = View.GONE
            return
        }
        if (h0_2.a() == null) {
            ringtoneOption!!.visibility = View.GONE
            return
        }
        ringtoneOption!!.visibility = View.VISIBLE
    }


    /**
     * Checks the attach state before posting and again inside the posted block, because the
     * activity can start finishing between posting and running.
     */
    private fun refreshOnUiThread() {
        if (!isAdded() || getActivity() == null || getActivity()?.isFinishing() == true) {
            return
        }
        getActivity()?.runOnUiThread {
            if (getActivity() != null && !getActivity()!!.isFinishing) {
                refreshUi()
            }
        }
    }

    /**
     * Order matters: the new-message panel, then the notification options, then meeting settings,
     * then turn-on versus calls. A restricted device hides both turn-on and calls. Enabled
     * notifications hide turn-on and show calls. Otherwise turn-on is shown and calls are hidden.
     */
    private fun refreshUi() {
        val activity = activity ?: return
        newMessageSettingsPanel?.run {
            this.visibility = if (ZmOsUtils.isAtLeastO() && !DeviceUtil.isRestricted()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        updateNotificationOptions()

        updateMeetingSettings()

        if (DeviceUtil.isRestricted()) {
            ZmViewWrapper.setVisibility(turnOnPanel, View.GONE)
            ZmViewWrapper.setVisibility(callsPanel, View.GONE)
            return
        }
        if (NotificationMgr.isNotificationEnabled(activity)) {
            ZmViewWrapper.setVisibility(turnOnPanel, View.GONE)
            showCallsPanel()
            return
        }
        ZmViewWrapper.setVisibility(turnOnPanel, View.VISIBLE)
        ZmViewWrapper.setVisibility(callsPanel, View.GONE)
    }

    private fun isWebSignedOn(): Boolean {
        // Returns false when no sign service is registered.
        val signService = ServiceLocator.getInstance().getService(IZmSignService::class.java) ?: return false
        return signService.loginApp.isWebSignedOn
    }

    private fun isLoggedIn(): Boolean {
        // A missing sign service counts as logged out, so panels gated on not being logged in stay
        // visible.
        val signService = ServiceLocator.getInstance().getService(IZmSignService::class.java) ?: return false
        return signService.loginApp.isLoggedIn()
    }

    private fun refreshReminderText() {
        // Reads 0 when no reminder time has been stored, and passes it to ReminderTimeHelper for
        // the label.
        val reminderTime = PreferenceUtil.readIntValue(ReminderTimeHelper.getPreferenceKey(), 0)
        meetingReminderText?.setText(ReminderTimeHelper.getDisplayText(reminderTime))
    }

    /**
     * The Boolean is ignored; both texts are simply re-read.
     */
    private fun onStateChanged(enabled: Boolean?) {
        refreshReminderText()
        updateMeetingUpdateText()
    }

    /**
     * The emitted value is ignored; the text is re-read from ReminderSettings.
     */
    private fun onReminderChanged(reminder: Int?) {
        updateMeetingUpdateText()
    }

    private fun doNothing() {
    }
}

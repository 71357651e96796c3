/*
 * Backs the first page of a host-tools screen. It exposes state flows for a menu list, a
 * panelist-mode flag and two action toggles, plus a shared flow of one-off events. onPrepare
 * registers a conference-status listener, reads the webinar flag, builds the menu list and
 * computes both toggles, and onClear unregisters the listener. Menu callbacks pass navigation to
 * the parent page model, while remove and suspend clicks are sent as events for collectors to
 * handle.
 */
package us.zoom.component.businessline.meeting.feature.hosttools.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.aicplus.conf.ZmAicPlusPageRouter
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.AICPlusSettings
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.AicSettingKeys
import us.zoom.proguard.CaptionLanguageHelper
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.FeatureFlags
import us.zoom.proguard.HostHelper
import us.zoom.proguard.HostToolsEvent
import us.zoom.proguard.HostToolsListItem
import us.zoom.proguard.HostToolsPageModel
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

class ZmHostToolsPrimaryPageController(
    private val parentController: HostToolsPageModel,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appContext: Context,
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmHostToolsPrimaryPageController"
    }

    /**
     * Set in onPrepare from the webinar check and read by getListItems to choose the participants
     * label, so it must hold its value before the list is built.
     */
    private val mutablePanelistMode = MutableStateFlow(false)
    val panelistMode: StateFlow<Boolean> = mutablePanelistMode

    private val mutableListItems = MutableStateFlow<List<HostToolsListItem>>(emptyList())
    val listItems: StateFlow<List<HostToolsListItem>> = mutableListItems

    private val mutableRemoveParticipantsEnabled = MutableStateFlow(false)
    val removeParticipantsEnabled: StateFlow<Boolean> = mutableRemoveParticipantsEnabled

    private val mutableSuspendActivitiesEnabled = MutableStateFlow(false)
    val suspendActivitiesEnabled: StateFlow<Boolean> = mutableSuspendActivitiesEnabled

    /**
     * With no replay and no buffer, emit suspends until every current collector receives the
     * event, and an event emitted while nothing is collecting is dropped.
     */
    private val mutableEvents = MutableSharedFlow<HostToolsEvent>()
    val events: SharedFlow<HostToolsEvent> = mutableEvents

    /**
     * Kept in a field so that onClear unobserves the same instance that onPrepare registered.
     */
    private val confListener = object : ConfStatusListener {
        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            cmd: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean
        ) {
            // Only a command code of 1 about the local user triggers a rebuild. The rebuild reuses
            // the stored panelist mode, which this path never refreshes.
            if (cmd == 1 && isMyself) {
                mutableListItems.value = getListItems()
            }
        }
    }

    /**
     * Builds a new list on every call, in this order: security, general, optional captions,
     * participants and optional AI Companion. For example, with captions enabled and AI Companion
     * unavailable, the result has four items, and captions is third.
     */
    private fun getListItems(): List<HostToolsListItem> {
        val list = ArrayList<HostToolsListItem>()
        list.add(
            HostToolsListItem(
                imageRes = R.drawable.icon_hosttools_security,
                descriptionRes = R.string.zm_title_setting_security_200528,
                onClickCallback = this::onClickSecurity,
            )
        )

        list.add(
            HostToolsListItem(
                imageRes = R.drawable.icon_hosttools_general,
                descriptionRes = R.string.zm_title_setting_general_122373,
                onClickCallback = this::onClickGeneral,
            )
        )

        if (CaptionLanguageHelper.isCaptionSettingEnabled()) {
            list.add(
                HostToolsListItem(
                    imageRes = R.drawable.icon_settings_captions,
                    descriptionRes = R.string.zm_lbl_captions_and_translation_1058359,
                    onClickCallback = this::onClickCaption,
                )
            )
        }

        // When panelist mode is true, the label is the panelists-and-attendees string; when it is
        // false, the label is the plain participants string.
        list.add(
            HostToolsListItem(
                imageRes = R.drawable.icon_hosttools_participants,
                descriptionRes =
                if (mutablePanelistMode.value)
                    R.string.zm_lbl_panelists_and_attendees_1058359
                else
                    R.string.zm_lbl_participants,
                onClickCallback = this::onClickParticipants,
            )
        )

        if (AICPlusSettings.isAiCompanionAvailable()) {
            list.add(
                HostToolsListItem(
                    imageRes = R.drawable.icon_hosttools_ai_companion,
                    descriptionRes = R.string.zm_ai_companion_576027,
                    onClickCallback = this::onClickAICompanion,
                )
            )
        }

        return list
    }

    private fun onClickAICompanion() {
        ZmAicPlusPageRouter.setEntrySource(ZmAicPlusPageRouter.AICSettingEntrySource.HOST_TOOLS)
        parentController.navigateTo(AicSettingKeys.actions.aiCompanionPage())
    }

    private fun onClickCaption() {
        val dm = parentController.hostDelegate()
        // If a host delegate exists and reports the click as handled, navigation is skipped. A
        // null delegate or a false result falls through to the caption page.
        if (dm?.handleCaptionClick() == true) return

        parentController.navigateTo(AicSettingKeys.actions.captionPage())
    }

    private fun onClickGeneral() {
        parentController.navigateTo(AicSettingKeys.actions.generalPage())
    }

    private fun onClickParticipants() {
        parentController.navigateTo(AicSettingKeys.actions.participantsPage())
    }

    private fun onClickSecurity() {
        parentController.navigateTo(AicSettingKeys.actions.securityPage())
    }

    override fun getContext(): Context {
        return appContext
    }

    override fun onClear() {
        super.onClear()
        // Pairs with the observe call in onPrepare. Without it, the listener would stay registered
        // after the page is cleared.
        sdk.getConfStatusEvents().unobserve(confListener)
    }

    override fun onPrepare() {
        super.onPrepare()
        sdk.getConfStatusEvents().observe(confListener)

        mutablePanelistMode.value = AiFeatureConfig.isWebinar()

        // Must follow the panelist-mode assignment above, because getListItems reads that flag to
        // pick the participants label.
        mutableListItems.value = getListItems()

        // These values are computed only here, so later role or conference changes do not update
        // them until onPrepare runs again.
        mutableSuspendActivitiesEnabled.value = shouldShowSuspendActivities()
        mutableRemoveParticipantsEnabled.value = shouldShowRemoveParticipants()
    }

    fun stopHostTools() {
        // Both stop and resume do nothing when the parent returns no host delegate.
        val dm = parentController.hostDelegate()
        dm?.stop()
    }

    fun resumeHostTools() {
        val dm = parentController.hostDelegate()
        dm?.resume()
    }

    fun closeHostTools() {
        parentController.close()
    }

    fun onClickRemoveParticipants() {
        // Runs in a coroutine because emit can suspend until collectors take the event.
        getActiveScope().launch {
            mutableEvents.emit(HostToolsEvent.RemoveParticipants)
        }
    }

    fun onClickSuspendParticipant() {
        getActiveScope().launch {
            mutableEvents.emit(HostToolsEvent.SuspendParticipant)
        }
    }

    /**
     * Requires both the feature flag and the host role. A co-host gets false here, unlike in the
     * suspend check below.
     */
    private fun shouldShowRemoveParticipants(): Boolean {
        if (!FeatureFlags.meetingFeatures().isEnableRemoveParticipants()) {
            Logger4.info(TAG, "showRemoveParticipants return false, !isEnableRemoveParticipants")
            return false
        }
        return HostHelper.isHostUser()
    }

    /**
     * Checks run in order: the feature flag, the host or co-host role, the webinar flag, and then
     * the conference status's verdict for the current conference instance. The first check that
     * fails returns false.
     */
    private fun shouldShowSuspendActivities(): Boolean {
        if (!FeatureFlags.meetingFeatures().isEnableSuspendActivities()) {
            Logger4.info(TAG, "showSuspendActivities return false, !isEnableSuspendActivities")
            return false
        }

        val hostHelper = HostHelper
        if (!hostHelper.isHostUser() && !hostHelper.isCoHostUser()) {
            return false
        }

        // A webinar returns false here even for a host with the flag enabled, so suspend
        // activities is never shown in webinars.
        if (AiFeatureConfig.isWebinar()) {
            return false
        }

        // The current conference instance info is looked up on each call and passed to the
        // conference status, which makes the final decision.
        val ti = sdk.getConfModule().getConfInstModule().getCurrentConfInstInfo()
        val businessLogic = sdk.getConfContext().confStatus()
        return businessLogic.canSuspendActivities(ti)
    }
}

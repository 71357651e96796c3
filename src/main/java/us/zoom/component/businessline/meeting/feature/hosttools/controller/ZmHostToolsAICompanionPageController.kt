package us.zoom.component.businessline.meeting.feature.hosttools.controller

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.aicplus.conf.ZmAicPlusPageRouter
import us.zoom.aicplus.conf.ZmAicPlusPageRouter.AICSettingEntrySource
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.ActivityHolder
import us.zoom.proguard.AicSettingController
import us.zoom.proguard.AicSettingControllerFactory
import us.zoom.proguard.AicSettingKeys
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.EventBus
import us.zoom.proguard.HostToolsPageModel
import us.zoom.proguard.UrlOpener

/**
 * Compose page controller for the AI Companion page of the host tools.
 */
class ZmHostToolsAICompanionPageController(
    private val parentCtrl: HostToolsPageModel,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
) : ZmAbsComposePageController() {

    // Handles the AI Companion settings; opens advanced setting links through this controller.
    val aicSettingController: AicSettingController = AicSettingControllerFactory.create(sdk, ::openAdvancedSettingUrl)

    /**
     * Read from the router on each call, because resetEntrySource changes it.
     */
    private fun getEntrySource(): AICSettingEntrySource = ZmAicPlusPageRouter.getEntrySource()

    /**
     * True only when the page was entered to start or stop AI Companion and the AI Companion
     * setting is the selected key.
     */
    private fun isAiCompanionToggle(): Boolean {
        val entrySource = ZmAicPlusPageRouter.getEntrySource()
        val key = AiInterpreterServiceLocator.meeting().aic().settings().state().selectedKey().value
        return (entrySource == AICSettingEntrySource.START_AI_COMPANION || entrySource == AICSettingEntrySource.STOP_AI_COMPANION)
                && key == AicSettingKeys.AI_COMPANION.key()
    }

    private fun openAdvancedSettingUrl(url: String) {
        // Blank URLs are ignored.
        if (url.isBlank()) return
        UrlOpener.open(getContext(), url)
    }

    /**
     * Handles a back press based on the entry source.
     * Returns true when the press is consumed.
     */
    fun onBackPressed(): Boolean {
        // A sub-page of the AI Companion settings consumed the back press.
        if (aicSettingController.handleBack()) {
            return true
        }

        val entrySource = getEntrySource()
        if (entrySource == AICSettingEntrySource.HOST_TOOLS) {
            parentCtrl.backToMainPage()
            return true
        } else {
            // Captured before exit and resetEntrySource, because the reset changes the entry
            // source this check reads.
            val isAiCompanionToggle = isAiCompanionToggle()
            parentCtrl.close()
            ZmAicPlusPageRouter.resetEntrySource()
            if (isAiCompanionToggle) {
                // The hosting activity is finished only in the start/stop toggle flow.
                ActivityHolder.finish()
            }
        }
        // After exiting, false is still returned, so the press counts as not consumed.
        return false
    }

    /**
     * Navigate back from this page.
     * Delegates to [onBackPressed].
     */
    fun navigateBack() {
        // The consumed flag from onBackPressed is discarded.
        onBackPressed()
    }

    override fun getContext(): Context = appCtx
}

package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.businessline.meeting.feature.captions.ZmCaptionApi
import us.zoom.component.businessline.meeting.feature.captions.ZmLttTextCallback
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePage
import us.zoom.component.features.captions.controller.LanguageSelectionMode
import us.zoom.component.features.captions.controller.ZmCaptionDetailController
import us.zoom.component.features.captions.controller.ZmCaptionPageController
import us.zoom.component.features.captions.controller.ZmFullTranscriptionController
import us.zoom.component.features.captions.controller.ZmHostSettingController
import us.zoom.component.features.captions.controller.ZmSetCaptionLanguageController
import us.zoom.component.features.captions.page.ZmSetCaptionLanguagePage

/**
 * Stand-in for the meeting SDK's caption component (not in this tree): the caption API (`ZmCaptionApi`) and
 * the live-transcript callback (`ZmLttTextCallback`) that fills the API's caption cache from the engine's
 * caption sink and reports to the one [CaptionDispatcher] (both made on first use, the callback listening from
 * then on, as the meeting's feature dependency managers set up a feature's API and callback), the settings and
 * detail pages' controllers (made on first use, on that API and dispatcher), the factory of the caption page's
 * sub-page controllers (a new one each call, on the same API and dispatcher; its caption-setting controller is the
 * detail page's), the language selector pages it opens as children of the page that asks (kept in that page's
 * child pages, which the page's host events reach), and the UI controller whose back closes the caption page its
 * host shows.
 */
object CaptionControllerProvider {
    val dispatcher = CaptionDispatcher()

    private val api: ZmCaptionApi by lazy {
        val appCtx = AppContextProvider.getAppContext()
        val scope = AiInterpreterServiceLocator.scope()
        ZmCaptionApi(appCtx, scope, AiInterpreterServiceLocator.eventBus()).also {
            ZmLttTextCallback(scope, ZmMeetingSDKMgr, dispatcher, it.getCaptionPresenter()!!, appCtx).startListening()
        }
    }

    private val controllers by lazy { CaptionControllers() }

    private val service = CaptionService()

    fun captionApi(): CaptionApi? = api

    internal fun controllers(): CaptionControllers = controllers

    fun getCaptionService(): CaptionService = service

    private val factory = CaptionControllerFactory()

    fun controllerFactory(): CaptionControllerFactory = factory

    fun openSpeakingLanguageSelector(host: ZmPageHost, parent: ZmAbsComposePage) =
        openLanguageSelector(host, parent, LanguageSelectionMode.SPEAKING)

    fun openTranslationLanguageSelector(host: ZmPageHost, parent: ZmAbsComposePage) =
        openLanguageSelector(host, parent, LanguageSelectionMode.TRANSLATION)

    fun openCaptionLanguageSelector(host: ZmPageHost, parent: ZmAbsComposePage) =
        openLanguageSelector(host, parent, LanguageSelectionMode.Caption)

    private fun openLanguageSelector(host: ZmPageHost, parent: ZmAbsComposePage, mode: LanguageSelectionMode) {
        val controller = factory.createSetCaptionLanguageController().apply { setHost(host) }
        val pages = parent.childPages ?: mutableMapOf<String, ZmAbsComposePage>().also { parent.childPages = it }
        pages["ZmSetCaptionLanguagePage"] = ZmSetCaptionLanguagePage(controller, host, parent, mode)
    }

    class CaptionControllerFactory {
        fun createSetCaptionLanguageController() =
            ZmSetCaptionLanguageController(AppContextProvider.getAppContext(), captionApi(), dispatcher)

        fun createFullTranscriptionController() =
            ZmFullTranscriptionController(AppContextProvider.getAppContext(), captionApi(), dispatcher)

        fun createHostSettingController() =
            ZmHostSettingController(AppContextProvider.getAppContext(), captionApi(), dispatcher)

        fun createCaptionSettingController(): ZmCaptionDetailController = controllers().detailController()
    }

    internal class CaptionControllers {
        private val settings by lazy {
            ZmCaptionPageController(captionApi(), AppContextProvider.getAppContext(), dispatcher)
        }
        private val detail by lazy {
            ZmCaptionDetailController(captionApi(), AppContextProvider.getAppContext(), dispatcher)
        }

        fun settingsController(): ZmCaptionPageController = settings

        fun detailController(): ZmCaptionDetailController = detail
    }

    class CaptionService {
        private val uiController = CaptionUiController()

        fun getUiController(): CaptionUiController = uiController
    }

    class CaptionUiController {
        @Volatile
        var pageHost: ZmPageHost? = null

        fun navigateBack() {
            pageHost?.requestClosePage(null)
        }
    }
}

package us.zoom.proguard

import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.businessline.meeting.feature.captions.ZmCaptionApi
import us.zoom.component.businessline.meeting.feature.captions.ZmLttTextCallback
import us.zoom.component.features.captions.controller.ZmCaptionDetailController
import us.zoom.component.features.captions.controller.ZmCaptionPageController

/**
 * Stand-in for the meeting SDK's caption component (not in this tree): the caption API (`ZmCaptionApi`) and
 * the live-transcript callback (`ZmLttTextCallback`) that fills the API's caption cache from the engine's
 * caption sink and reports to the one [CaptionDispatcher] (both made on first use, the callback listening from
 * then on, as the meeting's feature dependency managers set up a feature's API and callback), the settings and
 * detail pages' controllers (made on first use, on that API and dispatcher), and the UI controller whose back
 * closes the caption page its host shows.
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

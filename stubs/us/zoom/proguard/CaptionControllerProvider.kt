package us.zoom.proguard

import us.zoom.component.features.captions.controller.ZmCaptionDetailController
import us.zoom.component.features.captions.controller.ZmCaptionPageController

/**
 * Stand-in for the meeting SDK's caption component (not in this tree): the caption API the app side hands
 * in (`ZmCaptionApi`; none until then), the one [CaptionDispatcher] the live-transcript callback reports to,
 * the settings and detail pages' controllers (made on first use, on that API and dispatcher), and the UI
 * controller whose back closes the caption page its host shows.
 */
object CaptionControllerProvider {
    @Volatile
    private var api: CaptionApi? = null

    val dispatcher = CaptionDispatcher()

    private val controllers by lazy { CaptionControllers() }

    private val service = CaptionService()

    fun setCaptionApi(captionApi: CaptionApi?) {
        api = captionApi
    }

    fun captionApi(): CaptionApi? = api

    internal fun controllers(): CaptionControllers = controllers

    fun getCaptionService(): CaptionService = service

    internal class CaptionControllers {
        private val settings by lazy {
            ZmCaptionPageController(api, AppContextProvider.getAppContext(), dispatcher)
        }
        private val detail by lazy {
            ZmCaptionDetailController(api, AppContextProvider.getAppContext(), dispatcher)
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

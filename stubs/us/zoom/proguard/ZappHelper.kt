package us.zoom.proguard

/**
 * Engine stand-in for the meeting SDK's zapp helper (not in this tree): the apps engine's controller of each web
 * view app type. The engine's app lab is not here: each entry is empty, and an open request is logged.
 */
class ZappHelper private constructor() {
    fun getZappController(appType: Int): ZappController = ZappController(appType)

    class ZappController(private val appType: Int) {
        fun getAppInLabByIndex(index: Int): AppInLab = AppInLab(null, null)

        fun openApp(params: ZappOpenParams, openContext: String) {
            Logger4.info("ZappHelper", "openApp type=$appType app=${params.appId}: no apps engine")
        }
    }

    class AppInLab(val appId: String?, val homeUrl: String?)

    companion object {
        private val instance = ZappHelper()

        @JvmStatic
        fun getInstance(): ZappHelper = instance
    }
}

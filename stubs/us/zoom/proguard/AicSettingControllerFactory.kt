package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's factory of the AI Companion settings controller (not in this
 * tree): one controller for the conference [sdk], opening advanced-setting links through [openUrl].
 */
object AicSettingControllerFactory {
    @JvmStatic
    fun create(sdk: ConfSdk, openUrl: (String) -> Unit): AicSettingController = AicSettingController(openUrl)
}

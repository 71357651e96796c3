package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI Companion settings controller (not in this tree), as the host
 * tools' AI Companion page holds it: the settings and their sub-pages come from the meeting engine,
 * which is not here, so the overview is the only page and a back press finds no sub-page to close.
 * [openUrl] is how the settings' advanced-setting links would be opened; with no engine none is
 * offered.
 */
class AicSettingController(private val openUrl: (String) -> Unit) {
    /** Closes an open settings sub-page and answers true; there is none without the engine. */
    fun handleBack(): Boolean = false
}

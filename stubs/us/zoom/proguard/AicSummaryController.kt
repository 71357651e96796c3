package us.zoom.proguard

/**
 * Stand-in for the engine's AI-companion summary disclaimer (the engine is not here): the user's
 * answer to the summary's disclaimer goes to the engine; with none, it is logged.
 */
object AicSummaryController {
    fun agreeDisclaimer(agree: Boolean) {
        Logger4.info("AicSummaryController", "[agreeDisclaimer] $agree, no engine")
    }

    fun declineDisclaimer(leave: Boolean) {
        Logger4.info("AicSummaryController", "[declineDisclaimer] $leave, no engine")
    }
}

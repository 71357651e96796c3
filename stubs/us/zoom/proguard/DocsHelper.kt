package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's docs helper (not in this tree): docs open through the messenger,
 * which is not in this build, so the docs button does not show.
 */
object DocsHelper {
    object MessengerFactory {
        @JvmStatic
        fun canShowDocs(): Boolean = false
    }
}

package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's page-feature registry (not in this tree), written from the page-feature route
 * service: the features known by page path, each with the check (if any) that tells whether its page is enabled.
 */
object AvatarCreateInfoHelper {
    private val pageFeatures = HashMap<String, PageFeature>()

    @JvmStatic
    fun getPageFeatures(): MutableMap<String, PageFeature> = pageFeatures

    class PageFeature(private val enabledChecker: (() -> Boolean)?) {
        fun getEnabledChecker(): (() -> Boolean)? = enabledChecker
    }
}

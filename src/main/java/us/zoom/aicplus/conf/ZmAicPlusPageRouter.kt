/*
 * Tracks which AI Companion settings page is current and where the settings flow was entered from.
 * resolvePage reads AICPlusSettings on each call and gives START when the feature is disabled,
 * else STOP while it runs, else WEBVIEW; it never writes currentPage.
 */
package us.zoom.aicplus.conf

import us.zoom.proguard.AICPlusSettings

object ZmAicPlusPageRouter {
    private var currentPage: Page = Page.IDLE
    private var entrySource: AICSettingEntrySource = AICSettingEntrySource.HOST_TOOLS

    enum class Page {
        IDLE,
        WEBVIEW,
        START,
        STOP
    }

    enum class AICSettingEntrySource {
        HOST_TOOLS,
        START_AI_COMPANION,
        STOP_AI_COMPANION
    }

    enum class AICButtonOwner {
        UNKNOWN,
        TOOLBAR,
        TOPBAR
    }

    fun getEntrySource(): AICSettingEntrySource = entrySource

    fun setEntrySource(source: AICSettingEntrySource) {
        entrySource = source
    }

    fun resetEntrySource() {
        entrySource = AICSettingEntrySource.HOST_TOOLS
    }

    fun resolvePage(): Page {
        val nextPage = when {
            !AICPlusSettings.isAicPlusEnabled() -> Page.START
            AICPlusSettings.isAICRunning() -> Page.STOP
            else -> Page.WEBVIEW
        }

        if (currentPage != nextPage) {
            return nextPage
        }

        return currentPage
    }

    fun setCurrentPage(page: Page) {
        currentPage = page
    }

    /**
     * Resets only if the caller's page is still current, so a late clear from a replaced page
     * leaves the newer page in place.
     */
    fun clearPage(pageFrom: Page) {
        if (pageFrom == currentPage) {
            currentPage = Page.IDLE
        }
    }
}

/*
 * Derives a navigation type code for each page start from the last navigation action reported
 * before it. onLoad, onBack, onForward, onReload and redirecting onShouldOverrideUrlLoading calls
 * record a trigger. onPageStarted maps that trigger to a code, resets it to None and remembers the
 * URL, and getNavigationType returns the latest code.
 */
package us.zoom.unify.webview

import android.webkit.WebResourceRequest
import us.zoom.proguard.Logger4

/**
 * Tracks WebView navigation trigger types and final navigation types.
 */
class UnifyWebViewNavigationTracking {

    companion object {
        private const val LOG_TAG = "UnifyWebViewNavigateTypeTracking"

        enum class NavigateTriggerType {
            None,
            Navigate,
            Reload,
            Back,
            Forward,
            Redirect
        }
    }

    /**
     * Only the most recent report counts; for example, onLoad followed by a redirect request gives
     * 7 at the next page start, not 5.
     */
    private var triggerType: NavigateTriggerType = NavigateTriggerType.None

    // Final navigate_type exposed outside
    private var navigationType = 0

    private var lastUrl: String = ""

    fun onLoad(url: String) {
        Logger4.debug(LOG_TAG, "onLoad url=$url")
        triggerType = NavigateTriggerType.Navigate
    }

    fun onBack() {
        Logger4.debug(LOG_TAG, "onBack")
        triggerType = NavigateTriggerType.Back
    }

    fun onForward() {
        Logger4.debug(LOG_TAG, "onForward")
        triggerType = NavigateTriggerType.Forward
    }

    fun onReload(url: String?) {
        Logger4.debug(LOG_TAG, "onReload url=$url")
        triggerType = NavigateTriggerType.Reload
    }

    fun onShouldOverrideUrlLoading(request: WebResourceRequest) {
        // A request that is not a redirect leaves the trigger that was already recorded unchanged.
        if (request.isRedirect) {
            triggerType = NavigateTriggerType.Redirect
        }
        Logger4.debug(LOG_TAG, "shouldOverrideUrlLoading isRedirect=${request.isRedirect}, requestUrl=${request.url}")
    }

    fun onPageStarted(url: String) {
        Logger4.debug(LOG_TAG, "onPageStarted url=$url")

        // Navigation type codes as described in describeNavigationType()
        val value = when (triggerType) {
            NavigateTriggerType.Navigate -> 5
            NavigateTriggerType.Reload -> 2
            NavigateTriggerType.Back, NavigateTriggerType.Forward -> 4
            NavigateTriggerType.Redirect -> 7
            else -> if (lastUrl.isNotEmpty() && lastUrl == url)
                3
            else
                1
        }

        navigationType = value
        // Resetting here means a page start that no action reported falls through to the URL
        // comparison.
        triggerType = NavigateTriggerType.None

        lastUrl = url

        Logger4.info(LOG_TAG, "Final navigationType=${describeNavigationType()}")
    }

    /**
     * Returns the final navigation type.
     */
    fun getNavigationType(): Int = navigationType

    private fun describeNavigationType(): String {
        return when (navigationType) {
            5 -> "API"
            2 -> "Reload_API"
            4 -> "BackOrForward"
            7 -> "Redirect"
            3 -> "Reload_Script"
            1 -> "Others"
            6 -> "Script"
            else -> "Unknown"
        }
    }
}

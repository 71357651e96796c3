package us.zoom.proguard

import android.os.Bundle

/**
 * Stand-in for the meeting SDK's navigation request (not in this tree): the page it asks for, by
 * the page's path, and the page's arguments.
 */
open class NavigationRequest {
    open val pageUiVal: String? = null

    open val pageArgs: Bundle? = null
}

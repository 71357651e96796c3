package us.zoom.module.api.navigation

import android.net.Uri
import android.os.Bundle

/** Stand-in for the meeting SDK's navigation-replace service type (not in this tree): rewrites a route's path and arguments, or hands that to a delegate. */
interface NavigationReplaceService {
    fun forArgument(path: String, uri: Uri): Bundle
    fun forPath(path: String): String
    fun setDelegate(service: NavigationReplaceService)
}

package us.zoom.proguard

import us.zoom.bridge.core.Fiche

/**
 * Stand-in for the meeting SDK router's interceptor callback (the router is not in this tree): an
 * interceptor calls exactly one of these, to let the request go on or to stop it with a reason.
 */
interface InterceptorCallback {
    fun onContinued(fiche: Fiche)

    fun onFailed(exception: Throwable)
}

package us.zoom.bridge.template

import us.zoom.bridge.core.Fiche
import us.zoom.proguard.InterceptorCallback

/**
 * Stand-in for the meeting SDK router's interceptor type (the router, which runs its interceptors on
 * each navigation, is not in this tree): looks at a request and lets it go on or stops it.
 */
interface IZmInterceptor {
    fun proceed(fiche: Fiche, callback: InterceptorCallback)
}

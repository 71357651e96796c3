package us.zoom.proguard

import us.zoom.zapp.internal.jni.ZmOnZoomApp
import us.zoom.zapp.internal.jni.ZmPhoneApp

/** Stand-in for the meeting SDK's zapp app module (not in this tree): it holds the process's OnZoom and phone apps. */
class ZappAppModule : ZappModule() {
    private val onZoomApp = ZmOnZoomApp()
    private val phoneApp = ZmPhoneApp()

    fun getOnZoomApp(): ZmOnZoomApp = onZoomApp

    fun getPhoneApp(): ZmPhoneApp = phoneApp
}

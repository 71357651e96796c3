package us.zoom.zapp.jni.common

import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's common zapp native front (not in this tree): **engine stand-in**, the JS events it
 * raises in an app's page come from the apps engine, which is not here, so each is logged and nothing is raised.
 */
class CommonZapp {
    fun triggerJsEventOnRunningContextChange(appId: String) {
        Logger4.info(TAG, "triggerJsEventOnRunningContextChange $appId: no apps engine")
    }

    fun triggerJsEventOpenCloseApp(appId: String, webviewId: String?, open: Boolean) {
        Logger4.info(TAG, "triggerJsEventOpenCloseApp $appId $webviewId $open: no apps engine")
    }

    private companion object {
        const val TAG = "CommonZapp"
    }
}

package us.zoom.zapp.jni.common

import us.zoom.zapp.protos.ZappProtos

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

    /** An app's icon download, head, install state and invitation links: the apps engine's; none is here. */
    fun downloadZappIcon(appId: String?): Boolean = false
    fun getZappHead(appId: String?, uiSink: IZappServiceUiSink): ZappProtos.ZappHead? = null
    fun checkAppInstallState(appId: String) {
        Logger4.info(TAG, "checkAppInstallState $appId: no apps engine")
    }
    fun GetAppInvitationInfoUrl(appId: String): Map<String, String>? = null
    fun onConfReady() {
        Logger4.info(TAG, "onConfReady: no apps engine")
    }

    private companion object {
        const val TAG = "CommonZapp"
    }
}

package us.zoom.zapp.jni.common

import us.zoom.zapp.protos.ZappProtos

/** Stand-in for the apps engine's UI sink (not in this tree): an icon downloaded, an app's head got. */
interface IZappServiceUiSink {
    fun _OnIconDownloaded(appId: String, iconDownloadPath: String?) {}
    fun _OnGetZappHead(head: ZappProtos.ZappHead) {}
}

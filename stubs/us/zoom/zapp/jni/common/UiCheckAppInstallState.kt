package us.zoom.zapp.jni.common

/** Stand-in for the apps engine's answer to an install-state check (not in this tree). */
interface UiCheckAppInstallState : IZappServiceUiSink {
    fun _OnCheckAppInstallState(appId: String, state: Int)
}

package us.zoom.component.sdk.messagesdk

import us.zoom.proguard.NativeCallGuard

/**
 * Stand-in for the messaging SDK's manager (not in this tree), with the member its JNI fronts
 * call: the messaging engine is up once the engine's libraries are loaded (they are not part of
 * this build, see NativeLibLoader), so until then every front takes its "not initialized" path.
 */
object ZmMessageSDKMgr {
    @JvmStatic
    fun isInitialized(): Boolean = NativeCallGuard.canCallNative()
}

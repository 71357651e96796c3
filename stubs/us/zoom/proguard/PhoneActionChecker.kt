package us.zoom.proguard

import com.belrozo.videobox.ptapp.PTAppProtos

/**
 * Stand-in for the phone's web-view action checker (not in this tree; it answers for the native phone engine,
 * which is not rebuilt): without the engine no web-view action is the phone's to handle, so every action
 * answers false.
 */
object PhoneActionChecker {

    @JvmStatic
    fun handleAction(action: PTAppProtos.UnifyWebViewActionProto?, jsCallId: String): Boolean = false
}

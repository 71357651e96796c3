package us.zoom.zphone.zpsi.server.avaya

import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * A zero nativeHandle makes every operation a no-op, and mergeCall returns false.
 */
class IAvayaConferenceController(val nativeHandle: Long) {

    /**
     * Add the conference controller listener to track state changes
     */
    fun addListener() {
        if (nativeHandle == 0L) return

        val listenerUI: ISIPBaseListenerUI = IAvayaConferenceControllerListenerUI.instance
        if (listenerUI.initialized() || listenerUI.init() != 0L) {
            addListenerImpl(nativeHandle, listenerUI.mNativeHandler)
        }
    }

    /**
     * Remove the conference controller listener
     */
    fun removeListener() {
        if (nativeHandle == 0L) return

        val listenerUI = IAvayaConferenceControllerListenerUI.instance
        if (!listenerUI.initialized()) return

        removeListenerImpl(nativeHandle, listenerUI.mNativeHandler)
        // The listener UI is uninitialized here too, so the next addListener has to init it again.
        listenerUI.nativeUninit()
    }

    /**
     * Merge two calls into a conference
     * @param fromCallId the source call item ID
     * @param toCallId the target call item ID
     * @return action result
     */
    fun mergeCall(fromCallId: String?, toCallId: String?): Boolean {
        // Null or empty ids are rejected before the handle check. safeString only converts to the
        // non-null type, since both ids are already non-empty.
        if (StringUtils.isEmptyOrNull(fromCallId) || StringUtils.isEmptyOrNull(toCallId)) {
            return false
        }
        if (nativeHandle == 0L) return false
        return mergeCallImpl(nativeHandle, StringUtils.safeString(fromCallId), StringUtils.safeString(toCallId))
    }

    private external fun addListenerImpl(handle: Long, listenerHandle: Long)

    private external fun removeListenerImpl(handle: Long, listenerHandle: Long)

    private external fun mergeCallImpl(handle: Long, fromCallId: String, toCallId: String): Boolean
}

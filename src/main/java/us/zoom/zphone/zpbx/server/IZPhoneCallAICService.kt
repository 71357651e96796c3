/*
 * Wraps a native service handle fixed at construction. It forwards sink registration, call-event
 * triggering and subtab selection to native functions. Every method returns without a native call
 * when that handle is 0. Because the handle is a val, an instance built with 0 stays inert.
 * addSink and removeSink also do nothing unless the sink's own mNativeHandler is non-zero, so a
 * sink must be natively initialized before registration has any effect.
 */
package us.zoom.zphone.zpbx.server

import us.zoom.proguard.Logger4

class IZPhoneCallAICService(private val nativeHandle: Long) {

    private val tag = "IZPhoneCallAICService"

    private external fun addSinkImpl(nativeHandle: Long, sinkHandle: Long)

    private external fun removeSinkImpl(nativeHandle: Long, sinkHandle: Long)

    private external fun triggerCallEventImpl(nativeHandle: Long)

    private external fun onSelectPhoneSubTabImpl(
        nativeHandle: Long,
        subtab: Int,
        triggerOnAicLoaded: Boolean,
    )

    fun addSink(sink: IZPhoneCallAICEventSink) {
        if (nativeHandle == 0L) {
            return
        }
        // A sink that is not initialized, or already uninitialized, is ignored without any log or
        // error.
        if (sink.mNativeHandler == 0L) {
            return
        }
        addSinkImpl(nativeHandle, sink.mNativeHandler)
    }

    fun triggerCallEvent() {
        // The log is written before the handle check, so it appears even when nothing reaches
        // native code.
        Logger4.debug(tag, "triggerCallEvent")
        if (nativeHandle == 0L) {
            return
        }
        triggerCallEventImpl(nativeHandle)
    }

    fun removeSink(sink: IZPhoneCallAICEventSink) {
        if (nativeHandle == 0L) {
            return
        }
        if (sink.mNativeHandler == 0L) {
            return
        }
        removeSinkImpl(nativeHandle, sink.mNativeHandler)
    }

    fun onSelectPhoneSubTab(subtab: Int, triggerOnAicLoaded: Boolean) {
        // As in triggerCallEvent, logging precedes the handle check.
        Logger4.debug(tag, "onSelectPhoneSubTab : $subtab, triggerOnAicLoaded : $triggerOnAicLoaded")
        if (nativeHandle == 0L) {
            return
        }
        onSelectPhoneSubTabImpl(nativeHandle, subtab, triggerOnAicLoaded)
    }
}

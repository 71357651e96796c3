/*
 * Bridges billing calls to a native object identified by a long handle given at construction.
 * Every public method except getNativeHandler first compares that handle with NO_HANDLE and, on a
 * match, returns a fallback (nothing, false or null) without entering native code. setEventSink
 * initialises the shared CmmBillingListener on demand and registers its native handle.
 * clearEventSink unregisters that handle and then uninitialises the listener.
 */
package us.zoom.zphone.zpbx.server

import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.zphone.server.ISIPBaseListenerUI
import us.zoom.zphone.zpbx.ui.billing.listener.CmmBillingListener

class IPBXBillingAPI {

    companion object {
        /**
         * Compared as a Long against the handle, so a handle of 0 disables every guarded call.
         */
        const val NO_HANDLE = 0
        const val TAG = "CmmPBXBillingApi"
    }

    private external fun genBillIdImpl(nativeHandler: Long): String

    private external fun reportBillingHourImpl(nativeHandler: Long, byteData: ByteArray?)

    private external fun reportBillIdImpl(nativeHandler: Long, callId: String?, billId: String?): Boolean

    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private external fun setEventSinkImpl(nativeHandler: Long, sinkUINative: Long)

    private val nativeHandler: Long

    constructor(mNativeHandler: Long) {
        this.nativeHandler = mNativeHandler
    }

    fun getNativeHandler(): Long {
        return nativeHandler
    }

    /**
     * The proto is serialised only when a handle exists; with handle 0 nothing is converted or
     * sent.
     */
    fun reportBillingHour(proto: PhoneProtos.CmmPBXBillingProto) : Unit {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return
        } else {
            reportBillingHourImpl(this.nativeHandler, proto.toByteArray())
        }
    }

    /**
     * With handle 0 this returns false whatever ids are passed; both ids may be null and are
     * forwarded unchanged.
     */
    fun reportBillId(callId: String?, billId: String?) : Boolean {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return false
        } else {
            return reportBillIdImpl(this.nativeHandler, callId, billId)
        }
    }

    /**
     * Null here means there is no native object, not that the native side produced nothing.
     */
    fun genBillId() : String? {
        if (this.nativeHandler == NO_HANDLE.toLong()) {
            return null
        } else {
            return genBillIdImpl(this.nativeHandler)
        }
    }

    /**
     * Does nothing unless the listener is initialised; the registration is removed before
     * nativeUninit runs.
     */
    fun clearEventSink() {
        val handler = this.nativeHandler
        if (handler != NO_HANDLE.toLong()) {
            val listener = CmmBillingListener.getInstance()
            if (listener.initialized()) {
                val sinkUINative: Long = listener.mNativeHandler
                removeEventSinkImpl(handler, sinkUINative)
                listener.nativeUninit()
            }
        }
    }

    fun setEventSink() {
        val handler = this.nativeHandler
        if (handler != NO_HANDLE.toLong()) {
            val listener: ISIPBaseListenerUI = CmmBillingListener.getInstance()
            // Initialise the native listener on demand before registering it
            if (listener.initialized() || listener.init() != 0L) {
                val sinkUINative: Long = listener.mNativeHandler
                setEventSinkImpl(handler, sinkUINative)
            }
        }
    }
}

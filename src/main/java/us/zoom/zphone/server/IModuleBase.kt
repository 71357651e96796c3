/*
 * Wraps a native module handle with JNI calls for the module lifecycle (initModule, isInited,
 * uninitModule, unloadSIPService), SDK configuration, network and suspend notifications, and
 * access to the call service. Configuration crosses the boundary as serialized
 * CmmSipCallSDKConfigurationProto bytes: toByteArray on the way in and parseFrom on the way out.
 * Every method checks the handle for 0 first and then returns false, null or nothing without
 * calling native code. Most methods are open so subclasses can override them.
 */
package us.zoom.zphone.server

import com.belrozo.videobox.ptapp.PhoneProtos.CmmSipCallSDKConfigurationProto
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4

open class IModuleBase(private val nativeHandle: Long) {
    companion object {
        const val TAG = "IModuleBase"
    }

    fun getNativeHandle(): Long {
        return nativeHandle
    }

    private external fun initModuleImpl(handle: Long, data: ByteArray?): Boolean

    private external fun getSDKConfigurationImpl(handle: Long): ByteArray?

    private external fun isInitedImpl(handle: Long): Boolean

    private external fun updateSDKConfigurationImpl(handle: Long, data: ByteArray): Boolean

    private external fun notifyNetworkStateChangedImpl(handle: Long, type: Int, networkName: String?)

    private external fun resumeToSuspendImpl(handle: Long)

    private external fun suspendToResumeImpl(handle: Long, isSuspending: Int, arg: String?)

    private external fun uninitModuleImpl(handle: Long)

    private external fun unloadSIPServiceImpl(handle: Long): Boolean

    private external fun getCallServiceImpl(handle: Long): Long

    /**
     * Serializes the whole configuration on each call and returns whatever success flag native
     * code reports.
     */
    fun initModule(config: CmmSipCallSDKConfigurationProto): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        val data = config.toByteArray()
        return initModuleImpl(nativeHandle, data)
    }

    open fun getSDKConfiguration(): CmmSipCallSDKConfigurationProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getSDKConfigurationImpl(nativeHandle)
        // A null or empty result gives null. A parse failure is logged and also gives null, so
        // callers cannot tell a missing configuration from an unreadable one.
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            CmmSipCallSDKConfigurationProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "getSDKConfiguration exception")
            null
        }
    }

    open fun isInited(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isInitedImpl(nativeHandle)
    }

    open fun updateSDKConfiguration(config: CmmSipCallSDKConfigurationProto): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        // Sends the full serialized configuration, not just the changed fields.
        val data = config.toByteArray()
        return updateSDKConfigurationImpl(nativeHandle, data)
    }

    open fun notifyNetworkStateChanged(type: Int, networkName: String?) {
        if (nativeHandle == 0L) {
            return
        }
        notifyNetworkStateChangedImpl(nativeHandle, type, networkName)
    }

    open fun resumeToSuspend() {
        if (nativeHandle == 0L) {
            return
        }
        resumeToSuspendImpl(nativeHandle)
    }

    open fun setSuspended(suspended: Boolean, arg: String) {
        if (nativeHandle == 0L) {
            return
        }
        // Maps the flag to an int: setSuspended(true, a) passes 0 and setSuspended(false, a)
        // passes 1, with arg forwarded unchanged.
        val state = if (suspended) 0 else 1
        suspendToResumeImpl(nativeHandle, state, arg)
    }

    open fun uninitModule() {
        if (nativeHandle == 0L) {
            return
        }
        uninitModuleImpl(nativeHandle)
    }

    open fun unloadSIPService(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return unloadSIPServiceImpl(nativeHandle)
    }

    open fun getCallService(): ICallService? {
        if (nativeHandle != 0L) {
            // A 0 from native code means no service and yields null. Each successful call creates
            // a new ICallService wrapper around the returned handle.
            val handle = getCallServiceImpl(nativeHandle)
            if (handle != 0L) {
                return ICallService(handle)
            }
        }
        return null
    }

    enum class SipModuleType {
        NONE, PBX, SipIntegration, Avaya, Mitel
    }
}

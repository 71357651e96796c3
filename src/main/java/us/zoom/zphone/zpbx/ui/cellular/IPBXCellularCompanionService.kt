/*
 * Wraps a native cellular companion service, reached through a handle given at construction, and
 * exposes its calls to Kotlin through JNI. Each wrapper first checks for a zero handle and returns
 * false, null or nothing without calling native code. Otherwise it passes its arguments on
 * unchanged, though sendVerifyCode also rejects empty or null inputs. Relay numbers come back as
 * protobuf bytes that are parsed into beans. Events go through one shared sink singleton:
 * setEventSink initializes it if needed and registers its handle, and removeEventSink unregisters
 * it and tears it down, so the two calls should be paired.
 */
package us.zoom.zphone.zpbx.ui.cellular

import com.belrozo.videobox.ptapp.PhoneProtos
import java.util.ArrayList
import us.zoom.proguard.StringUtils
import us.zoom.proguard.Logger4 as ZmLogger

class IPBXCellularCompanionService(mNativeHandler: Long) {

    companion object {
        const val TAG = "IPBXCellularCompanionService"
    }

    /**
     * Fixed for the object's lifetime; zero means there is no native object, and every wrapper
     * below checks for it before any native call.
     */
    private val nativeHandle : Long

    init {
        nativeHandle = mNativeHandler
    }

    /**
     * Each native entry point takes the handle as its first argument, so the Kotlin wrappers only
     * guard and forward.
     */
    private external fun cacheIncomingRelayNumberImpl(nativeHandler: Long, callerNumber: String, outboundDid: String, relayNumber: String, category: Int)
    private external fun getCurrentResourceIDImpl(nativeHandler: Long) : String?
    private external fun getTempRelayNumberListImpl(nativeHandler: Long): ByteArray?
    private external fun getVerifiedCellularModeImpl(nativeHandler: Long): Boolean
    private external fun getVerifiedMobileNumberImpl(nativeHandler: Long): String?
    private external fun getVerifiedResourceIDImpl(nativeHandler: Long) : String?
    private external fun getVerifiedWIFIModeImpl(nativeHandler: Long): Boolean
    private external fun isAdapterNetworkOKImpl(nativeHandler: Long): Boolean
    private external fun removeEventSinkImpl(nativeHandler: Long, sinkUINative: Long)
    private external fun replyToPushImpl(nativeHandler: Long, sid: String, set: String, sipLb: String, serverId: String, traceId: String): Boolean

    private external fun requestBindMobileNumberImpl(nativeHandler: Long, number: String, countryCode: String, verifyCode: String, verifyType: Int) : Boolean
    private external fun requestCellularCompanionInfoImpl(nativeHandler: Long, lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean
    private external fun requestDetectAdapterNetworkImpl(nativeHandler: Long, start: Boolean): Boolean
    private external fun requestRelayNumberImpl(nativeHandler: Long, outboundDid: String, destinationNumber: String): Boolean
    private external fun requestSendVerifyCodeImpl(nativeHandle: Long, verification_iso_code: String, verification_number: String, radioButtonType: Int) : Boolean
    private external fun requestUnbindMobileNumberImpl(nativeHandler: Long, number: String): Boolean
    private external fun requestUpdateCellularCompanionModeImpl(nativeHandler: Long, enableWifi: Boolean, enableCellular: Boolean): Boolean
    private external fun requestVerifyCellularCountryCodeImpl(nativeHandler: Long, isoCode: String, mobilePhoneNumber: String): Boolean
    private external fun setEventSinkImpl(nativeHandler: Long, uiSinkNativeHandler: Long)

    fun sendVerifyCode(
        iso_code: String?,
        verification_number: String?,
        radioButtonType: Int
    ): Boolean {
        // The checks run in order (handle, then ISO code, then number), and any failure returns
        // false before native code runs. A false result therefore does not tell the caller which
        // input was rejected, or whether the native request itself failed.
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(iso_code)) {
            return false
        }
        if (StringUtils.isEmptyOrNull(verification_number)) {
            return false
        }
        // The non-null assertions rely on the two checks above having already rejected null
        // values.
        return requestSendVerifyCodeImpl(nativeHandle, iso_code!!, verification_number!!, radioButtonType)
    }

    /**
     * Unlike the other members, this returns the raw handle without the zero check, so callers may
     * get 0.
     */
    fun getNativeHandle(): Long {
        return nativeHandle
    }

    fun getTempRelayNumberList() : ArrayList<CmmCellularRelayNumberBean>? {
        if (nativeHandle == 0L) {
            return null
        }

        // A null from native code, an empty array and a zero handle all give the same null result.
        val bytes = getTempRelayNumberListImpl(nativeHandle) ?: return null
        if (bytes.isEmpty()) {
            return null
        }

        // A parse or conversion failure is logged and swallowed, so the caller gets null instead
        // of an exception; catching Exception also covers errors thrown while building the beans.
        return try {
            val nrList = PhoneProtos.CmmCellularRelayNumberListProto.parseFrom(bytes)
            CmmCellularRelayNumberBean.fromProtoList(nrList)
        } catch (e: Exception) {
            ZmLogger.error(TAG, e, "getTempRelayNumberList parse failed")
            null
        }
    }

    /**
     * The Boolean getters return false for a zero handle, which looks the same as a mode that is
     * off, so false does not prove that the native side was queried.
     */
    fun getVerifiedCellularMode() : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return getVerifiedCellularModeImpl(nativeHandle)
    }

    /**
     * The String getters return null for a zero handle, which looks the same as native code
     * returning null.
     */
    fun getVerifiedMobileNumber() : String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getVerifiedMobileNumberImpl(nativeHandle)
    }

    fun getVerifiedResourceID() : String? {
        if (nativeHandle == 0L) {
            return null
        }
        return  getVerifiedResourceIDImpl(nativeHandle)
    }

    fun getVerifiedWIFIMode() : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return getVerifiedWIFIModeImpl(nativeHandle)
    }

    fun isAdapterNetworkOK() : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isAdapterNetworkOKImpl(nativeHandle)
    }

    fun removeEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        // This is the same singleton that setEventSink registers. It is unregistered natively
        // before nativeUninit, so native code receives the handle that was registered.
        val sinkUI = IPBXCellularCompanionServiceEventSinkUI.instance
        // If the sink was never initialized, nothing was registered, and the call does nothing.
        if (sinkUI.initialized()) {
            removeEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
            sinkUI.nativeUninit()
        }
    }

    fun setEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        val sinkUI = IPBXCellularCompanionServiceEventSinkUI.instance
        // The condition short-circuits: an initialized sink is reused; otherwise init is tried,
        // and a zero result skips registration without any error. Repeated calls register the same
        // sink handle again.
        if (sinkUI.initialized() || (sinkUI.init() != 0L)) {
            setEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
        }
    }

    fun verifyCellularCountryCode(isoCode: String, mobilePhoneNumber: String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestVerifyCellularCountryCodeImpl(nativeHandle, isoCode, mobilePhoneNumber)
    }

    fun bindMobileNumber(number: String, countryCode: String, verifyCode: String, verifyType: Int) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestBindMobileNumberImpl(nativeHandle, number, countryCode, verifyCode, verifyType)
    }

    fun unbindMobileNumber(number: String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestUnbindMobileNumberImpl(nativeHandle, number)
    }

    fun updateCellularCompanionMode(enableWifi : Boolean, enableCellular : Boolean) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestUpdateCellularCompanionModeImpl(nativeHandle, enableWifi, enableCellular)
    }

    /**
     * All three arguments are passed on as they are; no range check on delayMillis or invokeReason
     * is done here.
     */
    fun requestCellularCompanionInfo(lazyMode : Boolean, delayMillis : Int, invokeReason : Int) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestCellularCompanionInfoImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    fun getCurrentResourceID(): String? {
        if (nativeHandle == 0L) {
            return null
        }
        return getCurrentResourceIDImpl(nativeHandle)
    }

    /**
     * This returns nothing, so with a zero handle the values are dropped without any sign to the
     * caller.
     */
    fun cacheIncomingRelayNumber(callerNumber: String, outboundDid: String, relayNumber: String, category : Int){
        if (nativeHandle == 0L) {
            return
        }
        cacheIncomingRelayNumberImpl(nativeHandle, callerNumber, outboundDid, relayNumber, category)
    }

    /**
     * False covers both a zero handle and whatever the native call reports, and the five strings
     * are passed on without checks.
     */
    fun replyToPush(sid: String, set: String, sipLb: String, serverId: String, traceId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return replyToPushImpl(nativeHandle, sid, set, sipLb, serverId, traceId)
    }

    fun requestRelayNumber(outboundDid: String, destinationNumber: String) : Boolean{
        if (nativeHandle == 0L) {
            return false
        }
        return requestRelayNumberImpl(nativeHandle, outboundDid, destinationNumber)
    }

    /**
     * The start flag is passed on unchanged, so starting and stopping both return false when the
     * handle is zero.
     */
    fun detectAdapterNetwork(start: Boolean) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestDetectAdapterNetworkImpl(nativeHandle, start)
    }
}

/*
 * Wraps a native emergency service handle. It supports listener registration with the shared
 * IEmergencyServiceListenerUI, a Nomadic 911 check for a network id, access to a location manager,
 * pushing a mobile emergency location, and barging into an emergency call. Each method first
 * checks that the handle is nonzero. If it is zero, the method returns without calling native code
 * and gives null or false where a value is expected.
 */
package us.zoom.zphone.zpbx.server

import android.text.TextUtils
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.StringUtils

public class IEmergencyService(public val mNativeHandler: Long) {

    private external fun setListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun removeListenerImpl(nativeHandler: Long, callbackHandler: Long)
    private external fun checkNomadic911Impl(nativeHandle: Long, wlanName: String)
    private external fun getLocationMgrImpl(nativeHandle: Long): Long
    private external fun updateMobileEmergencyLocationImpl(nativeHandle: Long, emergencyLaction: ByteArray)
    private external fun bargeEmergencyCallImpl(nativeHandle: Long, callID: String): Boolean

    /**
     * add listener for IEmergencyService
     */
    public fun registerListener() {
        if (mNativeHandler != 0L) {
            val ui =
                IEmergencyServiceListenerUI.instance

            if (ui.initialized() || ui.init() != 0L) {
                setListenerImpl(
                    mNativeHandler,
                    ui.mNativeHandler
                )
            }
        }
    }

    public fun removeListener() {
        if (mNativeHandler != 0L) {
            val ui =
                IEmergencyServiceListenerUI.instance

            if (ui.initialized()) {
                removeListenerImpl(mNativeHandler, ui.mNativeHandler)
                // Releases the shared native listener right after detaching it from this service.
                ui.nativeUninit()
            }
        }
    }

    /**
     * check current wlan-bssid
     */
    public fun checkNomadic911(bssid: String?) {
        if (mNativeHandler == 0L) {
            return
        }

        // StringUtils.safeString turns a null bssid into a non-null String before it crosses into
        // native code.
        checkNomadic911Impl(mNativeHandler, StringUtils.safeString(bssid))
    }

    /**
     * get location manager
     */
    public fun getLocationMgr(): ISIPLocationMgr? {
        if (mNativeHandler == 0L) {
            return null
        }

        val handle = getLocationMgrImpl(mNativeHandler)
        // A zero location manager handle means none is available, and this is reported as null
        // rather than as a wrapper around zero.
        if (handle == 0L) {
            return null
        }

        return ISIPLocationMgr(handle)
    }

    /**
     * 通知更新 mobile 地址
     */
    public fun updateMobileEmergencyLocation(emLocation: PhoneProtos.CmmSIPCallNomadicLocation) {
        if (mNativeHandler == 0L) {
            return
        }

        // The location reaches native code as serialized protobuf bytes.
        updateMobileEmergencyLocationImpl(mNativeHandler, emLocation.toByteArray())
    }

    /**
     * @param callId 需要 barge 的call id
     * @return 是否成功
     */
    public fun bargeEmergencyCall(callId: String?): Boolean {
        // Null or empty call ids are rejected before the handle check, so they return false
        // without reaching native code.
        if (TextUtils.isEmpty(callId)) {
            return false
        }

        if (mNativeHandler == 0L) {
            return false
        }

        return bargeEmergencyCallImpl(mNativeHandler, StringUtils.safeString(callId))
    }
}

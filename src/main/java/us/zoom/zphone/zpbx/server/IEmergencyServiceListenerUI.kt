/*
 * Receives emergency service events on one shared object and relays them to the registered
 * IEmergencyServiceListener instances. Each public callback forwards to a private Impl inside a
 * catch-all that hands any Throwable to the thread's default uncaught-exception handler. Impl
 * methods that carry protobuf payloads parse them first, and if parsing fails they log and return.
 * For Nomadic 911 results, web refreshes, web info updates and barge status changes,
 * CmmSIPCallManager is called before any listener. nativeInit and nativeUninit create and release
 * the native counterpart, and nativeUninit zeroes mNativeHandler after the release.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.IListener2 as IListener
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
public class IEmergencyServiceListenerUI : ISIPBaseListenerUI() {

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    public override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    public override fun nativeUninit() {
        // Returning early when not initialized means the native release runs only for an
        // initialized listener.
        if (!initialized()) {
            return
        }
        nativeUninitImpl(mNativeHandler)
        // Zeroing the handle after the release drops the reference to the freed native object.
        mNativeHandler = 0L
    }

    /**
     * Each callback runs on the thread that invoked the matching public method, and after any
     * CmmSIPCallManager handling for that event.
     */
    public interface IEmergencyServiceListener : IListener {
        public fun onUpdateEmergencyInfoByWeb(em_proto: PhoneProtos.CmmSIPCallEmergencyInfo, addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto)

        public fun onCheckNomadic911Result(is_matched: Boolean, nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation)

        public fun onNotifyCalloutEmergencyInfo(call_id: String?, proto: PhoneProtos.CmmSIPCallEmergencyInfo)

        public fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int)

        public fun onShowLocationPermissionSettings(showSettings: Boolean)

        public fun onChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int)
    }

    /**
     * These no-op defaults let a listener override only the events it cares about.
     */
    public open class IEmergencyServiceListenerAdapter : IEmergencyServiceListener {
        override fun onUpdateEmergencyInfoByWeb(em_proto: PhoneProtos.CmmSIPCallEmergencyInfo, addr_proto: PhoneProtos.CmmSIPCallAddressDetailProto) {
        }

        override fun onCheckNomadic911Result(is_matched: Boolean, nomadic_info: PhoneProtos.CmmSIPCallNomadicLocation) {
        }

        override fun onNotifyCalloutEmergencyInfo(call_id: String?, proto: PhoneProtos.CmmSIPCallEmergencyInfo) {
        }

        override fun onRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {
        }

        override fun onShowLocationPermissionSettings(showSettings: Boolean) {
        }

        override fun onChangeBargeEmergencyCallStatus(callId: String?, beginTime: Long, status: Int) {
        }
    }

    public fun OnNotifyCalloutEmergencyInfo(call_id: String?, em_info: ByteArray?) {
        try {
            OnNotifyCalloutEmergencyInfoImpl(call_id, em_info)
        } catch (e: Throwable) {
            // Without a default handler, the ?. skips the call and the exception is lost.
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnNotifyCheckNomadic911Result(is_matched: Boolean, nomadic_info: ByteArray?) {
        try {
            OnNotifyCheckNomadic911ResultImpl(is_matched, nomadic_info)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnRefreshEmergencyByWeb(refresh_type: Int, delay_seconds: Int) {
        try {
            OnRefreshEmergencyByWebImpl(refresh_type, delay_seconds)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnUpdateEmergencyInfoByWeb(em_info: ByteArray?, addr_detail: ByteArray?) {
        try {
            OnUpdateEmergencyInfoByWebImpl(em_info, addr_detail)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnNotifyShowLocationPermissonSettings(showSettings: Boolean) {
        try {
            OnNotifyShowLocationPermissonSettingsImpl(showSettings)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    public fun OnChangeBargeEmergencyCallStatus(callId: String?, begintime: Long, status: Int) {
        try {
            OnChangeBargeEmergencyCallStatusImpl(callId, begintime, status)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun OnNotifyCalloutEmergencyInfoImpl(call_id: String?, em_info: ByteArray?) {
        Logger.e(TAG, "OnNotifyCalloutEmergencyInfoImpl begin")
        // Of the six events, only this one and the show-settings event skip CmmSIPCallManager. A
        // parse failure here returns before any listener runs.
        val emergency_info = try {
            PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e, "OnNotifyCalloutEmergencyInfoImpl, parse content failed!")
            return
        }
        // Listeners are cast to IEmergencyServiceListener. A listener of another type throws
        // ClassCastException, which the public wrapper forwards, and the listeners after it in the
        // list are not called.
        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onNotifyCalloutEmergencyInfo(call_id, emergency_info)
        }

        Logger.e(TAG, "OnNotifyCalloutEmergencyInfoImpl end")
    }

    private fun OnNotifyCheckNomadic911ResultImpl(is_matched: Boolean, nomadic_info: ByteArray?) {
        Logger.e(TAG, "OnNotifyCheckNomadic911ResultImpl begin")
        val nomadic_location = try {
            PhoneProtos.CmmSIPCallNomadicLocation.parseFrom(nomadic_info)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e, "OnNotifyCheckNomadic911ResultImpl, parse content failed!")
            return
        }

        // The manager receives the parsed location before the listeners do, and the match flag is
        // passed through unchanged.
        CmmSIPCallManager.getInstance().handleCheckNomadic911Result(is_matched, nomadic_location)

        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onCheckNomadic911Result(is_matched, nomadic_location)
        }

        Logger.e(TAG, "OnNotifyCheckNomadic911ResultImpl end")
    }

    private fun OnRefreshEmergencyByWebImpl(refresh_type: Int, delay_seconds: Int) {
        Logger.e(TAG, "OnRefreshEmergencyByWebImpl begin")

        // This event has no payload to parse. The type and delay integers go to the manager and
        // the listeners exactly as received, with no validation on this path.
        CmmSIPCallManager.getInstance().handleRefreshEmergencyByWeb(refresh_type, delay_seconds)

        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onRefreshEmergencyByWeb(refresh_type, delay_seconds)
        }

        Logger.e(TAG, "OnRefreshEmergencyByWebImpl end")
    }

    private fun OnUpdateEmergencyInfoByWebImpl(em_info: ByteArray?, addr_detail: ByteArray?) {
        Logger.e(TAG, "OnUpdateEmergencyInfoByWeb begin")
        // Both values are declared outside the try so they are definitely assigned after it. The
        // return in the catch means no code below ever uses an unassigned value.
        val emergency_info: PhoneProtos.CmmSIPCallEmergencyInfo
        val address_detail: PhoneProtos.CmmSIPCallAddressDetailProto
        try {
            emergency_info = PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(em_info)
            // Both payloads must parse. If the address detail fails after the emergency info
            // succeeded, the whole event is dropped.
            address_detail = PhoneProtos.CmmSIPCallAddressDetailProto.parseFrom(addr_detail)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error(TAG, e, "OnUpdateEmergencyInfoByWebImpl, parse content failed!")
            return
        }

        CmmSIPCallManager.getInstance().handleUpdateEmergencyInfoByWeb(emergency_info, address_detail)

        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onUpdateEmergencyInfoByWeb(emergency_info, address_detail)
        }

        Logger.e(TAG, "OnUpdateEmergencyInfoByWebImpl end")
    }

    private fun OnNotifyShowLocationPermissonSettingsImpl(showSettings: Boolean) {
        Logger.e(TAG, "OnNotifyShowLocationPermissonSettingsImpl begin , %b", showSettings)

        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onShowLocationPermissionSettings(showSettings)
        }

        Logger.e(TAG, "OnNotifyShowLocationPermissonSettingsImpl end")
    }

    private fun OnChangeBargeEmergencyCallStatusImpl(callId: String?, begintime: Long, status: Int) {
        Logger.e(TAG, "OnChangeBargeEmergencyCallStatusImpl begin , %s, %d, %d", callId, begintime, status)

        // callId stays nullable all the way to the manager and the listeners, and begintime and
        // status are forwarded without checks.
        CmmSIPCallManager.getInstance().handleChangeBargeEmergencyCallStatus(callId, begintime, status)

        mListenerList.getAll().forEach {
            (it as IEmergencyServiceListener).onChangeBargeEmergencyCallStatus(callId, begintime, status)
        }

        Logger.e(TAG, "OnChangeBargeEmergencyCallStatusImpl end")
    }


    public companion object {
        private const val TAG = "IEmergencyServiceListenerUI"

        @JvmStatic
        public val instance: IEmergencyServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IEmergencyServiceListenerUI()
        }
    }
}

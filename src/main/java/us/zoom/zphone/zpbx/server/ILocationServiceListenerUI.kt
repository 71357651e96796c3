/*
 * Receives ISO country code updates from native code and decodes the query each update answers. It
 * records the result on CmmSIPCallManager and then notifies every registered
 * LocationServiceListener. The single public entry point, OnISOCountryCodeUpdated, wraps the work
 * so that any Throwable is passed to the thread's default uncaught exception handler. Native setup
 * and teardown go through nativeInit and nativeUninit on the lazily created singleton, whose
 * handle is kept in mNativeHandler.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.PhoneProtos
import kotlin.LazyThreadSafetyMode
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4 as Logger
import us.zoom.proguard.IListener2 as IListener
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class ILocationServiceListenerUI : ISIPBaseListenerUI() {

    interface LocationServiceListener : IListener {
        fun onISOCountryCodeUpdated(
            queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?,
            isoCountryCode: Int
        )
    }

    open class LocationServiceListenerAdapter : LocationServiceListener {
        override fun onISOCountryCodeUpdated(
            queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto?,
            isoCountryCode: Int
        ) = Unit

    }

    fun OnISOCountryCodeUpdated(queryInfo: ByteArray?, isoCountryCode: Int) {
        try {
            OnISOCountryCodeUpdatedImpl(queryInfo, isoCountryCode)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(), e)
        }
    }

    /**
     * The manager is updated before any listener is called, so it already holds the new code by
     * the time listeners run. A payload that fails to parse returns early, so neither the manager
     * nor the listeners receive that update.
     */
    private fun OnISOCountryCodeUpdatedImpl(content: ByteArray?, isoCountryCode: Int) {
        Logger.info(TAG, "OnISOCountryCodeUpdatedImpl begin, countryCode=$isoCountryCode")
        val queryInfo: PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto
        try {
            queryInfo = PhoneProtos.CmmSIPCallQueryISOCountryCodeInfoProto.parseFrom(content)
        } catch (e: InvalidProtocolBufferException) {
            Logger.error("IDataServiceListenerUI", e, "OnISOCountryCodeUpdatedImpl, parse content failed!")
            return
        }
        CmmSIPCallManager.getInstance().updateISOCountryCode(queryInfo, isoCountryCode)
        val listeners = mListenerList.all
        // A listener of another type fails the cast, which stops the loop after the manager has
        // already been updated.
        for (listener in listeners) {
            (listener as LocationServiceListener).onISOCountryCodeUpdated(queryInfo, isoCountryCode)
        }
        Logger.info(TAG, "OnISOCountryCodeUpdatedImpl end")
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    override fun nativeInit() = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is cleared right after the native release so the object does not keep a
            // released value.
            mNativeHandler = 0L
        }
    }

    companion object {
        const val TAG = "ILocationServiceListenerUI"
        /**
         * SYNCHRONIZED mode ensures that concurrent callers of getInstance receive the same single
         * instance.
         */
        private val INSTANCE = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ILocationServiceListenerUI() }

        @JvmStatic
        fun getInstance(): ILocationServiceListenerUI = INSTANCE.value

    }
}

/*
 * Answers a query for the foreground call's id using CmmSIPCallManager. It first asks for the
 * foreground call id directly. If that is null or empty, it falls back to the foreground call
 * item's id. Any Throwable is passed to the default uncaught-exception handler, and the method
 * still returns a string. Unlike the template listener, the constructor is public, so getInstance
 * is not the only way to create one.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zphone.server.ISIPBaseListenerUI
import kotlin.LazyThreadSafetyMode

@Keep
class IPbxCallInfoDelegaterListenerUI : ISIPBaseListenerUI() {

    override fun nativeInit(): Long = nativeInitImpl()

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    fun GetForegroundCallItemId(): String {
        var callId: String? = null
        try {
            callId = CmmSIPCallManager.getInstance().getForegroundCallId()
            // For example, an empty id "" skips this early return and the call item is consulted
            // instead.
            if (!StringUtils.isEmptyOrNull(callId)) {
                Logger4.info(TAG, "[GetForegroundCallItemId]$callId")
                return callId!!
            }
            val callItem = CmmSIPCallManager.getInstance().getForegroundCallItem()
            // A missing foreground call item leaves callId null here.
            callId = callItem?.getCallId()
            Logger4.info(TAG, "[GetForegroundCallItemId]2:$callId")
        } catch (e: Throwable) {
            val h = Thread.getDefaultUncaughtExceptionHandler()
            h?.uncaughtException(Thread.currentThread(), e)
        }
        // The String return type is non-null, so a null callId must be converted here. It can be
        // null when no call item exists or when a throwable was caught.
        return StringUtils.safeString(callId)
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUninitImpl(nativeHandle: Long)

    companion object {
        const val TAG = "IPbxCallInfoDelegaterListenerUI"

        @JvmStatic
        private val sInstance: IPbxCallInfoDelegaterListenerUI by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) {
            IPbxCallInfoDelegaterListenerUI()
        }

        @JvmStatic
        fun getInstance(): IPbxCallInfoDelegaterListenerUI {
            return sInstance
        }
    }
}

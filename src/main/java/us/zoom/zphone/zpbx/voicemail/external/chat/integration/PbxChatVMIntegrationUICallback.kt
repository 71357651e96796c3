/*
 * Singleton JNI bridge that fans voicemail events out to registered Kotlin listeners. addListener
 * and removeListener maintain a ListenerList. onVoicemailAdd and onVoicemailEnableChanged fetch
 * the listeners with getAll and invoke each one in turn on the calling thread. Any exception from
 * dispatch is caught and handed to the default uncaught-exception handler rather than thrown to
 * the caller. unInitialize releases the native handle and drops all listeners.
 */
package us.zoom.zphone.zpbx.voicemail.external.chat.integration

import androidx.annotation.Keep
import us.zoom.proguard.BaseJniApp
import us.zoom.proguard.IListener2
import us.zoom.proguard.ListenerList
import us.zoom.proguard.Logger4

@Keep
object PbxChatVMIntegrationUICallback : BaseJniApp() {
    private const val TAG = "PbxChatVMIntegrationUICallback"

    private val mListeners = ListenerList()

    private var mNativeHandle: Long = 0

    override fun initialize() {}

    override fun unInitialize() {
        if (!isInitialized) {
            return
        }
        // Release, listener clearing and base uninitialization happen only while a nonzero handle
        // is held; with a zero handle the call does nothing.
        if (mNativeHandle != 0L) {
            nativeRelease(mNativeHandle)
            mListeners.clear()
            super.unInitialize()
        }
    }

    interface PbxChatVMIntegrationUIListener : IListener2 {
        fun onVoicemailAdd(callId: String, refreshAll: Boolean)

        fun onVoicemailEnableChanged(isEnable: Boolean)
    }

    private external fun nativeInit(): Long

    private external fun nativeRelease(nativeHandle: Long)

    fun addListener(listener: PbxChatVMIntegrationUIListener) {
        mListeners.add(listener)
    }

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    override fun getTag(): String {
        return TAG
    }

    private fun onVoicemailAddImpl(callId: String, refreshAll: Boolean) {
        Logger4.info(TAG, "[onVoicemailAddImpl] starts.")
        val listeners = mListeners.getAll()
        // A listener that throws ends the loop, so listeners after it miss this event.
        for (listener in listeners) {
            (listener as PbxChatVMIntegrationUIListener).onVoicemailAdd(callId, refreshAll)
        }
        Logger4.info(TAG, "[onVoicemailAddImpl] ends.")
    }

    fun onVoicemailAdd(callId: String, refreshAll: Boolean) {
        try {
            onVoicemailAddImpl(callId, refreshAll)
        } catch (e: Exception) {
            // If no default handler is set, the exception is silently dropped.
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    private fun onVoicemailEnableChangedImpl(isEnable: Boolean) {
        Logger4.info(TAG, "[onVoicemailEnableChangedImpl] starts.")
        val listeners = mListeners.getAll()
        for (listener in listeners) {
            (listener as PbxChatVMIntegrationUIListener).onVoicemailEnableChanged(isEnable)
        }
        Logger4.info(TAG, "[onVoicemailEnableChangedImpl] ends.")
    }

    /**
     * Uses the same dispatch and exception routing as onVoicemailAdd.
     */
    fun onVoicemailEnableChanged(isEnable: Boolean) {
        try {
            onVoicemailEnableChangedImpl(isEnable)
        } catch (e: Exception) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), e)
            }
        }
    }

    fun removeListener(listener: PbxChatVMIntegrationUIListener) {
        mListeners.remove(listener)
    }
}

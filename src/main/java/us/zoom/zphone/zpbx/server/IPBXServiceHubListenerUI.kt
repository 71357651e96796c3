/*
 * Forwards navigation requests from native code to registered listeners: open the call log, a new
 * SMS session, the dialer or voicemail. Each public method uses the same try/catch wrapper, which
 * sends any Throwable to the default uncaught-exception handler. Each private Impl logs the
 * request, then calls every entry in mListenerList as an IPBXServiceHubListener.
 * IPBXServiceHubModule initializes this object and registers its native handle with the native
 * hub.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class IPBXServiceHubListenerUI : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "IPBXServiceHubListenerUI"

        /**
         * Built once on first access under the synchronized lazy delegate.
         */
        @JvmStatic
        val instance: IPBXServiceHubListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { IPBXServiceHubListenerUI() }
    }

    /**
     * These methods have no default bodies, so an implementer must override all four or extend the
     * adapter below.
     */
    interface IPBXServiceHubListener : IListener2 {
        fun onJumpToCallLog(id: String?)
        fun onJumpToNewSmsSession()
        fun onJumpToPhoneCall()
        fun onJumpToVoicemail(id: String?)
    }

    /**
     * Gives empty bodies for all four callbacks, so a subclass overrides only the ones it needs.
     */
    open class IPBXServiceHubListenerAdapter : IPBXServiceHubListener {
        override fun onJumpToCallLog(id: String?) {}
        override fun onJumpToNewSmsSession() {}
        override fun onJumpToPhoneCall() {}
        override fun onJumpToVoicemail(id: String?) {}
    }

    //打开通话记录
    private fun OnJumpToCallLogImpl(id: String?) {
        // A null id is logged and passed to listeners unchanged, with no filtering.
        Logger4.info(TAG, "OnJumpToCallLogImpl begin, id: %s", id)
        mListenerList.all.forEach {
            (it as IPBXServiceHubListener).onJumpToCallLog(id)
        }
        Logger4.info(TAG, "OnJumpToCallLogImpl end")
    }

    //打开新的短信界面
    private fun OnJumpToNewSmsSessionImpl() {
        Logger4.info(TAG, "OnJumpToNewSmsSessionImpl begin")
        mListenerList.all.forEach {
            (it as IPBXServiceHubListener).onJumpToNewSmsSession()
        }
        Logger4.info(TAG, "OnJumpToNewSmsSessionImpl end")
    }

    //打开电话拨号界面
    private fun OnJumpToPhoneCallImpl() {
        Logger4.info(TAG, "OnJumpToPhoneCallImpl begin")
        mListenerList.all.forEach {
            (it as IPBXServiceHubListener).onJumpToPhoneCall()
        }
        Logger4.info(TAG, "OnJumpToPhoneCallImpl end")
    }

    //打开电话语音信箱界面
    private fun OnJumpToVoicemailImpl(id: String?) {
        Logger4.info(TAG, "OnJumpToVoicemailImpl begin, id: %s", id)
        mListenerList.all.forEach {
            (it as IPBXServiceHubListener).onJumpToVoicemail(id)
        }
        Logger4.info(TAG, "OnJumpToVoicemailImpl end")
    }

    /**
     * JNI 回调函数，JNI环境转发
     */
    fun OnJumpToCallLog(id: String?) {
        // Any listener failure goes to the default handler if one is set, and is dropped
        // otherwise.
        try {
            OnJumpToCallLogImpl(id)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnJumpToNewSmsSession() {
        try {
            OnJumpToNewSmsSessionImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnJumpToPhoneCall() {
        try {
            OnJumpToPhoneCallImpl()
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    fun OnJumpToVoicemail(id: String?) {
        try {
            OnJumpToVoicemailImpl(id)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private external fun nativeInitImpl(): Long

    private external fun nativeUnInitImpl(nativeHandle: Long)

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // Frees the native peer only when initialized and then zeroes the handle, so a repeated
        // call does nothing.
        if (initialized()) {
            nativeUnInitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }
}

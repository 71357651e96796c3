/*
 * Receives the result of an NPS feedback submission from native code and forwards it to registered
 * listeners through one lazily created shared instance. onSubmitNpsFeedbackDone wraps the Impl
 * call so any Throwable goes to the default uncaught exception handler rather than back to the
 * caller. nativeInit and nativeUninit tie the object to a native handle kept in mNativeHandler.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep

import kotlin.LazyThreadSafetyMode

import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4

@Keep
class PBXMediaDiagnosticServiceListenerUI : ISIPBaseListenerUI() {

    interface PBXMediaDiagnosticServiceListener : IListener2 {
        /**
         * NPS feedback submission result callback.
         * @param reqId request ID
         * @param res result code
         * @param errMsg error message
         */
        fun onSubmitNpsFeedbackDone2(reqId: String?, res: Int, errMsg: String?)
    }

    open class PBXMediaDiagnosticServiceListenerAdapter: PBXMediaDiagnosticServiceListener {
        override fun onSubmitNpsFeedbackDone2(reqId: String?, res: Int, errMsg: String?) {}
    }
    

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandler: Long)

    fun onSubmitNpsFeedbackDone(reqId: String?, res: Int, errMsg: String?) {
        try {
            onSubmitNpsFeedbackDoneImpl(reqId, res, errMsg)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()
                ?.uncaughtException(Thread.currentThread(), e)
        }
    }

    private fun onSubmitNpsFeedbackDoneImpl(reqId: String?, res: Int, errMsg: String?) {
        Logger4.debug(TAG, "onSubmitNpsFeedbackDoneImpl - reqId: $reqId, res: $res, errMsg: $errMsg")
        // The safe cast skips registered listeners of other types instead of throwing, so each
        // matching listener is called.
        mListenerList.getAll().forEach { 
            (it as? PBXMediaDiagnosticServiceListener)?.onSubmitNpsFeedbackDone2(reqId, res, errMsg)
        }
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            // The handle is passed to native release before the field is set to 0.
            mNativeHandler = 0
        }
    }

    companion object {
        const val TAG = "PBXMediaDiagnosticServiceListenerUI"


        /**
         * The SYNCHRONIZED lazy ensures concurrent first calls to getInstance share one instance.
         */
        private val lazyInstance: PBXMediaDiagnosticServiceListenerUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PBXMediaDiagnosticServiceListenerUI()
        }



        @JvmStatic
        fun getInstance(): PBXMediaDiagnosticServiceListenerUI {
            return lazyInstance
        }

    }
}

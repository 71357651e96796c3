/*
 * Singleton bridge through which native recorder events reach Kotlin listeners. Native code calls
 * OnMicRecordVoiceDetection, which passes the voice-detection flag to each listener in the list
 * managed by the add, remove and clear methods. nativeInit and nativeUninit create and release the
 * native counterpart whose handle is kept in mNativeHandler.
 */
package us.zoom.zphone.server

import androidx.annotation.Keep
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4

@Keep
class CmmAudioRecorderEventSinkUI : ISIPBaseListenerUI() {
    override fun nativeInit(): Long {
        return nativeInitImpl();
    }

    /**
     * The stored handle is cleared after release, so the released native value is not handed to
     * native code again.
     */
    override fun nativeUninit() {
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0L
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle : Long)

    fun addCmmAudioRecorderEventSink(sink: CmmAudioRecorderEventSink?) {
        addListener(sink)
    }

    fun removeCmmAudioRecorderEventSink(sink: CmmAudioRecorderEventSink?) {
        removeListener(sink)
    }

    fun clearCmmAudioRecorderEventSink() {
        clearListener()
    }

    interface CmmAudioRecorderEventSink : IListener2 {
        fun onVoiceDetection(hasVoice: Boolean)
    }

    private fun onMicRecordVoiceDetectionImpl(hasVoice: Boolean) {
        Logger4.debug(TAG, "onMicRecordVoiceDetectionImpl begin, hasVoice: ${hasVoice}")
        // The cast is unchecked, so every registered listener must implement
        // CmmAudioRecorderEventSink. A throw from a cast or a listener ends the loop early.
        val eventListeners: Array<IListener2?> = mListenerList.getAll()

        for (iListener2 in eventListeners) {
            (iListener2 as CmmAudioRecorderEventSink).onVoiceDetection(hasVoice)
        }
        Logger4.debug(TAG, "onMicRecordVoiceDetectionImpl end")

    }

    fun OnMicRecordVoiceDetection(hasVoice: Boolean) {
        // Any Throwable from dispatch goes to the default uncaught-exception handler, if one is
        // set, instead of propagating back into the native caller.
        try {
            onMicRecordVoiceDetectionImpl(hasVoice)
        } catch (e: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(Thread.currentThread(), e)
        }
    }

     /**
      * An open no-op base, so subclasses override only what they need.
      */
     open class EmptyCmmAudioRecorderEventSink : CmmAudioRecorderEventSink{
        override fun onVoiceDetection(hasVoice: Boolean) {}
    }

    companion object {
        const val TAG = "CmmAudioRecorderEventSinkUI"

        @JvmStatic
        val instance: CmmAudioRecorderEventSinkUI by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CmmAudioRecorderEventSinkUI()
        }
    }
}

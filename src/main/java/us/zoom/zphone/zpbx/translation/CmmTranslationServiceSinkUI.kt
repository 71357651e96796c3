package us.zoom.zphone.zpbx.translation

import androidx.annotation.Keep

import us.zoom.proguard.Logger4
import us.zoom.proguard.IListener2 as IListener
import us.zoom.zphone.server.ISIPBaseListenerUI

/**
 * UI-level class for translation service events.
 * Extends ISIPBaseListenerUI and provides translation UI callbacks.
 */
@Keep
class CmmTranslationServiceSinkUI private constructor() : ISIPBaseListenerUI() {

    companion object {
        const val TAG = "CmmTranslationServiceSinkUI"

        @Volatile
        private var instance: CmmTranslationServiceSinkUI? = null

        /**
         * Get singleton instance.
         */
        fun getInstance(): CmmTranslationServiceSinkUI {
            // Double-checked locking is used here. @Volatile makes a fully built instance visible
            // to threads that skip the lock.
            return instance ?: synchronized(this) {
                instance ?: CmmTranslationServiceSinkUI().also { instance = it }
            }
        }
    }

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandler: Long)

    /**
     * Initialize the sink and return native handler.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    /**
     * Uninitialize the sink and release resources.
     */
    override fun nativeUninit() {
        // The guard makes repeated uninit a no-op. Setting mNativeHandler to 0 marks the sink as
        // uninitialised again.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
            Logger4.info(TAG, "nativeUninit")
        }
    }

    /**
     * Listeners are cleared before the native sink is released.
     */
    fun destroyAllSink() {
        clearListener()
        nativeUninit()
        Logger4.info(TAG, "destroyAllSink")
    }

    /**
     * Called when translation language setting has been changed.
     * Logs "onTranslateLanguageChanged".
     */
    fun onTranslateLanguageChanged() {
        // Throwables go to the default uncaught-exception handler instead of propagating. If no
        // handler is set, they are dropped.
        try {
            Logger4.info(TAG, "onTranslateLanguageChanged")
            onTranslateLanguageChangedImpl()
        } catch (t: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(
                Thread.currentThread(),
                t
            )
        }
    }

    /**
     * Listeners that are not TranslateLanguageListener are skipped.
     */
    private fun onTranslateLanguageChangedImpl() {
        for (listener in mListenerList.getAll()) {
            (listener as? TranslateLanguageListener)?.onTranslateLanguageChanged2()
        }
    }

    /**
     * Listener interface for translation language change events.
     */
    interface TranslateLanguageListener : IListener {

        /**
         * Called when translation language setting has changed.
         */
        fun onTranslateLanguageChanged2()
    }

    /**
     * Adapter class for TranslateLanguageListener with default implementations.
     * Users can extend this class and override only the methods they need.
     */
    open class TranslateLanguageListenerAdapter : TranslateLanguageListener {
        override fun onTranslateLanguageChanged2() {}
    }
}

package us.zoom.component.sdk.zappsdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import us.zoom.proguard.AppConfig
import us.zoom.proguard.AppContextProvider
import us.zoom.proguard.Logger4
import us.zoom.proguard.NativeLibLoader
import us.zoom.proguard.SdkComponentHolder
import us.zoom.proguard.SdkInterface
import us.zoom.proguard.ServiceApi
import us.zoom.proguard.UiApi

/**
 * Forwards the SdkInterface getters to the current component holder, which reset() can swap out,
 * so each call reads the holder in place at that moment.
 */
object ZmAppSDKMgr : SdkInterface {

    private const val TAG = "ZmAppSDKMgr"

    private var initialized = false
    private var delegate = SdkComponentHolder()

    override fun getUiApi(): UiApi = delegate.getUiApi()

    override fun getServiceApi(): ServiceApi = delegate.getServiceApi()

    override fun getAppConfig(): AppConfig = delegate.getAppConfig()

    val context: Context
        get() = AppContextProvider.getContext()

    /**
     * Get the coroutine scope which is used by ZmAppSDK
     * 
     * After SDK is released, this scope will be cleared.
     */
    val scope: CoroutineScope
        get() = delegate.getScope()

    /**
     * Judge if the SDK is initialized
     * 
     * After [initialize] succeeds, this function will return `true`.
     * After [release] is invoked, this function will return `false`.
     * 
     * If [reset] is invoked, the initialized state will not be changed.
     */
    val isInitialized: Boolean
        get() = initialized

    /**
     * Initialize SDK if it has been not initialized.
     * 
     * After [release] is invoked, and then this function is called,
     * the SDK will be initialized too.
     */
    fun initialize(type: Int, setServiceSink: Boolean = false) {
        // Repeated calls return here, so the native init runs at most once per initialize/release
        // cycle.
        if (initialized) {
            return
        }

        Logger4.info(TAG, "initialize called")

        // If a library fails to load, native init is skipped and the flag stays false, so a later
        // initialize() tries again.
        if (loadLibraries()) {
            nativeInitImpl(type, setServiceSink)
            initialized = true
        }
    }

    /**
     * Release SDK if it has been initialized.
     * After this function is called, the ZmAppSDK will not work until
     * calling the [initialize] method.
     * [initialize] will bring ZmAppSDK work again.
     */
    fun release() {
        if (!initialized) {
            return
        }

        Logger4.info(TAG, "release called")
        nativeUninitImpl()

        // Read the doc of scope first.
        scope.coroutineContext.cancel()
        reset()

        initialized = false
    }

    /**
     * Replace the global SDK component holder object,
     * but don't change initialization state.
     *
     * The new scope created by new component holder will
     * replace the previous scope. 
     */
    fun reset() {
        delegate = SdkComponentHolder()
    }

    private fun loadLibraries(): Boolean {
        // Only UnsatisfiedLinkError is turned into false; any other throwable propagates out of
        // initialize().
        return try {
            // The following libraries are required:
            // libzApp.so
            // libzAppUI.so
            NativeLibLoader.loadLibraries(
                context,
                ZmAppSDKMgr::class.java.classLoader,
                "zApp",
                "zAppUI"
            )
            true
        } catch (err: UnsatisfiedLinkError) {
            false
        }
    }

    private external fun nativeInitImpl(type: Int, setServiceSink: Boolean)
    private external fun nativeUninitImpl()
}

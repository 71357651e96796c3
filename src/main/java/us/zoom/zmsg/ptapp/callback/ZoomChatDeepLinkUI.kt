/*
 * Owns the native handle for chat deep-link UI and fans its callbacks out to registered
 * IChatDeepLinkUIHandler listeners. initialize creates the handle through nativeInit only when not
 * yet initialized. unInitialize drops all listeners, then releases the handle. Each dispatch
 * method logs begin and end and calls the same-named method on every listener, in registration
 * order.
 */
package us.zoom.zmsg.ptapp.callback

import us.zoom.proguard.BaseJniApp
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zmsg.ptapp.IChatDeepLinkUIHandler

object ZoomChatDeepLinkUI : BaseJniApp() {

    const val TAG = "ZoomChatDeepLinkUI"

    private external fun nativeInit(): Long

    private external fun nativeUninit(nativeHandle: Long)

    /**
     * Zero means no native object was created; unInitialize does nothing while it is zero.
     */
    private var mNativeHandle: Long = 0
    private val mlisteners: MutableList<IChatDeepLinkUIHandler> = mutableListOf()

    /**
     * A snapshot copy lets a listener call observe or remove during dispatch without changing the
     * list being iterated.
     */
    private fun getListeners(): List<IChatDeepLinkUIHandler> {
        return mlisteners.toList()
    }

    fun getNativeHandle(): Long {
        return mNativeHandle
    }

    override fun getTag(): String {
        return TAG;
    }

    override fun initialize() {
        // The guard stops repeated calls from creating a second native handle.
        if (!isInitialized) {
            mNativeHandle = nativeInit();
            super.initialize();
        }
    }

    override fun unInitialize() {
        if (isInitialized && mNativeHandle != 0L) {
            // Listeners are cleared before the native side is released, so no handler is kept past
            // teardown.
            mlisteners.clear()
            nativeUninit(mNativeHandle)
            super.unInitialize()
        }
    }

    fun observe(observer: IChatDeepLinkUIHandler) {
        // The contains check keeps each observer registered at most once, so it gets each event
        // once.
        if (!mlisteners.contains(observer)) mlisteners.add(observer)
    }

    fun remove(observer: IChatDeepLinkUIHandler) {
        mlisteners.remove(observer)
    }

    /**
     * Listeners are called one after another on the caller's thread; an exception from one stops
     * the rest.
     */
    fun GetLocaleDisplayString(stringType: Int, inputString: String, outputString: String) {
        Logger.log(getTag(), "GetLocaleDisplayStringImpl begin")
        getListeners().forEach {
            it.GetLocaleDisplayString(stringType, inputString, outputString)
        }
        Logger.log(getTag(), "GetLocaleDisplayStringImpl end")
    }

    fun OnEventReceived(eventName: String, payLoad: String) {
        Logger.log(getTag(), "OnEventReceivedImpl begin")
        getListeners().forEach {
            it.OnEventReceived(eventName, payLoad)
        }
        Logger.log(getTag(), "OnEventReceivedImpl end")
    }

    fun OnActionReceived(funcName: String, payLoad: String) {
        Logger.log(getTag(), "OnActionReceivedImpl begin")
        getListeners().forEach {
            it.OnActionReceived(funcName, payLoad)
        }
        Logger.log(getTag(), "OnActionReceivedImpl end")
    }
}

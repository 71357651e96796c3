/*
 * Forwards ZDM status updates, given as a plain int, to every registered IPTZDMServiceObListener.
 * The public callback delegates to an Impl method and routes any throwable to the default
 * uncaught-exception handler. The native handle comes from nativeInit and is released once by
 * nativeUninit, and a single instance is created lazily on first access.
 */
package com.belrozo.videobox.sip.jni

import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4 as Logger
import us.zoom.zphone.server.ISIPBaseListenerUI

class IPTZDMServiceOb : ISIPBaseListenerUI() {

    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    fun ZDMStatusUpdated(status: Int) {
        // A throwable from dispatch never reaches the caller; if no default handler is installed,
        // it is dropped.
        try {
            zdmStatusUpdatedImpl(status)
        } catch (e: Throwable) {
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            handler?.uncaughtException(Thread.currentThread(),  e)
        }
    }

    private fun zdmStatusUpdatedImpl(status: Int) {
        Logger.info(TAG, "zdmStatusUpdatedImpl begin, status: $status")

        // The listener list is iterated while holding its monitor, so every listener callback runs
        // under that lock, and a slow listener delays other code that synchronizes on the same
        // list.
        synchronized(mListenerList) {
            mListenerList.all.forEach {
                if (it is IPTZDMServiceObListener) {
                    it.onZDMStatusUpdated(status)
                }
            }
        }

        Logger.info(TAG, "zdmStatusUpdatedImpl end")
    }

    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // The handle is released only while initialized and is then zeroed, so a repeated call
        // does nothing.
        if (initialized()) {
            nativeUninitImpl(mNativeHandler)
            mNativeHandler = 0
        }
    }

    interface IPTZDMServiceObListener : IListener2 {
        fun onZDMStatusUpdated(status: Int)
    }

    /**
     * Empty default so that subclasses can override just what they need.
     */
    open class SimpleIPTZDMServiceObListener : IPTZDMServiceObListener {

        override fun onZDMStatusUpdated(status: Int) {}
    }

    companion object {
        const val TAG = "IPTZDMServiceOb"

        @JvmStatic
        val instance: IPTZDMServiceOb by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IPTZDMServiceOb()
        }
    }
}

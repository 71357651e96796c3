package com.pritanor.android.cache

import android.content.Context
import com.pritanor.android.logger.SMTLogger
import java.lang.ref.WeakReference

/**
 * Stand-in for the push SDK's content-widget dispatcher (absent from the tree): widget requests that
 * wait until the app is ready and its user attributes are synced run on a flush. Only the members
 * the SDK's files call.
 */
class WidgetManager private constructor() {

    private val pending = ArrayList<Runnable>()
    private var appReady = false

    @Synchronized fun setAppReady() { appReady = true }

    fun flushPendingWidgets() {
        val ready = synchronized(this) { if (appReady) pending.toList().also { pending.clear() } else emptyList() }
        ready.forEach(Runnable::run)
    }

    companion object {
        private val instance = WidgetManager()

        @JvmStatic fun getInstance(context: WeakReference<out Context?>) = instance

        /** Widgets are sent to the marketing server; there is none, so they are only logged. */
        @JvmStatic fun sendWidgets(key: String, widgets: HashMap<*, *>, extras: HashMap<*, *>) {
            SMTLogger.i("WidgetManager", "widgets of $key not sent (no server): ${widgets.keys}")
        }
    }
}

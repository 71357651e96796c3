/*
 * Keeps at most one app-wide receiver for the user-present broadcast, which fires when the screen
 * is unlocked. Each unlock hands the application context to NotificationMgr.onScreenUnlocked on
 * the main dispatcher. register and unregister share the single static instance, so they are meant
 * to be called in pairs.
 */
package com.belrozo.videobox.notification.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.belrozo.videobox.util.NotificationMgr
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import us.zoom.proguard.Logger4
import us.zoom.proguard.ReceiverRegistrar

class UnlockScreenEventReceiver : BroadcastReceiver() {

    companion object {
        const val TAG = "UnlockScreenEventReceiver"

        @Volatile
        private var instance: UnlockScreenEventReceiver? = null

        /**
         * Synchronized with unregister, so two callers cannot both see a null instance and
         * register twice. A call made while a receiver is already registered does nothing.
         */
        @Synchronized
        fun register(context: Context) {
            if (instance != null) return
            instance = UnlockScreenEventReceiver()
            ReceiverRegistrar.register(
                context.applicationContext,
                instance,
                IntentFilter().apply {
                    addAction(Intent.ACTION_USER_PRESENT)
                },
                null,
                null
            )
        }

        @Synchronized
        fun unregister(context: Context) {
            if (instance == null) return
            try {
                context.applicationContext.unregisterReceiver(instance)
            } catch (ex: Exception) {
                Logger4.error(TAG, "unRegister failed", ex)
            }
            // Cleared even when unregistering throws, so the next register call creates and
            // registers a fresh receiver.
            instance = null
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Logger4.log(TAG, "onReceive, action:${intent?.action}")
        if (Intent.ACTION_USER_PRESENT == intent?.action) {
            // Runs in a new scope that nothing cancels. A null context reaches onScreenUnlocked as
            // null.
            CoroutineScope(Dispatchers.Main).launch {
                NotificationMgr.onScreenUnlocked(context?.applicationContext)
            }
        }
    }

}

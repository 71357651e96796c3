package us.zoom.proguard

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import androidx.core.content.ContextCompat

/**
 * Stand-in for the SDK's receiver registration helper (not in this tree): registers a receiver for broadcasts
 * that other apps send, guarded by the given permission, through androidx's ContextCompat.
 */
object ReceiverRegistrar {

    @JvmStatic
    fun register(
        context: Context,
        receiver: BroadcastReceiver?,
        filter: IntentFilter,
        permission: String?,
        scheduler: Handler?
    ) {
        if (receiver == null) {
            return
        }
        ContextCompat.registerReceiver(context, receiver, filter, permission, scheduler, ContextCompat.RECEIVER_EXPORTED)
    }
}

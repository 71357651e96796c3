/*
 * Broadcast receiver that turns screen on and off broadcasts into ScreenState events on the event
 * bus, emitted in the given main scope. On screen off it also sets ZmAlertHelper and
 * ZmVideoManager inactive before emitting, while screen on only emits. Nothing arrives until
 * register is called, and unregister stops delivery. Both calls use the application context.
 */
package us.zoom.component.businessline.meeting.system.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmAlertHelper
import us.zoom.proguard.ZmVideoManager

class ScreenOnOffReceiver(
    private val appCtx: Context,
    private val mainScope: CoroutineScope,
    private val eventBus: EventBus
) : BroadcastReceiver() {

    companion object {
        private const val TAG = "ScreenOnOffReceiver"
    }

    /**
     * Makes repeated register or unregister calls no-ops, since Android throws when a receiver
     * that is not registered is unregistered.
     */
    private var registered = false

    override fun onReceive(context: Context?, intent: Intent?) {
        // Null intents and any other action fall through and do nothing.
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> {
                onScreenOn()
            }

            Intent.ACTION_SCREEN_OFF -> {
                onScreenOff()
            }
        }
    }

    private fun onScreenOff() {
        Logger4.info(TAG, "onScreenOff called")
        ZmAlertHelper.setActive(false)
        ZmVideoManager.setActive(false)
        eventBus.emitCustomEventInScope(mainScope, ConfEvent.ScreenState(false))
    }

    private fun onScreenOn() {
        Logger4.info(TAG, "onScreenOn called")
        eventBus.emitCustomEventInScope(mainScope, ConfEvent.ScreenState(true))
    }

    fun register() {
        if (!registered) {
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            appCtx.registerReceiver(this, filter)
            registered = true
        }
    }

    fun unregister() {
        if (registered) {
            appCtx.unregisterReceiver(this)
            registered = false
        }
    }

}

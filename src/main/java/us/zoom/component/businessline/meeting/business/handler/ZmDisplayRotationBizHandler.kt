/*
 * Watches the default display and, once changes settle for 100 ms, publishes a
 * DisplayRotationChanged event on the event bus when the rotation differs from the last one sent.
 * registerListener and unregisterListener attach and detach a single DisplayListener. Each change
 * cancels the pending job, so a burst of changes leads to one rotation read. lastRotation is
 * shared by those jobs and starts null, so the first settled change always emits.
 */
package us.zoom.component.businessline.meeting.business.handler

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.WindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfUserActionListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.Logger4

class ZmDisplayRotationBizHandler(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
) : ConfUserActionListener {

    private val displayManager: DisplayManager =
        appContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    private val windowManager: WindowManager =
        appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Captured once at construction; every later rotation read goes through this Display object.
     */
    private val display = windowManager.defaultDisplay
    private val displayId = display.displayId
    /**
     * Rotation last published; it is written only inside the debounced job, just before emitting.
     */
    private var lastRotation: Int? = null
    private var pendingJob: Job? = null

    private val listener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {
        }

        override fun onDisplayChanged(displayId: Int) {
            // Changes to any other display are ignored.
            if (this@ZmDisplayRotationBizHandler.displayId != displayId) return
            // Cancelling restarts the 100 ms wait, so only the last change in a quick burst
            // reaches the read below.
            pendingJob?.cancel()
            pendingJob = mainScope.launch {
                // Debounce display changes before reading the rotation
                delay(100L)
                val rotation = display.rotation
                val lastRotation = lastRotation
                // Example: settled reads of 0, 1, 1 emit for 0 and for 1, and the second 1 emits
                // nothing.
                if (lastRotation == null || lastRotation != rotation) {
                    this@ZmDisplayRotationBizHandler.lastRotation = rotation
                    notifyRotationChanged(rotation)
                }
            }
        }

        override fun onDisplayRemoved(displayId: Int) {
        }

    }

    override fun registerListener() {
        // A null handler makes the framework deliver callbacks on the looper of the registering
        // thread.
        displayManager.registerDisplayListener(listener, null)
    }

    override fun unregisterListener() {
        displayManager.unregisterDisplayListener(listener)
    }

    private fun notifyRotationChanged(rotation: Int) {
        Logger4.info(TAG, "onRotationChanged called, rotation=$rotation")
        eventBus.emitCustomEventInScope(mainScope, ConfEvent.DisplayRotationChanged(rotation))
    }

    companion object {
        private const val TAG = "ZmDisplayRotationBizHandler"
    }
}

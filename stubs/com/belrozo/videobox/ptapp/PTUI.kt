package com.belrozo.videobox.ptapp

import us.zoom.proguard.PTAppEventListener2

/**
 * Stand-in for the meeting client's app-event hub (not in this tree; the engine posts its events):
 * holds the screens' app-event listeners and hands each posted event to them, in order.
 */
class PTUI private constructor() {
    private val listeners = mutableListOf<PTAppEventListener2>()

    fun addPTUIListener(listener: PTAppEventListener2) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removePTUIListener(listener: PTAppEventListener2) {
        listeners.remove(listener)
    }

    fun dispatchOnPTAppEvent(event: Int, result: Long) {
        listeners.toList().forEach { it.onPTAppEvent(event, result) }
    }

    /** Hears the engine's auto-call reminder changes (an UpcomingMeetingReminderProto's bytes). */
    interface IReminderListener {
        fun onSinkAutoCallReminder(data: ByteArray)
    }

    companion object {
        private val instance = PTUI()

        @JvmStatic
        fun getInstance(): PTUI = instance
    }
}

package com.pritanor.android.tracking

import android.content.Context
import com.pritanor.android.logger.SMTLogger

/**
 * Stand-in for the push SDK's event tracker (absent from the tree). No marketing server takes the
 * events here: each is logged, not sent. Only the members the SDK's files call.
 */
class EventTracker private constructor(private val context: Context) {

    fun trackEvent(eventId: Int, eventName: String, payload: HashMap<String, Any>, source: String) {
        SMTLogger.v("EventTracker", "event $eventId $eventName from $source: $payload")
    }

    companion object {
        @JvmStatic fun getInstance(context: Context) = EventTracker(context.applicationContext)
    }
}

/*
 * Holds one event's string fields; reading any of them before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.pritanor.android.model2

class EventRecord {
    lateinit var id: String
    lateinit var eventName: String
    lateinit var eventSource: String
    lateinit var eventPayload: String
    lateinit var eventDate: String
}

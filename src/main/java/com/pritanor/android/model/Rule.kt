/*
 * Holds one rule's event fields; every field has a default, and only eventTime can be reassigned.
 */
package com.pritanor.android.model

data class Rule(
        val eventId: Int = 0,
        val eventName: String = "",
        val performed: String = "",
        val waitUntil: Long = 0,
        val filterType: String = "",
        var eventTime: String = "",
        val filters: List<Any>? = arrayListOf())

/*
 * Pairs a day number with an untyped, nullable list of time entries.
 */
package com.pritanor.android.model

data class Schedule(val day: Int, val time: List<Any>?)

/*
 * Holds a remaining duration split into day, hour, minute and second counts.
 */
package com.bratemex.aol.model.other

data class TimeLeft(
    val days: Int,
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)

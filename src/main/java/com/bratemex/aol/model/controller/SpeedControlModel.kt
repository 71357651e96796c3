/*
 * Mutable holder of a title string and two floats, speed and pintch, all defaulted.
 */
package com.bratemex.aol.model.controller

data class SpeedControlModel(
    var speedTitle: String = "",
    var pintch: Float = 0f,
    var speed: Float = 0f
)

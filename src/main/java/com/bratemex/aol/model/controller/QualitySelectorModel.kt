/*
 * Immutable value holding an optional title plus a width and height.
 */
package com.bratemex.aol.model.controller

data class QualitySelectorModel(
    val title: String? = null,
    val width: Int,
    val height: Int
)

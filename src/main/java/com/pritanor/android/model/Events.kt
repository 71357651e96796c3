/*
 * Pairs a target rule string with an untyped, nullable list of rules.
 */
package com.pritanor.android.model

data class Events(
    val targetRule: String = "",
    val rules:  List<*>? = ArrayList<Any>()
)

/*
 * Wraps a nullable, untyped schedule list that defaults to an empty list.
 */
package com.pritanor.android.model

data class WhenTo(
        val schedule: List<Any>? = arrayListOf()
)

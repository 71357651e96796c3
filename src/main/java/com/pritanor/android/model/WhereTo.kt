/*
 * Wraps a nullable, untyped trigger list that defaults to an empty list.
 */
package com.pritanor.android.model

data class WhereTo(
        val trigger: List<Any>? = arrayListOf()
)

/*
 * Groups a winner string, an untyped content list and two untyped maps, all defaulting to empty.
 */
package com.pritanor.android.model

data class WhatTo(
        val winner: String = "",
        val content: List<Any>? = arrayListOf(),
        val customKeyValue: HashMap<Any, Any>? = hashMapOf(),
        val gaParams: HashMap<Any, Any>? = hashMapOf()
)

/*
 * Holds segIds, listIds and udt as untyped nullable lists, each defaulting to empty.
 */
package com.pritanor.android.model

data class InclusionExclusion(
    val segIds: List<*>? = ArrayList<Any>(),
    val listIds: List<*>? = ArrayList<Any>(),
    val udt: List<*>? = ArrayList<Any>()
)

/*
 * Holds guids as a JSONArray, a controlGroup int and an untyped audience list.
 */
package com.pritanor.android.model

import org.json.JSONArray

data class WhomTo(
        val guids: JSONArray? = JSONArray(),
        val controlGroup: Int = 0,
        val audience: List<Any>? = arrayListOf()
)

/*
 * Track id and name, filled by Gson from JSON and read through the getters.
 */
package com.bratemex.aol.utils

data class SubTitleModel(
    private val id: String? = null,
    private val name: String? = null
) {

    fun getId(): String? {
        return id
    }

    fun getName(): String? {
        return name
    }
}

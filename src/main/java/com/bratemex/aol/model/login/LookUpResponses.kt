/*
 * Holds response fields read from JSON keys that match the property names exactly, such as
 * user_id, since no @SerializedName is used. Every field is nullable and defaults to null.
 */
package com.bratemex.aol.model.login

data class LookUpResponses(
    val code: Int? = null,
    val msg: String? = null,
    val result: String? = null,
    val error: String? = null,
    val user_id: String? = null,
    val message: String? = null,
    val lookupPhone: String? = null,
    val type: String? = null,
)

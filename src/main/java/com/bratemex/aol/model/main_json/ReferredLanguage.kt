/*
 * Gson model pairing an is_allow integer with a text string.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class ReferredLanguage(
        @SerializedName("is_allow")
        val isAllow: Int? = null,
        @SerializedName("text")
        val text: String? = null
) {
    /**
     * String concatenation renders any null field as the word null.
     */
    override fun toString(): String {
        return "ReferredLanguage(isAllow=" + isAllow + ", text=" + text + ")"
    }
}

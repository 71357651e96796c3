/*
 * Gson model for a question field where word_limit arrives as a string, not a number, and is_allow
 * as an integer.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class Question(
        @SerializedName("word_limit")
        val wordLimit: String? = null,
        @SerializedName("is_allow")
        val isAllow: Int? = null,
        @SerializedName("placeholder")
        val placeholder: String? = null
) {
    /**
     * Builds the data-class layout by string concatenation, so null values print as null.
     */
    override fun toString(): String {
        return "Question(wordLimit=" + wordLimit + ", isAllow=" + isAllow + ", placeholder=" + placeholder + ")"
    }
}

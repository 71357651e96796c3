/*
 * Gson fills one question-and-answer entry from JSON, plus an is_allow integer; missing keys stay
 * null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class TroubleshootItem(

    @field:SerializedName("question")
    val question: String? = null,

    @field:SerializedName("answer")
    val answer: String? = null,

    @field:SerializedName("is_allow")
    val isAllow: Int? = null

)

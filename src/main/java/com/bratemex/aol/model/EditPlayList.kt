/*
 * Holds a response's numeric "code" and "result" text, bound by Gson through the SerializedName
 * keys.
 */
package com.bratemex.aol.model

import com.google.gson.annotations.SerializedName

data class EditPlayList(
        @SerializedName("code")
        val code: Int = 0,
        @SerializedName("result")
        val result: String = ""
)

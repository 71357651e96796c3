/*
 * Gson model for one JSON object's nullable is_allow integer flag.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class QRCode(
        @SerializedName("is_allow")
        val isAllow: Int? = null
)

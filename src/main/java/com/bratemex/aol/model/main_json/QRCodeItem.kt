/*
 * Gson model grouping four nested JSON objects under their keys; any key absent from the JSON
 * leaves that property null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class QRCodeItem(
        @SerializedName("code")
        val code: Code? = null,
        @SerializedName("QR_code")
        val qRCode: QRCode? = null,
        @SerializedName("heading")
        val heading: Heading? = null,
        @SerializedName("description")
        val description: Description? = null
)

/*
 * Gson-mapped authentication reply with a token and the visitor id read from the "vwmsid" key;
 * either may be null.
 */
package com.zoho.livechat.android.modules.authentication.data.local.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AnnonAuthResponse(
    @SerializedName("token") val token: String?,
    @SerializedName("vwmsid") val visitorWmsId: String?,

    )

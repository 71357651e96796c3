/*
 * Gson model for a message result response that maps snake_case keys like ack_iq to properties.
 * @Keep prevents renaming, and every field except code is nullable.
 */
package com.belrozo.videobox.notification.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MsgResultDTO(
    @SerializedName("code") val code: Int,
    @SerializedName("ack_iq") val ackIq: String?,
    @SerializedName("msg_id") val msgId: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("result") val result: String?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("errorCode") val errorCode: String?
)

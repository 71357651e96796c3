/*
 * Gson model for a reaction-set response. @Keep and SerializedName keep keys such as msg_id and
 * action_t intact, and the string fields may be null.
 */
package com.belrozo.videobox.notification.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MsgReactionSetResultDTO(
    @SerializedName("msg_id") val msgId: String?,
    @SerializedName("action_t") val actionT: String?,
    @SerializedName("result") val result: Long,
    @SerializedName("msg") val msg: String?,
    @SerializedName("reason") val reason: String?,
    @SerializedName("errorCode") val errorCode: String?
)

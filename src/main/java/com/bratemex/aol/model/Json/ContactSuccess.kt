/*
 * Gson model whose nested JSON objects (buttons, icons, logo and description) are parsed into
 * their own classes, with popupAllow read as an Int.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key or nested object stays null.
 */
data class ContactSuccess (
    @SerializedName("cancel_btn"   ) val cancelBtn   : CancelBtn?   = null,
    @SerializedName("popup_allow"  ) val popupAllow  : Int?          = null,
    @SerializedName("success_icon" ) val successIcon : SuccessIcon?  = null,
    @SerializedName("logo"         ) val logo        : Logo?         = null,
    @SerializedName("description"  ) val description : Description?  = null,
    @SerializedName("continue_btn" ) val continueBtn : ContinueBtn?  = null
)

/*
 * Gson builds this from one JSON object, turning each snake_case key into its own nested class;
 * only popup_allow stays a raw Int.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null.
 */
data class ParentalEmailVerify(
    @SerializedName("email_field")
    val emailField: EmailField? = null,
    @SerializedName("field_icon")
    val fieldIcon: FieldIcon? = null,
    @SerializedName("heading")
    val heading: Heading? = null,
    @SerializedName("popup_allow")
    val popupAllow: Int? = null,
    @SerializedName("logo")
    val logo: Logo? = null,
    @SerializedName("description")
    val description: Description? = null,
    @SerializedName("submit_btn")
    val submitBtn: SubmitBtn? = null,
    @SerializedName("forgot_password")
    val forgotPassword: ForgotPassword? = null
)

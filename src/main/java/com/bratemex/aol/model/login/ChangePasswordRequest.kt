/*
 * Request body for a password change, carrying the current password and the new one.
 */
package com.bratemex.aol.model.login

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("oldPassword") val oldPassword: String? = null,
    @SerializedName("newPassword") val newPassword: String? = null
)

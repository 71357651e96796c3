/*
 * Maps the JSON keys named in @SerializedName to a user's ZUID, email and names, each with an
 * empty-string default.
 */
package com.zoho.accounts.externalportal.database

import com.google.gson.annotations.SerializedName

data class UserData(
    @SerializedName("ZUID") val zuid: String = "",
    @SerializedName("Email") val email: String = "",
    @SerializedName("Display_Name") val displayName: String = "",
    @SerializedName("First_Name") val firstName: String = "",
    @SerializedName("Last_Name") val lastName: String = "",
)

/*
 * Pairs privacy-policy and terms-of-use sections, mapped from snake_case JSON keys, and either may
 * be null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("privacy_policy")
    val privacyPolicy: PrivacyPolicy? = null,
    @SerializedName("term_of_use")
    val termOfUse: TermOfUse? = null
)

/*
 * Gson-mapped JSON entry with a numeric is_allow value, text, type and url, plus nested privacy
 * policy and terms-of-use objects; all properties are null when their keys are absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class About(
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("privacy_policy")
    val privacyPolicy: PrivacyPolicy? = null,
    @SerializedName("term_of_use")
    val termOfUse: TermOfUse? = null,
) {
    /**
     * The nested privacy policy and terms-of-use objects print through their own toString.
     */
    override fun toString(): String {
        return "About(isAllow=$isAllow, text=$text, type=$type, url=$url, privacyPolicy=$privacyPolicy, termOfUse=$termOfUse)"
    }
}

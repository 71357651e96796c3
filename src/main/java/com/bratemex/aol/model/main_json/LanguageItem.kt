/*
 * Gson model for one element of the response's language list; absent keys leave properties null.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class LanguageItem(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null
)

/*
 * Gson fills the four annotated fields; isClicked is a mutable var defaulting to false, and its
 * JSON key would be its own field name.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class LanguagesItem(
    @SerializedName("page_title")
    val pageTitle: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_allow")
    val isAllow: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    var isClicked: Boolean? = false
)

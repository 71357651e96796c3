/*
 * Describes a privacy policy entry with an integer allow flag and text, type, URL and name
 * strings, each null when its key is absent.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

data class PrivacyPolicy(

    @field:SerializedName("is_allow")
    val isAllow: Int? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("type")
    val type: String? = null,

    @field:SerializedName("url")
    val url: String? = null,
	
	@field:SerializedName("name")
    val name: String? = null,
)

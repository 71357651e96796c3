/*
 * Holds one footer term entry: its name, type, text and SEO title, description and keywords.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Gson binds each field to its snake_case key, and a key that is absent leaves the field null.
 */
data class FooterTermItem(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("seo_description")
	val seoDescription: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("text")
	val text: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("seo_title")
	val seoTitle: String? = null,

	@field:SerializedName("seo_keywords")
	val seoKeywords: String? = null
)

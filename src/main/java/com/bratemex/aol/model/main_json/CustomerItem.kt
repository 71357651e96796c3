/*
 * Gson fills this type from one JSON object that has display strings (name, heading, text, link
 * and type), three seo_ strings, and two integers, is_allow and customer_allow.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its field null.
 */
data class CustomerItem(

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
	val seoKeywords: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("heading")
	val heading: String? = null,

	@field:SerializedName("customer_allow")
	val customerAllow: Int? = null
)

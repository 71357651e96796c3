/*
 * Gson reads an object that nests question, query_dropdown, attach_screenshot, email and
 * disclaimer, mapping each nested key onto its own class.
 */
package com.bratemex.aol.model.main_json

import com.google.gson.annotations.SerializedName

/**
 * Any nested object absent from the JSON stays null.
 */
data class Other(
	@SerializedName("question")
	val question: Question? = null,
	@SerializedName("query_dropdown")
	val queryDropdown: QueryDropdown? = null,
	@SerializedName("is_allow")
	val isAllow: Int? = null,
	@SerializedName("text")
	val text: String? = null,
	@SerializedName("attach_screenshot")
	val attachScreenshot: AttachScreenshot? = null,
	@SerializedName("email")
	val email: Email? = null,
	@SerializedName("disclaimer")
	val disclaimer: Disclaimer? = null,
)

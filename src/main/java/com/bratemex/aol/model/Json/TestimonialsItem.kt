/*
 * Gson fills one testimonial from a JSON object into these nullable fields; any key it lacks stays
 * null.
 */
package com.bratemex.aol.model.Json

import com.google.gson.annotations.SerializedName

data class TestimonialsItem(

	@field:SerializedName("post")
	val post: String? = null,

	@field:SerializedName("author")
	val author: String? = null,

	@field:SerializedName("is_allow")
	val isAllow: Int? = null,

	@field:SerializedName("desc")
	val desc: String? = null

)

/*
 * One page of a singer's content, together with the singer's details and the server's total_count
 * for that content.
 */
package com.bratemex.aol.model.singer_list

import com.bratemex.aol.model.content.Content
import com.google.gson.annotations.SerializedName

data class SingerContentListResult(
	@field:SerializedName("details")
	val details: Details? = null,

	@field:SerializedName("content")
	val content: List<Content>? = null,

	@field:SerializedName("total_count")
	val totalCount: Int? = null
)

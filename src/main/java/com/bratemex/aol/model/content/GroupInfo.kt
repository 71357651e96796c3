package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * The group (series) a content belongs to, with the group's own thumbnails.
 */
data class GroupInfo(
	@field:SerializedName("global_thumb")
	val globalThumb: List<GlobalThumbItem?>? = null,

	@field:SerializedName("child")
	var child: List<ChildItem?>? = null
)

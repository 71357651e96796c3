package com.bratemex.aol.model.content

import com.google.gson.annotations.SerializedName

/**
 * The thumbnails a downloaded content keeps.
 */
data class DownloadLayout(
	@field:SerializedName("layout_thumbs_download")
	val layoutThumbsDownload: List<LayoutThumbsItem>? = null,

	@field:SerializedName("group_info_download")
	val groupInfoDownload: GroupInfo? = null
)

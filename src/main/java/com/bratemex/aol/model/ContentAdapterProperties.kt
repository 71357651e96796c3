/*
 * Bundles the options that set how a content list adapter shows items; every flag is nullable and
 * defaults to false, and only isPlaylistFragment can change after creation.
 */
package com.bratemex.aol.model

import com.bratemex.aol.utils.ContentCategoryType

data class ContentAdapterProperties(
    val categoryId: String? = null,
    val header: String?= null,
    val contentCategoryType: String? = null,
    val category: ContentCategoryType? = null,
    var isPlaylistFragment: Boolean? = false,
    val isFromEpisodeList: Boolean? = false,
    val searchResult: Boolean? = false,
    val isFromAllAudio: Boolean? = false,
    val shareOptionClicked: Boolean? = false,
    val likeOptionClicked: Boolean? = false,
    val itemLayout: Boolean? = false,
    val addPlaylist: Boolean? = false,
)

/*
 * Pairs a media item's duration with its title as one value.
 */
package com.bratemex.aol.downloader.model

data class MediaItemTag(
    val duration:Long,
    val title: String
)

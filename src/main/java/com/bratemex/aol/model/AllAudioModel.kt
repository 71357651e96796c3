/*
 * Carries the request for an audio listing; only token must be passed.
 */
package com.bratemex.aol.model

data class AllAudioModel(
    val url: String? = null,
    val playlistId: String? = null,
    val token: String?,
    val category: String? = null,
    val searchTag: String? = null,
    val playList: Boolean? = null
)

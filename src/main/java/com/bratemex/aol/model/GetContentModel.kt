/*
 * Carries optional parameters for a content request; every field is a nullable String defaulting
 * to null, so callers name only the values they need, numeric ones like offset and limit included.
 */
package com.bratemex.aol.model

data class GetContentModel(
        val url: String? = null,
        val catId: String? = null,
        val token: String? = null,
        val userId: String? = null,
        val cType: String? = null,
        val pId: String? = null,
        val seasonId: String? = null,
        val offset: String? = null,
        val limit: String? = null,
        val isGroup: String? = null,
        val genreId: String? = null,
        val contentId: String? = null,
        val playListId: String? = null,
        val categoryType: String? = null,
        val language: String? = null,
        val countryCode: String? = null
)

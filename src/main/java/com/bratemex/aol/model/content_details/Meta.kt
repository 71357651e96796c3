/*
 * Describes one content item's metadata as Gson reads it from JSON, matching each property by its
 * @SerializedName key rather than its Kotlin name. Every property is nullable and defaults to
 * null, so a key missing from the payload leaves that property null.
 */
package com.bratemex.aol.model.content_details

import com.google.gson.annotations.SerializedName

/**
 * Keys must match the JSON exactly, case included ("Imdb_rating", "imbd_id"), while the Kotlin
 * property names can be renamed freely. Numeric-looking values such as year, runtime and metascore
 * are kept as strings. allCast is typed Any?, so Gson fills it by the JSON shape: an object
 * becomes a map, an array becomes a list, and a number becomes a Double.
 */
data class Meta(
    @SerializedName("country") val country: String? = null,
    @SerializedName("production") val production: String? = null,
    @SerializedName("year") val year: String? = null,
    @SerializedName("music_director") val musicDirector: String? = null,
    @SerializedName("Imdb_rating") val imdbRating: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("award") val award: String? = null,
    @SerializedName("plot") val plot: String? = null,
    @SerializedName("genres") val genres: String? = null,
    @SerializedName("imbd_id") val imbdId: String? = null,
    @SerializedName("genre") val genre: String? = null,
    @SerializedName("drm") val drm: String? = null,
    @SerializedName("released") val released: String? = null,
    @SerializedName("episodnumber") val episodnumber: String? = null,
    @SerializedName("content_id") val contentId: String? = null,
    @SerializedName("director") val director: String? = null,
    @SerializedName("runtime") val runtime: String? = null,
    @SerializedName("imdb_vote") val imdbVote: String? = null,
    @SerializedName("rated") val rated: String? = null,
    @SerializedName("star_cast") val starCast: String? = null,
    @SerializedName("producer") val producer: String? = null,
    @SerializedName("all_cast") val allCast: kotlin.Any? = null,
    @SerializedName("metascore") val metascore: String? = null,
    @SerializedName("writer") val writer: String? = null,
    @SerializedName("poster") val poster: String? = null
)

package com.bratemex.aol.extra

/**
 * Key segments of the server's path-style parameters: a URL carries ".../<key>/<value>/...", so
 * each key is appended as one path segment before its value. Callers read the segment as path,
 * value, value(), key or toPath(); all give the same text.
 */
enum class ApiPathKeys(val path: String) {
    AUDIO("audio"),
    CATEGORY_ID("category_id"),
    CID("cid"),
    CONTENT("content"),
    CONTENT_COUNT("content_count"),
    CONTENT_ID("content_id"),
    CURRENT_OFFSET("current_offset"),
    C_TYPE("c_type"),
    DEVICE("device"),
    DISPLAY_LIMIT("display_limit"),
    DISPLAY_OFFSET("display_offset"),
    ENCRYPTION("encryption"),
    GENRE_ID("genre_id"),
    ID("id"),
    LIMIT("limit"),
    LOCATION("location"),
    MAX_COUNTER("max_counter"),
    OFFSET("offset"),
    PLAYLIST_ID("playlist_id"),
    P_ID("p_id"),
    SEARCH_TAG("search_tag"),
    SEASON_ID("season_id"),
    SESSION("session"),
    TYPE("type"),
    UID("uid"),
    USERID("userid"),
    USER_ID("user_id"),
    U_ID("u_id"),
    VIDEO("video"),
    WATCHLIST("watchlist"),
    WEBCAST("webcast"),
    ZOOM("zoom");

    val value: String get() = path
    val key: String get() = path
    fun value(): String = path
    fun toPath(): String = path
}

/*
 * Builds the Widevine licence request URL from the fixed base plus the user_id, type,
 * authorization and payload query parameters, in that order. Base64 is applied to the payload and
 * to JWT-shaped tokens.
 */
package com.bratemex.aol.utils

import android.net.Uri
import android.util.Base64
import org.json.JSONObject

object DrmLicenseUrlBuilder {

    fun buildDrmLicenseUrl(userId: String, payload: JSONObject, drmToken: String?): String {
        val uriBuilder = Uri.parse(baseDrmLicenseUrl())
            .buildUpon()
            .appendQueryParameter("user_id", userId.trim())
            .appendQueryParameter("type", "widevine")

        val token = drmToken?.trim().orEmpty()
        // A token of three non-blank dot-separated parts, such as "a.b.c", is Base64 encoded.
        // "a..c", or an empty or null token, goes through as plain trimmed text.
        val authorization = if (token.isNotEmpty() && token.isJwtLike()) {
            token.base64Encode()
        } else token.trim()

        return uriBuilder
            .appendQueryParameter("authorization", authorization)
            .appendQueryParameter("payload", payload.toString().base64Encode())
            .build()
            .toString()
    }

    private fun baseDrmLicenseUrl(): String {
        // Trailing '&' and '?' are cut so the appended query parameters join the existing query
        // cleanly.
        return "https://widevine-dash.ezdrm.com/widevine-php/widevine-foreignkey.php?pX=YOUR_EZDRM_PX_ID&"
            .trim()
            .trimEnd('&', '?')
    }

    private fun String.isJwtLike(): Boolean {
        val parts = trim().split('.')
        return parts.size == 3 && parts.all { it.isNotBlank() }
    }

    /** The user id as the licence request carries it: Base64 encoded. */
    fun encodeUserId(userId: String): String = userId.base64Encode()

    fun String.base64Encode(): String =
        Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
}

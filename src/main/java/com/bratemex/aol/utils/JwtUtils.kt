package com.bratemex.aol.utils

import android.util.Base64
import com.bratemex.aol.model.login.SignInUserResponse
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Reads the signed-in user from a JWT access token. The payload's claims carry the user's fields
 * under the same names as the stored user data (id, email, first_name, ...).
 */
object JwtUtils {

    private fun payload(token: String): JSONObject? {
        val parts = token.trim().split(".")
        if (parts.size != 3 || parts.any { it.isEmpty() }) return null
        return try {
            val json = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(json)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The user from a well-formed token that has not expired ("exp", in seconds); null for a
     * malformed or expired token.
     */
    @JvmStatic
    fun verifyAndParseUser(token: String): SignInUserResponse? {
        val claims = payload(token) ?: return null
        if (claims.has("exp") && claims.optLong("exp") * 1000 < System.currentTimeMillis()) return null
        return toUser(claims)
    }

    /** The user from a well-formed token, whatever its expiry; null for a malformed one. */
    @JvmStatic
    fun parseSignInUser(token: String): SignInUserResponse? = payload(token)?.let { toUser(it) }

    private fun toUser(claims: JSONObject): SignInUserResponse? = try {
        Gson().fromJson(claims.toString(), SignInUserResponse::class.java)
    } catch (e: Exception) {
        null
    }
}

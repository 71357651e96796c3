package com.bratemex.aol.utils

import android.util.Base64
import com.bratemex.aol.model.login.SignInUserResponse
import com.google.gson.Gson
import crypto.Decryptor
import org.json.JSONObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the signed-in user from the server's access token, a JWT ("header.payload.signature",
 * Base64url) whose payload holds the user's fields under SignInUserResponse's names. The server
 * signs it with HS256 over the shared secret that crypto.Decryptor also uses.
 */
object JwtUtils {

    /** The user of a token whose signature matches and whose "exp" (epoch seconds) is not past; else null. */
    fun verifyAndParseUser(token: String): SignInUserResponse? {
        val parts = token.split(".")
        if (parts.size != 3) return null
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((System.getProperty("aol.api.secret") ?: Decryptor.DEFAULT_SECRET).toByteArray(), "HmacSHA256"))
        val expected = Base64.encodeToString(
            mac.doFinal("${parts[0]}.${parts[1]}".toByteArray()),
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
        if (expected != parts[2]) return null
        val payload = runCatching { JSONObject(decodePart(parts[1])) }.getOrNull() ?: return null
        if (payload.has("exp") && payload.getLong("exp") < System.currentTimeMillis() / 1000) return null
        return parseSignInUser(token)
    }

    /** The user of the token's payload, without checking the signature; null when it can't be read. */
    fun parseSignInUser(token: String): SignInUserResponse? {
        val parts = token.split(".")
        if (parts.size < 2) return null
        return runCatching { Gson().fromJson(decodePart(parts[1]), SignInUserResponse::class.java) }.getOrNull()
    }

    private fun decodePart(part: String): String =
        String(Base64.decode(part, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8)
}

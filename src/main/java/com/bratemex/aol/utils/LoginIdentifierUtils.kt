/*
 * Checks whether a typed login identifier belongs to the signed-in user, and cleans raw identifier
 * text.
 */
package com.bratemex.aol.utils

import com.bratemex.aol.model.login.SignInUserResponse

object LoginIdentifierUtils {

    val PHONE_PATTERN = Regex("""^[+\d\s-]{6,}$""")

    fun isIdentifierOfUser(identifier: String, user: SignInUserResponse): Boolean {
        val normalizedIdentifier = identifier.trim()

        // True for the user's id text, the trimmed contactNo, or any text matching PHONE_PATTERN:
        // six or more '+', digits, spaces or '-', e.g. "123 456".
        return normalizedIdentifier == user.id?.toString() ||
                normalizedIdentifier == user.contactNo?.trim() ||
                normalizedIdentifier.matches(PHONE_PATTERN)
    }

    /**
     * Null, blank, or "null" text in any case all give null.
     */
    fun normalizeIdentifier(rawIdentifier: String?): String? {
        return rawIdentifier
            ?.trim()
            ?.takeUnless { it.isEmpty() || it.equals("null", ignoreCase = true) }
    }

    fun getUnmatchedIdentifier(rawIdentifier: String?, user: SignInUserResponse): String? {
        val normalizedIdentifier = normalizeIdentifier(rawIdentifier) ?: return null
        return normalizedIdentifier.takeUnless { isIdentifierOfUser(it, user) }
    }
}

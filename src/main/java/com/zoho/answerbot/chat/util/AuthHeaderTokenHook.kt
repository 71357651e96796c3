package com.zoho.answerbot.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Guest and failure both resume with an empty map, so callers send no auth header instead of
 * failing.
 */
internal class AuthHeaderTokenHook(val continuation: Continuation<Map<String, String>>):
    ZDChatCallback.ZDTokenHook {
    override fun goAsGuest() {
        continuation.resumeWithEmptyMap()
    }

    override fun onFailed(exception: Exception) {
        continuation.resumeWithEmptyMap()
    }

    override fun onTokenReceived(token: String, expiresIn: Long) {
        // Example: token abc gives "Authorization: Zoho-oauthtoken abc".
        continuation.resume(hashMapOf("Authorization" to "Zoho-oauthtoken $token"))
    }
}

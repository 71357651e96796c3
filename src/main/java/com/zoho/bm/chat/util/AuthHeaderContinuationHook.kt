/*
 * Bridges the token callback to a coroutine suspended while waiting for request headers. A
 * received token resumes it with a single Authorization header. Guest mode or a failure resumes it
 * with an empty map instead, so the request proceeds without auth.
 */
package com.zoho.bm.chat.util

import com.zoho.answerbot.chat.util.ContinuationUtils
import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AuthHeaderContinuationHook(private val continuation: Continuation<Map<String,String>>)
    : ZDChatCallback.ZDTokenHook {
    override fun goAsGuest() {
        ContinuationUtils.resumeWithEmptyMap(continuation)
    }

    override fun onFailed(exception: Exception) {
        ContinuationUtils.resumeWithEmptyMap(continuation)
    }

    override fun onTokenReceived(token: String, expiresAt: Long) {
        continuation.resume(
            hashMapOf(
                "Authorization" to "Zoho-oauthtoken $token"
            )
        )
    }
}

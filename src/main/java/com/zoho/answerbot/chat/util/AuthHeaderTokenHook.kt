/*
 * Resumes a coroutine waiting for request headers: a received token becomes an Authorization
 * header map, while guest mode or a failure resumes with an empty map.
 */
package com.zoho.answerbot.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AuthHeaderTokenHook(val continuation: Continuation<HashMap<String, String>>):
    ZDChatCallback.ZDTokenHook {
    override fun goAsGuest() {
        ContinuationUtils.resumeWithEmptyMap(continuation)
    }

    override fun onFailed(exception: Exception) {
        ContinuationUtils.resumeWithEmptyMap(continuation)
    }

    override fun onTokenReceived(token: String, expiresIn: Long) {
        continuation.resume(hashMapOf("Authorization" to "Zoho-oauthtoken $token"))
    }
}

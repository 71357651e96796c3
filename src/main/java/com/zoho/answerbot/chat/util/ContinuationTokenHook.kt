/*
 * Resumes a coroutine with the login state: "GUEST" for guest mode or "LOGGEDIN" when a token
 * arrives, and the token itself is discarded.
 */
package com.zoho.answerbot.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationTokenHook(val continuation: Continuation<String>):
    ZDChatCallback.ZDTokenHook {
    override fun goAsGuest() {
        continuation.resume("GUEST")
    }

    override fun onFailed(exception: Exception) {
        // A failure makes the awaiting coroutine throw this exception at its suspension point.
        continuation.resumeWith(Result.failure(exception))
    }

    override fun onTokenReceived(token: String, expiresIn: Long) {
        continuation.resume("LOGGEDIN")
    }
}

/*
 * Resumes a suspended login coroutine with a status string taken from the token callback. It gives
 * GUEST for guest mode and LOGGEDIN when a token arrives, ignoring the token itself. A failure is
 * rethrown into the coroutine.
 */
package com.zoho.bm.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class LoginContinuationHook(
    private val continuation: Continuation<String>
) : ZDChatCallback.ZDTokenHook {
    /**
     * This function is called when guest is needed to login as guest
     */
    override fun goAsGuest() {
        continuation.resume("GUEST")
    }

    override fun onFailed(exception: Exception) {
        continuation.resumeWithException(exception)
    }

    override fun onTokenReceived(token: String, expiresAt: Long) {
        continuation.resume("LOGGEDIN")
    }
}

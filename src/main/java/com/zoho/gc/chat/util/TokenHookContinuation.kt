/*
 * Bridges the callback-based token hook into a suspended coroutine: a received token resumes it
 * with an Authorization header map, while guest mode or failure resumes it with null.
 */
package com.zoho.gc.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class TokenHookContinuation(val continuation: Continuation<HashMap<String, String>?>) : ZDChatCallback.ZDTokenHook{
    override fun goAsGuest() {
        continuation.resume(null)
    }

    override fun onFailed(exception: Exception) {
        continuation.resume(null)
    }

    override fun onTokenReceived(token: String, accessTokenExpiry: Long) {
        continuation.resume(hashMapOf("Authorization" to "Zoho-oauthtoken $token"))
    }

}

package com.zoho.desk.asap.chatkit.util

import com.zoho.desk.asap.api.ZDPortalCallback
import com.zoho.desk.asap.api.ZDPortalException
import com.zoho.gc.gc_base.ZDChatCallback

/**
 * Forwards a fetched token and its expiry unchanged, and a failure to the hook's onFailed.
 */
class TokenCallbackAdapter(val tokenHook: ZDChatCallback.ZDTokenHook) : ZDPortalCallback.ZDPortalTokenCallback {
    override fun onTokenSuccess(token: String, expiresIn: Long) {
       tokenHook.onTokenReceived(token, expiresIn)
    }

    override fun onException(exception: ZDPortalException) {
        tokenHook.onFailed(exception)
    }
}

/*
 * Answers the chat SDK's token request. A user who is signed in and for whom
 * isLoggedInAfterScopeEnhanced holds gets a portal token through TokenCallbackAdapter. Anyone else
 * continues as a guest.
 */
package com.zoho.desk.asap.chatkit.util

import android.content.Context

import com.zoho.desk.asap.api.ZohoDeskPortalSDK
import com.zoho.desk.asap.api.util.ZohoDeskAPIImpl
import com.zoho.gc.gc_base.ZDChatCallback

class TokenRequestHook(private val context: Context) : ZDChatCallback.ZDHook<ZDChatCallback.ZDTokenHook> {

    override fun invoke(hooks: ZDChatCallback.ZDTokenHook) {
        if (ZohoDeskPortalSDK.getInstance(context).isUserSignedIn && ZohoDeskAPIImpl.getInstance().isLoggedInAfterScopeEnhanced) {
            ZohoDeskAPIImpl.getInstance().getToken(TokenCallbackAdapter(hooks))
        } else {
            hooks.goAsGuest()
        }
    }
}

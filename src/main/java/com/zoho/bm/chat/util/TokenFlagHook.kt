/*
 * Records into a shared boolean reference whether a token arrived. A token sets it true, and guest
 * mode or a failure sets it false.
 */
package com.zoho.bm.chat.util

import com.zoho.gc.gc_base.ZDChatCallback
import kotlin.jvm.internal.Ref

internal class TokenFlagHook(val flagRef: Ref.BooleanRef) : ZDChatCallback.ZDTokenHook {
    override fun goAsGuest() {
        flagRef.element = false
    }
    override fun onFailed(exception: Exception) {
        flagRef.element = false
    }
    override fun onTokenReceived(token: String, expiresAt: Long) {
        flagRef.element = true
    }
}

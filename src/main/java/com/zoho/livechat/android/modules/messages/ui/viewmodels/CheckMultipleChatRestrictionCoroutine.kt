/*
 * Suspending wrapper that returns LiveChatUtil.checkMultipleChatRestriction's result unchanged.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil

internal class CheckMultipleChatRestrictionCoroutine {
    suspend operator fun invoke() = LiveChatUtil.checkMultipleChatRestriction()
}

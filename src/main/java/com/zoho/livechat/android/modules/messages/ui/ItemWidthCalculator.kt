/*
 * A shared function object that gives a message item's width.
 */
package com.zoho.livechat.android.modules.messages.ui

import session.ChatSessionState

class ItemWidthCalculator : () -> Float {
    companion object {
        val instance = ItemWidthCalculator()
    }

    override fun invoke(): Float {
        // The result is not clamped, so it can go negative on a narrow availableWidth.
        return MessagesAdapter.availableWidth - ChatSessionState.dpToPx(112f).toFloat()
    }
}

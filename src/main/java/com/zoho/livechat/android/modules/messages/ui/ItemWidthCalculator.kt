package com.zoho.livechat.android.modules.messages.ui

import utils.scale

class ItemWidthCalculator : () -> Float {
    companion object {
        val instance = ItemWidthCalculator()
    }

    override fun invoke(): Float {
        // Recomputed per call; negative whenever availableWidth is below the scaled 112.
        return MessagesAdapter.availableWidth - 112f.scale()
    }
}

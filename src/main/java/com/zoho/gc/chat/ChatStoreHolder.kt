package com.zoho.gc.chat

import android.content.Context

import qa.y0_2

class ChatStoreHolder(context: Context) {
    /**
     * Obtained once, when the holder is constructed with the given context.
     */
    val store = y0_2.getInstance(context)
}

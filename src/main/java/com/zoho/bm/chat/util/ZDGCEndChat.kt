/*
 * Internal enum listing four chat-ending modes: END, DELETE, RESTART and DEFAULT.
 */
package com.zoho.bm.chat.util

internal enum class ZDGCEndChat {
    END,
    DELETE,
    RESTART,
    DEFAULT
}

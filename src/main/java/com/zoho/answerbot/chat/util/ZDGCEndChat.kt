package com.zoho.answerbot.chat.util

/**
 * Names the end-chat choices END, DELETE and RESTART, plus DEFAULT.
 */
internal enum class ZDGCEndChat {
    END,DELETE,RESTART,DEFAULT
}

package com.zoho.answerbot.chat.util

/**
 * Names three session failures: expired, creation failed, initialization failed.
 */
internal enum class ZDGCSessionInfo {
    SESSION_EXPIRED,SESSION_CREATE_FAILED,SESSION_INIT_FAILED
}

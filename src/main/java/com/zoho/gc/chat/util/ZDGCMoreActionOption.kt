/*
 * Names the three actions offered among a chat's more-action options.
 */
package com.zoho.gc.chat.util

enum class ZDGCMoreActionOption {
    RELOAD_CHAT , EXPORT_CHAT , END_CHAT
}

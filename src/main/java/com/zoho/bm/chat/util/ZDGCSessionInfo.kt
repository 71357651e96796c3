/*
 * Public enum of three session failures: expired, creation failed and initialisation failed.
 */
package com.zoho.bm.chat.util

enum class ZDGCSessionInfo {
    SESSION_EXPIRED,
    SESSION_CREATE_FAILED,
    SESSION_INIT_FAILED
}

/*
 * Names three session failure states: expiry, failed creation and failed initialisation.
 */
package com.zoho.gc.chat.util

enum class ZDGCSessionInfo {
    SESSION_EXPIRED , SESSION_CREATE_FAILED , SESSION_INIT_FAILED
}

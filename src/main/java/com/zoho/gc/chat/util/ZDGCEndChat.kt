/*
 * Names the four end-of-chat choices: end, delete, restart or default.
 */
package com.zoho.gc.chat.util

enum class ZDGCEndChat {
    END , DELETE , RESTART , DEFAULT
}

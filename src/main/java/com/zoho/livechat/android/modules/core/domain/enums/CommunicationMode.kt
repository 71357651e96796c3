/*
 * Three contact modes: chat only, call only, or both together.
 */
package com.zoho.livechat.android.modules.core.domain.enums

enum class CommunicationMode {
    CHAT,
    CALL,
    CHAT_AND_CALL
}

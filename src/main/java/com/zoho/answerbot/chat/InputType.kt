/*
 * Names three input modes: tap to chat, enter input, or nothing.
 */
package com.zoho.answerbot.chat

enum class InputType {
    TAP_TO_CHAT,
    ENTER_INPUT,
    NOTHING
}

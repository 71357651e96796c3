/*
 * Defines a three-value enum of input modes, with ordinals 0 to 2 in declaration order.
 */
package com.zoho.bm.chat

enum class InputType {
    TAP_TO_CHAT,
    ENTER_INPUT,
    NOTHING
}

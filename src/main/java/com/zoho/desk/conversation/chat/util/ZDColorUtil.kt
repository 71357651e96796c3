package com.zoho.desk.conversation.chat.util

/**
 * Holds color-related utility types.
 */

class ZDColorUtil {

    /**
     * Enum class representing the types of bubbles.
     */
    enum class BubbleType {
        /**
         * Selects which corners BubbleCornerAnimator animates; FULL keeps every corner rounded.
         */
        TOP, /**< Top part of the bubble. */
        MIDDLE, /**< Middle part of the bubble. */
        BOTTOM, /**< Bottom part of the bubble. */
        FULL /**< Full part of the bubble. */
    }
}

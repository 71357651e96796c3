package com.zoho.desk.conversation.chat.util

import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil

/**
 * The interaction threshold to determine if user input is excessive.
 *
 * This value represents the maximum number of user interactions allowed within a single message.
 */
private const val INTERACTION_COUNT = 5

/**
 * Determines if the number of user interactions within a message exceeds the predefined threshold.
 *
 * @receiver The message to be analyzed.
 * @return `true` if the interaction count exceeds the `INTERACTION_COUNT`, otherwise `false`.
 */
fun Message.exceedsInteractionThreshold(): Boolean {
    // The comparison is strict, so a count of exactly 5 does not exceed the threshold.
    val interactionCount = calculateInteractionCount(this)
    return interactionCount > INTERACTION_COUNT
}

/**
 * Calculates the total number of user interactions within the given message layouts.
 *
 * @param message The message to be analyzed.
 * @return The total interaction count based on various layout types.
 */
private fun calculateInteractionCount(message: Message): Int {
    var count = 0
    var isSpecialCase = false

    val layouts = message.layouts ?: emptyList()

    // INPUT, TEXT, SUBMIT and HTML weigh 0, media weighs 5, and buttons and other types weigh 1.
    // One IMAGE plus one BUTTON gives 6, which exceeds the threshold.
    for (layout in layouts) {
        val json = ZDUtil.safeParseJson(layout.content)

        when (layout.type) {
            "INPUT", "TEXT", "SUBMIT", "HTML" -> continue
            "IMAGE", "AUDIO", "VIDEO" -> count += 5
            "BUTTON" -> {
                // Content that does not parse counts as a non-SKIP button.
                if (json?.optString("action") != "SKIP") {
                    count++
                }
            }
            "URL", "URL_LAST" -> {
                // Messages containing URL layouts never exceed the threshold
                isSpecialCase = true
                break
            }
            else -> count++
        }
    }

    // Once a URL layout is seen, the count so far is discarded.
    return if (isSpecialCase) 0 else count
}

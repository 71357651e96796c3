/*
 * Brings the fragment's radio button or check box in line with its chatLayout's selected state
 * when a message arrives. For each layout whose id matches the fragment's layout id, actionData's
 * action chooses the control: REPLY chooses radioButton and SELECT chooses checkBox, compared
 * case-sensitively. Any other action, or a missing control, skips that layout.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.Message
import java.util.Hashtable

class SelectionSyncFunction(
    private val fragment: VideoCarouselFragment,
    private val actionData: Hashtable<String, String>
) : Function1<Message?, Any> {

    override fun invoke(message: Message?): Any {
        message?.layouts?.forEach { layout ->
            if (fragment.layout?.id == layout.id) {
                val checkBox = when {
                    actionData["action"].equals("REPLY", ignoreCase = false) -> {
                        fragment.radioButton ?: return@forEach
                    }

                    actionData["action"].equals("SELECT", ignoreCase = false) -> {
                        fragment.checkBox ?: return@forEach
                    }

                    else -> return@forEach
                }
                checkBox.isChecked = fragment.chatLayout!!.isSelected
            }
        }
        // A null message or null layouts list skips the loop, and Unit is still returned.
        return Unit
    }
}

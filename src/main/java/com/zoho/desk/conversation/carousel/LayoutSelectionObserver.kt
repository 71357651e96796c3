/*
 * Receives each updated message and, for every layout whose id matches this page's layout, sets
 * the radio button or checkbox, chosen by the page's action, from the fragment's chatLayout
 * selection.
 */
package com.zoho.desk.conversation.carousel

import com.zoho.desk.conversation.pojo.Message
import java.util.Hashtable

// Keeps the selection control of this carousel page in sync with the updated message
class LayoutSelectionObserver(
    private val fragment: ImageCarouselFragment,
    private val actionMap: Hashtable<*, *>
) : (Message?) -> Unit {
    override fun invoke(message: Message?) {
        message?.layouts?.forEach { layoutData ->
            if (fragment.layout?.id == layoutData.id) {
                if ((actionMap["action"] as String?) == "REPLY") {
                    // Neither assignment triggers a new update: setting isChecked from code fires
                    // no click, and CarouselCheckChangeListener ignores unpressed buttons.
                    fragment.radioButton?.isChecked = fragment.chatLayout!!.isSelected
                } else if ((actionMap["action"] as String?) == "SELECT") {
                    fragment.checkBox?.isChecked = fragment.chatLayout!!.isSelected
                }
            }
        }
    }
}

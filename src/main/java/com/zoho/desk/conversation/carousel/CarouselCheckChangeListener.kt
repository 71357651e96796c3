/*
 * Turns a user's tap on a carousel page's checkbox into a selection update through
 * ChatMessageLayouts.updateMediaSelection, passing the page's message, layout and view model.
 */
package com.zoho.desk.conversation.carousel

import android.widget.CompoundButton
import com.google.common.primitives.ChatMessageLayouts

class CarouselCheckChangeListener(private val fragment: ImageCarouselFragment) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(checkBox: CompoundButton?, isChecked: Boolean) {
        // Only pressed buttons count, so setChecked calls from code, which leave isPressed false,
        // cause no update.
        if (checkBox?.isPressed == true) {
            fragment.message?.let { message ->
                fragment.layout?.let { layout ->
                    if (fragment.chatLayout != null) {
                        ChatMessageLayouts.updateMediaSelection(
                            message,
                            layout,
                            fragment.viewModel,
                            !fragment.chatLayout!!.isSelected
                        )
                    }
                }
            }
        }
    }
}

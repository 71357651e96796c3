/*
 * Handles a user toggling a selection control in the video carousel. When the fragment's message,
 * layout and chatLayout are all present, it asks ChatMessageLayouts.updateMediaSelection to set
 * the opposite of the current selected state.
 */
package com.zoho.desk.conversation.carousel

import android.widget.CompoundButton
import com.google.common.primitives.ChatMessageLayouts

class CheckChangeListener(
    private val fragment: VideoCarouselFragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        // isPressed filters out changes made in code, such as SelectionSyncFunction setting
        // isChecked.
        if (compoundButton.isPressed) {
            fragment.message?.let { message ->
                fragment.layout?.let { layout ->
                    fragment.chatLayout?.let {
                        val messageViewModel = fragment.viewModel
                        ChatMessageLayouts.updateMediaSelection(
                            message, layout, messageViewModel, !fragment.chatLayout!!.isSelected
                        )
                    }
                }
            }
        }
    }
}

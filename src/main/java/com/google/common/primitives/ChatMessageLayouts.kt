/*
 * Static helpers over chat messages. One reads the size value from a message's INPUT layout. One
 * formats byte counts as megabytes. One updates selection flags on media layouts and hands the
 * updated list to a carousel view model. Layouts and chatLayouts are paired by index. Subclasses
 * must also supply a path builder from two points.
 */
package com.google.common.primitives

import android.graphics.Path
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zoho.desk.conversation.carousel.CarouselViewModel
import com.zoho.desk.conversation.carousel.ChatLayoutUpdateAction
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import com.zoho.desk.conversation.pojo.Message
import com.zoho.desk.conversation.util.ZDUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Hashtable

abstract class ChatMessageLayouts {
    abstract fun d(x1: Float, y1: Float, x2: Float, y2: Float): Path

    companion object {
        @JvmStatic
        fun inputSize(message: Message): Long {
            val layouts = message.layouts ?: emptyList<Layout>()
            // Only the first INPUT layout is read; if there is none, or the message has no
            // layouts, the result is 0.
            for (layout in layouts) {
                if (layout.type == "INPUT") {
                    val sizeTable: Hashtable<*, *> = Gson().fromJson(layout.content, Hashtable::class.java)
                    // Gson parses JSON numbers in a Hashtable as Double, so the Number branch
                    // handles values such as 5000000.0; a string falls back to parsing, which
                    // throws NumberFormatException if it is not an integer.
                    return (sizeTable["size"] as? Number)?.toLong() ?: sizeTable["size"].toString().toLong()
                }
            }
            return 0L
        }

        @JvmStatic
        fun formatSizeInMb(size: Long): String = "${(size / 1000L).toDouble() / 1000L}MB"

        @JvmStatic
        fun updateMediaSelection(
            message: Message,
            ld: Layout,
            carouselViewModel: CarouselViewModel?,
            isSelected: Boolean
        ) {
            // chatLayouts must have an entry at every index where layouts holds media, or indexing
            // throws.
            val chatLayouts = message.chatLayouts ?: emptyList<ChatLayout>()
            val layouts = message.layouts ?: emptyList<Layout>()

            layouts.forEachIndexed { index, layout ->
                if (layout.type == "IMAGE" || layout.type == "VIDEO" || layout.type == "AUDIO") {
                    // Actions are compared case-insensitively here, unlike the exact "SELECT"
                    // match used when counting selections.
                    val json = ZDUtil.safeParseJson(layout.content)
                    when {
                        json?.optString("action").equals("REPLY", false) -> {
                            // REPLY media behave as a single choice: every such entry is cleared
                            // except the one whose id matches ld, which takes isSelected.
                            chatLayouts[index].isSelected = chatLayouts[index].id == ld.id && isSelected
                        }
                        // SELECT media toggle on their own; only the matching entry changes, and
                        // the others keep their state.
                        json?.optString("action").equals("SELECT", false) -> {
                            if (chatLayouts[index].id == ld.id) {
                                chatLayouts[index].isSelected = isSelected
                            }
                        }
                    }
                }
            }

            if (carouselViewModel != null) {
                // The update runs on the Default dispatcher within the view model's scope; when no
                // view model is given, the flags change but nothing is pushed.
                carouselViewModel.viewModelScope.launch(Dispatchers.Default, block = ChatLayoutUpdateAction(carouselViewModel, chatLayouts))
            }
        }
    }
}

/*
 * Static helpers for chat layouts. One counts how many selectable entries the user has picked. The
 * other turns an accepted-format string into MIME types.
 */
package com.google.common.primitives

import android.webkit.MimeTypeMap
import com.google.gson.Gson
import com.zoho.desk.conversation.pojo.ChatLayout
import com.zoho.desk.conversation.pojo.Layout
import java.util.Hashtable

abstract class ChatLayoutChoices {
    companion object {
        @JvmStatic
        fun countSelected(ldList: List<Layout>, chatLayoutList: List<ChatLayout>): Int {
            var selectedCount = 0
            // ldList and chatLayoutList are paired by index, so chatLayoutList must be at least as
            // long as ldList or indexing throws.
            ldList.forEachIndexed { index, ld ->
                val json = Gson().fromJson(ld.content, Hashtable::class.java) as Hashtable<String, String>?
                val curAction = json?.containsKey("action")?.let {
                    // A null parse result or an absent action key gives an empty action, which
                    // never counts.
                    if (it) json["action"] else ""
                } ?: ""
                // An entry counts only if it is selected, its action is exactly "SELECT" (a
                // case-sensitive match) and its type is one of the seven listed kinds.
                if (chatLayoutList[index].isSelected && curAction == "SELECT" &&
                    (ld.type == "IMAGE" ||
                            ld.type == "VIDEO" ||
                            ld.type == "AUDIO" ||
                            ld.type == "CARD" ||
                            ld.type == "BUTTON" ||
                            ld.type == "EMOJI" ||
                            ld.type == "URL_BUTTON")
                ) {
                    selectedCount++
                }
            }
            return selectedCount
        }

        @JvmStatic
        fun mimeTypesOf(format: String): Array<String> {
            val separator = ","
            val type = "file/"
            // Example: "file/jpg,png,xyz" splits into jpg, png and xyz; any extension MimeTypeMap
            // does not know, such as xyz, is filtered out, leaving image/jpeg and image/png.
            val accept = format.replace(type, "")
            return accept.split(separator).dropLastWhile { it.isEmpty() }.toTypedArray()
                .filter { MimeTypeMap.getSingleton().hasExtension(it) }
                .map { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }.toTypedArray()
        }
    }
}

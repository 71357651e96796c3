// Stands in for the support-desk SDK's rich-text helpers (missing): the listener through which a
// chat holder gives ZDRichTextEditor its colours (CSS rgba strings) and text direction.
package com.zoho.desk.conversation

object ZDEditorUtils {
    interface EditorListener {
        fun showMoreTextColor(): String
        fun bubbleBackground(): String
        fun bubbleDirection(): String
        fun editorTextColor(): String
    }
}

package us.zoom.proguard

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Stand-in for the SDK build's shrunk holder of the phone screens' dialog helpers (not in this tree): here its
 * action-sheet alert, a dialog listing [ActionSheetItem] rows under a title and message; a tapped row closes it and is
 * handed to the callback.
 */
object ChatMailCallbacks {

    class ZmAlertDialogBuilder(private val context: Context) {
        private var title: CharSequence? = null
        private var messageRes = 0
        private var items: List<ActionSheetItem> = emptyList()
        private var callback: ((ActionSheetItem) -> Unit)? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setMessageRes(messageRes: Int) = apply { this.messageRes = messageRes }

        fun setItems(items: List<ActionSheetItem>) = apply { this.items = items }

        fun setCallback(callback: (ActionSheetItem) -> Unit) = apply { this.callback = callback }

        fun build(): AlertDialog {
            val builder = MaterialAlertDialogBuilder(context).setTitle(title)
                .setItems(items.map { it.text ?: "" }.toTypedArray()) { _, which -> callback?.invoke(items[which]) }
            // An alert shows either a message or a list; the rows are what the user picks from, so the message goes
            // in the title's place when both are given.
            if (messageRes != 0) builder.setTitle(listOfNotNull(title, context.getString(messageRes)).joinToString("\n"))
            return builder.create()
        }
    }
}

package us.zoom.proguard

import android.content.Context

/** Stand-in for the rich-text toolbar's pop-up tool item (not in this tree), the schedule item's: a tap opens it, shown as selected, until `dismiss` closes it. */
open class ConfirmMenuItem(context: Context, label: String) : ToolItem(context, label) {

    override fun onClick() {
        view.isSelected = true
        super.onClick()
    }

    fun dismiss() {
        view.isSelected = false
    }
}

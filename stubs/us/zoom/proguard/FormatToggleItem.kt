package us.zoom.proguard

import android.content.Context

/** Stand-in for the rich-text toolbar's format toggle (not in this tree): a tool item that a tap turns on or off. */
open class FormatToggleItem(context: Context, label: String) : ToolItem(context, label) {

    fun setChecked(checked: Boolean) {
        view.isSelected = checked
    }

    override fun onClick() {
        setChecked(!view.isSelected)
        super.onClick()
    }
}

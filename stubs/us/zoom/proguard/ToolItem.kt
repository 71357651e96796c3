package us.zoom.proguard

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/**
 * Stand-in for the rich-text toolbar's tool item (not in this tree): one button of the toolbar, showing its label,
 * that tells its listener when tapped. The menu items of the chat input's toolbar are tool items themselves, so an
 * item's tool item is the item.
 */
open class ToolItem(context: Context, label: String) {

    val view: TextView = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        val padding = DisplayUtils.dip2px(context, 8f)
        setPadding(padding, padding, padding, padding)
        contentDescription = label
        setOnClickListener { onClick() }
    }

    private var listener: ((ToolItem) -> Unit)? = null

    open fun getToolItem(): ToolItem? = this

    fun setListener(listener: (ToolItem) -> Unit) {
        this.listener = listener
    }

    protected open fun onClick() {
        listener?.invoke(this)
    }

    /** Back to the item's first state: not selected. */
    open fun reset() {
        view.isSelected = false
    }
}

package us.zoom.proguard

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R

/**
 * Stand-in for the chat's action sheet list adapter (not in this tree): one row per item, its icon and text (in
 * [textColor] and [iconTint] where given) with a check mark when it is the selected one or an arrow when it leads to
 * more; a tapped row acts in the sheet [fragment], which then closes unless the row keeps it open.
 */
class ActionSheetAdapter @JvmOverloads constructor(
    private val items: List<ActionSheetItem2>,
    private val fragment: Fragment,
    private val textColor: Int? = null,
    private val iconTint: Int? = null,
) : RecyclerView.Adapter<ActionSheetAdapter.RowHolder>() {

    class RowHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val res = parent.resources
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, res.displayMetrics).toInt()
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            minHeight = res.getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height)
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.getText()
        val end = when {
            item.isSelected() -> R.drawable.zm_prism_icon_checkmark_fill
            item.hasArrow() -> R.drawable.zm_next_arrow_v2
            else -> 0
        }
        holder.textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, end, 0)
        holder.textView.compoundDrawablePadding = holder.textView.paddingStart
        textColor?.let { holder.textView.setTextColor(it) }
        iconTint?.let { TextViewCompat.setCompoundDrawableTintList(holder.textView, ColorStateList.valueOf(it)) }
        holder.textView.setOnClickListener {
            item.onSelected(fragment)
            if (item.isDismissOnClick()) {
                (fragment as? DialogFragment)?.dismiss()
            }
        }
    }
}

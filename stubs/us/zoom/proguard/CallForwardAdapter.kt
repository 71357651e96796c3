package us.zoom.proguard

import android.content.Context
import android.view.View
import android.widget.ImageView
import us.zoom.videomeetings.R

/**
 * Stand-in for the Mitel call forward dropdown's adapter (not in this tree): its destinations as context menu rows,
 * the checked one marked with a check.
 */
class CallForwardAdapter(context: Context?) : BaseContextMenuAdapter<DropdownItem>(context) {
    fun clear() {
        setData(emptyList())
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val icon = holder.itemView.findViewById<ImageView>(R.id.menu_icon)
        if (getItem(position)?.isChecked == true) {
            icon.setImageResource(R.drawable.zm_prism_icon_checkmark_fill)
            icon.visibility = View.VISIBLE
        } else {
            icon.visibility = View.GONE
        }
    }
}

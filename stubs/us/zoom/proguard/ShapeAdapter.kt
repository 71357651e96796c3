package us.zoom.proguard

import com.belrozo.uilib.widget.recyclerview.ZMBaseRecyclerViewAdapter
import com.belrozo.uilib.widget.recyclerview.ZMBaseViewHolder
import us.zoom.feature.annotate.toolbar.icon.ShapeIconView
import us.zoom.videomeetings.R

/**
 * Stand-in for an annotation toolbar popup's grid adapter (not in this tree): each entry shown as a
 * toolbar shape icon (its colour or its drawable), selected when its value is [selectedValue],
 * disabled when the entry is, described by its description.
 */
class ShapeAdapter(data: MutableList<ToolbarPopupItem>) :
    ZMBaseRecyclerViewAdapter<ToolbarPopupItem, ZMBaseViewHolder>(R.layout.zm_anno_toolbar_view_item_shapeicon, data) {

    var selectedValue: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: ZMBaseViewHolder, item: ToolbarPopupItem?) {
        item ?: return
        val icon = helper.itemView as ShapeIconView
        if (item.isColor) icon.setShowColor(item.iconRes) else icon.setBaseDrawableResId(item.iconRes)
        icon.isSelected = item.value == selectedValue
        icon.isEnabled = !item.isDisabled
        icon.contentDescription = icon.context.getString(item.descriptionRes)
    }
}

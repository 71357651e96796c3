package us.zoom.proguard

import com.belrozo.uilib.widget.recyclerview.ZMBaseMultiItemRecyclerViewAdapter
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewName
import us.zoom.feature.annotate.toolbar.enums.ToolbarViewType

/**
 * Stand-in for an annotation toolbar entry (not in this tree): which button it is, how it is shown
 * (a shape icon, a divider or a plain image), its icon (the colour itself for the colour button), its
 * name, the description the toolbar sets in place of the name, and whether it is the selected tool.
 */
class ToolbarItem2(
    val toolbarViewName: ToolbarViewName,
    val viewType: ToolbarViewType,
    var iconRes: Int,
    val nameRes: Int,
) : ZMBaseMultiItemRecyclerViewAdapter.MultiItem {
    var contentDescription: String? = null
    var isSelected: Boolean = false

    override fun getItemType(): Int = viewType.ordinal
}

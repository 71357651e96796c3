/*
 * A row of filter chips, each showing text and badge state. Each child view added to the layout
 * must be a ZMPrismChipFilterNode, and createChip turns it into a ChipItem bound to a new
 * ChipFilterItemView before it goes to addChip. ChipItem keeps its text and badge fields itself
 * and pushes each change to its bound view when that view is still reachable; bindView copies all
 * of them onto a newly bound view. The layout-wide badgeStyle reaches each chip view as its parent
 * badge style, both when the style changes and when a chip is added through addChip. Selection and
 * add events from the base class go to the optional SelectListener.
 */
package us.zoom.prism.chip.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.ZMPrismChipLayout
import us.zoom.proguard.ChipFilterItemView
import us.zoom.videomeetings.R

open class ZMPrismChipFilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismChipTabFilterStyle,
    defStyleRes: Int = 0
) : ZMPrismChipLayout<ZMPrismChipFilterLayout.ChipItem, ChipFilterItemView>(
    context, attrs, defStyleAttr, defStyleRes
) {

    /**
     * onChipAttached has an empty default body, so an implementer only has to supply onSelect.
     */
    interface SelectListener {
        fun onSelect(chip: ChipItem, parent: ZMPrismChipFilterLayout)
        fun onChipAttached(chip: ChipItem, parent: ZMPrismChipFilterLayout) {}
    }

    var onChipFilterSelectListener: SelectListener? = null
    /**
     * The equality check skips the walk over _chips when the value does not change; chips whose
     * view reference is gone are skipped by the null-safe calls.
     */
    var badgeStyle: NotifierBadgeStyle = NotifierBadgeStyle.NONE
        set(value) {
            if (field != value) {
                field = value
                _chips.forEach {
                    it.getView()?.get()?.setParentBadgeStyle(value)
                }
            }
        }

    open class ChipItem @JvmOverloads constructor(
        text: CharSequence? = null
    ) : ZMPrismChipLayout.Chip2<ChipFilterItemView>() {

        /**
         * Each setter stores the value before forwarding it, so a view bound later through
         * bindView still receives it.
         */
        open var text: CharSequence? = text
            set(value) {
                field = value
                getView()?.get()?.setText(value)
            }

        /**
         * This per-chip style is separate from the layout's style, which reaches the view through
         * setParentBadgeStyle.
         */
        open var badgeStyle: NotifierBadgeStyle = NotifierBadgeStyle.FOLLOW_PARENT
            set(value) {
                field = value
                getView()?.get()?.setBadgeStyle(value)
            }

        open var badgeCount: Int = 0
            set(value) {
                field = value
                getView()?.get()?.setBadgeCount(value)
            }

        /**
         * Forwarded to the view as its maximum count; it starts at 99.
         */
        open var maxBadgeCount: Int = 99
            set(value) {
                field = value
                getView()?.get()?.setMaxBadgeCount(value)
            }

        open var customBadgeDesc: BadgeDescription.CustomBadgeDesc? = null
            set(value) {
                field = value
                getView()?.get()?.setCustomBadgeDesc(value)
            }

        /**
         * After super binds the view, all five properties are replayed onto it, so a reused view
         * takes this item's current state and not what it showed before.
         */
        override fun bindView(view: ChipFilterItemView) {
            super.bindView(view)
            view.setText(text)
            view.setBadgeStyle(badgeStyle)
            view.setBadgeCount(badgeCount)
            view.setMaxBadgeCount(maxBadgeCount)
            view.setCustomBadgeDesc(customBadgeDesc)
        }
    }

    override fun createChipView(): ChipFilterItemView {
        return ChipFilterItemView(context)
    }

    override fun onChipSelected(chip: ChipItem) {
        onChipFilterSelectListener?.onSelect(chip, this)
    }

    override fun onChipAdded(chip: ChipItem) {
        onChipFilterSelectListener?.onChipAttached(chip, this)
    }

    /**
     * Anything other than a ZMPrismChipFilterNode throws IllegalArgumentException. A node is not
     * kept as a child view; it is turned into a chip item through addNode.
     */
    override fun addChipView(child: View, index: Int) {
        if (child !is ZMPrismChipFilterNode) {
            throw IllegalArgumentException(
                "Only ZMPrismChipTabNode can be added to ZMPrismChipTabLayout."
            )
        }
        addNode(child, index)
    }

    /**
     * The layout's current badgeStyle is pushed after super.addChip, so a chip added after the
     * style changed still matches the rest of the row.
     */
    override fun addChip(chip: ChipItem, index: Int) {
        super.addChip(chip, index)
        chip.getView()?.get()?.setParentBadgeStyle(badgeStyle)
    }

    private fun addNode(node: ZMPrismChipFilterNode, index: Int) {
        addChip(createChip(node), index)
    }

    /**
     * Open so subclasses can return their own ChipItem type. It copies chipId, tag and text from
     * the node and binds a new view made by createChipView on each call.
     */
    open fun createChip(node: ZMPrismChipFilterNode): ChipItem {
        return ChipItem().apply {
            chipId = node.chipId
            tag = node.tag
            text = node.text
            bindView(createChipView())
        }
    }
}

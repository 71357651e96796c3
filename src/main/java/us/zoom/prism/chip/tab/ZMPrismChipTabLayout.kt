/*
 * Hosts selectable chip tabs built from ZMPrismChipTabNode children and keeps each chip's badge
 * view in step with the chip's stored state. Node children are turned into ChipTab objects by
 * createChip, bound to a new ChipBadgeView and added through addChip. Selection events from the
 * base layout are passed to an optional listener. The layout-wide badgeStyle is pushed to every
 * chip view when it changes, and to each chip as it is added.
 */
package us.zoom.prism.chip.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.badge.NotifierBadgeStyle
import us.zoom.prism.chip.ZMPrismChipLayout
import us.zoom.proguard.ChipBadgeView
import us.zoom.videomeetings.R

/**
 * # ZMPrismChipTabLayout
 * A chip tab layout that supports selection.
 *
 * ## Features:
 * - intrinsic badge support
 * - intrinsic selection support
 */
open class ZMPrismChipTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ZMPrismChipTabLayoutStyle,
    defStyleRes: Int = 0,
) : ZMPrismChipLayout<ZMPrismChipTabLayout.ChipTab, ChipBadgeView>(
    context, attrs, defStyleAttr, defStyleRes
) {
    /**
     * Optional; while it is null, selection callbacks from the base layout go nowhere.
     */
    private var onChipTabSelectListener: OnChipTabSelectListener? = null

    interface OnChipTabSelectListener {
        fun onChipSelected(
            chipTab: ChipTab,
            parent: ZMPrismChipTabLayout
        )

        /**
         * Has an empty default body, so implementers only need to provide onChipSelected.
         */
        fun onChipReselected(
            chipTab: ChipTab,
            parent: ZMPrismChipTabLayout
        ) {
        }
    }

    fun getOnChipTabSelectListener(): OnChipTabSelectListener? = onChipTabSelectListener

    fun setOnChipTabSelectListener(onChipTabSelectListener: OnChipTabSelectListener?) {
        this.onChipTabSelectListener = onChipTabSelectListener
    }


    /**
     * Only [ZMPrismChipTabNode] children are accepted; each one is turned into a [ChipTab].
     */
    override fun addChipView(child: View, index: Int) {
        // Any other view type throws IllegalArgumentException, so only ZMPrismChipTabNode children
        // can be added.
        if (child is ZMPrismChipTabNode) {
            addChipNode(child, index)
        } else {
            throw IllegalArgumentException("Only ZMPrismChipTabNode can be added to ZMPrismChipTabLayout.")
        }
    }

    override fun onChipDeselected(chipTab: ChipTab) {
        onChipTabSelectListener?.onChipReselected(chipTab, this)
    }

    override fun onChipSelected(chipTab: ChipTab) {
        onChipTabSelectListener?.onChipSelected(chipTab, this)
    }

    override fun addChip(
        chip: ChipTab,
        index: Int
    ) {
        super.addChip(chip, index)
        // Runs after super.addChip so that the new chip's view takes the layout's current
        // badgeStyle; a chip with no bound view is skipped.
        chip.getView()?.get()?.setParentBadgeStyle(badgeStyle)
    }

    private fun addChipNode(
        chipNode: ZMPrismChipTabNode,
        index: Int
    ) {
        addChip(createChip(chipNode), index)
    }

    /**
     * Open so subclasses can return a ChipTab subtype. The text is set before any view is bound,
     * so at that point it is only stored; bindView then pushes it and the badge state to the new
     * view.
     */
    open fun createChip(chipNode: ZMPrismChipTabNode): ChipTab =
        ChipTab()
            .apply {
                chipId = chipNode.chipId
                tag = chipNode.tag
                setText(chipNode.text)
                bindView(createChipView())
            }

    override fun createChipView(): ChipBadgeView {
        return ChipBadgeView(context)
    }

    /**
     * Defaults to NONE. The setter walks the chips only when the value actually changes, so
     * assigning the same style again does nothing; chips added later get the style in addChip.
     */
    var badgeStyle: NotifierBadgeStyle = NotifierBadgeStyle.NONE
        set(value) {
            if (field != value) {
                field = value
                // update all children badge style
                _chips.forEach {
                    it.getView()?.get()?.setParentBadgeStyle(value)
                }
            }
        }

    /**
     * # ChipTab
     * Use [ZMPrismChipTabNode] to create it.
     */
    open class ChipTab @JvmOverloads constructor(
        text: CharSequence? = null
    ) :
        ZMPrismChipLayout.Chip2<ChipBadgeView>() {

        /**
         * Keeps the text while no view is bound, so bindView can apply it later.
         */
        private var text = text

        open fun getText(): CharSequence? = text

        /**
         * Like every setter in ChipTab, it stores the value first and then updates the bound view
         * if there is one; with no view, the value waits for bindView.
         */
        open fun setText(text: CharSequence?) {
            this.text = text
            this.getView()?.get()?.setText(text)
        }

        /**
         * Use badge style from parent
         */
        private var badgeStyle = NotifierBadgeStyle.FOLLOW_PARENT

        open fun getBadgeStyle(): NotifierBadgeStyle = badgeStyle

        /**
         * Badge style
         *
         * Default is NotifierBadgeStyle.FOLLOW_PARENT
         */
        open fun setBadgeStyle(value: NotifierBadgeStyle) {
            // This is the chip's own style, kept apart from the style the layout sets through
            // setParentBadgeStyle; the view receives both.
            this.badgeStyle = value
            getView()?.get()?.setBadgeStyle(value)
        }

        private var customBadgeDesc: BadgeDescription.CustomBadgeDesc? = null

        open fun getCustomBadgeDesc(): BadgeDescription.CustomBadgeDesc? = customBadgeDesc

        /**
         * When you're using customBadge style, you need to set description here.
         */
        open fun setCustomBadgeDesc(customBadgeDesc: BadgeDescription.CustomBadgeDesc?) {
            this.customBadgeDesc = customBadgeDesc
            this.getView()?.get()?.setCustomBadgeDesc(customBadgeDesc)
        }

        /**
         * Replays every stored property onto the view after super.bindView, so values set before
         * binding still show.
         */
        override fun bindView(view: ChipBadgeView) {
            super.bindView(view)
            view.setText(getText())
            view.setBadgeStyle(getBadgeStyle())
            view.setBadgeCount(getBadgeCount())
            view.setMaxBadgeCount(getMaxBadgeCount())
            view.setCustomBadgeDesc(getCustomBadgeDesc())
        }

        /**
         * Starts at 0.
         */
        private var badgeCount = 0

        open fun getBadgeCount(): Int = badgeCount

        open fun setBadgeCount(badgeCount: Int) {
            this.badgeCount = badgeCount
            this.getView()?.get()?.setBadgeCount(badgeCount)
        }

        /**
         * When you're using number badge style, you need to set the maximum number
         * here.
         * 99 by default.
         */
        private var maxBadgeCount = 99

        open fun getMaxBadgeCount(): Int = maxBadgeCount

        open fun setMaxBadgeCount(maxBadgeCount: Int) {
            this.maxBadgeCount = maxBadgeCount
            this.getView()?.get()?.setMaxBadgeCount(maxBadgeCount)
        }
    }
}

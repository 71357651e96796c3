/*
 * Pulls shortcut-eligible actions out of a reaction context menu into a row of equal-width
 * buttons, and shows them inside a bottom sheet that opens half-expanded. In onViewCreated,
 * populateShortcutRow reads the adapter's data and records the chosen action ids in
 * shortcutActionIds. It then strips those entries from the adapter, and filterItems keeps them out
 * of later filtering too. attachShortcutRow moves the row into the RecyclerView as a one-item
 * header through ConcatAdapter, with an item decoration and an attach listener styling the regular
 * items as one rounded card. onCreateDialog defers the bottom sheet setup until the dialog is
 * shown, and a sheet callback dismisses the dialog when the sheet becomes hidden.
 */
package us.zoom.zmsg.view.mm.message

import us.zoom.proguard.MessageItem
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.BottomSheetDialog
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatAppInfo2 as ContextMenuItem2
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.ShortcutDataAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView
import us.zoom.videomeetings.R

abstract class ReactionContextMenuDialogV2 : ReactionContextMenuDialog() {

    companion object {
        /**
         * With fewer eligible items than this, the row is hidden and shortcutActionIds stays
         * empty, so the menu list is left unchanged.
         */
        private const val MIN_SHORTCUT_COUNT = 2
        private const val MAX_SHORTCUT_COUNT = 3
        /**
         * This one value sets the gap below the header, the outline corner radius, and, halved,
         * the margins between shortcut buttons.
         */
        private const val ITEM_SPACING_DP = 16
        private const val MENU_EDGE_MARGIN_DP = 5f

        /** Fallback half-expanded ratio of the bottom sheet. */
        private const val COLLAPSED_RATIO = 0.55f
        private const val VISIBILITY_GONE = View.GONE
    }

    /** Action IDs shown in the shortcut row; excluded from the menu list. */
    private var shortcutActionIds: Set<Int> = emptySet()

    /**
     * Looked up in onViewCreated; if the layout has no R.id.shortcut_row this stays null and every
     * shortcut step returns early.
     */
    private var shortcutRow: LinearLayout? = null

    /**
     * Shortcut actions are removed before the base filtering runs, so an action already shown as a
     * button never appears twice; while the set is empty only the base filtering applies.
     */
    override fun filterItems(items: ArrayList<ContextMenuItem2>) {
        if (shortcutActionIds.isNotEmpty()) {
            items.removeAll { containsAction(it) }
        }
        super.filterItems(items)
    }

    private fun containsAction(item: ContextMenuItem2): Boolean {
        return item.action in shortcutActionIds
    }

    /**
     * The row is passed as the parent only so the inflated layout params resolve; attachToRoot is
     * false because populateShortcutRow adds the view with its own weighted params.
     */
    private fun createShortcutView(item: ChatAppInfo2): View {
        val view = LayoutInflater.from(mContext)
            .inflate(
                R.layout.zm_action_sheet_shortcut_item,
                shortcutRow, false
            )

        view.findViewById<ZMPrismImageView>(R.id.zm_shortcut_icon)
            .setImageResource(item.iconRes)
        view.findViewById<ZMPrismTextView>(R.id.zm_shortcut_label)
            .text = item.label

        view.setOnClickListener { onShortcutClicked(item, it) }
        return view
    }

    private fun onShortcutClicked(item: ChatAppInfo2, view: View) {
        notifyShortcutSelected(item)
    }

    /**
     * Remove the shortcut items from the adapter's data so they are
     * shown only in the shortcut row.
     */
    private fun addShortcutsToAdapter(shortcutItems: List<ChatAppInfo2>) {
        // Without a ShortcutDataAdapter nothing is removed, and getShortcutItems also returns an
        // empty list in that case, so the row stays hidden.
        val hvAdapter = adapter as? ShortcutDataAdapter ?: return
        val newData = hvAdapter.data.toMutableList()
        for (chatApp in shortcutItems) {
            // Matching is by action id alone, so every entry that shares a shortcut's action is
            // removed, duplicates included.
            newData.removeAll { hasSameAction(chatApp, it) }
        }
        // The filtered list is copied into a fresh ArrayList and fully refreshed, since removals
        // shift positions unpredictably.
        hvAdapter.setData(ArrayList(newData))
        hvAdapter.notifyDataSetChanged()
    }

    /**
     * The listener is called only when clickListener implements ShortcutClickListener, but the
     * dismissOnClick check runs either way.
     */
    private fun notifyShortcutSelected(item: ChatAppInfo2) {
        (clickListener as? ShortcutClickListener)
            ?.onShortcutSelected(item, mMessageItem)
        if (dismissOnClick) dismiss()
    }

    override fun onLayoutInfo(info: ReactionContextMenuDialog.ReactionInfo) {
        val container = headerContainer ?: return
        val anchor = anchorView ?: return
        val ctx = mContext ?: return

        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        val margin = DisplayUtils.dpToPx(ctx, MENU_EDGE_MARGIN_DP)

        // A negative maxTop skips custom placement and leaves layout to the base class.
        if (maxTop < 0) {
            super.onLayoutInfo(info)
            return
        }

        val anchorTop = anchor.top
        val targetTopMargin = maxTop - info.offset
        // Tries placing the container at maxTop minus offset, keeping it if at least margin pixels
        // remain above the anchor. Example: maxTop 300, offset 20 gives 280; with anchor top 600
        // and height 200, 600 - 280 - 200 = 120, which passes.
        if (anchorTop - targetTopMargin - info.height >= margin) {
            params.topMargin = targetTopMargin
            container.layoutParams = params
            return
        }

        // Otherwise the container sits just above the anchor. Example: anchor top 450, height 200,
        // margin 15 gives 235.
        val overflowTopMargin =
            anchorTop - info.height - margin
        params.topMargin = overflowTopMargin
        container.layoutParams = params

        // Continuing the example, 300 - 235 - 20 = 45, and that shift is reported to a
        // ReactionPositionListener; zero or negative deltas are not reported.
        val delta = maxTop - overflowTopMargin - info.offset
        if (delta > 0) {
            (clickListener as? ReactionContextMenuDialog.ReactionPositionListener)
                ?.onPositionChanged(delta)
        }
    }

    /**
     * Slide callbacks forwarded by BottomSheetStateListener end here and have no effect.
     */
    override fun onSlide(view: View, slideOffset: Float) {}

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only a BottomSheetDialog gets sheet setup, and it runs on show rather than at creation.
        if (dialog is BottomSheetDialog) {
            dialog.setOnShowListener {
                setupBottomSheet(it)
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.zm_action_sheet_emoji_bar,
            container, false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        shouldAnimate = false

        // Ensures a view with id btnCancel exists, invisible and zero-sized, before
        // super.onViewCreated runs.
        if (view is ViewGroup && view.findViewById<View?>(R.id.btnCancel) == null) {
            val btnCancel = View(this.mContext)
            btnCancel.id = R.id.btnCancel
            btnCancel.visibility = VISIBILITY_GONE
            btnCancel.layoutParams = ViewGroup.LayoutParams(0, 0)
            view.addView(btnCancel)
        }

        super.onViewCreated(view, savedInstanceState)
        recyclerView?.reset()

        shortcutRow = view.findViewById(R.id.shortcut_row)
        // populateShortcutRow reads the adapter's data, so it runs after the super call.
        populateShortcutRow()

        val row = shortcutRow
        // The row is moved into the list only when populateShortcutRow made it visible, meaning at
        // least two shortcuts were found.
        if (row != null && row.visibility == View.VISIBLE && recyclerView != null) {
            attachShortcutRow(row)
        }
    }


    /**
     * Requires the RecyclerView to already have an adapter, since that adapter becomes the second
     * half of the ConcatAdapter.
     */
    private fun attachShortcutRow(row: View) {
        val rv = recyclerView ?: return
        val originalAdapter = rv.adapter ?: return
        val ctx = mContext ?: return

        (row.parent as? ViewGroup)?.removeView(row)

        val rowParams = row.layoutParams as? ViewGroup.MarginLayoutParams
        rowParams?.topMargin = 0

        // With the row now inside the list, the list's top is anchored directly to the bottom of
        // the emoji sample view.
        val rvParams = rv.layoutParams as? ConstraintLayout.LayoutParams
        if (rvParams != null) {
            rvParams.topToBottom = R.id.reaction_emoji_sample_view
            rv.layoutParams = rvParams
        }

        val headerAdapter = ShortcutHeaderAdapter(row)

        // Card background, drawn behind the regular items by the item decoration.
        val cardBg = rv.resources.getDrawable(
            R.drawable.zm_action_sheet_card_bg, null
        )
        // Clearing the list's own background lets only the decoration's card show, so the header
        // row stays outside the card.
        rv.background = null

        // The header comes first, so position 0 is the row and every original item shifts down by
        // headerCount.
        rv.adapter = ConcatAdapter(headerAdapter, originalAdapter)

        val spacePx = DisplayUtils.dpToPx(ctx, ITEM_SPACING_DP.toFloat())
        val headerCount = headerAdapter.itemCount

        rv.addItemDecoration(
            ShortcutItemDecoration(headerCount, spacePx, cardBg)
        )

        // Round the outline of the first regular item and of the last item.
        rv.addOnChildAttachStateChangeListener(
            ChildOutlineListener(rv, headerCount, spacePx.toFloat())
        )
    }

    /**
     * Keeps adapter order and caps the result at three; for example, five eligible actions yield
     * the first three.
     */
    @SuppressLint("UnsafeCast")
    private fun getShortcutItems(): List<ChatAppInfo2> {
        val hvAdapter =
            adapter as? ShortcutDataAdapter ?: return emptyList()
        return hvAdapter.data
            .filterIsInstance<ChatAppInfo2>()
            .filter { ZmShortcutAction.isShortcutAction(it.action) }
            .take(MAX_SHORTCUT_COUNT)
    }

    private fun hasSameAction(
        item: ChatAppInfo2,
        other: ChatAppInfo2
    ): Boolean {
        return other.action == item.action
    }

    /** Populate the shortcut row with up to [MAX_SHORTCUT_COUNT] buttons. */
    private fun populateShortcutRow() {
        val row = shortcutRow ?: return
        val items = getShortcutItems()

        if (items.size < MIN_SHORTCUT_COUNT) {
            row.visibility = VISIBILITY_GONE
            return
        }

        row.visibility = View.VISIBLE
        row.removeAllViews()
        // These ids must be set here so later filterItems calls also exclude them.
        shortcutActionIds = items.map { it.action }.toSet()
        addShortcutsToAdapter(items)

        // Each inner edge gets half the spacing and the outer edges none. If 16dp converts to
        // 32px, each side gets 16px, giving neighbours a 32px gap.
        val itemSpacePx = DisplayUtils.dpToPx(mContext, ITEM_SPACING_DP.toFloat()) / 2
        items.forEachIndexed { index, item ->
            val view = createShortcutView(item)
            // Zero width with weight 1 makes all buttons share the row width equally.
            val lp = LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f
            )
            lp.marginStart = if (index == 0) 0 else itemSpacePx
            lp.marginEnd = if (index == items.size - 1) {
                0
            } else {
                itemSpacePx
            }
            row.addView(view, lp)
        }
    }

    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        try {
            val dialog = dialogInterface as BottomSheetDialog
            val behavior = dialog.behavior
            behavior.isFitToContents = true

            // A zero peek height with hideable enabled lets the sheet reach the hidden state,
            // which BottomSheetStateListener turns into a dismiss.
            behavior.isDraggable = false
            behavior.peekHeight = 0
            behavior.isHideable = true

            behavior.addBottomSheetCallback(
                BottomSheetStateListener(dialog, this)
            )

            val sheet = dialog.findViewById<View?>(R.id.dialog_view)
            val parent = sheet?.parent as? View
            // The sheet's parent starts fully transparent and is faded in by animateSheetIn.
            parent?.alpha = 0f

            // Posting defers the ratio calculation until after layout, when the container and
            // content heights are measured.
            dialog.findViewById<View?>(R.id.dialog_view)?.post {
                animateSheetIn(parent, dialog, behavior)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Sets the half-expanded ratio and fades in the bottom sheet
     * container.
     */
    private fun animateSheetIn(
        parent: View?,
        dialog: BottomSheetDialog,
        behavior: BottomSheetBehavior<*>
    ) {
        // The posted runnable may run after the fragment is detached, in which case nothing is
        // changed.
        if (!isAdded) return

        val containerH = (parent?.parent as? View)?.height ?: 0
        val contentH =
            dialog.findViewById<View?>(R.id.emoji_panel_layout)?.height ?: 0
        // Example: content 600 in a 2000 container gives 0.3; content 200 gives 0.1, raised to
        // 0.25. Zero content, zero container or content at least as tall as the container fall
        // back to COLLAPSED_RATIO.
        if (containerH > 0 && contentH in 1..<containerH) {
            val ratio =
                (contentH.toFloat() / containerH).coerceIn(0.25f, 0.75f)
            behavior.halfExpandedRatio = ratio
        } else {
            // Fallback: use a fixed ratio
            behavior.halfExpandedRatio = COLLAPSED_RATIO
        }
        // Half-expanded state
        behavior.state = 6
        // Fades the hidden parent back in over 150 ms once the state is set.
        parent?.animate()?.alpha(1f)?.setDuration(150)?.start()
    }

    private class HeaderViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

    /**
     * Always reports one item and wraps the same row view in every holder it creates, so holders
     * are made non-recyclable.
     */
    class ShortcutHeaderAdapter(
        private val headerView: View
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            return HeaderViewHolder(headerView).apply {
                setIsRecyclable(false)
            }
        }

        /**
         * Nothing to bind; the row's buttons were built in populateShortcutRow.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int
        ) {}

        override fun getItemCount(): Int = 1
    }

    class ShortcutItemDecoration(
        private val headerCount: Int,
        private val spacingPx: Int,
        private val menuBackground: Drawable?
    ) : RecyclerView.ItemDecoration() {

        /**
         * Positions here are ConcatAdapter-wide, so spacing is added below the header rows only.
         */
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position in 0..<headerCount) {
                outRect.bottom = spacingPx
            }
        }

        /**
         * Draw a single background rect behind all regular items.
         * The header rows are excluded.
         */
        override fun onDraw(
            canvas: Canvas, parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // One drawable is stretched over the union of the visible regular children. Example:
            // children spanning 100–180 and 180–260 give bounds 100–260, inset by the list's
            // horizontal padding.
            val bg = menuBackground ?: return
            val childCount = parent.childCount
            var minTop = Int.MAX_VALUE
            var maxBottom = Int.MIN_VALUE

            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val pos = parent.getChildAdapterPosition(child)
                if (pos >= headerCount) {
                    minTop = minOf(minTop, child.top)
                    maxBottom = maxOf(maxBottom, child.bottom)
                }
            }
            // If no regular child is visible, minTop stays at Int.MAX_VALUE and nothing is drawn.
            if (minTop < maxBottom) {
                bg.setBounds(
                    parent.paddingLeft, minTop,
                    parent.width - parent.paddingRight,
                    maxBottom
                )
                bg.draw(canvas)
            }
        }
    }

    /**
     * Applies a rounded outline to the first regular item and to the
     * last item.
     */
    private class ChildOutlineListener(
        private val recyclerView: ZMRecyclerView,
        private val headerCount: Int,
        private val cornerRadius: Float
    ) : RecyclerView.OnChildAttachStateChangeListener {

        /**
         * Only the first regular item, at position headerCount, and the last item in the combined
         * adapter get rounded outlines.
         */
        override fun onChildViewAttachedToWindow(view: View) {
            val pos = recyclerView.getChildAdapterPosition(view)
            if (pos < headerCount || pos == RecyclerView.NO_POSITION) return

            val adapter = recyclerView.adapter ?: return
            val itemCount = adapter.itemCount
            val isFirstRegular = pos == headerCount
            val isLastItem = pos == itemCount - 1

            if (isFirstRegular || isLastItem) {
                view.outlineProvider = RoundedOutlineProvider(
                    cornerRadius, isFirstRegular, isLastItem
                )
                view.clipToOutline = true
            }
        }

        /**
         * Detached views may be reused at middle positions, so each one is reset to square
         * corners.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            // Restore the default outline
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.clipToOutline = false
        }

        /** Outline provider that rounds only specific corners. */
        private class RoundedOutlineProvider(
            private val cornerRadius: Float,
            private val isFirst: Boolean,
            private val isLast: Boolean
        ) : ViewOutlineProvider() {
            /**
             * The rounded rect is extended by the radius past one edge, so the corners on that
             * edge fall outside the view and are clipped square. Example: r = 32 and isFirst gives
             * the rect 0, 0, width, height + 32, so only the top corners show rounded.
             */
            override fun getOutline(v: View, outline: Outline) {
                val r = cornerRadius.toInt()

                when {
                    isFirst && isLast -> {
                        // Both first and last (only one regular item)
                        outline.setRoundRect(
                            0,
                            0,
                            v.width,
                            v.height,
                            cornerRadius
                        )
                    }

                    isFirst -> {
                        // Only top corners are round; bottom is pushed outside the view
                        outline.setRoundRect(
                            0, 0,
                            v.width, v.height + r,
                            cornerRadius
                        )
                    }

                    else -> {
                        // Only bottom corners are round; top is pushed outside the view
                        outline.setRoundRect(
                            0, -r,
                            v.width, v.height,
                            cornerRadius
                        )
                    }
                }
            }
        }
    }

    /**
     * Dismisses the dialog when the sheet is hidden, including hides triggered by swipes, and
     * forwards slide offsets to the owner's onSlide.
     */
    private class BottomSheetStateListener(
        private val bottomSheet: BottomSheetDialog,
        private val owner: ReactionContextMenuDialogV2
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(
            view: View, newState: Int
        ) {
            // Hidden state
            if (newState == 5) {
                bottomSheet.dismiss()
            }
        }

        override fun onSlide(view: View, slideOffset: Float) {
            owner.onSlide(view, slideOffset)
        }
    }
}

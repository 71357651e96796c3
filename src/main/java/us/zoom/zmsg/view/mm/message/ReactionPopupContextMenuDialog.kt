/*
 * Shows a bottom-sheet context menu for one chat message that combines a reaction sample row, an
 * optional floating copy of the message above the sheet, a row of up to three shortcut tiles and
 * the list of menu actions. applyBuilder or the setters fill the fields before onViewCreated reads
 * them. onViewCreated finds the views, fills the sample view, and builds the shortcut row, which
 * removes those items from the menu adapter. The row then becomes the list's first item with a
 * card background drawn behind the menu rows, or, without a row, only the list's first and last
 * rows get rounded. When the sheet is shown, the show listener sets the behavior, places the
 * header near the anchor and adds a callback that fades the header on the first state change.
 * Listeners added in onViewCreated are removed in onDetach, and a configuration change dismisses
 * the dialog.
 */
package us.zoom.zmsg.view.mm.message

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrozo.videobox.ptapp.ZMsgProtos

import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.AccessibilityUtils
import us.zoom.proguard.AccessibilityUtils2
import us.zoom.proguard.ActionSheetCallbacks
import us.zoom.proguard.ChatAppInfo2
import us.zoom.proguard.ChatSessionPropertiesStore
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Emoji
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiSelectListener
import us.zoom.proguard.MessageActionData
import us.zoom.proguard.MessageItem
import us.zoom.proguard.MessengerStateHelper
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ShortcutDataAdapter
import us.zoom.proguard.StatusBarHelper
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TemplateEditData
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView
import us.zoom.videomeetings.R
import us.zoom.zmsg.chatapp.model.ChatAppInfo
import us.zoom.zmsg.ptapp.IZoomMessengerUIListener
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView
import us.zoom.component.features.chat.UI.message.action.MessageItemAction
import us.zoom.zmsg.view.mm.ReactionEmojiContextMenuHeaderView
import us.zoom.zmsg.view.mm.ReactionEmojiSampleView

abstract class ReactionPopupContextMenuDialog : ZmBasePopupContextMenuDialog(),
    AbsMessageView.MessageActionListener,
    EmojiSelectListener,
    ReactionEmojiSampleView.OnReactionEmojiSampleListener,
    ActionSheetCallbacks {

    companion object {
        /**
         * Caps the peek height at this fraction of the display height in
         * updateBottomSheetForTalkBack; for example, a 2400 px display gives a cap of 1080 px.
         */
        private const val MAX_HEIGHT_RATIO = 0.45f
        /**
         * With fewer shortcut items than this, the shortcut row is hidden and the items stay in
         * the menu list, because applyShortcuts only runs after this check passes.
         */
        private const val MIN_SHORTCUT_COUNT = 2
        /**
         * Only the first three shortcut items in adapter order go into the row; any further ones
         * stay in the list.
         */
        private const val MAX_SHORTCUT_COUNT = 3
        /**
         * Used as the gap below the shortcut row item and, halved, as the margin on each inner
         * side of the shortcut tiles.
         */
        private const val ITEM_SPACING_DP = 8
        /**
         * Gap kept between the anchored header area and the top of the sheet when computing the
         * lowest allowed header top.
         */
        private const val SPACING_DP = 5f
    }

    var reactionHeaderLayout: LinearLayout? = null
    var emojiPanelView: CommonIEmojiPanelView? = null
    var emojiSampleView: ReactionEmojiSampleView? = null
    var emojiPanelLayout: ConstraintLayout? = null
    var headerView: ReactionEmojiContextMenuHeaderView? = null
    /**
     * The message the menu acts on; it is passed to the sample view, the header bind, canReact and
     * every reaction and shortcut callback.
     */
    var messageItem: MessageItem? = null
    var chatSessionPropertiesStore: ChatSessionPropertiesStore? = null
    /**
     * Controls whether menu-item and shortcut clicks close the dialog; onMessageItemClick and
     * onMessageAction dismiss regardless of it.
     */
    var dismissOnClick = true
    /**
     * The anchor values are screen coordinates, compared against getLocationOnScreen results; a
     * negative anchorY means no anchor, so the header sits just above the sheet.
     */
    var anchorY: Int = 0
    var anchorX: Int = 0
    /**
     * A value of zero or less gives the header no end margin.
     */
    var anchorRight: Int = 0
    var anchorHeight: Int = 0
    private var shortcutRow: LinearLayout? = null
    /**
     * Holds the action ids shown in the shortcut row, refreshed each time the row is rebuilt.
     */
    private var selectedActionIds: Set<Int> = emptySet()
    private var headerAdapter: HeaderAdapter? = null
    /**
     * Set when the user drags the sheet, so only a settle that follows a drag is reported through
     * dispatchStateChange.
     */
    private var dragging = false
    /**
     * Makes the header fade-out start at most once per dialog.
     */
    private var headerFaded = false
    /**
     * How far the header was pushed above the anchor to stay clear of the sheet; the listener is
     * told this value, and 0 again in onDetach.
     */
    private var overflowOffset = 0
    /**
     * Forwarded to the shortcut adapter in onViewCreated.
     */
    @JvmField
    protected var replyMode = false
    /**
     * Checked together with the adapter's hasHeader and the layout type before the header is moved
     * and bound.
     */
    @JvmField
    protected var showHeader = true
    /**
     * When false, the sample view is hidden even if reacting is possible.
     */
    @JvmField
    protected var showSample = true

    /**
     * Sets visibility from canReact and the adapter flag first, then forces GONE when showSample
     * is off; the view is left untouched if the adapter is not a ShortcutDataAdapter or the view
     * is missing.
     */
    @SuppressLint("UnsafeCast")
    private fun updateSampleView() {
        val shortcutAdapter = getAdapter() as? ShortcutDataAdapter ?: return
        val sampleView = emojiSampleView ?: return
        sampleView.setVisibility(
            if (canReact(messageItem) && shortcutAdapter.isEmojiSampleEnabled()) View.VISIBLE else View.GONE
        )
        if (showSample) {
            sampleView.setChatSessionPropertiesStore(chatSessionPropertiesStore)
            sampleView.setMessageItem(messageItem)
            sampleView.setOnReactionEmojiSampleListener(this)
        } else {
            sampleView.setVisibility(View.GONE)
        }
    }

    // Puts the shortcut row into the list as its first item and draws the card background behind the menu items only.
    private fun attachHeaderRow(row: View) {
        // If any of these is missing, the row stays where the layout put it and no card or corner
        // rounding is added.
        val rv = getRecyclerView() ?: return
        val wrapped = rv.adapter ?: return
        // The row is removed from its layout parent because a View that already has a parent
        // cannot be added again as a list item, and its top margin is cleared so the decoration
        // supplies the spacing.
        val ctx = context ?: return

        (row.parent as? ViewGroup)?.removeView(row)
        (row.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = 0

        (rv.layoutParams as? ConstraintLayout.LayoutParams)?.let { lp ->
            lp.topToBottom = R.id.reaction_emoji_sample_view
            // Reassigning layoutParams is what makes the changed top constraint take effect on the
            // next layout.
            rv.layoutParams = lp
        }

        // The card drawable is drawn by MenuItemDecoration behind the menu rows only, so the
        // list's own background is cleared and the shortcut row stays outside the card.
        val bgDrawable = rv.resources.getDrawable(R.drawable.zm_action_sheet_card_bg, null)
        rv.background = null

        val header = HeaderAdapter(row)
        headerAdapter = header
        // ConcatAdapter puts the single header item at position 0 and shifts every original item
        // up by one, so menu item n appears at position n + 1.
        rv.adapter = ConcatAdapter(header, wrapped)

        val spacingPx = DisplayUtils.dip2px(ctx, ITEM_SPACING_DP.toFloat())
        val bgRadius = DisplayUtils.dip2px(ctx, 16f).toFloat()
        // headerCount is 1 here, so only position 0 gets the bottom spacing and is left out of the
        // card bounds.
        rv.addItemDecoration(
            MenuItemDecoration(
                headerCount = header.itemCount,
                spacingPx = spacingPx,
                menuBgDrawable = bgDrawable
            )
        )

        // With the threshold set to 1, the first menu row (position 1) gets rounded top corners
        // and the last position gets rounded bottom corners.
        rv.addOnChildAttachStateChangeListener(
            ThresholdAttachListener(rv, header.itemCount, bgRadius)
        )
    }

    /**
     * Rounds the first item at or after the threshold and the last item, so the visible menu rows
     * form one card with rounded ends. For example, with threshold 1 and 5 items, position 1 is
     * rounded on top, position 4 at the bottom, and positions 0, 2 and 3 are left alone.
     */
    private class ThresholdAttachListener(
        private val recyclerView: ZMRecyclerView,
        private val threshold: Int,
        private val radius: Float
    ) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val pos = recyclerView.getChildAdapterPosition(view)
            if (pos < threshold || pos == RecyclerView.NO_POSITION) return
            val count = recyclerView.adapter?.itemCount ?: return
            // When only one menu row exists, both flags are true and all four corners are rounded.
            val isFirst = pos == threshold
            val isLast = pos == count - 1
            if (isFirst || isLast) {
                view.outlineProvider = ThresholdOutlineProvider(radius, isFirst, isLast)
                view.clipToOutline = true
            }
        }

        /**
         * Resets the outline on detach so a recycled view later bound to a middle position is not
         * clipped.
         */
        override fun onChildViewDetachedFromWindow(view: View) {
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.clipToOutline = false
        }

        /**
         * Stretches the rounded rect past the edge that must stay square by one radius, so those
         * corners fall outside the view and only the other edge shows rounding. With a 48 px
         * radius and a 120 px tall first row, the rect runs from 0 to 168 and the bottom corners
         * are cut off.
         */
        private class ThresholdOutlineProvider(
            private val cornerRadius: Float,
            private val isFirst: Boolean,
            private val isLast: Boolean
        ) : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                val overshoot = cornerRadius.toInt()
                when {
                    isFirst && isLast ->
                        outline.setRoundRect(0, 0, v.width, v.height, cornerRadius)
                    // The first row extends downward; the last row, in the branch below, extends
                    // upward from -overshoot.
                    isFirst ->
                        outline.setRoundRect(0, 0, v.width, v.height + overshoot, cornerRadius)
                    else ->
                        outline.setRoundRect(0, -overshoot, v.width, v.height, cornerRadius)
                }
            }
        }
    }

    /**
     * Leaves anchorRight at 0, so the header gets no end margin.
     */
    fun setAnchor(x: Int, y: Int, height: Int) {
        setAnchorBounds(x, y, 0, height)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setShowDragHandle(false)

        dialog.setSheetBackgroundColor(dialog.getContext().getColor(R.color.zm_v2_bottom_sheet_bg))

        // Runs once the sheet is shown: the behavior is configured, the header is placed and the
        // fade callback is added, in that order. Any Throwable thrown in between is caught and
        // ignored, leaving only the steps that already ran.
        dialog.setOnShowListener { dialogInterface ->
            try {
                val bottomSheetDialog = dialogInterface as? PrismBottomSheetDialog
                    ?: return@setOnShowListener
                val behavior = bottomSheetDialog.behavior
                val actionCount = getAdapter()?.itemCount ?: 0
                applyBehavior(behavior, actionCount)
                attachHeaderToSheet(bottomSheetDialog)
                behavior.addBottomSheetCallback(SheetStateCallback(this))
            } catch (_: Throwable) { }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view itself.
        return inflater.inflate(R.layout.zm_popup_reaction_context_menu_dialog, container, false)
    }

    // Places the header above the sheet, next to the anchor, but never under the status bar.
    @SuppressLint("UnsafeCast")
    private fun attachHeaderToSheet(dialog: PrismBottomSheetDialog) {
        val header = headerView ?: return
        // Only continues when moveHeaderToSheet has already put the header into the sheet's
        // CoordinatorLayout during onViewCreated, which runs before the show listener.
        if (header.parent !is CoordinatorLayout) return

        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val coordinator = sheet.parent as? CoordinatorLayout ?: return

        // Posted so the sheet has been laid out and getLocationOnScreen reports its final top.
        sheet.post {
            val ctx = context
            // Without a context, both the status bar height and the gap count as 0.
            val statusH = if (ctx != null) StatusBarHelper.statusBarHeight(ctx) else 0
            val gapPx = if (ctx != null) DisplayUtils.dip2px(ctx, SPACING_DP) else 0

            val sheetTop = IntArray(2)
            sheet.getLocationOnScreen(sheetTop)

            // bottomLimit is the lowest top the header may take. With the sheet top at 1200,
            // anchorHeight 150 and a 13 px gap it is 1037, so anchorY 900 gives 900, anchorY 1100
            // gives 1037, a negative anchorY gives 1037, and the status bar height is the floor.
            val bottomLimit = sheetTop[1] - anchorHeight - gapPx
            val headerTop = maxOf(
                if (anchorY >= 0) minOf(anchorY, bottomLimit) else bottomLimit,
                statusH
            )

            val coLocation = IntArray(2)
            coordinator.getLocationOnScreen(coLocation)
            // Screen position becomes a margin inside the coordinator, so its screen offset and
            // top padding are subtracted; for example, headerTop 900 with the coordinator at 0 and
            // padding 80 gives 820.
            val marginTop = headerTop - coLocation[1] - coordinator.paddingTop
            val rightEdge = coLocation[0] + coordinator.width
            // Both horizontal margins are clamped at 0 so an anchor beyond the coordinator's edges
            // cannot produce a negative margin.
            val marginEnd = if (anchorRight <= 0) 0 else (rightEdge - anchorRight).coerceAtLeast(0)
            val marginStart = (anchorX - coLocation[0]).coerceAtLeast(0)

            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = marginTop
                it.leftMargin = marginStart
                it.rightMargin = marginEnd
                header.layoutParams = it
            }
            // The header only becomes visible after its margins are set.
            header.visibility = View.VISIBLE

            // Reports how far the header moved up from the anchor; in the example above, anchorY
            // 1100 and headerTop 1037 give 63.
            if (anchorY >= 0 && anchorY > headerTop) {
                overflowOffset = anchorY - headerTop
                (getItemClickListener() as? ReactionContextMenuDialog.ReactionPositionListener)
                    ?.onOverflowChanged(overflowOffset)
            }
        }
    }

    /**
     * Reparents the header into the coordinator that holds the sheet so it can float above it at
     * full width. If the dialog or sheet is not found, the header stays put and
     * attachHeaderToSheet later returns early.
     */
    private fun moveHeaderToSheet(hv: ReactionEmojiContextMenuHeaderView) {
        val dialog = getDialog() ?: return
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val coordinator = sheet.parent as? CoordinatorLayout ?: return
        (hv.parent as? ViewGroup)?.removeView(hv)
        coordinator.addView(hv, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    override fun applyBehavior(behavior: BottomSheetBehavior<*>, actionCount: Int) {
        // Lets the sheet be hidden; drag and peek settings come from the TalkBack state.
        behavior.setHideable(true)
        updateBottomSheetForTalkBack(AccessibilityUtils.isSpokenFeedbackEnabled(context))
    }

    /**
     * Both click kinds dismiss the dialog, and the method returns false for every action.
     */
    override fun onMessageAction(action: MessageItemAction?, data: MessageActionData): Boolean {
        if (action == MessageItemAction.MessageItemClick && data is MessageActionData) {
            dismiss()
        } else if (action == MessageItemAction.MessageItemClickSingleElement && data is MessageActionData) {
            dismiss()
        }
        return false
    }

    abstract fun bindContent(view: View)

    /**
     * Must run before onViewCreated, which reads replyMode, showHeader, showSample and the
     * anchors. onViewCreated also replaces headerView and reactionHeaderLayout with views found in
     * the inflated layout. The builder state is dispatched right away, and only EXPANDED or
     * COLLAPSED notify.
     */
    fun applyBuilder(builder: ReactionContextMenuDialog.Builder) {
        val state = builder.state
        dispatchStateChange(state)
        headerView = builder.headerView
        setExtraInfoSlot(builder.extraInfoSlot)
        reactionHeaderLayout = builder.reactionHeaderLayout
        messageItem = builder.messageItem
        replyMode = builder.replyMode
        // The next assignment replaces the right edge set here with builder.anchorRight.
        setAnchorBounds(builder.anchorX, builder.anchorY, builder.right, builder.height)
        anchorRight = builder.anchorRight
        setMenuLayoutType(builder.menuLayoutType)
        dismissOnClick = builder.dismissOnClick
        showHeader = builder.showHeader
        showSample = builder.showSample
        chatSessionPropertiesStore = builder.chatSessionPropertiesStore
    }

    fun setAnchorBounds(x: Int, y: Int, right: Int, height: Int) {
        anchorX = x
        anchorY = y
        anchorRight = right
        anchorHeight = height
    }

    fun setReplyMode(replyMode: Boolean) {
        this.replyMode = replyMode
    }

    fun setShowHeader(show: Boolean) {
        showHeader = show
    }

    fun setShowSample(show: Boolean) {
        showSample = show
    }

    /**
     * Inflates with the row as parent only for layout params; the caller adds the view with its
     * own weighted params.
     */
    private fun createShortcutView(item: ChatAppInfo2): View {
        val view = LayoutInflater.from(context).inflate(
            R.layout.zm_action_sheet_shortcut_item, shortcutRow, false
        )
        view.findViewById<ZMPrismImageView>(R.id.zm_shortcut_icon).setImageResource(item.getIconRes())
        view.findViewById<ZMPrismTextView>(R.id.zm_shortcut_label).text = item.label
        view.setOnClickListener { onShortcutClicked(item) }
        return view
    }

    /**
     * Returns false for a null message, for a session where isPMCGroup holds but sending is not
     * allowed, for announcements and when hideAddReaction is set; otherwise supportsReaction
     * decides.
     */
    private fun canReact(mmMessageItem: MessageItem?): Boolean {
        if (mmMessageItem == null) return false
        if (getMessengerInst().isPMCGroup(mmMessageItem.sessionId) &&
            !getMessengerInst().isPMCCanSendMessage(mmMessageItem.sessionId)
        ) return false
        if (getMessengerInst().isAnnouncement(mmMessageItem.sessionId)) return false
        if (mmMessageItem.hideAddReaction) return false
        return AccessibilityUtils2.supportsReaction(mmMessageItem)
    }

    private fun onShortcutClicked(item: ChatAppInfo2) {
        (getItemClickListener() as? ShortcutClickListener)
            ?.onShortcutSelected(item, messageItem)
        if (dismissOnClick) dismiss()
    }

    fun isShowing(): Boolean {
        // Returns false before the dialog has been created.
        val dialog = getDialog() ?: return false
        return dialog.isShowing
    }

    /**
     * Forwards the click and then always dismisses, whatever dismissOnClick says.
     */
    override fun onMessageItemClick(view: View?, messageItem: MessageItem?) {
        (getItemClickListener() as? ReactionContextMenuDialog.ReactionPositionListener)?.onMessageItemClick(view, messageItem)
        dismiss()
    }

    /**
     * Forwards the emoji and file id with a null view and position 0, and leaves the dialog open.
     */
    override fun onEmojiClick(view: View?, position: Int, emoji: CharSequence?, fileId: String?, obj: Any?) {
        (getItemClickListener() as? ReactionContextMenuDialog.ReactionPositionListener)
            ?.onReactionSelected(null, 0, emoji, fileId, messageItem)
    }

    override fun onEmojiItemSelected(emoji: Emoji?) {}

    override fun onCommonEmojiClick(emoji: EmojiData?) {
        // Panel emoji are forwarded only once emojiPanelView has been set.
        if (emoji != null && emojiPanelView != null) {
            (getItemClickListener() as? ReactionContextMenuDialog.ReactionPositionListener)
                ?.onReactionSelected(null, 0, emoji.getDisplayText(), emoji.getFileId(), messageItem)
        }
    }

    /**
     * Receives every slide offset forwarded by SheetStateCallback.
     */
    override fun onSlide(view: View, slideOffset: Float) {}

    /**
     * Only EXPANDED and COLLAPSED reach the messenger helper; all other states are ignored.
     */
    private fun dispatchStateChange(newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> MessengerStateHelper.onSheetExpanded(getMessengerInst())
            BottomSheetBehavior.STATE_COLLAPSED -> MessengerStateHelper.onSheetCollapsed(getMessengerInst())
        }
    }

    /**
     * With spoken feedback on, nested scrolling stops and the sheet is locked expanded, so every
     * item can be reached without dragging. Otherwise the peek height is estimated as item count
     * times the minimum row height plus the shortcut and sample heights, at least three rows and
     * at most the cap. For example, 5 rows of 144 px plus 200 and 150 px gives 1070, under a 1080
     * cap; a single row gives 432.
     */
    private fun updateBottomSheetForTalkBack(talkBackActive: Boolean) {
        getRecyclerView()?.isNestedScrollingEnabled = !talkBackActive
        // Nested scrolling is already updated above even when the dialog is not a
        // BottomSheetDialog and the method stops here.
        val dialog = getDialog() as? BottomSheetDialog ?: return
        val behavior = dialog.behavior
        if (talkBackActive) {
            behavior.isDraggable = false
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.isDraggable = true
            behavior.skipCollapsed = false
            val ctx = context ?: return
            val dp48 = ctx.getResources().getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height)
            val items = (getAdapter()?.itemCount ?: 0) * dp48 +
                (shortcutRow?.height ?: 0) + (emojiSampleView?.height ?: 0)
            val maxH = (DisplayUtils.getDisplayHeight(ctx) * MAX_HEIGHT_RATIO).toInt()
            val minSomeItems = ctx.getResources().getDimensionPixelSize(R.dimen.zm_action_sheet_menu_min_height) * 3
            val target = if (items < minSomeItems) minSomeItems else items
            behavior.peekHeight = if (target in 1..maxH) target else maxH
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adds a hidden, zero-size view with id btnCancel when the layout has none, before
        // super.onViewCreated runs.
        if (view is ViewGroup && view.findViewById<View?>(R.id.btnCancel) == null) {
            val dummy = View(getContext()).apply {
                id = R.id.btnCancel
                visibility = View.GONE
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
            (view as ViewGroup).addView(dummy)
        }
        super.onViewCreated(view, savedInstanceState)
        // Without a ShortcutDataAdapter, nothing below runs, including the listener registrations.
        val hv = getAdapter() as? ShortcutDataAdapter ?: return
        hv.setReplyMode(replyMode)

        reactionHeaderLayout = view.findViewById(R.id.reaction_header_layout)
        headerView = view.findViewById(R.id.header_view)
        emojiPanelLayout = view.findViewById(R.id.emoji_panel_layout)
        val ctx = context
        // On large screens the emoji panel is limited to half the display width.
        if (ctx != null && DisplayUtils.isLargeScreen(ctx)) {
            emojiPanelLayout?.maxWidth = DisplayUtils.getDisplayWidth(ctx) / 2
        }
        emojiSampleView = view.findViewById(R.id.reaction_emoji_sample_view)
        // Needs emojiSampleView, which is set on the line above.
        updateSampleView()
        getRecyclerView()?.isNestedScrollingEnabled = !AccessibilityUtils.isSpokenFeedbackEnabled(context)
        // Lets the sheet switch modes when touch exploration turns on or off; the listener is
        // removed in onDetach.
        context?.getSystemService(AccessibilityManager::class.java)
            ?.addTouchExplorationStateChangeListener(touchExplorationListener)

        shortcutRow = view.findViewById(R.id.shortcut_row)
        refreshShortcutRow()
        // A visible row means at least two shortcuts, and it becomes the list's first item;
        // otherwise the plain list only gets rounded ends. Exactly one of the two attach listeners
        // is added.
        if (shortcutRow?.visibility == View.VISIBLE && getRecyclerView() != null) {
            attachHeaderRow(shortcutRow!!)
        } else {
            attachCornerListener()
        }

        // The header is shown only when showHeader is set, the adapter has a header and the menu
        // layout type is not 2.
        val showHeaderFlag = showHeader && hv.hasHeader() && getMenuLayoutType() != 2
        headerView?.run {
            // A tap on the header content dismisses the dialog, even when the header is not shown.
            getContentView()?.setOnClickListener { this@ReactionPopupContextMenuDialog.dismiss() }
            if (showHeaderFlag) {
                // Moved before the sheet is shown so attachHeaderToSheet finds it inside the
                // coordinator.
                moveHeaderToSheet(this)
                bind(
                    this@ReactionPopupContextMenuDialog.messageItem,
                    anchorX, anchorY, anchorHeight, this@ReactionPopupContextMenuDialog
                )
                // In the header's first child, the title is hidden when shouldHideTitle says so,
                // and the timeline, reaction panel and extra-info panel are always hidden.
                val root = getContentView() as? ViewGroup
                if (root != null && root.getChildCount() > 0) {
                    val actionView = root.getChildAt(0)
                    actionView?.let {
                        val item = this@ReactionPopupContextMenuDialog.messageItem
                        if (item != null && AccessibilityUtils2.shouldHideTitle(item)) {
                            actionView.findViewById<View>(R.id.msgTitle)?.visibility = View.GONE
                        }
                        actionView.findViewById<View>(R.id.txtTimeline)?.visibility = View.GONE
                        actionView.findViewById<View>(R.id.reactionPanel)?.visibility = View.GONE
                        actionView.findViewById<View>(R.id.extInfoPanel)?.visibility = View.GONE
                    }
                }
            }
        }

        // Registered here and removed in onDetach.
        getMessengerInst().getMessengerUIListenerMgr().addListener(messengerUIListener)

    }

    /**
     * Kotlin initializes properties in declaration order during construction, so this is set
     * before any lifecycle callback uses it.
     */
    private val touchExplorationListener =
        AccessibilityManager.TouchExplorationStateChangeListener { enabled ->
            updateBottomSheetForTalkBack(enabled)
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The dialog is dismissed because the stored screen-coordinate anchor would no longer
        // match the new layout.
        dismiss()
    }

    override fun onDetach() {
        context?.getSystemService(AccessibilityManager::class.java)
            ?.removeTouchExplorationStateChangeListener(touchExplorationListener)
        // Tells the listener the overflow is back to 0 when the adapter has a header.
        if (getAdapter()?.hasHeader() == true) {
            (getItemClickListener() as? ReactionContextMenuDialog.ReactionPositionListener)?.onOverflowChanged(0)
        }
        getMessengerInst().getMessengerUIListenerMgr().removeListener(messengerUIListener)
        super.onDetach()
    }

    private val messengerUIListener: IZoomMessengerUIListener =
        object : SimpleZoomMessengerUIListener() {
            override fun Notify_MessageShortcutsUpdate() {
                // Allows state loss because this notification can arrive after the host state has
                // been saved.
                dismissAllowingStateLoss()
            }

            // Finds the first item with action 84 whose ChatAppInfo matches the icon's robot id
            // and action id, stores the dark or light icon path, and refreshes only that position.
            // ConcatAdapter translates the wrapped adapter's notification to the shifted position.
            override fun Notify_MessageShotcutIconDownloaded(icon: ZMsgProtos.OneChatAppShortcutIcon) {
                val actionAdapter = getAdapter() ?: return
                val actionId = icon.actionId
                val robotId = icon.robotId
                val iconPath = if (DisplayUtils.isDarkMode()) icon.darkIconPath else icon.iconPath
                val chatApps = actionAdapter.data
                for (i in chatApps.indices) {
                    if ((chatApps[i] as ChatAppInfo2).action != 84) continue
                    val chatApp = ((chatApps[i] as ChatAppInfo2).getExtraData() as? ChatAppInfo) ?: continue
                    if (StringUtils.isSameString(robotId, chatApp.robotJid) &&
                        StringUtils.isSameString(actionId, chatApp.actionId)
                    ) {
                        (chatApps[i] as ChatAppInfo2).setIconPath(iconPath)
                        actionAdapter.notifyItemChanged(i)
                        break
                    }
                }
            }
        }

    /**
     * Forwards the click to the item listener before the optional dismiss.
     */
    override fun onItemClick(view: View?, position: Int) {
        getItemClickListener()?.onItemClick(view, position)
        if (dismissOnClick) dismiss()
    }

    /**
     * Keeps ChatAppInfo2 items whose action counts as a shortcut action, in adapter order, and
     * takes at most three.
     */
    @SuppressLint("UnsafeCast")
    private fun collectShortcutItems(): List<ChatAppInfo2> {
        val shortcutAdapter = getAdapter() as? ShortcutDataAdapter ?: return emptyList()
        return shortcutAdapter.data.filterIsInstance<ChatAppInfo2>()
            .filter { ZmShortcutAction.isShortcutAction(it.action) }
            .take(MAX_SHORTCUT_COUNT)
    }

    /**
     * With four shortcut items, three are taken and the row is shown; with one, the row is hidden
     * and the list is unchanged. applyShortcuts removes the chosen items from the adapter, so a
     * second call would no longer find them.
     */
    private fun refreshShortcutRow() {
        val container = shortcutRow ?: return
        val items = collectShortcutItems()
        if (items.size < MIN_SHORTCUT_COUNT) {
            container.visibility = View.GONE
            return
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        selectedActionIds = items.mapTo(mutableSetOf()) { it.action }

        applyShortcuts(items)

        // At density 2.0, 8 dp is 16 px, so each inner side gets 8 px and neighbouring tiles end
        // up 16 px apart, while the outer edges get 0.
        val half = DisplayUtils.dip2px(context, ITEM_SPACING_DP.toFloat()) / 2
        items.forEachIndexed { index, item ->
            container.addView(
                createShortcutView(item),
                LinearLayout.LayoutParams(0, -2, 1f).apply {
                    marginStart = if (index == 0) 0 else half
                    marginEnd = if (index == items.size - 1) 0 else half
                }
            )
        }
    }

    // Items shown in the shortcut row are taken out of the menu list.
    private fun applyShortcuts(shortcutItems: List<ChatAppInfo2>) {
        val hv = getAdapter() as? ShortcutDataAdapter ?: return
        val menuData = hv.data.toMutableList()
        for (item in shortcutItems) {
            // Removes every item with the same action, not only the shown instance.
            menuData.removeAll { (it as ChatAppInfo2).action == item.action }
        }
        // A new list is set and the whole adapter is refreshed, since positions of the remaining
        // items shift.
        hv.setData(ArrayList(menuData))
        hv.notifyDataSetChanged()
    }

    /**
     * Serves one item whose holder always wraps the same view, built in refreshShortcutRow, so
     * binding does nothing. The holder is marked non-recyclable so it is not put into the shared
     * pool.
     */
    class HeaderAdapter(private val headerView: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(headerView) {}.apply { setIsRecyclable(false) }
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount(): Int = 1
    }

    /**
     * Adds spacing below header positions and draws one card behind all visible menu rows. For
     * example, a header at 0 to 200 with 16 px spacing and rows from 216 to 616 give card bounds
     * from 216 to 616, inset by the list's horizontal padding.
     */
    class MenuItemDecoration(
        private val headerCount: Int,
        private val spacingPx: Int,
        private val menuBgDrawable: Drawable?
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            // Views being removed report a negative position and get no offset.
            if (pos < 0 || pos >= headerCount) return
            outRect.bottom = spacingPx
        }

        /**
         * onDraw paints before the children, so the card appears behind the rows.
         */
        override fun onDraw(
            canvas: Canvas, parent: RecyclerView, state: RecyclerView.State
        ) {
            val bg = menuBgDrawable ?: return
            var minTop = Int.MAX_VALUE
            var maxBottom = Int.MIN_VALUE
            for (i in 0 until parent.getChildCount()) {
                val child = parent.getChildAt(i)
                if (parent.getChildAdapterPosition(child) < headerCount) continue
                minTop = minOf(minTop, child.top)
                maxBottom = maxOf(maxBottom, child.bottom)
            }
            // When no menu row is visible, the starting values are left in place and nothing is
            // drawn.
            if (minTop >= maxBottom) return
            bg.setBounds(
                parent.paddingLeft, minTop,
                parent.width - parent.paddingRight, maxBottom
            )
            bg.draw(canvas)
        }
    }

    /**
     * Used when there is no shortcut row, rounding position 0 and the last position.
     */
    private fun attachCornerListener() {
        val rv = getRecyclerView() ?: return
        val ctx = context ?: return
        val radius = DisplayUtils.dip2px(ctx, 16f).toFloat()
        rv.addOnChildAttachStateChangeListener(CornerOutlineAttachListener(rv, radius))
    }

    /**
     * Works like ThresholdAttachListener with a threshold of 0.
     */
    private class CornerOutlineAttachListener(
        private val recyclerView: ZMRecyclerView,
        private val radius: Float
    ) : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            val pos = recyclerView.getChildAdapterPosition(view)
            if (pos == RecyclerView.NO_POSITION) return
            val count = recyclerView.adapter?.itemCount ?: return
            val isFirst = pos == 0
            val isLast = pos == count - 1
            if (!isFirst && !isLast) return
            view.outlineProvider = CornerOutlineProvider(radius, isFirst, isLast)
            view.clipToOutline = true
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            view.outlineProvider = ViewOutlineProvider.BACKGROUND
            view.clipToOutline = false
        }

        /**
         * Uses the same overshoot geometry as ThresholdOutlineProvider.
         */
        private class CornerOutlineProvider(
            private val cornerRadius: Float,
            private val isFirst: Boolean,
            private val isLast: Boolean
        ) : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                val dp = cornerRadius.toInt()
                when {
                    isFirst && isLast ->
                        outline.setRoundRect(0, 0, v.width, v.height, cornerRadius)
                    isFirst ->
                        outline.setRoundRect(0, 0, v.width, v.height + dp, cornerRadius)
                    else ->
                        outline.setRoundRect(0, -dp, v.width, v.height, cornerRadius)
                }
            }
        }
    }

    /**
     * The first state change of any kind fades the header out over 200 ms and then sets it to
     * GONE. A drag then sets dragging, which stays true through settling, so DRAGGING, SETTLING,
     * EXPANDED reports EXPANDED. State changes set in code, such as the TalkBack expansion, report
     * nothing.
     */
    private class SheetStateCallback(
        private val dialog: ReactionPopupContextMenuDialog
    ) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (!dialog.headerFaded) {
                dialog.headerFaded = true
                dialog.headerView?.let { header ->
                    header.animate().alpha(0f).setDuration(200)
                        .withEndAction { dialog.headerView?.visibility = View.GONE }
                        .start()
                }
            }
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> dialog.dragging = true
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (dialog.dragging) dialog.dispatchStateChange(newState)
                    dialog.dragging = false
                }
                // Hiding clears the drag flag without dispatching a state.
                BottomSheetBehavior.STATE_HIDDEN -> dialog.dragging = false
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Forwards the offset so the dialog's onSlide receives it.
            dialog.onSlide(bottomSheet, slideOffset)
        }
    }

}

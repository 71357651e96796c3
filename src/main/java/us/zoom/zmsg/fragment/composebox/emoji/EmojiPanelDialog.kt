/*
 * Shows a bottom sheet where the user picks an emoji, custom emoji, GIF or sticker from a row of
 * tabs, then closes it and reports the pick. The nested Builder collects the options. Its show
 * method creates the dialog and copies the options in through applyBuilder, which also fixes the
 * tab list before any view exists. Once the view is built, showTab creates each tab type's child
 * fragment on first use, hides the previous one, and adds or shows the new one under a tag made
 * from its index. Text typed in the search field is passed to whichever tab is current. In onStart
 * an extra floating layout is pinned to the bottom of the window, and BottomSheetCallback moves it
 * with translationY as the sheet slides.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior

import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialogFragment
import us.zoom.proguard.EmojiClickListener
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiPanelTracker
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.InitialPadding
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.SafeTransaction
import us.zoom.proguard.StatusBarUtil
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TransactionConfig
import us.zoom.proguard.WindowInsetsUtils
import us.zoom.proguard.WindowStyleHelper
import us.zoom.proguard.DisplayUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelDialogStyleBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabFloatingLayoutBinding
import us.zoom.zmsg.fragment.composebox.emoji.all.AllContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.custom.CustomContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.emoji.EmojiContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.emoji.SelectedEmojiContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.giphy.GiphyContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.sticker.StickerContentFragment
import us.zoom.zmsg.view.GiphyPreviewView

class EmojiPanelDialog : ZMPrismBottomSheetDialogFragment() {

    companion object {
        /**
         * Key under which onSaveInstanceState stores currentTabIndex and onViewCreated reads it
         * back.
         */
        private const val TAB_STATE_KEY = "emoji_panel_current_tab"
        /**
         * Child fragments are tagged with this prefix plus their tab index; notifyFloatingContent
         * and applySearchQuery find the current tab by the same tag.
         */
        private const val TAB_FRAGMENT_TAG_PREFIX = "emoji_tab_"
        /**
         * Builder.show uses this tag to find a panel that is already added and then skips adding a
         * second one.
         */
        private const val DIALOG_TAG = "emojiPanelDialog"
    }

    /**
     * Non-null only between onCreateView and onDestroyView; later access goes through ?. so late
     * callbacks do nothing once the view is gone.
     */
    private var binding: ZmEmojiPanelDialogStyleBinding? = null
    /**
     * Set in onStart when the floating layout is attached to the window and cleared in
     * onDestroyView; while non-null, onStart does not attach another.
     */
    private var floatingBinding: ZmEmojiPanelTabFloatingLayoutBinding? = null

    /**
     * Filled only by applyBuilder and never written to the Bundle, so a dialog that the fragment
     * manager restores without the Builder has a null messenger and dismisses itself in
     * onViewCreated.
     */
    private var zmMessengerInst: MessengerInstance? = null
    private var sessionId: String? = null
    /**
     * An index into tabs, not a tab type; it also forms the child fragment tag, so it must match
     * tabs, which only applyBuilder rebuilds.
     */
    private var currentTabIndex: Int = 0
    private var onClickCellListener: EmojiClickListener? = null
    private var onDismissListener: (() -> Unit)? = null
    private var frequentlyUseInEmoji: Boolean = false
    private var requireDownloadedSelection: Boolean = false

    /**
     * Ordered tab types shown in the tab row; a position here is the index that showTab and the
     * tab layout use.
     */
    private val tabs = ArrayList<TabData.TabType>(5)
    /**
     * Caches one fragment per tab type, so switching back to a tab reuses the same instance.
     */
    private val tabFragments = HashMap<TabData.TabType, Fragment>()
    /**
     * Reused by onSlide for getLocalVisibleRect, so no Rect is allocated on each slide callback.
     */
    private val visibleRect = android.graphics.Rect()

    /**
     * Given to every tab fragment: for each item kind (GIF preview, emoji, sticker) it closes the
     * panel first and then forwards the item; with no caller listener a pick only closes the
     * panel.
     */
    private val clickListener = object : EmojiClickListener {
        override fun onItemSelected(item: GiphyPreviewView.GiphyPreviewItem) {
            dismiss()
            onClickCellListener?.onItemSelected(item)
        }

        override fun onItemSelected(item: EmojiData) {
            dismiss()
            onClickCellListener?.onItemSelected(item)
        }

        override fun onItemSelected(stickerEvent: StickerEvent) {
            dismiss()
            onClickCellListener?.onItemSelected(stickerEvent)
        }
    }

    /**
     * Starts collapsed, full width and not draggable, with a peek of 60% of the screen height,
     * e.g. 1200 px on a 2000 px screen; expansion is left to code such as onSearchFocusChanged.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.apply {
            containerColor = ContextCompat.getColor(context, R.color.fill_fill_subtle_neutral)
            cornerRadius = 0
            navigationBarColor = StatusBarUtil.getNavigationBarColor(context)
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT
            setDraggable(false)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.peekHeight = DisplayUtils.getScreenHeight(context) * 6 / 10

            // Keeps the floating layout aligned with the sheet while it slides, and stops the
            // sheet from settling back to collapsed once it has been expanded.
            behavior.addBottomSheetCallback(BottomSheetCallback(this, this@EmojiPanelDialog))
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmEmojiPanelDialogStyleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 如果必要参数为空，则主动关闭对话框
        if (zmMessengerInst == null) {
            dismiss()
            return
        }

        WindowStyleHelper()
            .setChildren(listOfNotNull(binding?.contentLayout))
            .applyInsets(view)

        // Tabs are added in list order, so the tab layout's index matches the index that showTab
        // receives.
        tabs.forEach {
            binding?.iconTabLayout?.addTab(it)
        }

        // Each selection is logged with the tab type at that index, or null if the index is out of
        // range, before the switch.
        binding?.iconTabLayout?.setOnTabSelectedListener(object : IconTabLayout.OnTabSelectedListener {
            override fun onSelected(index: Int) {
                EmojiPanelTracker.trackTab(zmMessengerInst, sessionId, tabs.getOrNull(index))
                showTab(index)
            }
        })

        binding?.editText?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onSearchFocusChanged(v, hasFocus)
        }

        // Every edit, including clearing the field, re-runs the search on the current tab;
        // onDestroyView removes the watcher.
        binding?.editText?.addTextChangedListener(searchTextWatcher)

        // Without saved state the index comes from applyBuilder (the requested tab, or 0); with
        // saved state the stored index is used, defaulting to 0.
        if (savedInstanceState == null) {
            showTab(currentTabIndex)
        } else {
            currentTabIndex = savedInstanceState.getInt(TAB_STATE_KEY, 0)
            showTab(currentTabIndex)
        }

        // Posted so the tab row refreshes its selection after this setup pass rather than during
        // it.
        binding?.searchBar?.post {
            binding?.iconTabLayout?.refreshSelection()
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground; the floating layout is attached only
        // once per view lifetime.
        if (floatingBinding != null) {
            return
        }

        val window = this.dialog?.window ?: return
        val context = this.context ?: return

        // Inflated without a parent and added later to the window's content frame, outside the
        // dialog's own view tree.
        val floatingBinding = ZmEmojiPanelTabFloatingLayoutBinding.inflate(LayoutInflater.from(context))
        val edgeToEdgeEnabled = this.dialog?.edgeToEdgeEnabled == true
        // With edge-to-edge drawing, the placeholder view takes the height of the bottom system
        // bar inset (see applyInsets).
        if (edgeToEdgeEnabled) {
            WindowInsetsUtils.doOnApplyWindowInsets(floatingBinding.placeholderView, ::applyInsets)
        }

        // If the window's content view is not a FrameLayout, nothing is attached and
        // floatingBinding stays null, so the next onStart tries again.
        val decorView = window.findViewById<View>(android.R.id.content)
        val container = decorView as? FrameLayout
        if (container != null) {
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.BOTTOM
            }

            container.addView(floatingBinding.root, lp)

            this.floatingBinding = floatingBinding

            // Hands the new floating layout to the current tab fragment.
            notifyFloatingContent()
        }
    }

    /**
     * The watcher is removed before binding is cleared; the floating layout is detached from the
     * window and its binding cleared, so the next view lifetime attaches a fresh one in onStart.
     */
    override fun onDestroyView() {
        binding?.editText?.removeTextChangedListener(searchTextWatcher)
        binding = null

        (floatingBinding?.root?.parent as? ViewGroup)?.removeView(floatingBinding?.root)
        floatingBinding = null

        super.onDestroyView()
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Also runs when the panel closes after a pick or after the missing-messenger check in
        // onViewCreated.
        onDismissListener?.invoke()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the tab index is saved; the Builder options and cached fragments are not.
        outState.putInt(TAB_STATE_KEY, currentTabIndex)
    }

    /**
     * Holds the sheet dialog and the panel so it can reach the panel's private binding,
     * floatingBinding and visibleRect.
     */
    private class BottomSheetCallback(
        private val sheetDialog: PrismBottomSheetDialog,
        private val dialog: EmojiPanelDialog,
    ) : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                // After one full expansion the sheet skips the collapsed state when it is hidden.
                BottomSheetBehavior.STATE_EXPANDED -> sheetDialog.behavior.skipCollapsed = true
            }
        }

        /**
         * Positions the floating layout by how much of the panel root is on screen. For example, a
         * 1400 px root gives anchored 600; with a 200 px floating layout, keepContent is 400. A
         * visible height of 600 or more gives translationY 0, 500 gives 100, and 400 or less, or
         * no visible part, pushes it down by 1400.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            val root = dialog.binding?.root ?: return
            val anchored = root.measuredHeight * 3 / 7
            // A zero anchor means the root is unmeasured or under 3 px tall, so the position is
            // left unchanged.
            if (anchored == 0) {
                return
            }

            val floatingContentLayout = dialog.floatingBinding?.floatingContentLayout ?: return
            var keepContent = anchored - floatingContentLayout.measuredHeight

            // false means no part of the root is visible on screen.
            if (!root.getLocalVisibleRect(dialog.visibleRect)) {
                floatingContentLayout.translationY = root.measuredHeight.toFloat()
                return
            }

            val visibleHeight = dialog.visibleRect.bottom - dialog.visibleRect.top

            when {
                // 可见高度不小于锚点时完全显示
                visibleHeight >= anchored -> {
                    floatingContentLayout.translationY = 0f
                }
                // 接近锚点时按差值下移
                keepContent + 1 <= visibleHeight && visibleHeight < anchored -> {
                    floatingContentLayout.translationY = (anchored - visibleHeight).toFloat()
                }
                // 否则移出可见区域
                else -> {
                    floatingContentLayout.translationY = root.measuredHeight.toFloat()
                }
            }
        }
    }

    private val searchTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            applySearchQuery()
        }
    }

    /**
     * Must run before the dialog is shown, as Builder.show does, because onViewCreated builds the
     * tab row from tabs and closes the dialog if the messenger is null.
     */
    private fun applyBuilder(builder: Builder) {
        zmMessengerInst = builder.zmMessengerInst
        sessionId = builder.sessionId
        onClickCellListener = builder.onClickCellListener
        onDismissListener = builder.onDismissListener
        frequentlyUseInEmoji = builder.frequentlyUseInEmoji
        requireDownloadedSelection = builder.requireDownloadedSelection

        // Available tabs come from the messenger, the four enable flags and the allowed set; every
        // index in this class refers to the resulting order.
        tabs.clear()
        tabs.addAll(
            TabData.getAvailableTabs(
                zmMessengerInst = builder.zmMessengerInst,
                allTabEnabled = builder.allTabEnabled,
                giphyTabEnabled = builder.giphyTabEnabled,
                customTabEnabled = builder.customTabEnabled,
                emojiTabEnabled = builder.enableEmoji,
                allowedTabs = builder.allowedTabs,
            )
        )

        // A requested tab that is not available falls back to the first tab; with no requested tab
        // the index stays 0.
        builder.tab?.let { tab ->
            currentTabIndex = tabs.indexOf(tab).takeIf { it >= 0 } ?: 0
        }
    }

    /**
     * An out-of-range index, such as the -1 that indexOf returns for a missing tab, is ignored
     * before anything changes. previous is read before currentTabIndex is updated, so the
     * transaction can hide the tab being left. If the view is gone, the index is still recorded
     * but no fragment is shown.
     */
    private fun showTab(index: Int) {
        val previous = if (currentTabIndex in tabs.indices) {
            tabFragments[tabs[currentTabIndex]]
        } else {
            null
        }

        if (index !in tabs.indices) return
        currentTabIndex = index

        val containerId = binding?.contentLayout?.id ?: return
        if (index !in tabs.indices) return

        // The fragment is created on the first visit to a tab type and reused afterwards.
        val target = tabFragments.getOrPut(tabs[index]) {
            createTabFragment(tabs[index])
        }

        FragmentTransactionUtils.startSafeTransaction(
            this,
            TransactionConfig.DEFAULT
        ) { transaction ->
            commitTab(previous, target, containerId, index, transaction)
        }

        // Keeps the tab row in step when the switch comes from code, such as the All tab's row
        // callback.
        binding?.iconTabLayout?.selectTab(index)
        updateTabUi(index)
    }

    /**
     * position must be a valid index into tabs, which showTab checks first. The sticker tab has no
     * search, so its bar is hidden, focus cleared and the keyboard dismissed; other tabs show the
     * bar.
     */
    private fun updateTabUi(position: Int) {
        val isSticker = tabs[position] == TabData.TabType.STICKER
        binding?.searchBar?.visibility = if (isSticker) View.GONE else View.VISIBLE
        if (isSticker) {
            binding?.editText?.clearFocus()
            // 隐藏键盘
            view?.let {
                KeyboardUtils.hideKeyboard(it.context, it)
            }
        }

        applySearchQuery()

        notifyFloatingContent()
    }

    private fun isSelectedChatEmojiEnabled(): Boolean {
        val messenger = zmMessengerInst?.zoomMessenger
        // false when there is no messenger or no zoomMessenger.
        return messenger?.isSelectedChatEmojiEnabled == true
    }

    /**
     * Nothing happens if the tagged fragment is not found, is not a BaseEmojiFragment, or the
     * floating layout is not attached.
     */
    private fun notifyFloatingContent() {
        val fragment = childFragmentManager.findFragmentByTag(TAB_FRAGMENT_TAG_PREFIX + currentTabIndex)
        (fragment as? BaseEmojiFragment)?.let { contentFragment ->
            floatingBinding?.floatingContentLayout?.let(contentFragment::contentLayoutChanged)
        }
    }

    private fun applySearchQuery() {
        // Trimmed text, or an empty query when the view or field is gone.
        val search = binding?.editText?.text?.toString()?.trim() ?: ""
        val current = childFragmentManager.findFragmentByTag(TAB_FRAGMENT_TAG_PREFIX + currentTabIndex)
        when (current) {
            is BaseEmojiFragment -> current.searchQuery(search)
            else -> {
                // 如果当前 tab 不支持搜索，则不做处理
            }
        }
    }

    /**
     * Builds the fragment for one tab type and gives every type the same setup: messenger, session
     * id, clickListener, the current trimmed search text under the argument "key", and a panel
     * config holding the tab list.
     */
    private fun createTabFragment(type: TabData.TabType): Fragment {
        val fragment = when (type) {
            TabData.TabType.ALL -> AllContentFragment().apply {
                setCallback(object : AllContentFragment.RowTypeCallback {
                    // Row taps in the All tab jump to the matching tab; for custom emoji and GIF,
                    // a missing tab gives index -1, which showTab ignores.
                    override fun onRowTypeSelected(rowType: RowType) {
                        when (rowType) {
                            RowType.EMOJI -> {
                                val idx = tabs.indexOf(TabData.TabType.EMOJI)
                                if (idx != -1) {
                                    showTab(idx)
                                }
                            }
                            RowType.CUSTOM_EMOJI -> showTab(tabs.indexOf(TabData.TabType.CUSTOM_EMOJI))
                            RowType.GIPHY -> showTab(tabs.indexOf(TabData.TabType.GIPHY))
                            else -> { /* do nothing */ }
                        }
                    }
                })
            }

            TabData.TabType.EMOJI -> {
                // The emoji variant is chosen once, when the tab is first created, from the
                // messenger flag at that moment.
                if (isSelectedChatEmojiEnabled()) {
                    SelectedEmojiContentFragment()
                } else {
                    EmojiContentFragment().apply {
                        setFrequentlyUseInEmoji(frequentlyUseInEmoji)
                    }
                }
            }

            TabData.TabType.GIPHY -> GiphyContentFragment()
            TabData.TabType.CUSTOM_EMOJI -> CustomContentFragment()
            TabData.TabType.STICKER -> StickerContentFragment().apply {
                setRequireDownloadedSelection(requireDownloadedSelection)
            }
        }.apply {
            setZmMessengerInst(zmMessengerInst)
            setSessionId(sessionId)
            setOnClickCellListener(clickListener)
            arguments = Bundle().apply {
                putString("key", StringUtils.safeString(binding?.editText?.text?.toString()?.trim() ?: ""))
            }
            setEmojiPanelConfig(TabData.EmojiPanelConfig(tabs))
        }

        return fragment
    }

    private fun commitTab(
        oldFragment: Fragment?,
        newFragment: Fragment,
        containerId: Int,
        index: Int,
        transaction: SafeTransaction,
    ) {
        transaction.apply {
            // Tab switches are kept off the back stack, so Back does not step through tabs, and
            // the transaction is allowed to lose state.
            setAddToBackStack(false)
            setAllowStateLoss(true)
            oldFragment?.let(::hide)

            // A fragment is added once, tagged with its index, and only shown on later visits;
            // applySearchQuery and notifyFloatingContent look up that tag.
            if (!newFragment.isAdded) {
                add(containerId, newFragment, TAB_FRAGMENT_TAG_PREFIX + index)
            } else {
                show(newFragment)
            }
        }
    }

    private fun onSearchFocusChanged(v: View, hasFocus: Boolean) {
        // Focus expands the sheet to full height; losing focus does not collapse it.
        if (hasFocus) {
            val dialog = this.dialog
            dialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // 占位视图高度与系统栏底部 inset 保持一致
    private fun applyInsets(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.layoutParams.height = systemBars.bottom
        // Changing layoutParams.height alone does not re-measure the view, hence requestLayout.
        view.requestLayout()
    }


    /**
     * Holds the required messenger plus optional settings; every tab kind is enabled by default,
     * and allowedTabs stays null unless set.
     */
    class Builder(val zmMessengerInst: MessengerInstance) {
        internal var tab: TabData.TabType? = null
        internal var sessionId: String? = null
        internal var allowedTabs: Set<TabData.TabType>? = null
        internal var frequentlyUseInEmoji: Boolean = false
        internal var requireDownloadedSelection: Boolean = false
        internal var onClickCellListener: EmojiClickListener? = null
        internal var onDismissListener: (() -> Unit)? = null
        internal var allTabEnabled = true
        internal var giphyTabEnabled = true
        internal var customTabEnabled = true
        internal var enableEmoji = true

        /**
         * A null tab leaves the panel on index 0.
         */
        fun tab(tab: TabData.TabType?): Builder {
            this.tab = tab
            return this
        }

        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        fun allTabEnabled(enable: Boolean): Builder {
            allTabEnabled = enable
            return this
        }

        fun enableEmoji(enable: Boolean): Builder {
            enableEmoji = enable
            return this
        }

        fun frequentlyUseInEmoji(enable: Boolean): Builder {
            frequentlyUseInEmoji = enable
            return this
        }

        fun giphyTabEnabled(enable: Boolean): Builder {
            giphyTabEnabled = enable
            return this
        }

        fun requireDownloadedSelection(enable: Boolean): Builder {
            this.requireDownloadedSelection = enable
            return this
        }

        fun customTabEnabled(enable: Boolean): Builder {
            customTabEnabled = enable
            return this
        }

        /**
         * setOf keeps the given order and drops duplicates.
         */
        fun allowedTabs(vararg tabs: TabData.TabType): Builder {
            allowedTabs = setOf(*tabs)
            return this
        }

        fun allowedTabs(tabs: Set<TabData.TabType>): Builder {
            // Copied, so later changes to the caller's set do not reach the builder; iteration
            // order is kept.
            allowedTabs = LinkedHashSet(tabs)
            return this
        }

        fun onClickCellListener(listener: EmojiClickListener?): Builder {
            onClickCellListener = listener
            return this
        }

        fun onDismissListener(listener: (() -> Unit)?): Builder {
            onDismissListener = listener
            return this
        }

        /**
         * Returns early if a panel with DIALOG_TAG is already added, so repeated calls show one
         * panel; otherwise the options are applied before show, as onViewCreated requires.
         */
        fun show(fragmentManager: FragmentManager) {
            val existing = fragmentManager.findFragmentByTag(DIALOG_TAG)
            if (existing != null && existing.isAdded) {
                return
            }

            EmojiPanelDialog()
                .apply { applyBuilder(this@Builder) }
                .show(fragmentManager, DIALOG_TAG)
        }
    }
}

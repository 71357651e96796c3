/*
 * Shows an emoji panel whose chip row picks among content tabs (all, emoji, GIPHY, custom emoji,
 * sticker), each hosted as a child fragment in one container. init fills the tab list from a
 * Builder's flags and must run before the view is created, because onViewCreated makes one chip
 * per listed tab and then opens the first or the saved tab. Every tab change goes through
 * switchToTab, which hides the previous tab's cached fragment, adds or shows the new one, syncs
 * the chip selection and sets which bars and buttons appear. The messenger instance, session id
 * and cell click listener are passed on to each tab fragment and to the dialog the search bar
 * opens.
 */
package us.zoom.zmsg.fragment.composebox.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import us.zoom.prism.chip.filter.ZMPrismChipFilterLayout
import us.zoom.proguard.ChipItem
import us.zoom.proguard.ClickListener
import us.zoom.proguard.FragmentTransactionUtils
import us.zoom.proguard.TransactionConfig
import us.zoom.videomeetings.databinding.ZmEmojiPanelComposeStyleBinding
import us.zoom.zmsg.fragment.composebox.emoji.TabData.TabType
import us.zoom.zmsg.fragment.composebox.emoji.all.AllContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.custom.CustomContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.emoji.EmojiContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.emoji.SelectedEmojiContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.giphy.GiphyContentFragment
import us.zoom.zmsg.fragment.composebox.emoji.sticker.StickerContentFragment

class EmojiPanelMainFragment : BaseEmojiFragment() {

    companion object {
        private const val KEY_CURRENT_TAB = "emoji_panel_current_tab"
        /**
         * Tab fragment tags are this prefix plus the tab's index in tabList, e.g. "emoji_tab_2"
         * for the third tab; createFragmentForTab looks restored fragments up by the same tag.
         */
        private const val FRAGMENT_TAG_PREFIX = "emoji_tab_"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why later uses go through ?.
     * calls.
     */
    private var binding: ZmEmojiPanelComposeStyleBinding? = null

    private var onClickBackListener: ClickListener? = null
    /**
     * An index into tabList, not a TabType; it is saved across recreation, and switchToTab may
     * store an out-of-range value, in which case nothing is shown for it.
     */
    private var currentTabIndex = 0
    private val tabList: MutableList<TabType> = ArrayList(5)
    /**
     * One fragment per tab type, filled lazily by switchToTab; it starts empty in every new
     * instance, so after recreation fragments are found again through their tags.
     */
    private val cachedFragmentMap: MutableMap<TabType, Fragment> = HashMap()

    /**
     * Replaces tabList with the tabs TabData allows for the builder's flags; if zmMessengerInst is
     * null it returns at once and the previous list stays.
     */
    fun init(builder: Builder) {
        val instance = zmMessengerInst ?: return
        tabList.clear()
        tabList.addAll(
            TabData.getAvailableTabs(
                instance,
                builder.allTabEnabled,
                builder.giphyTabEnabled,
                builder.emojiTabEnabled,
                builder.stickerTabEnabled,
                builder.allowedTabs
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZmEmojiPanelComposeStyleBinding.inflate(inflater, container, false)
        // binding was assigned on the line above, so the !! cannot meet null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onViewCreated so the same tab reopens after recreation.
        outState.putInt(KEY_CURRENT_TAB, currentTabIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabList.forEach {
            val titleRes = TabData.getTabTitleRes(it)
            binding?.emojiPanelNewStyleChipFilter?.addChip(
                ZMPrismChipFilterLayout.ChipItem(
                    view.context.getString(titleRes)
                ).apply {
                    chipId = tabList.indexOf(it)
                }
            )
        }
        binding?.emojiPanelNewStyleChipFilter?.let { chipLayout ->
            EmojiViewCompact.adjustChipPadding(chipLayout)
        }
        // The tab is found from the chip view's position among its parent's children, which
        // matches tabList order because chips were added in that order; reselecting the current
        // tab does nothing.
        binding?.emojiPanelNewStyleChipFilter?.setOnChipFilterSelectListener { chip, _ ->
            (chip.view?.get() as ChipItem?)?.let { chipItem ->
                (chipItem.parent as? ViewGroup)?.let { parent ->
                    val index = parent.indexOfChild(chipItem)
                    if (index in 0..<tabList.size && currentTabIndex != index) {
                        switchToTab(index)
                    }
                }
            }
        }
        // Opens EmojiPanelDialog with this panel's tabs, session and cell listener, collapsed,
        // preselecting the current tab or null when the index is out of range.
        binding?.searchBarLayout?.setOnClickListener {
            getFragmentManagerByType(1)?.let { manager ->
                zmMessengerInst?.let { instance ->
                    val dialogBuilder = EmojiPanelDialog.Builder(instance)
                    dialogBuilder.setSessionId(sessionId)
                    dialogBuilder.setAllTabEnabled(tabList.contains(TabType.ALL))
                    dialogBuilder.setGiphyTabEnabled(tabList.contains(TabType.GIPHY))
                    dialogBuilder.setStickerTabEnabled(tabList.contains(TabType.STICKER))
                    dialogBuilder.setAllowedTabs(LinkedHashSet(tabList))
                    dialogBuilder.setExpanded(false)
                    dialogBuilder.setSelectedTab(
                        if (currentTabIndex in 0..<tabList.size) tabList[currentTabIndex] else null
                    )
                    dialogBuilder.setOnClickCellListener(onClickCellListener).show(manager)
                }
            }
        }
        // Both delete buttons forward to the listener set through setOnClickBackListener; with
        // none set, a click does nothing.
        binding?.deleteButton?.setOnClickListener {
            onClickBackListener?.onClick()
        }
        binding?.deleteFloatButton?.setOnClickListener {
            onClickBackListener?.onClick()
        }
        
        // First creation opens tab 0; after recreation the saved index is used, defaulting to 0.
        if (savedInstanceState == null) {
            switchToTab(0)
        } else {
            currentTabIndex = savedInstanceState.getInt(KEY_CURRENT_TAB, 0)
            switchToTab(currentTabIndex)
        }
    }

    /**
     * Returns the fragment already restored under this tab's tag, or a new one for the type, then
     * sets the messenger, session, listener and a config built from tabList in both cases, so a
     * restored fragment gets them too.
     */
    private fun createFragmentForTab(tabType: TabType): Fragment {
        // A tab fragment that the fragment manager restored is set up again, not added a second time.
        val restored = childFragmentManager.findFragmentByTag("$FRAGMENT_TAG_PREFIX${tabList.indexOf(tabType)}")
        return ((restored as? BaseEmojiFragment) ?: when (tabType) {
            TabType.ALL -> AllContentFragment()
            TabType.EMOJI -> {
                // EMOJI uses SelectedEmojiContentFragment when the messenger reports the
                // selected-chat-emoji flag, otherwise EmojiContentFragment.
                if (isSelectedChatEmojiEnabled()) {
                    SelectedEmojiContentFragment()
                } else {
                    EmojiContentFragment()
                }
            }
            TabType.GIPHY -> GiphyContentFragment()
            TabType.CUSTOM_EMOJI -> CustomContentFragment()
            TabType.STICKER -> StickerContentFragment()
        }).apply {
            zmMessengerInst = this@EmojiPanelMainFragment.zmMessengerInst
            sessionId = this@EmojiPanelMainFragment.sessionId
            onClickCellListener = this@EmojiPanelMainFragment.onClickCellListener
            emojiPanelConfig = TabData.EmojiPanelConfig(tabList, true)
        }
    }

    private fun isSelectedChatEmojiEnabled(): Boolean {
        // False when either the instance or its messenger is null.
        return zmMessengerInst?.zoomMessenger?.isSelectedChatEmojiEnabled ?: false
    }

    private fun switchToTab(index: Int) {
        // Read before currentTabIndex changes, so it is the outgoing tab's fragment; it is null on
        // the first switch and after recreation, since the cache is empty then.
        val oldFragment = cachedFragmentMap[tabList.getOrNull(currentTabIndex)]
        currentTabIndex = index
        binding?.emojiLayout?.id?.let { containerId ->
            if (index !in 0..<tabList.size) {
                return@let
            }
            // Each tab type gets one fragment, created or restored on first use and cached. Later switches
            // hide and show it instead of replacing it, so its state survives tab changes.
            val fragment: Fragment = cachedFragmentMap[tabList[index]]
                ?: createFragmentForTab(tabList[index]).also { cachedFragmentMap[tabList[index]] = it }
            FragmentTransactionUtils.startSafeTransaction(
                this,
                TransactionConfig.Type.DEFAULT
            ) {
                setAddToBackStack(false)
                setReorderingAllowed(true)
                oldFragment?.let {
                    hide(it)
                }
                // E.g. going from index 0 to 2 hides tab 0's fragment and, on the first visit,
                // adds tab 2's under "emoji_tab_2"; later visits only show it.
                if (!fragment.isAdded) {
                    add(containerId, fragment, "$FRAGMENT_TAG_PREFIX$index")
                } else {
                    show(fragment)
                }
            }
            // If selecting the chip triggers the chip listener, that listener sees currentTabIndex
            // already equal to index and does not switch again.
            binding?.emojiPanelNewStyleChipFilter?.selectIndex(index)
            updateVisibilityForTab(index)
        }
    }

    /**
     * Called only from switchToTab, after the index has been range-checked, so tabList[position]
     * is valid.
     */
    private fun updateVisibilityForTab(position: Int) {
        // The floating delete button appears only on the ALL and CUSTOM_EMOJI tabs.
        binding?.deleteFloatButton?.visibility = if (listOf(
                TabType.ALL,
                TabType.CUSTOM_EMOJI
            ).contains(tabList[position])
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.giphyLogoImage?.visibility = if (tabList[position] == TabType.GIPHY) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The float layout is visible whenever either child is: on GIPHY only the logo shows, on
        // ALL only the delete button, and on EMOJI or STICKER both are gone, so the layout goes
        // too.
        binding?.floatLayout?.visibility = if (
            binding?.deleteFloatButton?.visibility == View.VISIBLE
            || binding?.giphyLogoImage?.visibility == View.VISIBLE
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The bottom layout shows only on EMOJI, and the search bar is hidden only on STICKER.
        binding?.bottomLayout?.visibility = if (tabList[position] == TabType.EMOJI) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding?.searchBarLayout?.visibility = if (tabList[position] == TabType.STICKER) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun setOnClickBackListener(onClickBackListener: ClickListener?) {
        this.onClickBackListener = onClickBackListener
    }

    /**
     * Holds the flags init passes to TabData.getAvailableTabs; each flag defaults to true and
     * allowedTabs to null. stickerTabEnabled has no with-method and is set only through its
     * property.
     */
    class Builder {
        var allTabEnabled: Boolean = true
        var giphyTabEnabled: Boolean = true
        var emojiTabEnabled: Boolean = true
        var stickerTabEnabled: Boolean = true
        var allowedTabs: Set<TabType>? = null

        fun withAllTabEnabled(allTabEnable: Boolean): Builder {
            allTabEnabled = allTabEnable
            return this
        }

        fun withGiphyTabEnabled(giphyTabEnable: Boolean): Builder {
            giphyTabEnabled = giphyTabEnable
            return this
        }

        fun withEmojiTabEnabled(enable: Boolean): Builder {
            emojiTabEnabled = enable
            return this
        }

        fun withAllowedTabs(allowedTabs: Set<TabType>): Builder {
            // Copied into a LinkedHashSet, so later changes to the caller's set do not reach the
            // builder, and iteration order is kept.
            this.allowedTabs = LinkedHashSet(allowedTabs)
            return this
        }

        fun withAllowedTabs(vararg allowedTabs: TabType): Builder {
            // toSet keeps the argument order and drops duplicates.
            this.allowedTabs = allowedTabs.toSet()
            return this
        }
    }
}

/*
 * Shows the normal emoji tab: a grid of emojis grouped by category, plus a horizontal category
 * strip that follows the grid's scroll position and jumps the grid to a category when tapped.
 * onViewCreated wires the grid adapter, skin tone helper, decorations and category listener. It
 * then loads data right away if the emoji package is installed, or otherwise shows a download
 * status view whose install callback calls loadData. loadData rebuilds one flat list from the
 * messenger's categories, filtered by the search query and padded so each category fills whole
 * rows, and pushes it to the grid adapter, section header decoration and strip. A package listener
 * added in onViewCreated and removed in onDestroyView redraws the grid when the package changes.
 */
package us.zoom.zmsg.fragment.composebox.emoji.emoji

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.emoji.EmojiPackageRegistry
import java.util.LinkedList
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Emoji
import us.zoom.proguard.EmojiCategory
import us.zoom.proguard.EmojiData
import us.zoom.proguard.EmojiPackageCallback
import us.zoom.proguard.EmojiSelectListener
import us.zoom.proguard.SkinToneHelper
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabNormalEmojiBinding
import us.zoom.videomeetings.databinding.ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding
import us.zoom.zmsg.fragment.composebox.emoji.BaseEmojiFragment
import us.zoom.zmsg.fragment.composebox.emoji.EmojiDownloadStatusView
import us.zoom.zmsg.fragment.composebox.emoji.EmojiViewCompact

/**
 * Tab for normal emojis
 */
class EmojiContentFragment : BaseEmojiFragment() {

    /**
     * Set in onCreateView; later code reads it only through safe calls.
     */
    private var binding: ZmEmojiPanelTabNormalEmojiBinding? = null
    /**
     * Inflated in onViewCreated without a parent; it is shown only once onContentLayoutChanged
     * adds it to the host's frame.
     */
    private var categoryBinding: ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding? = null

    /**
     * Kept across view recreation: onViewCreated reuses an existing adapter instead of building a
     * new one.
     */
    private var adapter: EmojiAdapter? = null
    private var categoryAdapter: EmojiCategoryAdapter = EmojiCategoryAdapter()

    /**
     * Holds the NestedScrollView container, not the status view inside it. Non-null means the
     * package is still being installed, and updateEmptyVisibility relies on that.
     */
    private var emojiDownloadStatusView: View? = null
    private var skinHelper: SkinToneHelper? = null

    // whether the frequently used category is shown before the other categories
    private var frequentlyUseInEmoji: Boolean = false

    /**
     * Read only by loadData, so a change shows after the next load (view creation or a query
     * change).
     */
    fun setFrequentlyUseInEmoji(frequentlyUseInEmoji: Boolean) {
        this.frequentlyUseInEmoji = frequentlyUseInEmoji
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ZmEmojiPanelTabNormalEmojiBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addListener call at the end of onViewCreated.
        EmojiPackageRegistry.removeListener(mEmojiPackageInstallListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picking a toned emoji from the popup forwards its EmojiData to onClickCellListener; the
        // Emoji overload is ignored.
        skinHelper = SkinToneHelper().apply {
            attachRecyclerView(binding?.recyclerView)
            setOnEmojiSelectListener(object : EmojiSelectListener {

                override fun onEmojiSelected(emoji: Emoji?) {
                    // do nothing
                }

                override fun onEmojiSelected(zmEmojiData: EmojiData?) {
                    if (onClickCellListener != null && zmEmojiData != null) {
                        onClickCellListener!!.onClickEmoji(zmEmojiData)
                    }
                }
            })
        }
        binding?.recyclerView?.apply {
            adapter = this@EmojiContentFragment.adapter ?: EmojiAdapter(zmMessengerInst,
                onClickCellListener, onLongClickListener).also {
                this@EmojiContentFragment.adapter = it
            }
            // Passes the RecyclerView itself so updateSpanCount can reach the adapter and re-pad
            // its list.
            layoutManager = CategoryGridLayoutManager(this, context, 6)
            addItemDecoration(categoryItemDecoration)

            val shortDividerSpacing = context.resources.getDimensionPixelSize(R.dimen.zm_margin_small)
            addItemDecoration(EmojiViewCompact.GridDividerDecoration(shortDividerSpacing))

            val longDividerSpacing = DisplayUtils.dip2px(context, 56f)
            addItemDecoration(EmojiAdapter.BottomSpacingDecoration(longDividerSpacing))
            addItemDecoration(EmojiViewCompact.GridSpacingDecoration())

            // refresh the selected category while scrolling
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Each scroll asks the strip to refresh; the strip then calls getCategory
                    // below to find the category now on top.
                    categoryAdapter.scheduleRefresh()
                }
            })
        }
        categoryAdapter.setCategoryListener(object : EmojiCategoryAdapter.CategoryListener {

            override fun getCategory(): String? {
                val layoutManager = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return null
                val emojis = adapter?.getEmojis() ?: return null
                val index = layoutManager.findFirstVisibleItemPosition()
                // getOrNull covers a position of -1, returned when no item is visible.
                return emojis.getOrNull(index)?.getCategory()
            }

            override fun onCategorySelected(category: String) {
                val emojis = adapter?.getEmojis() ?: return
                // The first cell carrying the category marks the start of its section. The clamp
                // below keeps the position from going negative.
                val targetEmoji = emojis.firstOrNull { category == it.getCategory() } ?: return
                val position = emojis.indexOf(targetEmoji)
                val recyclerView = binding?.recyclerView ?: return
                scroll(recyclerView, if (position > 0) position else 0)
            }
        })

        // Inflated without a parent so onContentLayoutChanged can attach it elsewhere.
        categoryBinding = ZmEmojiPanelTabNormalEmojiCategoryLayoutBinding.inflate(
            LayoutInflater.from(view.context)).apply {
            emojiCategory.also {
                it.adapter = categoryAdapter
                it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                it.addItemDecoration(EmojiCategoryAdapter.SpacingItemDecoration(
                    DisplayUtils.dip2px(context, 3.5f)))
            }
        }

        // A missing helper or package info is treated like an uninstalled package, so the status
        // view is shown.
        val packageInfo = zmMessengerInst?.getEmojiHelper()?.getEmojiPackageInfo()
        if (packageInfo != null && packageInfo.isInstalled()) {
            loadData()
        } else {
            addStatusView(view.context)
        }

        EmojiPackageRegistry.addListener(mEmojiPackageInstallListener)
    }

    override fun onContentLayoutChanged(frameLayout: FrameLayout) {
        // Does nothing before onViewCreated. The root must not already have a parent, or addView
        // throws.
        val categoryBinding = categoryBinding ?: return
        frameLayout.addView(categoryBinding.root, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun addStatusView(context: Context) {
        // Drops any earlier container so repeated calls leave exactly one status view.
        emojiDownloadStatusView?.let {
            binding?.root?.removeView(it)
            emojiDownloadStatusView = null
        }

        val container = NestedScrollView(context)
        val frameParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val margin = context.resources.getDimensionPixelSize(R.dimen.zm_margin_small_size)
        frameParams.topMargin = margin
        frameParams.bottomMargin = margin
        binding?.root?.addView(container, frameParams)
        // The field stores the container. The local declared next shadows it, so onInstalled uses
        // the qualified field to remove the container before loading data.
        emojiDownloadStatusView = container

        val emojiDownloadStatusView = EmojiDownloadStatusView(context).apply {
            messengerInst = zmMessengerInst
            callback = object : EmojiDownloadStatusView.Callback2 {

                override fun onInstalled() {
                    binding?.root?.removeView(this@EmojiContentFragment.emojiDownloadStatusView)
                    this@EmojiContentFragment.emojiDownloadStatusView = null
                    loadData()
                }
            }
        }
        container.addView(emojiDownloadStatusView)
        // The field is now non-null, so this hides the empty layout while installing.
        updateEmptyVisibility()
    }

    private fun loadData() {
        // emoji list
        val categories = LinkedList<EmojiCategory>()

        zmMessengerInst?.let {
            // The frequent category goes first when enabled; it comes from the frequent emoji
            // manager, not from the category list.
            if (frequentlyUseInEmoji) {
                it.getEmojiHelper()?.getFrequentEmojiManager()?.getFrequentCategory()?.let { frequentCategory ->
                    categories.add(frequentCategory)
                }
            }

            // Categories named Frequent, CustomEmoji or Animated are dropped, and a null helper
            // adds nothing.
            categories.addAll(it.getEmojiHelper()?.getCategories()?.filter {
                            category -> category.getName() != "Frequent" && category.getName() != "CustomEmoji" && category.getName() != "Animated"
            } ?: emptyList())
        }

        // item view data
        val gridLayoutManager = (binding?.recyclerView?.layoutManager as? GridLayoutManager)
        // Falls back to six columns if the layout manager is not a GridLayoutManager.
        val spanCount = gridLayoutManager?.spanCount ?: 6
        val emojis = LinkedList<EmojiData>()
        val selected = LinkedList<EmojiCategory>()

        // category adapter data
        val categoryGroups = HashMap<String, String>()
        categories.forEach { category ->
            // find the emojis for this category
            val categoryEmojis: MutableList<EmojiData> = category.getEmojis().filterTo(ArrayList<EmojiData>()) {
                // An empty query matches every emoji with a non-null name, while emojis whose name
                // is null never pass.
                it.getName()?.lowercase()?.contains(query) ?: false
            }

            //category to emoji for section decoration
            //非原始category的Emoji才设定为其他Category的
            val categoryInEmojis = categoryEmojis.map { if (it.getCategory() != category.getCategory()) EmojiData().apply {
                // Copies an emoji listed under a category other than its own, such as one in the
                // frequent category, and gives the copy the listing category. The section header
                // decoration then groups it where it appears, and the original object keeps its
                // own category.
                this.setCategory(category.getCategory())
                this.d(it.g())
                this.e(it.j())
                this.a(it.l())
                this.setName(it.getName())
                this.c(it.e())
                this.b(it.h())
                this.c(it.n())
                this.a(it.k())
                this.b(it.c())
                this.a(it.b())
                this.b(it.d())
                this.c(it.f())
                this.d(it.i())
            } else {
                it
            } }
            // add to emoji data list
            if (categoryInEmojis.isNotEmpty()) {
                // A strip entry is built only for categories with at least one match, so empty
                // sections get no tab.
                selected.add(EmojiCategory().apply {
                    setCategory(category.getCategory())
                    setLabel(category.getLabel())
                    setName(category.getName())
                    a(category.b())
                })
                emojis.addAll(categoryInEmojis)

                // add fill blank for align
                val surplusSize = categoryEmojis.size % spanCount
                // Pads each category to whole rows. With 6 columns and 14 matches, surplus is 2
                // and fill is 4, giving 18 cells. With 12 matches, fill is (6 - 0) % 6 = 0.
                val fillSize = (spanCount - surplusSize) % spanCount
                repeat(fillSize) {
                    emojis.add(EmojiData())
                }

                // Maps each shown category to its label for the section headers.
                categoryGroups[StringUtils.safeString(category.getCategory())] = StringUtils.safeString(
                    category.getLabel())
            }
        }
        // update refresh
        if (!StringUtils.isEmpty(query)) {
            // While searching, the strip gets no categories; updateEmptyVisibility also hides it.
            selected.clear()
        }
        categoryItemDecoration.setLabelOverrides(categoryGroups)
        adapter?.setEmojis(emojis)
        categoryAdapter.setCategories(selected)
        updateEmptyVisibility()
    }

    /**
     * Set at construction, so it exists before onViewCreated registers it. Only package changes
     * react, by redrawing every cell.
     */
    private val mEmojiPackageInstallListener = object : EmojiPackageCallback {
        override fun onPackageStart() {}

        override fun onPackageStop() {}

        @SuppressLint("NotifyDataSetChanged")
        override fun onPackageChanged() {
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * loadData reads the inherited query property, not this argument.
     */
    override fun onSearchQueryChanged(query: String) {
        loadData()
    }

    private val onLongClickListener = object : EmojiAdapter.OnEmojiLongClickListener {

        override fun onItemLongClick(view: View, emojiData: EmojiData) {
            // A long press opens the skin tone popup anchored at the pressed cell.
            skinHelper?.showSkinTonePopup(view)
        }
    }

    /**
     * Whenever the base class updates the span count, it re-pads the adapter's list for the new
     * column count so each category again starts on its own row.
     */
    class CategoryGridLayoutManager(
        private val recyclerView: RecyclerView?, context: Context, spanCount: Int)
        : EmojiViewCompact.CustomGridLayoutManager(recyclerView, context, spanCount) {

        override fun updateSpanCount() {
            super.updateSpanCount()
            val adapter = recyclerView?.adapter as? EmojiAdapter ?: return
            var key: String? = null
            // Cells whose category is null are dropped before re-padding.
            val emojis = adapter.getEmojis()
                .filter { it.getCategory() != null }
            val values = ArrayList<EmojiData>()
            emojis.forEach {
                // Padding goes in before each new category. If the count becomes 8 and the first
                // category has 6 cells, 2 blanks come before the second. The first category gets
                // none because values is empty.
                if (key != it.getCategory()) {
                    key = it.getCategory()
                    // add fill blank for align
                    val surplusSize = values.size % spanCount
                    val fillSize = (spanCount - surplusSize) % spanCount
                    repeat(fillSize) {
                        values.add(EmojiData())
                    }
                }
                values.add(it)
            }
            adapter.setEmojis(values)
        }
    }

    /**
     * Attached just before scrollToPosition brings a target from below into view. On the first
     * scroll callback it removes itself and scrolls the target up to the top.
     */
    private class ScrollToPositionListener(
        private val targetPosition: Int,
        private val manager: LinearLayoutManager)
        : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            recyclerView.removeOnScrollListener(this)
            // Targets 0 and 1 both clamp to the first cell.
            var position = targetPosition - 1
            if (position <= 0) {
                position = 0
            }
            // Converts the adapter position of the cell before the target into a child index among
            // the visible views.
            position -= manager.findFirstVisibleItemPosition()
            if (position >= 0 && position < recyclerView.childCount) {
                recyclerView.getChildAt(position)?.apply {
                    // Scrolling by that cell's bottom pushes it just off the top, leaving the
                    // target's row first. With target 20 and first visible 15, child 4 (adapter
                    // 19) is used.
                    recyclerView.scrollBy(0, this.bottom)
                }
            }
        }
    }

    /**
     * Three cases. A target at or above the first visible item is jumped to directly. A target
     * below the last visible item is scrolled into view and then lifted by
     * ScrollToPositionListener. A visible target is scrolled by its offset so its edge meets the
     * top.
     */
    private fun scroll(recyclerView: RecyclerView, targetPosition: Int) {
        val manager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return
        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()
        when {
            targetPosition <= firstPosition -> {
                recyclerView.scrollToPosition(targetPosition)
            }
            targetPosition > lastPosition -> {
                recyclerView.addOnScrollListener(ScrollToPositionListener(targetPosition, manager))
                recyclerView.scrollToPosition(targetPosition)
            }
            else -> {
                // Children are laid out in adapter order from the first visible item, so target 10
                // with first 4 is child 6.
                val movePosition = targetPosition - firstPosition
                when (manager.orientation) {
                    LinearLayoutManager.HORIZONTAL -> recyclerView.scrollBy(recyclerView.getChildAt(movePosition)
                        .left, 0)
                    LinearLayoutManager.VERTICAL -> recyclerView.scrollBy(0, recyclerView.getChildAt(movePosition).top)
                }
            }
        }
    }

    /**
     * Created at construction and shared by the grid's decorations and loadData, which sets its
     * labels.
     */
    private val categoryItemDecoration: EmojiAdapter.SectionHeaderDecoration = EmojiAdapter.SectionHeaderDecoration()

    private fun updateEmptyVisibility() {
        val isInstalling = emojiDownloadStatusView != null
        // While installing, only the empty layout is hidden; grid and strip visibility are left as
        // they are.
        if (isInstalling) {
            binding?.emptyLayout?.visibility = View.GONE
            return
        }
        // A null adapter gives null, not 0, so it counts as non-empty.
        val isEmpty = adapter?.itemCount == 0
        binding?.recyclerView?.visibility = if (!isEmpty)View.VISIBLE else View.GONE
        binding?.emptyLayout?.visibility = if (isEmpty)View.VISIBLE else View.GONE
        // The strip shows only when there is no search query.
        categoryBinding?.categoryLayout?.visibility = if (StringUtils.isEmpty(query)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

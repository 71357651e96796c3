/*
 * Drives a horizontal row of emoji category icons in which exactly one item, at selectedIndex, is
 * drawn checked, or none when the index is out of range. A tap goes through the holder's click
 * listener, which moves the checked state and then reports the category key to the
 * CategoryListener. scheduleRefresh works the other way: it asks the listener for the current key
 * and re-derives the index on the main thread. setCategories replaces the whole list, and
 * SpacingItemDecoration adds left spacing to each item after the first.
 */
package us.zoom.zmsg.fragment.composebox.emoji.emoji

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import us.zoom.proguard.EmojiCategory
import us.zoom.videomeetings.databinding.ZmEmojiPanelNewStyleCategoryItemBinding

class EmojiCategoryAdapter : RecyclerView.Adapter<EmojiCategoryAdapter.CategoryViewHolder>() {
    private val categories = ArrayList<EmojiCategory>()
    /**
     * Bound to the main looper so restoreSelection and the notify calls it makes run on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var inflater: LayoutInflater? = null
    /**
     * Kept in a field so that scheduleRefresh and onDetachedFromRecyclerView remove the same
     * instance that was posted.
     */
    private val refreshRunnable = Runnable { restoreSelection() }
    /**
     * Starts at 0, so the first category is checked before any refresh. A value of -1 means
     * nothing is checked.
     */
    private var selectedIndex = 0
    private var categoryListener: CategoryListener? = null

    interface CategoryListener {
        fun getCategory(): String?

        fun onCategorySelected(category: String?)
    }

    private fun restoreSelection() {
        // Returns without changing anything when no listener is set or the listener reports a null
        // category.
        val selectedCategory: String = categoryListener?.getCategory() ?: return
        // An unknown category yields index -1, which clears the selection
        val selectedCategory2 = categories.find { selectedCategory == it.getKey() }
        val index: Int = categories.indexOf(selectedCategory2)
        if (selectedIndex != index) {
            setSelectedIndex(index)
        }
    }

    class CategoryViewHolder(
        val binding: ZmEmojiPanelNewStyleCategoryItemBinding,
        val clickListener: CategoryClickListener,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.binding.image.contentDescription = category.getLabel()
        holder.binding.image.setIcon(
            ContextCompat.getDrawable(holder.binding.root.context, category.getIconRes())
        )
        /**
         * Holders are reused, so the listener's index and key are rewritten on every bind.
         * Otherwise a recycled view would report the category it showed earlier.
         */
        holder.clickListener.categoryIndex = position
        holder.clickListener.category = category.getKey()
        holder.binding.image.setChecked(position == selectedIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // The inflater is taken from the first parent's context and reused for all later holders.
        val inflater = this.inflater ?: LayoutInflater.from(parent.context).also {
            this.inflater = it
        }
        // These are placeholder values; onBindViewHolder fills them in before the view is shown.
        val clickListener = CategoryClickListener(0, null)
        val binding = ZmEmojiPanelNewStyleCategoryItemBinding.inflate(inflater, parent, false)
        binding.root.setOnClickListener(clickListener)
        return CategoryViewHolder(binding, clickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCategories(list: List<EmojiCategory>) {
        categories.clear()
        categories.addAll(list)
        // selectedIndex is not reset, so the same position stays checked in the new list.
        notifyDataSetChanged()
    }

    fun scheduleRefresh() {
        // Removing the runnable before posting it means several calls within one frame lead to a
        // single restoreSelection run.
        handler.removeCallbacks(refreshRunnable)
        handler.post(refreshRunnable)
    }

    fun setCategoryListener(listener: CategoryListener) {
        this.categoryListener = listener
    }

    /**
     * Example: moving from 2 to 5 in a list of 8 rebinds positions 2 and 5. Moving to -1 rebinds
     * only the old position. The bounds checks skip positions that lie outside the list.
     */
    private fun setSelectedIndex(index: Int) {
        val oldIndex = selectedIndex
        if (oldIndex != index) {
            selectedIndex = index
            val count = getItemCount()
            if (oldIndex >= 0 && oldIndex < count) {
                notifyItemChanged(oldIndex)
            }
            if (selectedIndex >= 0 && selectedIndex < count) {
                notifyItemChanged(selectedIndex)
            }
        }
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    inner class CategoryClickListener(
        var categoryIndex: Int, var category: String?
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The selection is updated locally first, so the checked state does not wait for a
            // later scheduleRefresh.
            setSelectedIndex(categoryIndex)
            categoryListener?.onCategorySelected(category)
        }
    }

    class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position yields -1 here, which also gets the spacing.
            val position = parent.getChildAdapterPosition(view)
            // Add spacing for all items except the first one
            if (position != 0) {
                outRect.left = spacing
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Drops a pending refresh so it cannot run after the adapter is detached.
        handler.removeCallbacks(refreshRunnable)
    }
}

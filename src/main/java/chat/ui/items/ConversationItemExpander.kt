/*
 * A call-history row holder that opens or closes its divider, either at once or animated. Tapping
 * the row toggles the adapter's selected chat and rebinds the list, and isExpanded compares
 * against that selection. The animations measure a target height and animate the layout height
 * through an update listener. Their end listeners then reset the height and set the same text
 * colors that showExpanded applies immediately.
 */
package chat.ui.items

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import app.livechat.tasks.ThemeUtils
import app.ui.binding.CallHistoryItemBinding
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.ui.adapters.ConversationAdapter
import com.zoho.livechat.android.ui.adapters.ConversationAdapterHost

class ConversationItemExpander constructor(
    val binding: CallHistoryItemBinding,
    val itemAdapter: ConversationAdapter,
    val listener: ConversationAdapterHost,
) : ConversationItemHolder(binding.root) {

    init {
        // The row's tap is branch 1 of the merged app.dashboard.handlers.ClickListener, which waits on
        // the reader's DRM screen (its branch 0, in no file): meanwhile the tap toggles the selection
        // as the adapter's lambdas did, and the rebind collapses the row that was open before.
        rootView.setOnClickListener {
            // Tapping the chat that is already selected clears the selection, so at most one chat
            // is selected. notifyDataSetChanged rebinds every row.
            itemAdapter.selectedChat = if (itemAdapter.selectedChat == chat) null else chat
            itemAdapter.notifyDataSetChanged()
        }
    }

    /** Whether [chat] is the list's expanded call row. */
    fun isExpanded(chat: SalesIQChat): Boolean = itemAdapter.selectedChat == chat

    /** The row shown expanded or collapsed at once, as the animations leave it. */
    fun expand() = showExpanded(true)

    fun collapse() = showExpanded(false)

    /**
     * The end listeners of animateExpand and animateCollapse set these same secondary and tertiary
     * colors when their animations finish.
     */
    private fun showExpanded(expanded: Boolean) {
        binding.divider.visibility = if (expanded) View.VISIBLE else View.GONE
        val color = ThemeUtils.resolveColor(if (expanded) R.attr.siq_text_secondary_color else R.attr.siq_text_tertiary_color, getItemContext())
        binding.itemParent.setTextColor(color)
        binding.dateAndTime.setTextColor(color)
        binding.calendarIcon.setTextColor(color)
    }

    /**
     * Animates from the current measured height to the height measured without the divider, over
     * 200 ms. With no parent, nothing is animated and only the divider is hidden.
     */
    fun animateCollapse() {
        binding.divider.visibility = View.GONE
        val view = binding.root
        // This is read before re-measuring, because measure() overwrites measuredHeight with the
        // new value.
        val measuredHeight = view.measuredHeight
        val showDivider: () -> Unit = { binding.divider.visibility = View.VISIBLE }
        val hideDivider: () -> Unit = { binding.divider.visibility = View.GONE }
        if (view.parent != null) {
            view.measure(
                MeasureSpec.makeMeasureSpec((view.parent as ViewGroup).width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            // Target height is measured without the divider, which stays visible while animating
            val heights = intArrayOf(measuredHeight, view.measuredHeight)
            showDivider()
            view.measure(
                MeasureSpec.makeMeasureSpec((view.parent as ViewGroup).width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
            )
            // The two heights are spread into ofInt as the start and end values. For example,
            // heights (180, 120) animate the layout height from 180 px down to 120 px.
            val propertyValuesHolderOfInt = PropertyValuesHolder.ofInt("height", *heights)
            val objectAnimatorOfPropertyValuesHolder =
                ValueAnimator.ofPropertyValuesHolder(propertyValuesHolderOfInt)
            objectAnimatorOfPropertyValuesHolder.setDuration(200L)
            val collapseUpdateListener = CollapseUpdateListener(view)
            objectAnimatorOfPropertyValuesHolder.addUpdateListener(collapseUpdateListener)
            // hideDivider runs only when the animation ends, so the divider shown above disappears
            // once the row has reached its target height.
            val collapseEndListener = CollapseEndListener(hideDivider, view, this)
            objectAnimatorOfPropertyValuesHolder.addListener(collapseEndListener)
            objectAnimatorOfPropertyValuesHolder.start()
        }
    }

    /**
     * Animates from the current measured height to the unconstrained height with the divider
     * visible, over 150 ms. With no parent, only the divider is shown.
     */
    fun animateExpand() {
        binding.divider.visibility = View.VISIBLE
        val view = binding.root
        if (view.parent != null) {
            // This is taken before measure() replaces it. For example, a 120 px row that measures
            // 180 px with its divider animates from 120 to 180.
            val startHeight = view.measuredHeight
            view.measure(
                MeasureSpec.makeMeasureSpec((view.parent as ViewGroup).width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            )
            val endHeight = view.measuredHeight
            view.measure(
                MeasureSpec.makeMeasureSpec((view.parent as ViewGroup).width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY),
            )
            val propertyValuesHolderOfInt =
                PropertyValuesHolder.ofInt(
                    "height",
                    startHeight,
                    endHeight,
                )
            val objectAnimatorOfPropertyValuesHolder =
                ValueAnimator.ofPropertyValuesHolder(propertyValuesHolderOfInt)
            objectAnimatorOfPropertyValuesHolder
                .setDuration(150L)
            val expandUpdateListener = ExpandUpdateListener(view)
            objectAnimatorOfPropertyValuesHolder.addUpdateListener(expandUpdateListener)
            val expandEndListener = ExpandEndListener(view, this)
            objectAnimatorOfPropertyValuesHolder.addListener(expandEndListener)
            objectAnimatorOfPropertyValuesHolder.start()
        }
    }
}

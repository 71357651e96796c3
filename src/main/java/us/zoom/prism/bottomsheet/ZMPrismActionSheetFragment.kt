/*
 * Shows a bottom sheet with an optional title and message above a list of ActionSheetItem rows.
 * The title, message and item setters store their values in fields first, so they can be called
 * before the view exists. onViewCreated then copies those fields into the inflated layout, and
 * while a binding is present each setter also updates the views at once. Tapping a row reports the
 * item to the adapter's listener and then dismisses the sheet.
 */
package us.zoom.prism.bottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.recyclerview.ZMPrismLinearLayoutManager
import us.zoom.prism.text.ZMPrismTextView
import us.zoom.proguard.ActionSheetItem
import us.zoom.proguard.PrismBottomSheetDialog
import us.zoom.proguard.ThemeColorProvider
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmPrismActionSheetLayoutBinding
import us.zoom.videomeetings.databinding.ZmPrismActionSheetListItemLayoutBinding

abstract class ZMPrismActionSheetFragment : ZMPrismBottomSheetDialogFragment() {

    /**
     * Non-null only from onCreateView to onDestroyView; setters check it, so calls outside that
     * window only cache their values.
     */
    private var binding: ZmPrismActionSheetLayoutBinding? = null
    /**
     * The cached title and message outlive view destruction and are applied again each time
     * onViewCreated runs.
     */
    private var titleText: CharSequence? = null
    private var messageText: CharSequence? = null

    /**
     * Last list passed to setItems; null leaves the adapter's current list in place when the view
     * is built.
     */
    private var items:List<ActionSheetItem>? = null

    fun setBinding(binding: ZmPrismActionSheetLayoutBinding?) {
        this.binding = binding
    }

    fun getBinding(): ZmPrismActionSheetLayoutBinding? {
        return binding
    }

    /**
     * Null or empty text hides the message view, and the padding is recomputed because the title
     * bar may appear or disappear.
     */
    fun setMessage(message: CharSequence?) {
        messageText = message
        binding?.message?.let {
            it.text = messageText
            it.isVisible = !messageText.isNullOrEmpty()
            updateLayoutPadding()
        }
    }

    @MainThread
    override fun onCreateDialog(savedInstanceState: Bundle?): PrismBottomSheetDialog {
        val d = super.onCreateDialog(savedInstanceState)
        // The sheet color is resolved from the dialog's own context, so it follows the dialog's
        // theme.
        d.setSheetBackgroundColor(d.context.getColor(R.color.background_bg_default))
        return d
    }

    /**
     * The adapter is created along with the fragment, so a listener set here survives view
     * recreation.
     */
    fun setItemClickListener(listener: OnItemClickListener?) {
        adapter.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemSelected(item: ActionSheetItem)
    }
    private fun updateLayoutPadding() {
        // Nothing changes while the fragment has no context.
        val context = context ?: return

       binding?.apply {
            // Either text being visible shows the bar; an empty title with a message set still
            // shows it.
            titleBar.isVisible = title.isVisible || message.isVisible
            if (titleBar.isVisible) {
                // With the bar shown the list gets top and bottom padding; without it, only bottom
                // padding and no top gap.
                recyclerView.setPadding(
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_action_sheet_list_top_padding),
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_action_sheet_list_bottom_padding)
                )
            } else {
                recyclerView.setPadding(
                    0,
                    0,
                    0,
                    context.resources.getDimensionPixelSize(R.dimen.zm_prism_action_sheet_list_bottom_padding)
                )
            }
        }
    }

    fun setTitle(title: CharSequence?) {
        titleText = title
        binding?.title?.let {
            it.text = titleText
            it.isVisible = !titleText.isNullOrEmpty()
            updateLayoutPadding()
        }
    }

    val adapter: ItemAdapter = ItemAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ZmPrismActionSheetLayoutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps later setter calls away from the destroyed layout's views.
        binding = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 在这里可以对binding的子视图进行初始化操作，例如设置点击事件等
        binding?.apply {
            val context = requireContext()
            title.text = titleText
            title.isVisible = !titleText.isNullOrEmpty()
            message.text = messageText
            message.isVisible = !messageText.isNullOrEmpty()
            updateLayoutPadding()
            val layoutManager = ZMPrismLinearLayoutManager(context)
            recyclerView.layoutManager = layoutManager
            layoutManager.accessibilityDelegate = ZMPrismLinearLayoutManager.OrientationAccessibilityDelegate(
                layoutManager, adapter
            )
            recyclerView.adapter = adapter
            // Only a non-null cached list replaces the adapter's items; otherwise the adapter
            // keeps what it held, which may come from an earlier view.
            items?.let {
                adapter.items = it
                adapter.notifyDataSetChanged()
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items:List<ActionSheetItem>?){
        this.items = items
        // Before the view exists, or while detached, the list is only cached for onViewCreated. A
        // null list keeps the adapter's items but still triggers a full refresh.
        if(binding != null && isAdded){
            items?.let { adapter.items = it }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Inner so a click can dismiss the enclosing fragment.
     */
    inner class ItemAdapter : RecyclerView.Adapter<ItemViewHolder>() {

        var items: List<ActionSheetItem> = emptyList()

        var itemClickListener: OnItemClickListener? = null

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * The listener runs before dismissal, and dismissAllowingStateLoss closes the sheet even
         * after the host's state is saved.
         */
        private fun dispatchItemClick(
            adapter: ItemAdapter,
            item: ActionSheetItem,
            fragment: ZMPrismActionSheetFragment,
            view: View
        ){
            adapter.itemClickListener?.onItemSelected(item)
            fragment.dismissAllowingStateLoss()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

            // A position outside the list leaves the holder as it was.
            val item = items.getOrNull(position) ?: return
            // The listener is replaced on every bind because holders are reused, so it captures
            // the item now at this position.
            holder.itemView.setOnClickListener { dispatchItemClick(this@ItemAdapter, item, this@ZMPrismActionSheetFragment, it) }

            val context = holder.itemView.context
            holder.itemView.isEnabled = item.isEnabled
            holder.actionView.text = item.text
            val leadingIconDrawable = item.icon?.toDrawable(context)
            holder.leadingIconView.setImageDrawable(leadingIconDrawable)
            // The icon view is hidden when the item has no icon or its icon yields no drawable.
            holder.leadingIconView.isVisible = (leadingIconDrawable != null)
            // Both branches set text color and icon tint, so a recycled holder never keeps a
            // previous row's colors.
            if (item.isDestructive) {
                holder.actionView.setTextColor(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.zm_prism_destructive_text_color
                    )
                )
                holder.leadingIconView.imageTintList =
                    ThemeColorProvider.getInstance().getColorStateList(
                        context,
                        R.color.zm_prism_destructive_text_color
                    )
            } else {
                holder.actionView.setTextColor(
                    ThemeColorProvider.getInstance().getColor(
                        context,
                        R.color.zm_prism_default_text_color
                    )
                )
                holder.leadingIconView.imageTintList =
                    ThemeColorProvider.getInstance().getColorStateList(
                        context,
                        R.color.zm_prism_default_text_color
                    )
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            // Not attached to the parent, because RecyclerView adds the item view itself.
            val binding = ZmPrismActionSheetListItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val itemView = binding.root
            return ItemViewHolder(itemView, binding.action, binding.leadingIcon)
        }
    }

    class ItemViewHolder(
        itemView: View,
        val actionView: ZMPrismTextView,
        val leadingIconView: ZMPrismImageView
    ) : RecyclerView.ViewHolder(itemView)
}

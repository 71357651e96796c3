/*
 * Renders the currently selected voicemail filters as tappable chips in a RecyclerView. Each chip
 * shows the filter's sub-label or its label, depending on its type. updateItems replaces the whole
 * list and redraws every row. Tapping a chip clears that filter in both the item and its options,
 * and then asks the view model to rebuild the filter menu.
 */
package us.zoom.zphone.zpsi.ui.mitel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmMitelVoicemailSelectedFilterItemBinding

class VoicemailFilterAdapter(
    val context: Context,
    val viewModel: MitelVoicemailListViewModel,
    private var items: MutableList<MitelVoicemailFilterMenuItem> = mutableListOf(),
) : RecyclerView.Adapter<VoicemailFilterAdapter.FilterViewHolder>() {

    class FilterViewHolder(
        itemView: View,
        val filterTitleText: TextView,
    ) : RecyclerView.ViewHolder(itemView) {

        constructor(binding: ZmMitelVoicemailSelectedFilterItemBinding) :
                this(binding.root, binding.filterTitleText)
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the argument list are
     * not seen until the next call.
     */
    fun updateItems(list: List<MitelVoicemailFilterMenuItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ZmMitelVoicemailSelectedFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return FilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = items[position]
        // CONTAINS_NANE entries show their sub-label, which may be null and leaves the chip text
        // empty. All other types show the fixed label.
        if (item.getMenuType() == MitelVoicemailFilterMenuItem.MenuType.CONTAINS_NANE) {
            holder.filterTitleText.text = item.getSubLabel()
        } else {
            holder.filterTitleText.text = item.getLabel()
        }
        // The description is built from the text just set, so it has to stay after the branch
        // above.
        holder.filterTitleText.contentDescription = context.getString(
            R.string.zm_im_chatlist_filter_clear_description_516881,
            holder.filterTitleText.text
        )
        // Tapping a selected filter chip clears that filter
        holder.itemView.setOnClickListener {
            // updateSelection(false) also drops the sub-label. The options flag is cleared
            // separately because updateSelection leaves it alone. The refresh runs last, so it
            // sees both changes.
            item.updateSelection(false)
            item.getOptions().setChecked(false)
            viewModel.refreshFilterMenu()
        }
    }
}

/*
 * Shows groups and their buttons as one flat RecyclerView list. updateItems fills mItems, the only
 * state here; getItemViewType picks a row type for each entry, and onCreateViewHolder and
 * onBindViewHolder inflate and fill that row. refreshButton and dispatchItemClick look up rows by
 * position in mItems.
 */
package us.zoom.zphone.zpsi.ui.avaya

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.GroupItemViewHolder
import us.zoom.proguard.ListItem
import us.zoom.videomeetings.R

class AvayaButtonModuleAdapter(
    val context: Context,
    private val mItems: MutableList<ListItem> = mutableListOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ItemViewType {
        GROUP_ITEM,
        BUTTON_ITEM
    }

    // Flattens the list: each group is followed by its own buttons.
    fun updateItems(items: List<ListItem>) {
        // The list is rebuilt from scratch and every row redrawn; entries that are neither a group
        // nor a button are skipped.
        mItems.clear()
        items.forEach {
            when (it) {
                is AvayaButtonModuleGroupItem -> {
                    mItems.add(it)
                    // Children are placed directly after their group with no nesting, e.g. group G
                    // holding A and B gives positions 0 G, 1 A, 2 B.
                    mItems.addAll(it.items)
                }
                is AvayaButtonModuleButtonItem -> mItems.add(it)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Redraws only the first button whose buttonId matches; the return stops the loop there, and
     * nothing happens when no button matches.
     */
    fun refreshButton(buttonId: String) {
        mItems.forEachIndexed { index, listItem ->
            val key = (listItem as? AvayaButtonModuleButtonItem)?.buttonId ?: return@forEachIndexed
            if (key != buttonId) return@forEachIndexed
            notifyItemChanged(index)
            return
        }
    }

    override fun getItemCount() = mItems.size

    /**
     * Any other entry gets -1, which onCreateViewHolder inflates as a button row because it only
     * tests for GROUP_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mItems[position]) {
            is AvayaButtonModuleGroupItem -> ItemViewType.GROUP_ITEM.ordinal
            is AvayaButtonModuleButtonItem -> ItemViewType.BUTTON_ITEM.ordinal
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because each holder class was chosen from the same entry's view type;
        // holders of other classes are left unbound.
        when (holder) {
            is GroupItemViewHolder -> {
                holder.bind(mItems[position] as AvayaButtonModuleGroupItem)
            }
            is ButtonItemViewHolder -> {
                holder.bind(mItems[position] as AvayaButtonModuleButtonItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == ItemViewType.GROUP_ITEM.ordinal) {
            GroupItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.zm_avaya_button_module_group_item,
                    parent, false))
        } else {
            ButtonItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.zm_avaya_button_module_button_item,
                    parent, false))
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, item: ListItem)
    }

    private var itemClickListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    /**
     * indexOf uses equality, which is structural for the data class buttons, so this is the first
     * equal entry's position, or -1 if the item is gone.
     */
    fun dispatchItemClick(view: View, item: ListItem) {
        itemClickListener?.onItemClick(view, mItems.indexOf(item), item)
    }
}

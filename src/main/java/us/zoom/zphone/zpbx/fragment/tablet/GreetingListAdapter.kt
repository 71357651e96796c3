/*
 * Shows a list of voice greetings followed by one trailing "add" row in a RecyclerView.
 * updateItems replaces the list, appends a builder whose label is lastLabel, and redraws
 * everything. getItemViewType marks a row as the add type when its label equals lastLabel. That
 * type drives both the layout inflated in onCreateViewHolder and whether onBindViewHolder routes
 * clicks to onAddItemClick or onGreetingItemClick.
 */
package us.zoom.zphone.zpbx.fragment.tablet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.AddGreetingViewHolder
import us.zoom.proguard.GreetingBindableViewHolder
import us.zoom.proguard.GreetingItemViewHolder
import us.zoom.proguard.StringUtils
import us.zoom.videomeetings.R

class GreetingListAdapter(
    val lastLabel: String,
    val itemClickListener: OnGreetingClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Empty until the first updateItems call, so getItemCount is 0 at first; afterwards it holds
     * the caller's greetings plus one appended add entry.
     */
    private val items = ArrayList<PhoneProtos.Voice.Builder>()

    fun updateItems(voices: List<PhoneProtos.Voice.Builder>) {
        items.clear()
        items.addAll(voices)
        // Trailing entry that acts as the "add" item
        val lastItem = PhoneProtos.Voice.newBuilder()
        lastItem.label = lastLabel
        items.add(lastItem)
        // The whole list is replaced each time, so every row is rebound rather than animating
        // individual changes.
        notifyDataSetChanged()
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the callbacks it
     * needs.
     */
    interface OnGreetingClickListener {
        fun onAddItemClick(view: View) {}
        fun onGreetingItemClick(view: View, item: PhoneProtos.Voice.Builder) {}
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private var addItemViewType = 0
    private val greetingViewType = 1

    /**
     * The type comes from the label, not the position. With lastLabel "Add", the appended entry
     * gets type 0, and so would any greeting whose label is also "Add"; all other entries get type
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (StringUtils.isEqual(item.label, lastLabel)) {
            addItemViewType
        } else {
            greetingViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Holders are recycled, so the click listener is replaced on every bind. Each lambda
        // captures the item at this position; holders that are not GreetingBindableViewHolder are
        // left unbound.
        if (holder is GreetingBindableViewHolder) {
            if (getItemViewType(position) == addItemViewType) {
                holder.itemView.setOnClickListener {
                    itemClickListener.onAddItemClick(holder.itemView)
                }
            } else {
                holder.itemView.setOnClickListener {
                    itemClickListener.onGreetingItemClick(holder.itemView, item)
                }
            }
            holder.bind(item)
        }
    }

    /**
     * viewType is the value returned by getItemViewType, so type 0 inflates the add layout and any
     * other value inflates the greeting layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == addItemViewType) {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.zm_fragment_pbx_setting_choose_greeting_add_item,
                    parent,
                    false
                )
            AddGreetingViewHolder(itemView)
        } else {
            val itemView = LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.zm_fragment_pbx_setting_choose_greeting_item,
                    parent,
                    false
                )
            GreetingItemViewHolder(itemView)
        }
    }
}

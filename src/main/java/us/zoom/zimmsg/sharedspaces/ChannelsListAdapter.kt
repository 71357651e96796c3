/*
 * A RecyclerView adapter that shows chat channels as MMChatsListItemView rows and reports taps on
 * a row to a registered listener. The adapter keeps the ArrayList given to its constructor as its
 * backing store and changes it in place, so the caller's list holds the same contents. setChannels
 * loads or appends items, re-sorts them with a SortComparator chosen by sortType, and redraws
 * everything. The rename, update and remove methods find rows by channel id with
 * StringUtils.isSameString and notify only the rows they touch.
 */
package us.zoom.zimmsg.sharedspaces

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.CollatorComparator
import util.CollectionUtils
import us.zoom.proguard.ListItemData
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.view.mm.MMChatsListItemView

class ChannelsListAdapter(private val channels: ArrayList<ChatListItem>) :
    RecyclerView.Adapter<ChannelsListAdapter.ChannelViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and until then taps are ignored.
     */
    private var listener: OnItemClickListener? = null
    /**
     * Chooses the SortComparator mode used by sortChannels; the default 0 matches no branch, so
     * every pair compares equal and the stable sort keeps insertion order.
     */
    var sortType: Int? = 0

    /**
     * Both methods have default bodies, so an implementer can override just one of them.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ChatListItem) {}
        fun onItemLongClick(item: ChatListItem): Boolean { return false }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        // The row is built in code, filling the width and wrapping its height so each row sizes to
        // its content.
        val itemView = MMChatsListItemView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ChannelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        (holder.itemView as? MMChatsListItemView)?.let { view ->
            val item = channels[position]
            // This is set on every bind, before bindItem reads the item.
            item.setInSharedSpace(true)
            view.bindItem(item)
            view.setOnClickListener {
                // The position was captured at bind time, so a tap on a row that now lies past the
                // end of a shrunken list is dropped.
                if (position < itemCount) {
                    listener?.onItemClick(item)
                }
            }
        }
    }

    override fun getItemCount(): Int = channels.size

    /**
     * getOrNull returns null for an index out of range, such as -1 or the current size.
     */
    fun getChannelAt(index: Int): ChatListItem? {
        return channels.getOrNull(index)
    }

    /**
     * When loadList is true the contents are replaced, and when it is false the new items are
     * appended; either way the whole list is re-sorted and redrawn, so 3 items plus 2 appended
     * gives 5 sorted items.
     */
    fun setChannels(channelsBySharedIdList: ArrayList<ChatListItem>, loadList: Boolean) {
        if (loadList) {
            channels.clear()
        }
        channels.addAll(channelsBySharedIdList)
        sortChannels()
        notifyDataSetChanged()
    }

    fun sortChannels() {
        if (CollectionUtils.isEmpty(channels)) return
        // A null sortType passes a null comparator, which makes Collections.sort use the items'
        // natural ordering.
        Collections.sort(channels, if (null != sortType) SortComparator(sortType!!) else null)
    }

    fun updateGeneralChannelName(generalChannelId: String, generalChannelName: String) {
        // There is no break, so every row whose id matches is renamed and refreshed.
        for (i in channels.indices) {
            if (StringUtils.isSameString(channels[i].getChannelId(), generalChannelId)) {
                channels[i].setChannelName(generalChannelName)
                notifyItemChanged(i)
            }
        }
    }

    fun updateChannelName(channelId: String?, channelName: String?) {
        if (channelId != null && channelName != null) {
            for (i in 0 until channels.size) {
                if (StringUtils.isSameString(channels[i].getChannelId(), channelId)) {
                    channels[i].setChannelName(channelName)
                    notifyItemChanged(i)
                    // Unlike updateGeneralChannelName, this stops at the first match; a null id or
                    // a null name skips the loop entirely.
                    break
                }
            }
        }
    }

    fun removeChannel(channelId: String) {
        var pos = -1
        for (i in channels.indices) {
            if (StringUtils.isSameString(channels[i].getChannelId(), channelId)) {
                pos = i
                break
            }
        }
        // If no row has the id, the list and the view are left unchanged.
        if (pos > -1) {
            channels.remove(channels[pos])
            notifyItemRemoved(pos)
        }
    }

    private fun onItemDataClick(v: View, position: Int, data: ListItemData?) {
        if (data != null && listener != null) {
            val item = data.data as ChatListItem
            listener?.onItemClick(item)
        }
    }

    fun updateChannel(channel: ChatListItem) {
        // The whole item is swapped in place at the same position, and the list is not re-sorted.
        for (i in channels.indices) {
            if (StringUtils.isSameString(channels[i].getChannelId(), channel.getChannelId())) {
                channels[i] = channel
                notifyItemChanged(i)
            }
        }
    }

    open class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    class SortComparator(val sortType: Int) : Comparator<ChatListItem> {

        // 1: ordered by the collator comparator, 2: ordered by title ignoring case, else unordered
        override fun compare(o1: ChatListItem?, o2: ChatListItem?): Int {
            if (sortType == 1) {
                if (o1 != null && o2 != null) {
                    // Under sortType 1, a null item on either side falls through to return 0.
                    return createCollator().compare(o1, o2)
                }
            } else if (sortType == 2) {
                // Under sortType 2, null items come first, then items with a null title.
                if (o1 == null || o2 == null) {
                    return if (o1 == null) (if (o2 == null) 0 else -1) else 1
                }
                val t1 = o1.title
                val t2 = o2.title
                if (t1 == null || t2 == null) {
                    return if (t1 == null) (if (t2 == null) 0 else -1) else 1
                }
                // The comparison ignores case, so "apple" against "Banana" gives a negative value
                // and "apple" sorts first.
                return t1.compareTo(t2, true)
            }
            return 0
        }

        private fun createCollator(): CollatorComparator {
            // A new locale-based collator is built on every compare call.
            return CollatorComparator(NavContextManager.getLocale(), true)
        }
    }
}

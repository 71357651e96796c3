/*
 * Backs a RecyclerView list of chat sessions and acts as the draft provider that a ChannelPlanter
 * can query. Drafts live in a map keyed by session id, apart from the channel list. Callers change
 * rows by session-id lookup, and each change is followed by the matching notify call. setChannels
 * and removeChannelsIf re-sort by sortType before redrawing the whole list. Each row is built as
 * one item view in code, and its clicks go to the registered listener.
 */
package us.zoom.zimmsg.teamchat.sharedspaces

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo
import java.util.Collections
import us.zoom.proguard.ChannelPlanter
import us.zoom.proguard.ChatListItem
import us.zoom.proguard.CollatorComparator
import util.CollectionUtils
import us.zoom.proguard.ListItemData
import us.zoom.proguard.NavContextManager
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.view.mm.MMChatsListItemView as MMChatsListItemViewV2

class ChatsListAdapter(data: ArrayList<ChatListItem>) :
    RecyclerView.Adapter<ChatsListAdapter.ChatsListViewHolder>(), ChannelPlanter.DraftProvider {

    private var itemClickListener: OnItemClickListener? = null
    /**
     * getDraft reads straight from this map, so a session with no draft yields null.
     */
    private val drafts = mutableMapOf<String, DraftItemInfo>()
    /**
     * Holds the constructor's list itself, not a copy, so every change below also shows in the
     * caller's list.
     */
    private var channels = data

    // 1: sorted by the collator comparator, 2: sorted by title ignoring case, other values: no ordering
    var sortType: Int? = 0

    override fun getDraft(sessionId: String): DraftItemInfo? {
        return drafts[sessionId]
    }

    /**
     * Replaces all drafts, and an empty map clears them; no notify is sent, so visible rows keep
     * their old content until a later redraw.
     */
    fun setDrafts(drafts: Map<String, DraftItemInfo>) {
        this.drafts.clear()
        this.drafts.putAll(drafts)
    }

    fun addDraft(draft: DraftItemInfo) {
        drafts[draft.sessionId] = draft
    }

    /**
     * Same as addDraft: either call inserts or overwrites the entry for the draft's session id.
     */
    fun updateDraft(draft: DraftItemInfo) {
        drafts[draft.sessionId] = draft
    }

    fun removeDraft(sessionId: String) {
        drafts.remove(sessionId)
    }

    /**
     * Plants every channel again, then redraws the whole list at once.
     */
    fun refreshPlanted(planter: ChannelPlanter, context: Context) {
        channels.forEach {
            planter.plant(context, it.sessionId, it, false)
        }
        notifyDataSetChanged()
    }

    /**
     * Renames and notifies every matching row, not only the first, unlike updateChannelTitle.
     */
    fun renameGeneralChannel(generalChannelId: String, generalChannelName: String) {
        channels.forEachIndexed { index, channel ->
            if (StringUtils.isSameString(channel.sessionId, generalChannelId)) {
                channel.setChannelName(generalChannelName)
                notifyItemChanged(index)
            }
        }
    }

    fun replantChannel(planter: ChannelPlanter, context: Context, sessionId: String) {
        channels.forEachIndexed { index, channel ->
            if (StringUtils.isSameString(channel.sessionId, sessionId)) {
                planter.plant(context, channel.sessionId, channel, false)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Sorts in place; sortType 1 or 2 picks an ordering, while any other number makes every pair
     * equal, so the stable sort keeps the current order.
     */
    fun sortChannels() {
        if (CollectionUtils.isEmpty(channels)) {
            return
        }
        val comparator = sortType?.let { SortComparator(it) }
        Collections.sort(channels, comparator)
    }

    fun getChannel(index: Int): ChatListItem? = channels.getOrNull(index)

    /**
     * With loadList true the new items replace the list, otherwise they are appended; for example
     * 3 rows plus 2 new with loadList false gives 5, then all are re-sorted and redrawn.
     */
    fun setChannels(channelsBySharedIdList: ArrayList<ChatListItem>, loadList: Boolean) {
        channelsBySharedIdList.apply {
            if (loadList) {
                channels.clear()
            }
            channels.addAll(this)
        }
        sortChannels()
        notifyDataSetChanged()
    }

    /**
     * A null id or name is ignored, and only the first row with that session id changes.
     */
    fun updateChannelTitle(channelId: String?, channelName: String?) {
        if (channelId == null || channelName == null) {
            return
        }
        for (i in 0 until channels.size) {
            if (StringUtils.isSameString(channels[i].sessionId, channelId)) {
                channels[i].setChannelName(channelName)
                notifyItemChanged(i)
                break
            }
        }
    }

    /**
     * Only the first match is removed and only its position is notified; an unknown id does
     * nothing.
     */
    fun removeChannel(channelId: String) {
        val index = channels.indexOfFirst { StringUtils.isSameString(it.sessionId, channelId) }
        if (index > -1) {
            channels.remove(channels[index])
            notifyItemRemoved(index)
        }
    }

    /**
     * Swaps the new item in at every matching position, so the list size stays the same.
     */
    fun replaceChannel(chatsListItem: ChatListItem) {
        channels.forEachIndexed { index, channel ->
            if (StringUtils.isSameString(channel.sessionId, chatsListItem.sessionId)) {
                channels[index] = chatsListItem
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The same count is written as both the unread and the mention count.
     */
    fun updateCount(sessionId: String, count: Int) {
        channels.forEachIndexed { index, channel ->
            if (StringUtils.isSameString(channel.sessionId, sessionId)) {
                channel.setUnreadCount(count)
                channel.setMentionCount(count)
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Items matching the predicate are dropped, and the rest is re-sorted and fully redrawn; an
     * empty list returns early with no notify.
     */
    fun removeChannelsIf(condition: (ChatListItem?) -> Boolean) {
        if (channels.isEmpty()) {
            return
        }
        channels.removeAll(condition)
        sortChannels()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    /**
     * Rows are built in code as full-width views with wrapping height; there is a single view
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsListViewHolder {
        val view = MMChatsListItemViewV2(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return ChatsListViewHolder(view)
    }

    override fun getItemCount() = channels.size

    /**
     * Each bind marks the item as needing refresh before drawing it, and the click handler
     * captures this position and item.
     */
    override fun onBindViewHolder(holder: ChatsListViewHolder, position: Int) {
        (holder.itemView as? MMChatsListItemViewV2)?.apply {
            val data = channels[position]
            data.setNeedRefresh(true)
            bindItem(data)
            setOnClickListener { dispatchItemClick(position, this@ChatsListAdapter, data) }
        }
    }

    private fun handleItemClick(view: View, position: Int, data: ListItemData?) {
        data?.run {
            itemClickListener?.onItemClick(this.data as ChatListItem)
        }
    }

    /**
     * The check skips clicks from a row captured before the list shrank: position 4 is ignored
     * once only 4 items remain.
     */
    private fun dispatchItemClick(position: Int, adapter: ChatsListAdapter, data: ChatListItem) {
        if (position < adapter.itemCount) {
            adapter.itemClickListener?.onItemClick(data)
        }
    }

    open class ChatsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class SortComparator(val sortType: Int) : Comparator<ChatListItem> {

        override fun compare(first: ChatListItem?, second: ChatListItem?): Int {
            return when (sortType) {
                2 -> {
                    // Untitled items come first, so the order stays consistent.
                    val firstTitle = first?.title
                    val secondTitle = second?.title
                    // compareValues also treats two null titles as equal.
                    if (firstTitle == null || secondTitle == null) {
                        compareValues(firstTitle, secondTitle)
                    } else {
                        // "alpha" against "Beta" gives a negative result, so alpha sorts first
                        // whatever the case.
                        firstTitle.compareTo(secondTitle, ignoreCase = true)
                    }
                }
                // Locale-aware comparison of the two items; if either is null the pair counts as
                // equal.
                1 ->
                    first?.let { second?.let { obj -> createCollator().compare(it, obj) } } ?: 0
                else -> 0
            }
        }

        /**
         * A new collator is made on each call, using the current navigation locale, so a locale
         * change applies to the next comparison.
         */
        private fun createCollator(): CollatorComparator {
            return CollatorComparator(NavContextManager.getLocale(), true)
        }
    }

    /**
     * Both callbacks have defaults, so an implementer overrides only what it needs; the long-click
     * default returns false.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ChatListItem) {
            // no-op
        }
        fun onItemLongClick(item: ChatListItem): Boolean {
            return false
        }
    }
}

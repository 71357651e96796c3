/*
 * Feeds a chat-mail thread list in which each message bean is routed per item to one of two
 * delegates, with a separate spacing delegate for header rows. During binding, both message
 * delegates call isMessageNew and then markMessageShown. Because of this, only the first bind of
 * an id reports it as new, and callers can pre-mark a batch with markMessagesShown. The
 * RecyclerView reference, held between attach and detach, lets refreshMessage reach visible
 * holders without a rebind. Long clicks from holders pass through dispatchLongClick to the single
 * optional listener.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import us.zoom.proguard.BaseMultiTypeAdapter
import us.zoom.proguard.BaseTypeSelector
import us.zoom.proguard.ItemSpacingDelegate
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ThreadHeaderItem
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean

/**
 * Lists CmmChatMailMessageBean rows, where isShared picks the delegate, and ThreadHeaderItem spacing
 * rows. It also remembers which message ids have already been bound once.
 */
class MessageThreadAdapter(
    val viewModel: CmmChatMailSessionThreadViewModel
) : BaseMultiTypeAdapter<Any>(ItemDiffCallback()) {
    /**
     * Identity is the message id compared with StringUtils.isEqual. Non-message items, including
     * ThreadHeaderItem rows, never match, so DiffUtil treats them as removed and reinserted on
     * every list update.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is CmmChatMailMessageBean
                    && newItem is CmmChatMailMessageBean
                    && StringUtils.isEqual(oldItem.id, newItem.id)
        }

        /**
         * Relies on CmmChatMailMessageBean equality, so any field it compares triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem is CmmChatMailMessageBean
                    && newItem is CmmChatMailMessageBean
                    && oldItem == newItem
        }
    }


    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView;
     * refreshMessage does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null

    private var longClickListener: ItemLongClickListener? = null

    // ids of messages that have already been marked as shown
    private val shownMessageIds = mutableSetOf<String>()

    interface ItemLongClickListener {
        fun onItemLongClick(itemView: View, item: CmmChatMailMessageBean)
    }

    init {
        register(
            CmmChatMailMessageBean::class.java,
            listOf(MessageItemDelegate(), SharedMessageItemDelegate()),
            object : BaseTypeSelector(registry) {
                // Returns the view type the registry gave the chosen delegate class; for example,
                // an item with isShared = true gets SharedMessageItemDelegate's type.
                override fun getItemViewType(position: Int, item: Any): Int {
                    // This selector is registered only for CmmChatMailMessageBean, so the cast holds.
                    return if ((item as CmmChatMailMessageBean).isShared) {
                        this@MessageThreadAdapter.registry.getTypeFor(SharedMessageItemDelegate::class.java)
                    } else {
                        this@MessageThreadAdapter.registry.getTypeFor(MessageItemDelegate::class.java)
                    }
                }
            }
        )

        register(ThreadHeaderItem::class.java, ItemSpacingDelegate())
    }

    fun dispatchLongClick(itemView: View, item: CmmChatMailMessageBean) {
        longClickListener?.onItemLongClick(itemView, item)
    }

    /**
     * True until markMessageShown has been called for this id. Nothing in this class removes ids,
     * so a message stays not-new for the adapter's lifetime, even if it leaves the list and comes
     * back.
     */
    fun isMessageNew(messageId: String): Boolean {
        return !shownMessageIds.contains(messageId)
    }

    fun markMessageShown(messageId: String) {
        shownMessageIds.add(messageId)
    }

    /**
     * Only the RecyclerView's current children are scanned, so rows not laid out right now are
     * skipped. Plain holders match on messageId; ChatMailThreadViewHolder2 holders match when
     * their sessionId equals the given id.
     */
    fun refreshMessage(messageId: String) {
        val recyclerView = recyclerView ?: return

        val size = recyclerView.childCount
        // The half-open range 0..<size visits child indices 0 through childCount - 1.
        for (i in 0..<size) {
            val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (viewHolder is ChatMailThreadViewHolder && viewHolder.messageId == messageId) {
                // update transcription visibility
                viewHolder.toggleTranscription()
            } else if (viewHolder is ChatMailThreadViewHolder2) {
                if (viewHolder.sessionId == messageId) {
                    // update transcription visibility
                    viewHolder.toggleTranscription()
                }
            }
        }
    }

    /**
     * Marking a batch before it is bound makes those rows bind with isNew = false.
     */
    fun markMessagesShown(messages: List<CmmChatMailMessageBean>) {
        messages.forEach {
            markMessageShown(it.id)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Passing null clears the listener, after which dispatchLongClick does nothing.
     */
    fun setOnItemLongClickListener(listener: ItemLongClickListener?) {
        this.longClickListener = listener
    }
}

/*
 * Creates and binds the thread row for shared messages, using the ChatMailThreadViewHolder2
 * layout; the adapter's type selector sends items with isShared = true here. On bind it passes the
 * adapter's isMessageNew flag to bindItem, then marks the id shown so later binds get false. The
 * holder's mediaListener is registered with the view model's mediaManager on attach and removed on
 * detach.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.proguard.BaseItemDelegate
import us.zoom.videomeetings.databinding.ZmPbxChatmailSharedMsgDetailViewBinding
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean

class SharedMessageItemDelegate : BaseItemDelegate<CmmChatMailMessageBean, ChatMailThreadViewHolder2>() {
    /**
     * Cast runs on every access, so using this delegate with any other adapter type throws
     * ClassCastException.
     */
    private val adapter
        get() = getAdapter() as MessageThreadAdapter

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ChatMailThreadViewHolder2 {
        val binding = ZmPbxChatmailSharedMsgDetailViewBinding.inflate(inflater, parent, false)
        return ChatMailThreadViewHolder2(
            binding
        )
    }

    override fun bindViewHolder(
        holder: ChatMailThreadViewHolder2,
        position: Int,
        item: CmmChatMailMessageBean
    ) {
        val isNew = adapter.isMessageNew(item.id)
        holder.bindItem(adapter, item, isNew)

        if (isNew) {
            adapter.markMessageShown(item.id)
        }
    }

    override fun onViewDetached(holder: ChatMailThreadViewHolder2) {
        super.onViewDetached(holder)
        adapter.viewModel.mediaManager.unregisterListener(holder.mediaListener)
    }

    override fun onViewAttached(holder: ChatMailThreadViewHolder2) {
        super.onViewAttached(holder)
        adapter.viewModel.mediaManager.registerListener(holder.mediaListener)
    }


}

/*
 * Creates and binds the thread row used for messages that are not shared, using the
 * ChatMailThreadViewHolder layout. On bind it asks the owning MessageThreadAdapter whether the
 * message id has been bound before and passes that flag to the holder. It then records the id, so
 * later binds of the same message get false. Each holder's mediaListener is registered with the
 * view model's mediaManager on attach and removed on detach, so only attached rows stay
 * registered.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.view.LayoutInflater
import android.view.ViewGroup
import us.zoom.proguard.BaseItemDelegate
import us.zoom.videomeetings.databinding.ZmPbxChatmailSessionThreadMsgItemBinding
import us.zoom.zphone.zpbx.chatmail.CmmChatMailMessageBean

class MessageItemDelegate : BaseItemDelegate<CmmChatMailMessageBean, ChatMailThreadViewHolder>() {
    /**
     * Cast runs on every access, so using this delegate with any other adapter type throws
     * ClassCastException on first bind or attach.
     */
    private val adapter
        get() = getAdapter() as MessageThreadAdapter

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ChatMailThreadViewHolder {
        val binding = ZmPbxChatmailSessionThreadMsgItemBinding.inflate(inflater, parent, false)
        return ChatMailThreadViewHolder(
            binding
        )
    }

    override fun bindViewHolder(
        holder: ChatMailThreadViewHolder,
        position: Int,
        item: CmmChatMailMessageBean
    ) {
        val isNew = adapter.isMessageNew(item.id)
        holder.bind(adapter, item, isNew)

        if (isNew) {
            adapter.markMessageShown(item.id)
        }
    }

    override fun onViewDetached(holder: ChatMailThreadViewHolder) {
        super.onViewDetached(holder)
        adapter.viewModel.mediaManager.unregisterListener(holder.mediaListener)
    }

    override fun onViewAttached(holder: ChatMailThreadViewHolder) {
        super.onViewAttached(holder)
        adapter.viewModel.mediaManager.registerListener(holder.mediaListener)
    }


}

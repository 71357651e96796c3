package us.zoom.zimmsg.view.mm

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import us.zoom.proguard.ChatListItem
import us.zoom.videomeetings.databinding.ZmMmChatsListItemBinding

/**
 * Stand-in for the team chat's chat row (not in this tree), on the tree's `zm_mm_chats_list_item` layout: the chat's
 * avatar and title, its muted bell and its encryption flag.
 */
class MMChatsListItemView(context: Context) : FrameLayout(context) {
    private val binding = ZmMmChatsListItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindItem(item: ChatListItem) {
        binding.avatarView.updateName(item.title, item.sessionId)
        binding.sessionListItemTitleView.setTitle(item.title)
        binding.imgBell.isVisible = item.isMuted
        binding.imgE2EFlag.isVisible = item.isE2E
        tag = item.sessionId
    }
}

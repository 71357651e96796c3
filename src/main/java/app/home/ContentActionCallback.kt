package app.home

import app.listener.ContentActionListener
import app.player.ExoPlayerHolder
import com.bratemex.aol.model.content.Content

class ContentActionCallback(val listener: HomeParentAdapter) : ContentActionListener {

    override fun onContentClick(content: Content, adapterPosition: Int, contentPosition: Int) {
        listener.categoryListener.onContentClick(content)
    }

    override fun onItemAction(
        contentId: String,
        categoryType: String,
        categoryId: String,
        contentName: String,
        contentType: String,
        isGroup: String,
        seasonId: String,
        position: Int?,
        type: String?
    ) {
        // Only six of the nine arguments are forwarded: categoryType, categoryId and contentName
        // are dropped. The shared player is paused afterwards.
        listener.categoryListener.onItemAction(
            contentId,
            contentType,
            seasonId,
            isGroup,
            position,
            type
        )
        ExoPlayerHolder.player?.pause()
    }
}

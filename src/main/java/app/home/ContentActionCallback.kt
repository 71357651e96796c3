/*
 * Routes home-screen content actions to the listeners held by a HomeParentAdapter: item clicks go
 * to its menu listener, while content opens and item actions go to its category listener.
 */
package app.home

import app.ui.callbacks2.ContentActionCallback as ContentActionListener
import com.bratemex.aol.model.home.CatCntnItem
import app.player.ExoPlayerHolder
import com.bratemex.aol.model.content.Content

class ContentActionCallback(val listener: HomeParentAdapter) : ContentActionListener {

    fun onItemClick(item: CatCntnItem?) = listener.menuListener.onCatContentSelect(item)

    override fun onContentClick(content: Content, adapterPosition: Int, contentPosition: Int) {
        listener.categoryListener.onContentOpen(content)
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
        // Only contentId, contentType, seasonId, isGroup, position and type are passed on to
        // onBannerClick.
        listener.categoryListener.onBannerClick(
            contentId,
            contentType,
            seasonId,
            isGroup,
            position,
            type
        )
        // The shared player is paused only after the banner action has been handed off, and only
        // if one exists.
        ExoPlayerHolder.player?.pause()
    }
}

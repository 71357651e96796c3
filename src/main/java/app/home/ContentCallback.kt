/*
 * Sends item actions from a content list to the host's category listener and pauses the shared
 * player; plain content clicks are ignored.
 */
package app.home

import com.bratemex.aol.model.content.Content
import app.ui.callbacks2.ContentActionCallback
import app.player.ExoPlayerHolder

class ContentCallback(val host: HomeParentAdapter) : ContentActionCallback {

    override fun onContentClick(content: Content, i1: Int, i2: Int) {
        // No-op
    }

    override fun onItemAction(
        contentId: String,
        categoryType: String,
        categoryId: String,
        contentName: String,
        contentType: String,
        isGroup: String,
        seasoId: String,
        resultCount: Int?,
        queryType: String?,
    ) {
        // Forwards six values in a different order; contentName, categoryType and categoryId are
        // dropped.
        host.categoryListener.onBannerClick(
            contentId, contentType, seasoId, isGroup, resultCount, queryType,
        )
        ExoPlayerHolder.player?.pause()
    }
}

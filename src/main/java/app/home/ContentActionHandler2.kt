/*
 * Forwards content and banner actions from a content row to the parent adapter's categoryListener.
 * A content click opens the content and sets the row's root layout visibility from state, while a
 * banner action passes a subset of its arguments on and then pauses the shared ExoPlayerHolder
 * player.
 */
package app.home

import android.view.View
import app.ui.callbacks2.ContentActionCallback
import com.bratemex.aol.model.content.Content
import app.databinding.ContentRowBinding
import app.player.ExoPlayerHolder

class ContentActionHandler2(
    val host: HomeParentAdapter,
    val binding: ContentRowBinding?
) : ContentActionCallback {

    override fun onContentClick(content: Content, position: Int, state: Int) {
        host.categoryListener.onContentOpen(content)

        // State 0 hides the row's root layout and any other value shows it; a null binding or
        // rootLayout skips the change.
        if (state == 0) {
            binding?.rootLayout?.visibility = View.GONE
        } else {
            binding?.rootLayout?.visibility = View.VISIBLE
        }
    }

    override fun onItemAction(
        contentId: String,
        categoryType: String,
        categoryId: String,
        contentName: String,
        contentType: String,
        isGroup: String,
        seasonId: String,
        contentLayoutPosition: Int?,
        packCntnCatId: String?
    ) {
        // categoryType, categoryId and contentName are received but not passed on.
        host.categoryListener.onBannerClick(
            contentId,
            contentType,
            seasonId,
            isGroup,
            contentLayoutPosition,
            packCntnCatId
        )

        ExoPlayerHolder.player?.pause()
    }
}

/*
 * Forwards row interactions to host.categoryListener. A content tap opens the item and hides or
 * shows the row's root layout, and an item action reports a banner click and pauses the shared
 * player.
 */
package app.home

import android.view.View
import app.databinding.ContentRowBinding
import app.player.ExoPlayerHolder
import app.ui.callbacks2.ContentActionCallback
import com.bratemex.aol.model.content.Content

class ContentActionHandler(
    val host: HomeParentAdapter,
    val itemHolder : ContentRowBinding?
) : ContentActionCallback{

    override fun onContentClick(item: Content, listPos: Int, currentPosition: Int) {
        host.categoryListener.onContentOpen(item)
        // Position 0 hides the root layout and any other position shows it; a null binding skips
        // both.
        if (currentPosition == 0) {
            itemHolder?.rootLayout?.visibility = View.GONE
        } else {
            itemHolder?.rootLayout?.visibility = View.VISIBLE
        }

    }


    override fun onItemAction(contentId: String,categoryType: String,categoryId:String,contentName:String,contentType:String,isGroup:String,seasonId:String,playDuration:Int?,seasonNumber: String?){
        host.categoryListener.onBannerClick(contentId,contentType,seasonId,isGroup,playDuration,seasonNumber)
        ExoPlayerHolder.player?.pause()
    }


}

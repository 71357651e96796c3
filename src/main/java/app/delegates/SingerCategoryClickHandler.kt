/*
 * Opens the details screen of a tapped singer item; the content type picks the screen, and the id
 * goes in a bundle under "content_id".
 */
package app.delegates

import android.os.Bundle
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.ui.dashboard.home.category.SingerCategoryFragment
import com.bratemex.aol.ui.dashboard.home.details.AudioDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.EbookDetailsActivity
import com.bratemex.aol.ui.dashboard.home.details.VideoDetailsActivity

/**
 * A tap on one of the singer's items opens that item's details screen for its content type.
 */
class SingerCategoryClickHandler(private val fragment: SingerCategoryFragment) : (Content) -> Unit {
    override fun invoke(content: Content) {
        val bundle = Bundle()
        bundle.putString("content_id", content.id)
        // Any type other than "audio" or "ebook", null included, falls to the video screen.
        val screen = when (content.contentType) {
            "audio" -> AudioDetailsActivity::class.java
            "ebook" -> EbookDetailsActivity::class.java
            else -> VideoDetailsActivity::class.java
        }
        // How the bundle is attached to the intent is left to the fragment's
        // startActivityWithBundle.
        fragment.startActivityWithBundle(bundle, screen)
    }
}

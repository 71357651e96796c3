/*
 * Routes a view click to one of two handlers, chosen by the kind given at construction: a media
 * selection toggle for a video carousel page, or MMSelectRecentSessionAndBuddyFragment.c0.
 */
package com.zoho.desk.conversation.carousel

import android.view.View
import androidx.fragment.app.Fragment
import com.google.common.primitives.ChatMessageLayouts
import us.zoom.zimmsg.chats.session.MMSelectRecentSessionAndBuddyFragment

// clickKind 0 toggles the selection of a video carousel item; any other kind is a session fragment click
class CarouselClickListener3(private val fragment: Fragment, private val clickKind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickKind) {
            0 -> {
                val videoFragment = fragment as VideoCarouselFragment
                // The new selection is the negation of chatLayout.isSelected. A fragment of
                // another type throws here, and so does a null message, layout or chatLayout.
                ChatMessageLayouts.updateMediaSelection(videoFragment.message!!, videoFragment.layout!!, videoFragment.chatViewModel as CarouselViewModel, !videoFragment.chatLayout!!.isSelected)
            }
            else -> MMSelectRecentSessionAndBuddyFragment.c0(fragment as MMSelectRecentSessionAndBuddyFragment, v)
        }
    }
}

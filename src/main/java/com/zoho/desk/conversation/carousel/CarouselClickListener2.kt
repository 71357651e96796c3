/*
 * Routes a click to one of three handlers chosen by the kind passed at construction, casting the
 * stored owner to the type that kind expects. Kind 0 updates an image carousel page's media
 * selection using the inverse of its chat layout's current selection; other kinds hand the owner
 * and view to static handlers.
 */
package com.zoho.desk.conversation.carousel

import android.view.View
import com.google.common.primitives.ChatMessageLayouts
import us.zoom.proguard.ZmClickTarget
import us.zoom.zmeetingmsg.view.mm.MeetingMemoryImagePreviewFragment

internal class CarouselClickListener2(
    private val owner: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                owner as ImageCarouselFragment
                ChatMessageLayouts.updateMediaSelection(
                    owner.message!!,
                    owner.layout!!,
                    owner.viewModel.value,
                    !owner.chatLayout!!.isSelected
                )
            }

            1 -> {
                owner as ZmClickTarget
                ZmClickTarget.handleClick(owner, view)
            }

            else -> {
                owner as MeetingMemoryImagePreviewFragment
                MeetingMemoryImagePreviewFragment.onMoreButtonClick(owner, view)
            }
        }
    }
}

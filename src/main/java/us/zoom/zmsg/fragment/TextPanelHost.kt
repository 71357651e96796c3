/*
 * A text panel host used as the factory's emoji host. Unlike StickerTextHost, its overrides do not
 * call the base implementation, so sticker and Giphy selections go straight to the chat input
 * fragment's handlers.
 */
package us.zoom.zmsg.fragment

import android.content.Context
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.TextPanelBase
import us.zoom.zmsg.view.CommandEditText
import us.zoom.zmsg.view.GiphyPreviewView

class TextPanelHost(
    context: Context,
    text: CommandEditText,
    private val factory: ViewPanelFactory,
    navContext: NavContext2,
    messengerInst: MessengerInstance
) : TextPanelBase(context, navContext, messengerInst, text) {

    override fun onStickerDataSelected(data: StickerEvent) {
        factory.fragment.onStickerSelected(data)
    }

    override fun onGiphySelected(data: GiphyPreviewView.GiphyPreviewItem) {
        factory.fragment.onGiphySelected(data)
    }
}

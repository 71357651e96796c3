/*
 * A text panel host for the sticker input fragment that keeps the base handling and also notifies
 * the chat input fragment of the sticker choice.
 */
package us.zoom.zmsg.fragment

import android.content.Context
import us.zoom.proguard.StickerEvent
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.NavContext2
import us.zoom.proguard.TextPanelBase
import us.zoom.zmsg.view.CommandEditText

class StickerTextHost(
    context: Context,
    text: CommandEditText,
    private val factory: ViewPanelFactory,
    navContext: NavContext2,
    messengerInst: MessengerInstance
) : TextPanelBase(context, navContext, messengerInst, text) {

    /**
     * The base handling runs first, so the fragment sees the selection after TextPanelBase has
     * processed it.
     */
    override fun onStickerDataSelected(stickerData: StickerEvent) {
        super.onStickerDataSelected(stickerData)
        factory.fragment.onStickerSelected(stickerData)
    }
}

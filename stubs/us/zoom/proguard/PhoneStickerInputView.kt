package us.zoom.proguard

import android.content.Context
import android.widget.LinearLayout

/**
 * Stand-in for the SMS compose box's sticker picker view (not in this tree): the picker's content (its emoji and
 * sticker pages) is the SDK's and is not here, so this is an empty panel bound to the messenger and navigation context
 * of the chat that shows it; it keeps whether the selected-emoji row is enabled, as its host sets it.
 */
class PhoneStickerInputView(
    messengerInst: MessengerInstance,
    navContext: NavContext2,
    context: Context
) : LinearLayout(context) {

    private var selectedEmojisEnable = false

    fun setSelectedEmojisEnable(enable: Boolean) {
        selectedEmojisEnable = enable
    }
}

package us.zoom.proguard

import com.belrozo.videobox.confapp.UserSelectEmojiItem

/**
 * Stand-in for the meeting engine's reaction-emoji settings of a conference (the native engine is not rebuilt here):
 * the emojis the host put in the panel's order and the ones the account selected. With no meeting there are none.
 */
class ConfEmojiService {
    fun getPanelOrderEmojis(confInstInfo: ConfInstInfo2): List<UserSelectEmojiItem> = emptyList()

    fun getSelectedEmojis(confInstInfo: ConfInstInfo2): List<UserSelectEmojiItem> = emptyList()
}

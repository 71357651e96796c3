/*
 * Builds the spoken descriptions for the voicemail play button's play, pause and loading states.
 * Each one fills a string resource with the readable text of the holder's duration view.
 */
package us.zoom.zphone.zpbx.ui.chatmail.thread

import android.content.Context

import us.zoom.proguard.AccessibilityDescHelper
import us.zoom.videomeetings.R
import us.zoom.zphone.zpbx.ui.AudioPlayerControllerButton

class ButtonDescriptionProvider(private val context: Context,private val holder: ChatMailThreadViewHolder) :
    AudioPlayerControllerButton.ContentDescriptionProvider {
    /**
     * The duration text is read again on every call, so the description follows the countdown that
     * ChatMailThreadViewHolder writes into tvDuration during playback.
     */
    override fun getPlayDescription(): CharSequence {
        return context.getString(R.string.zm_chat_voicemail_card_play_button_acc,
            AccessibilityDescHelper.getReadableText(holder.tvDuration))
    }

    override fun getPauseDescription(): CharSequence {
        return context.getString(R.string.zm_chat_voicemail_card_pause_button_acc,
            AccessibilityDescHelper.getReadableText(holder.tvDuration))
    }

    override fun getLoadingDescription(): CharSequence {
        return context.getString(R.string.zm_chat_voicemail_card_loading_acc,
            AccessibilityDescHelper.getReadableText(holder.tvDuration))
    }
}

package com.belrozo.videobox.dialog

import us.zoom.uicommon.activity.ZMActivity
import com.belrozo.videobox.fragment.SimpleMessageDialog
import us.zoom.videomeetings.R

/**
 * Stand-in for the meeting SDK's prompt to turn original sound on (not in this tree): the engine's
 * audio settings turn it on, and they are not here, so the prompt says where it is turned on.
 */
object OriginalSoundEnablePromptDialog {
    private const val TAG = "OriginalSoundEnablePromptDialog"

    @JvmStatic
    fun show(activity: ZMActivity) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.findFragmentByTag(TAG) == null) {
            SimpleMessageDialog.fromResource(R.string.zm_msg_original_sound_off).show(fragmentManager, TAG)
        }
    }
}

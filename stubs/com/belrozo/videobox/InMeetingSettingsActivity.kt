package com.belrozo.videobox

import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's in-meeting settings screen (not in this tree; nothing here starts it):
 * the screen that holds the audio settings page, whose back button closes it.
 */
open class InMeetingSettingsActivity : ZMActivity() {
    fun onClickBack() {
        finish()
    }
}

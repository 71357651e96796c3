package com.belrozo.videobox.dialog

import us.zoom.proguard.DialogButtonListener

/**
 * Stand-in for the clips module's prompt (not in this build): when a call comes in while a clip is
 * being recorded, it asks whether to stop the recording. The clips recorder is not here, so no clip
 * is ever recording and there is nothing to ask.
 */
object ReceivingCallInZClipsDialog {
    @JvmStatic
    fun show(listener: DialogButtonListener) {
    }
}

package com.belrozo.videobox.confapp.meeting.premeeting

import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMCCISwitchToHybridVideoIntentWrapper

/**
 * What the conference screen does for a conference intent that reaches it: each intent wrapper hands
 * itself to the one member that it names.
 */
interface IConfDoIntent {
    fun returnToMyNotes()

    fun askToSwitchHybrid(intentWrapper: ZMCCISwitchToHybridVideoIntentWrapper)
}

package com.belrozo.videobox

import android.content.Context
import com.belrozo.videobox.ptapp.PTAppProtos
import us.zoom.proguard.Logger4

/**
 * Stand-in for the meeting SDK's integration entry (not in this tree), which hands an accepted
 * invitation to the engine to join its meeting; the engine is not here, so the acceptance is logged.
 */
object IntegrationActivity {
    private const val TAG = "IntegrationActivity"

    @JvmStatic
    fun acceptNewIncomingCall(context: Context, invitation: PTAppProtos.InvitationItem) {
        Logger4.info(TAG, "[acceptNewIncomingCall] meeting ${invitation.meetingNumber}: no engine to join it")
    }
}

package com.belrozo.videobox

import android.content.Context
import android.os.Bundle
import com.belrozo.videobox.ptapp.PTAppProtos
import us.zoom.proguard.Logger4
import us.zoom.uicommon.activity.ZMActivity

/**
 * Stand-in for the meeting SDK's integration activity (not in this tree), which hands what it is
 * started with (an incoming meeting call, an accepted invitation) to the engine to join the meeting.
 * The engine is not here, so the activity logs its action and closes, and an acceptance is logged.
 */
class IntegrationActivity : ZMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger4.info(TAG, "[onCreate] ${intent?.action}: no engine to hand it to")
        finish()
    }

    companion object {
        private const val TAG = "IntegrationActivity"

        @JvmStatic
        fun acceptNewIncomingCall(context: Context, invitation: PTAppProtos.InvitationItem) {
            Logger4.info(TAG, "[acceptNewIncomingCall] meeting ${invitation.meetingNumber}: no engine to join it")
        }
    }
}

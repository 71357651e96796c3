package us.zoom.proguard

import com.belrozo.videobox.ptapp.PTAppProtos

/** Stand-in for the meeting SDK's incoming-call handler (not in this tree): accepts an invitation. */
interface IncomingCallViewModel {
    fun acceptNewIncomingCall(invitation: PTAppProtos.InvitationItem)
}

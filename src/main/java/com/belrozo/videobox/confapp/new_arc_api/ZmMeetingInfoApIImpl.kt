/*
 * Answers every SDK hiding query with false, so this implementation never hides the meeting ID,
 * invite link or passcode.
 */
package com.belrozo.videobox.confapp.new_arc_api

import us.zoom.proguard.MeetingInfoAPI

object ZmMeetingInfoApIImpl : MeetingInfoAPI {
    override fun shouldHideMeetingIdForSdk(): Boolean = false

    override fun shouldHideMeetingInviteLinkForSdk(): Boolean = false

    override fun shouldHideMeetingPasscodeForSdk(): Boolean = false
}

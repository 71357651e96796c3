/*
 * Answers whether the meeting ID, invite link and passcode should be hidden by reading each flag
 * straight from the SdkMeetingSettings singleton, with no other logic.
 */
package com.belrozo.videobox.confapp.new_arc_api.sdk

import us.zoom.proguard.MeetingInfoAPI
import us.zoom.proguard.SdkMeetingSettings

internal object SDKMeetingInfoApIImpl : MeetingInfoAPI {
    override fun shouldHideMeetingIdForSdk(): Boolean {
        return SdkMeetingSettings.getInstance().shouldHideMeetingId()
    }

    override fun shouldHideMeetingInviteLinkForSdk(): Boolean {
        return SdkMeetingSettings.getInstance().shouldHideMeetingInviteLink()
    }

    override fun shouldHideMeetingPasscodeForSdk(): Boolean {
        return SdkMeetingSettings.getInstance().shouldHideMeetingPasscode()
    }

}

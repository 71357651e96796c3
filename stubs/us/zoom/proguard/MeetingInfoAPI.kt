package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's meeting-info API (not in this tree): whether an SDK host hides the
 * meeting's id, invite link and passcode.
 */
interface MeetingInfoAPI {
    fun shouldHideMeetingIdForSdk(): Boolean

    fun shouldHideMeetingInviteLinkForSdk(): Boolean

    fun shouldHideMeetingPasscodeForSdk(): Boolean
}

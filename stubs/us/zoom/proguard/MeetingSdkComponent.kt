package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's component (not in this tree) that a meeting controller's repository hands out
 * ([ConfMeetingController.Repository]); no caller in the build names a member.
 */
interface MeetingSdkComponent

package us.zoom.proguard

import android.app.Activity

/**
 * Stand-in for the meeting SDK's invite API (not in this tree): opens the screen that invites the
 * messenger's contacts, the rooms or the common-area phones to the meeting.
 */
interface InviteAPI {
    fun inviteCommonAreas(activity: Activity)

    fun inviteZoomBuddies(activity: Activity)

    fun inviteZoomRooms(activity: Activity)
}

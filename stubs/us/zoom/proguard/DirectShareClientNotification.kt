package us.zoom.proguard

/** Stand-in for the meeting SDK's direct-share client notification (not in this tree); no caller names a member. */
interface DirectShareClientNotification

package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's AI-interpreter notifications as its manager hands them out (not
 * in this tree); no built caller names a member.
 */
interface AiInterpreterNotificationApi

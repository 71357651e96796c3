package us.zoom.proguard

/** Stand-in for the meeting SDK's activity-centre action handler type (not in this tree). */
interface ActivityCenterServiceApi

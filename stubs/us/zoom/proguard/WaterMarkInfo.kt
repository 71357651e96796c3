package us.zoom.proguard

/** Stand-in for the meeting SDK's watermark container (not in this tree); no caller names a member. */
interface WaterMarkInfo

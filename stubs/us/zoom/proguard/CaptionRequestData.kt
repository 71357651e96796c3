package us.zoom.proguard

/** Stand-in for a meeting dialog event's parameter type (not in this tree); no built caller names a member. */
interface CaptionRequestData

package us.zoom.proguard

/** Stand-in for the meeting SDK's disclaimer tip (not in this tree); no built caller names a member. */
interface DisclaimerTipData

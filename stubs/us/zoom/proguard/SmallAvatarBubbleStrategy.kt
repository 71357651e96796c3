package us.zoom.proguard

/** Stand-in for the meeting SDK's small avatar bubble group (not in this tree): a square of 24 dp. */
object SmallAvatarBubbleStrategy : AvatarBubbleStrategy(24)

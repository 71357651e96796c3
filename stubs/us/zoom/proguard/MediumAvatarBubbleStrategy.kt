package us.zoom.proguard

/** Stand-in for the meeting SDK's medium avatar bubble group (not in this tree): a square of 32 dp. */
object MediumAvatarBubbleStrategy : AvatarBubbleStrategy(32)

package us.zoom.proguard

/** Stand-in for the meeting SDK's large avatar bubble group (not in this tree): a square of 40 dp. */
object LargeAvatarBubbleStrategy : AvatarBubbleStrategy(40)

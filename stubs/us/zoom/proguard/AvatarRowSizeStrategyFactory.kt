package us.zoom.proguard

/**
 * Stand-in for the meeting SDK's avatar-row size factory (not in this tree): the row's size for an
 * avatar size in dp (20, 24, 32 or 40; any other is taken as it is), the next avatar overlapping a sixth of it.
 */
object AvatarRowSizeStrategyFactory {
    @JvmStatic
    fun create(sizeDp: Int): AvatarRowSizeStrategy = AvatarRowSizeStrategy(sizeDp, sizeDp / 6)
}

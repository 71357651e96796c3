package us.zoom.proguard

/**
 * Stand-in for the meeting engine's video order (the engine is not rebuilt here; see README): the
 * users of a conference instance in the order their videos show, with or without the placeholder
 * video and share entries, at most as many as asked beyond the given placeholder videos. With no
 * engine there is no meeting and so no user.
 */
class VideoOrderHelper {
    fun orderedUsers(
        confInstInfo: ConfInstInfo2,
        includeDummyVideo: Boolean,
        includeDummyShare: Boolean,
        maxUserCountRemaining: Int,
        dummyVideos: List<String>,
    ): List<UserInfo> = emptyList()

    /** Hands the engine a new gallery order (user handles, first shown first): no engine keeps it, so it is logged and 0 returned. */
    fun setUserOrderList(confInst: Long, userHandles: List<Long>): Long {
        Logger4.w("VideoOrderHelper", "setUserOrderList ${userHandles.size} users: no engine")
        return 0
    }
}

package us.zoom.proguard

import us.zoom.zapp.protos.ZappProtos

/**
 * Stand-in for the engine's AAN app info (not in this tree): the app's entry and what the engine tells of its
 * owner (myself, a guest, the owner's role and name).
 */
class AanAppInfo(
    private val appItem: ZappProtos.UIRtmsAppInfo,
    private val isMyself: Boolean,
    private val isGuest: Boolean,
    private val ownerRole: Int,
    private val ownerName: String?,
) {
    fun appItem(): ZappProtos.UIRtmsAppInfo = appItem
    fun isMyself(): Boolean = isMyself
    fun isGuest(): Boolean = isGuest
    fun ownerRole(): Int = ownerRole
    fun ownerName(): String? = ownerName
}

package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos

/**
 * Stand-in for the team chat's deep-link repository type (not in this tree): what `DeepLinkRepositoryImpl` answers
 * over the messaging engine's deep-link manager, its sinks and its groups.
 */
interface DeepLinkRepository {
    fun addChatProtListener(listener: ChatProtListener)
    fun removeChatProtListener(listener: ChatProtListener)
    fun approveJoin(sessionId: String, userJid: String, serverTime: Long, callback: ResultCallback<Int>)
    fun resetInviteLink(sessionId: String, ttl: Long)
    fun resetInviteLink2(sessionId: String, ttl: Long)
    fun decodeLink2(link: String?): String?
    fun decodeLinkAsync(deeplink: String, callback: ResultCallback<String>)
    fun requestJoin(sessionId: String, callback: ResultCallback<Int>)
    fun requestJoinV2(
        sessionId: String,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        callback: ResultPairCallback<Int, Int>
    )
    fun requestExternalInviteJoin(uuid: String, sessionId: String, linkId: String, callback: ResultCallback<Int>)
    fun isDeepLinkSupported(): Boolean
    fun isDeepLinkEnabled(): Boolean
    fun isZoomLink2(link: String): Boolean
    fun isExternalInviteLink(link: String): Boolean
    fun handleDeepLink(link: String?)
    suspend fun waitForGroupJoining(groupId: String?, timeout: Long): Boolean
    suspend fun fetchPreviewGroupInfoWithInvitation(groupId: String?, linkId: String?): IMProtos.PrevewGroupInfo?
    suspend fun fetchPreviewGroupInfo(groupId: String?): IMProtos.PrevewGroupInfo?
    fun isInGroup(groupId: String?): Boolean
    fun isConnected(): Boolean
}

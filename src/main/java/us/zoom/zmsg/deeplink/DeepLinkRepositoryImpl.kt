/*
 * Bridges deep-link and group-invitation operations to the messenger core held by the injected
 * instance. Most methods look up the messenger and its deep-link manager, and return early, false
 * or null when either is absent. Asynchronous requests are answered through singleton UI listener
 * hubs: a listener is registered, the request is sent, and the listener matches the reply,
 * unregisters itself and forwards the result to the caller's callback. The suspend methods instead
 * register a listener that writes into a shared Ref holder, poll that holder in 100 ms steps until
 * it fills or a step budget runs out, then remove the listener.
 */
package us.zoom.zmsg.deeplink

import com.belrozo.videobox.ptapp.IMProtos
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import us.zoom.proguard.ChatProtListener
import us.zoom.proguard.DeepLinkRepository
import us.zoom.proguard.MessengerInstance
import us.zoom.proguard.ResultCallback
import us.zoom.proguard.ResultPairCallback
import us.zoom.proguard.ServiceLocator3 as ServiceLocator
import us.zoom.proguard.StringUtils
import us.zoom.zmsg.listener.CallbackResult
import us.zoom.zmsg.model.GroupAction
import us.zoom.zmsg.ptapp.callback.DeepLinkV2ManagerUI
import us.zoom.zmsg.ptapp.callback.ZoomGroupInvitationUI
import us.zoom.zmsg.ptapp.callback.ZoomMessengerGroupUI

/**
 * The class keeps no state beyond the instance; pending requests exist only as listeners
 * registered on the shared hubs.
 */
class DeepLinkRepositoryImpl(
    private val instance: MessengerInstance
) : DeepLinkRepository {

    override fun addChatProtListener(listener: ChatProtListener) {
        instance.getZmBaseMsgUI()?.addSinkChatProtListener(listener)
    }

    /**
     * The approval is sent first and the ApproveJoinListener is registered afterwards, keyed by
     * the returned request id. The callback is held through a WeakReference, so if nothing else
     * keeps it reachable, the result is dropped without notice.
     */
    override fun approveJoin(sessionId: String, userJid: String, serverTime: Long, callback: ResultCallback<Int>) {
        val zoomMessenger = instance.zoomMessenger ?: return
        val deepLinkManager = zoomMessenger.deepLinkManager ?: return
        val callbackRef = WeakReference(callback)
        val pendingReqId = deepLinkManager.approveJoinRequest(sessionId, userJid, serverTime)
        DeepLinkV2ManagerUI.getInstance().addListener(ApproveJoinListener(pendingReqId, callbackRef))
    }

    override fun resetInviteLink(sessionId: String, ttl: Long) {
        instance.zoomMessenger?.deepLinkManager?.sendResetInviteLinkRequest(sessionId, ttl)
    }

    override fun decodeLink2(link: String?): String? {
        return instance.zoomMessenger?.deepLinkManager?.decodeLink(link)
    }

    /**
     * This listener does not compare request ids. The first onJoinRequestCallback the hub
     * delivers, whatever its id, unregisters it and goes to the caller.
     */
    override fun requestJoin(sessionId: String, callback: ResultCallback<Int>) {
        val zoomMessenger = instance.zoomMessenger ?: return
        val deepLinkManager = zoomMessenger.deepLinkManager ?: return
        val callbackRef = WeakReference(callback)
        val manager = DeepLinkV2ManagerUI.getInstance()
        manager.addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            override fun onJoinRequestCallback(requestId: String?, result: Int) {
                DeepLinkV2ManagerUI.getInstance().removeListener(this)
                callbackRef.get()?.onResult(result, CallbackResult.SUCCESS)
            }
        })
        deepLinkManager.sendJoinRequest(sessionId)
    }

    override fun removeChatProtListener(listener: ChatProtListener) {
        instance.getZmBaseMsgUI()?.removeSinkChatProtListener(listener)
    }

    /**
     * Returns true only when both the phase-3 flag and the general deep-link flag are set, and
     * false when the messenger is absent; isDeepLinkEnabled evaluates the same expression.
     */
    override fun isDeepLinkSupported(): Boolean {
        return instance.getZoomMessenger()?.let { zoomMessenger ->
            zoomMessenger.isEnableDeepLinkPhase3 && zoomMessenger.isEnableDeepLink
        } ?: false
    }

    override fun isDeepLinkEnabled(): Boolean {
        return instance.getZoomMessenger()?.let { zoomMessenger ->
            zoomMessenger.isEnableDeepLinkPhase3 && zoomMessenger.isEnableDeepLink
        } ?: false
    }

    override fun isZoomLink2(link: String): Boolean {
        // Comparing with true turns a null from a missing messenger or manager into false.
        return instance.zoomMessenger?.deepLinkManager?.isZoomLink(link) == true
    }

    override fun requestJoinV2(
        sessionId: String,
        linkId: String?,
        privilegeType: Int,
        accountTrusted: Boolean,
        callback: ResultPairCallback<Int, Int>
    ) {
        val zoomMessenger = instance.zoomMessenger ?: return
        val deepLinkManager = zoomMessenger.deepLinkManager ?: return
        // The Ref lets the listener, created before the request is sent, read the id that
        // sendJoinRequestV2 returns. Each reply is compared against requestId.element, which is
        // only filled in once the send returns.
        val requestId = Ref.ObjectRef<String>()
        val manager = DeepLinkV2ManagerUI.getInstance()
        manager.addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            override fun onJoinRequestV2Callback(reqId: String?, result: Int, blockReason: Int) {
                if (!StringUtils.isSameString(reqId, requestId.element)) return
                DeepLinkV2ManagerUI.getInstance().removeListener(this)
                // Unlike the other join paths, the callback is held strongly and receives both
                // result and blockReason.
                callback.onResult(result, blockReason, CallbackResult.SUCCESS)
            }
        })
        requestId.element = deepLinkManager.sendJoinRequestV2(sessionId, linkId, privilegeType, accountTrusted)
    }

    override fun handleDeepLink(link: String?) {
        // Null or empty links are ignored; any other link goes to the navigator's link handler
        // with true as the second argument.
        if (StringUtils.isEmpty(link)) return
        ServiceLocator.Companion.getInstance().getNavigator().getLinkHandler().handleLink(link, true)
    }

    override fun decodeLinkAsync(deeplink: String, callback: ResultCallback<String>) {
        // The synchronous decodeLink return is taken as the session id to wait for. A missing
        // manager or an empty result registers no listener, and the callback then never fires.
        val sessionId = instance.zoomMessenger?.deepLinkManager?.decodeLink(deeplink) ?: return
        if (StringUtils.isEmpty(sessionId)) return
        val manager = DeepLinkV2ManagerUI.getInstance()
        manager.addDecodeListener(DecodeLinkListener(sessionId, callback))
    }

    override fun requestExternalInviteJoin(
        uuid: String,
        sessionId: String,
        linkId: String,
        callback: ResultCallback<Int>
    ) {
        val zoomMessenger = instance.zoomMessenger ?: return
        val deepLinkManager = zoomMessenger.deepLinkManager ?: return
        // As in requestJoin, the listener takes the first onJoinRequestCallback without checking
        // its id, and the callback is only weakly held.
        val callbackRef = WeakReference(callback)
        val manager = DeepLinkV2ManagerUI.getInstance()
        manager.addListener(object : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
            override fun onJoinRequestCallback(reqId: String?, result: Int) {
                DeepLinkV2ManagerUI.getInstance().removeListener(this)
                callbackRef.get()?.onResult(result, CallbackResult.SUCCESS)
            }
        })
        deepLinkManager.sendExternalInviteJoinRequest(uuid, sessionId, linkId)
    }

    override suspend fun waitForGroupJoining(groupId: String?, timeout: Long): Boolean {
        // Already a member, so no listener is added and nothing waits.
        if (instance.zoomMessenger?.getGroupById(groupId)?.amIInGroup() == true) return true

        val joined = Ref.BooleanRef()
        val listener = ZoomMessengerGroupUI.IZoomMessengerGroupUIListener { action, actionGroupId ->
            notifyGroupAction(groupId, joined, action, actionGroupId)
        }
        instance.getZoomMessengerGroupUI().addListener(listener)

        // Poll in 100 ms steps until the group action arrives or the timeout runs out.
        val maxWaitTimes = timeout / 100L
        var waited = 0L

        while (waited < maxWaitTimes && !joined.element) {
            delay(100L)
            waited++
        }

        instance.getZoomMessengerGroupUI().removeListener(listener)

        // The answer comes from a fresh membership check, not from the joined flag. A timeout
        // still returns true if the join landed meanwhile, and the flag alone never yields true.
        val group = instance.zoomMessenger?.getGroupById(groupId)
        return group?.amIInGroup() == true
    }

    override suspend fun fetchPreviewGroupInfoWithInvitation(
        groupId: String?,
        linkId: String?
    ): IMProtos.PrevewGroupInfo? {
        val result = Ref.ObjectRef<IMProtos.PrevewGroupInfo>()
        // The constant 9 is passed through as is. A missing messenger returns null before any
        // listener is added.
        val requestID = instance.zoomMessenger?.fetchPreviewGroupInfoWithGroupInvitation(
            groupId, 9, linkId
        ) ?: return null
        val listener = PreviewGroupInvitationListener(requestID, result)
        instance.getZoomGroupInvitationUI().addListener(listener)
        // Poll in 100 ms steps until the preview info is received or the retries run out.
        var retry = 50
        while (retry >= 0 && result.element == null) {
            retry--
            delay(100L)
        }
        instance.getZoomGroupInvitationUI().removeListener(listener)
        return result.element
    }

    override fun isInGroup(groupId: String?): Boolean {
        return groupId?.let {
            // A null group id, a missing messenger or an unknown group all give false.
            instance.getZoomMessenger()?.getGroupById(it)?.amIInGroup() ?: false
        } ?: false
    }

    override suspend fun fetchPreviewGroupInfo(groupId: String?): IMProtos.PrevewGroupInfo? {
        val result = Ref.ObjectRef<IMProtos.PrevewGroupInfo>()
        val zoomMessenger = instance.zoomMessenger ?: return null
        // The request id may be null here, which is why PreviewGroupInfoListener accepts String?.
        val requestID = zoomMessenger.fetchPreviewGroupInfo(groupId)

        val listener = PreviewGroupInfoListener(requestID, result)
        instance.getZoomGroupInvitationUI().addListener(listener)

        // Poll in 100 ms steps until the preview info is received or the retries run out.
        var retry = 50
        while (retry >= 0 && result.element == null) {
            retry--
            delay(100L)
        }
        // The listener is removed before returning, whether or not a reply arrived, so it cannot
        // write into a holder nobody reads.
        instance.getZoomGroupInvitationUI().removeListener(listener)
        return result.element
    }

    override fun resetInviteLink2(sessionId: String, ttl: Long) {
        instance.getZoomMessenger()?.deepLinkManager?.sendResetInviteLinkRequest(sessionId, ttl)
    }

    override fun isConnected(): Boolean {
        return instance.zoomMessenger?.isConnectionGood == true
    }

    override fun isExternalInviteLink(link: String): Boolean {
        return instance.getZoomMessenger()?.deepLinkManager?.isExternalInviteLink(link) == true
    }

    private fun notifyGroupAction(
        groupId: String?,
        isJoined: Ref.BooleanRef,
        action: GroupAction,
        actionGroupId: String?
    ) {
        // The flag is set only for an action on the awaited group whose actionType is 3; all other
        // actions and groups are ignored.
        if (!StringUtils.isSameString(action.groupId, groupId) || action.actionType != 3) return
        isJoined.element = true
    }

    /**
     * Copies the reply whose reqID matches into the shared holder and never unregisters itself;
     * fetchPreviewGroupInfo removes it after polling.
     */
    private class PreviewGroupInfoListener(
        val requestID: String?,
        private val result: Ref.ObjectRef<IMProtos.PrevewGroupInfo>
    ) : ZoomGroupInvitationUI.SimpleZoomGroupInvitationUIListener() {
        override fun Notify_PreviewGroupInfoReceived(groupInfo: IMProtos.PrevewGroupInfo) {
            if (!StringUtils.isSameString(requestID, groupInfo.reqID)) return
            result.element = groupInfo
        }
    }

    /**
     * Same matching as PreviewGroupInfoListener, but built with the non-null request id from the
     * invitation-based fetch.
     */
    private class PreviewGroupInvitationListener(
        val requestID: String,
        private val result: Ref.ObjectRef<IMProtos.PrevewGroupInfo>
    ) : ZoomGroupInvitationUI.SimpleZoomGroupInvitationUIListener() {
        override fun Notify_PreviewGroupInfoReceived(groupInfo: IMProtos.PrevewGroupInfo) {
            if (!StringUtils.isSameString(requestID, groupInfo.reqID)) return
            result.element = groupInfo
        }
    }

    private class DecodeLinkListener(
        private val sessionId: String,
        private val callback: ResultCallback<String>
    ) : DeepLinkV2ManagerUI.IDeepLinkV2ManagerUIDecodeListener {
        override fun onDecodeCallback(
            requestId: String?,
            link: String?,
            sessionId: String?,
            messageId: String?,
            serverTime: Long,
            threadId: String?,
            threadTime: Long,
            errorCode: Int,
            isContactLink: Boolean,
            linkId: String?,
            roomFlags: Long
        ) {
            // Replies are matched by session id rather than request id. The listener unregisters
            // on the first match even when errorCode is nonzero, and in that case the callback is
            // never invoked.
            if (!StringUtils.isSameString(this.sessionId, sessionId)) return
            DeepLinkV2ManagerUI.getInstance().removeDecodeListener(this)
            if (errorCode != 0) return
            // The session id is passed back, not the decoded link text.
            callback.onResult(sessionId, CallbackResult.SUCCESS)
        }
    }

    private class ApproveJoinListener(
        private val requestId: String,
        private val callbackRef: WeakReference<ResultCallback<Int>>
    ) : DeepLinkV2ManagerUI.DeepLinkV2ManagerUIListener() {
        /**
         * Registered by approveJoin on the V2 join callback. Only replies with the matching
         * request id are handled, and only result is forwarded; blockReason is discarded.
         */
        override fun onJoinRequestV2Callback(reqId: String?, result: Int, blockReason: Int) {
            if (!StringUtils.isSameString(requestId, reqId)) return
            DeepLinkV2ManagerUI.getInstance().removeListener(this)
            callbackRef.get()?.onResult(result, CallbackResult.SUCCESS)
        }
    }
}

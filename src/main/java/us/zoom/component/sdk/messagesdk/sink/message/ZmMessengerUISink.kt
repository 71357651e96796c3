package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import kotlin.jvm.internal.Ref
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

/**
 * Singleton sink that fans messenger UI callbacks out to the registered [MessengerUIObserver]s
 * and holds the injected [MessengerDataObserver] implementation.
 */
@Keep
@Suppress("TooManyFunctions")
object ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

    private const val TAG = "ZmMessengerUISink"

    /**
     * Keeps the MessengerUIObserver set that observe and unobserve change. TAG is passed in so the
     * dispatcher's output can be traced to this sink.
     */
    private val sinkDispatcher: ZmSinkDispatcher<MessengerUIObserver> = ZmSinkDispatcher(TAG)

    /**
     * Holds the single MessengerDataObserver passed to inject. It is labeled "ZmImplDelegator"
     * rather than TAG, so its log lines do not carry this sink's name.
     */
    private val implDelegate: ImplDelegate<MessengerDataObserver> = ImplDelegate(
        "ZmImplDelegator"
    )

    /**
     * Only forwards to implDelegate. What a second inject does to the earlier implementation is
     * decided by ImplDelegate, not here.
     */
    override fun inject(impl: MessengerDataObserver) = implDelegate.inject(impl)

    /**
     * Registration goes straight to the dispatcher. This object adds no filtering and no duplicate
     * check of its own.
     */
    override fun observe(observer: MessengerUIObserver) = sinkDispatcher.observe(observer)

    override fun unobserve(observer: MessengerUIObserver) = sinkDispatcher.unobserve(observer)

    // region Per-observer dispatch bodies

    private fun Confirm_EditedFileDownloaded(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        // The observer is always the last parameter, and the event arguments keep the order of the
        // callback they feed. Each body has one shape: event data first, then the target. `object`
        // needs backticks because object is a Kotlin keyword.
        observer.onConfirmEditedFileDownloaded(action, `object`, state, signature, payload)
    }

    private fun Confirm_FileDownloaded(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onConfirmFileDownloaded(action, `object`, state, signature, payload)
    }

    private fun Confirm_HistoryReqComplete(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        extra: Int,
        observer: MessengerUIObserver
    ) {
        observer.onConfirmHistoryReqComplete(action, `object`, state, payload, extra)
    }

    private fun Confirm_MessageSent(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onConfirmMessageSent(action, `object`, state, payload)
    }

    private fun Confirm_PreviewAttachmentDownloaded(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onConfirmPreviewAttachmentDownloaded(action, `object`, state, payload)
    }

    private fun Confirm_PreviewPicFileDownloaded(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onConfirmPreviewPicFileDownloaded(action, `object`, state, signature, payload)
    }

    /**
     * This carries only the action code. An observer gets no payload with this event and must
     * fetch any data itself.
     */
    private fun DataReady(action: Int, observer: MessengerUIObserver) {
        observer.onDataReady(action)
    }

    private fun E2E_MessageStateUpdate(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onE2EMessageStateUpdate(action, `object`, state, payload)
    }

    /**
     * The payload is an Int here, with no object or state string before it.
     */
    private fun E2E_MyStateUpdate(action: Int, payload: Int, observer: MessengerUIObserver) {
        observer.onE2EMyStateUpdate(action, payload)
    }

    private fun E2E_NotifyAutoLogoff(action: Int, observer: MessengerUIObserver) {
        observer.onE2ENotifyAutoLogoff(action)
    }

    private fun E2E_SessionStateUpdate(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        extra: Int,
        observer: MessengerUIObserver
    ) {
        observer.onE2ESessionStateUpdate(action, `object`, state, payload, extra)
    }

    private fun FT_DownloadByFileID_OnProgress(
        action: Int,
        `object`: String?,
        state: String?,
        P3: Int,
        P4: Int,
        P5: Int,
        observer: MessengerUIObserver
    ) {
        // P3, P4 and P5 are all Ints and are forwarded by position. Reordering them changes their
        // meaning for the observer without any compile error.
        observer.onFTDownloadByFileIDProgress(action, `object`, state, P3, P4, P5)
    }

    private fun FT_DownloadByUrl_OnProgress(
        action: Int,
        `object`: String?,
        P2: Int,
        P3: Int,
        P4: Int,
        observer: MessengerUIObserver
    ) {
        // This callback has no state argument, unlike the file-ID progress callback. The Ints
        // after `object` begin at P2.
        observer.onFTDownloadByUrlProgress(action, `object`, P2, P3, P4)
    }

    private fun FT_OnAsyncRestrictionCheckResult(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFTAsyncRestrictionCheckResult(action, `object`, state, signature, payload)
    }

    /**
     * The ByteArray is handed to the observer as received, and it may be null. Decoding the bytes
     * is left to the observer.
     */
    private fun FT_OnCleanDownloadedFilesResult(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onFTCleanDownloadedFilesResult(action, `object`)
    }

    private fun FT_OnDownloadByFileIDTimeOut(
        action: Int,
        `object`: String?,
        state: String?,
        observer: MessengerUIObserver
    ) {
        observer.onFTDownloadByFileIDTimeOut(action, `object`, state)
    }

    private fun FT_OnDownloadByMsgIDTimeOut(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        observer: MessengerUIObserver
    ) {
        observer.onFTDownloadByMsgIDTimeOut(action, `object`, state, signature)
    }

    private fun FT_OnDownloadByUrlTimeOut(action: Int, `object`: String?, observer: MessengerUIObserver) {
        observer.onFTDownloadByUrlTimeOut(action, `object`)
    }

    private fun FT_OnGetWhiteboardPreviewInfoDone(
        action: Int,
        `object`: ByteArray?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFTGetWhiteboardPreviewInfoDone(action, `object`, payload)
    }

    /**
     * Both payload and signature are Longs here, and they stay in the same order as the parameter
     * list. Swapping totalSize, payload and signature would still compile, because all three are
     * Long, but the observer would get the wrong values.
     */
    private fun FT_OnProgress(action: Int, `object`: String?, state: String?, totalSize: Long, totalFile: Int, payload: Long, signature: Long, observer: MessengerUIObserver) {
        observer.onFTProgress(action, `object`, state, totalSize, totalFile, payload, signature)
    }

    private fun FT_OnQueryDownloadedFileTotalSize(action: Int, totalSize: Long, observer: MessengerUIObserver) {
        observer.onFTQueryDownloadedFileTotalSize(action, totalSize)
    }

    /**
     * Unlike the other signature parameters in this file, this one is an Int, not a Long. A caller
     * must pass the narrower type, and onFTResumed receives it unchanged.
     */
    private fun FT_OnResumed(action: Int, `object`: String?, state: String?, totalSize: Long, signature: Int, observer: MessengerUIObserver) {
        observer.onFTResumed(action, `object`, state, totalSize, signature)
    }

    private fun FT_OnSent(action: Int, `object`: String?, state: String?, signature: Long, payload: Int, observer: MessengerUIObserver) {
        observer.onFTSent(action, `object`, state, signature, payload)
    }

    private fun FT_UploadFileInChatTimeOut(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        observer: MessengerUIObserver
    ) {
        observer.onFTUploadFileInChatTimeOut(action, `object`, state, signature)
    }

    private fun FT_UploadToMyList_OnProgress(
        action: Int,
        `object`: String?,
        P2: Int,
        P3: Int,
        P4: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFTUploadToMyListProgress(action, `object`, P2, P3, P4)
    }

    private fun FT_UploadToMyList_TimeOut(action: Int, `object`: String?, observer: MessengerUIObserver) {
        observer.onFTUploadToMyListTimeOut(action, `object`)
    }

    // Stores the observer's answer in the shared holder so the caller can read it back.
    private fun GetResStringInfo(
        ref: Ref.ObjectRef<String?>,
        api: Int,
        error: Int,
        observer: MessengerUIObserver
    ) {
        // Every call overwrites ref.element with no null check. When this runs for several
        // observers, the holder keeps only the last observer's answer, and a null from that
        // observer replaces an earlier non-null string.
        ref.element = observer.getResStringInfo(api, error)
    }

    private fun IndicateChatAppsAddBotsToChannel(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsAddBotsToChannel(action, `object`)
    }

    private fun IndicateChatAppsAddBotsToP2p(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsAddBotsToP2p(action, `object`)
    }

    private fun IndicateChatAppsGetBotsList(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsGetBotsList(action, `object`)
    }

    private fun IndicateChatAppsRemoveBotsFromChannel(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsRemoveBotsFromChannel(action, `object`)

    }

    private fun IndicateChatAppsRemoveBotsFromP2p(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsRemoveBotsFromP2p(action, `object`)
    }

    /**
     * This body starts with resultCode rather than action. bNotifyAddBuddy is forwarded unchanged.
     */
    private fun Indicate_AddAvailableAlert(
        resultCode: Int,
        contact: String?,
        bNotifyAddBuddy: Boolean,
        observer: MessengerUIObserver
    ) {
        observer.onAddAvailableAlert(resultCode, contact, bNotifyAddBuddy)
    }

    private fun Indicate_AvailableAlert(
        resultCode: Int,
        contact: String?,
        groupId: String?,
        observer: MessengerUIObserver
    ) {
        observer.onAvailableAlert(resultCode, contact, groupId)
    }

    /**
     * The list is untyped (List<*>) and nullable, so element types are not checked here. The
     * observer must handle null and cast the elements itself.
     */
    private fun Indicate_BlockedUsersAdded(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBlockedUsersAdded(resultCode, P1)
    }

    private fun Indicate_BlockedUsersByEmailRemoved(
        resultCode: Int,
        P1: List<*>?,
        P2: String?,
        observer: MessengerUIObserver
    ) {
        observer.onBlockedUsersByEmailRemoved(resultCode, P1, P2)
    }

    private fun Indicate_BlockedUsersRemoved(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBlockedUsersRemoved(resultCode, P1)
    }

    /**
     * p0 goes to onBlockedUsersUpdated as the only event argument.
     */
    private fun Indicate_BlockedUsersUpdated(p0: Int, observer: MessengerUIObserver) {
        observer.onBlockedUsersUpdated(p0)
    }

    private fun Indicate_BuddyAccountListUpdated(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyAccountListUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyAccountStatusChange(
        resultCode: Int,
        record: String?,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyAccountStatusChange(resultCode, record, status)
    }

    private fun Indicate_BuddyAdded(
        resultCode: Int,
        record: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyAdded(resultCode, record, P2)
    }

    private fun Indicate_BuddyBigPictureDownloaded(
        resultCode: Int,
        record: String?,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyBigPictureDownloaded(resultCode, record, status)
    }

    private fun Indicate_BuddyBlockedByIB(resultCode: Int, P1: List<*>?, observer: MessengerUIObserver) {
        observer.onBuddyBlockedByIB(resultCode, P1)
    }

    private fun Indicate_BuddyGroupAdded(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyGroupAdded(resultCode, P1)
    }

    private fun Indicate_BuddyGroupInfoUpdated(
        resultCode: Int,
        P1: String?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyGroupInfoUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyGroupMembersAdded(
        resultCode: Int,
        P1: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyGroupMembersAdded(resultCode, P1, P2)
    }

    /**
     * In this body state is a Boolean, while the other bodies in this file use a String for state.
     */
    private fun Indicate_BuddyGroupMembersChanged(action: Int, `object`: ByteArray?, state: Boolean, observer: MessengerUIObserver) {
        observer.onBuddyGroupMembersChanged(action, `object`, state)
    }

    private fun Indicate_BuddyGroupMembersRemoved(
        resultCode: Int,
        P1: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyGroupMembersRemoved(resultCode, P1, P2)
    }

    private fun Indicate_BuddyGroupMembersUpdated(
        resultCode: Int,
        P1: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyGroupMembersUpdated(resultCode, P1, P2)
    }

    private fun Indicate_BuddyGroupsRemoved(resultCode: Int, P1: List<*>?, observer: MessengerUIObserver) {
        observer.onBuddyGroupsRemoved(resultCode, P1)
    }

    private fun Indicate_BuddyInfoUpdated(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyInfoUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyInfoUpdatedWithJID(
        resultCode: Int,
        P1: String?,
        observer: MessengerUIObserver
    ) {
        observer.onBuddyInfoUpdatedWithJID(resultCode, P1)
    }

    private fun Indicate_BuddyInfoUpdatedWithJIDs(
        resultCode: Int,
        p1: List<*>?,
        observer: MessengerUIObserver
    ) {
        // This is the plural form, with a nullable untyped list. The singular variant above takes
        // one String.
        observer.onBuddyInfoUpdatedWithJIDs(resultCode, p1)
    }

    private fun Indicate_BuddyListUpdated(resultCode: Int, observer: MessengerUIObserver) {
        observer.onBuddyListUpdated(resultCode)
    }

    private fun Indicate_BuddyPresenceChanged(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyPresenceChanged(resultCode, P1)
    }

    // endregion
}

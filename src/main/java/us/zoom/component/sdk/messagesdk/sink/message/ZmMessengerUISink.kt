/*
 * Relays messenger events to registered UI observers and answers two queries, one from those
 * observers and one from an injected data implementation. Each public event method logs its
 * arguments, then wraps a call to the observer method of the same name in a lambda and hands it to
 * dispatchToObservers, which forwards to the shared sinkDispatcher. The private helpers call an
 * observer's on-prefixed or capitalized handlers for one explicitly passed observer, and the
 * @JvmStatic dispatch functions route into a few of them. Observer registration and data injection
 * live in two fields created once with the object and shared by every caller.
 */
package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import kotlin.jvm.internal.Ref
import us.zoom.component.sdk.commonsdk.sink.ZmSinkDispatcher
import us.zoom.proguard.DataSink
import us.zoom.proguard.ImplDelegate
import us.zoom.proguard.Logger4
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

    /**
     * Passed to the dispatcher as its name. The log calls further down spell the same text as
     * string literals, so changing this constant alone leaves their log tags as they are.
     */
    private const val TAG = "ZmMessengerUISink"

    /**
     * Owns the observer registrations. observe, unobserve and both dispatch overrides forward to
     * this one instance, created when the object is first initialized, so every caller of the sink
     * shares a single observer set.
     */
    private val sinkDispatcher: ZmSinkDispatcher<MessengerUIObserver> = ZmSinkDispatcher(TAG)

    /**
     * Holds the injected MessengerDataObserver; inject, uninject and delegateToImpl all go through
     * it. Its label is a separate string from TAG and does not follow it if TAG is renamed.
     */
    private val implDelegate: ImplDelegate<MessengerDataObserver> = ImplDelegate(
        "ZmImplDelegator"
    )

    /**
     * Forwards straight to the delegate. Whether a second inject replaces or is refused in favour
     * of the first is decided by ImplDelegate, not by this object.
     */
    override fun inject(impl: MessengerDataObserver) = implDelegate.inject(impl)

    /**
     * The sink keeps no list of its own, so duplicate registrations and notification order follow
     * whatever rules the dispatcher applies.
     */
    override fun observe(observer: MessengerUIObserver) = sinkDispatcher.observe(observer)

    /**
     * Removal goes through the same dispatcher instance as observe; how an observer that was never
     * registered is handled is up to the dispatcher.
     */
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
        // Passes the five values positionally to onConfirmEditedFileDownloaded. A public overload
        // with this name takes five arguments and no observer, so the trailing observer parameter
        // is what makes a call resolve to this private version; adding or removing a parameter
        // here could make existing calls bind to the other overload.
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
        // Same layout as the edited-file helper: a Long fourth value and an Int fifth reach
        // onConfirmFileDownloaded in the order given, with nullable strings passed through without
        // any check.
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
        // Both trailing values are Int here, unlike the download confirmations whose fourth slot
        // is a Long, so a Long cannot be passed in that position without an explicit conversion.
        observer.onConfirmHistoryReqComplete(action, `object`, state, payload, extra)
    }

    private fun Confirm_MessageSent(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        // dispatchMessageSent resolves to this helper and supplies its values in a different order
        // from its own parameter list; the mapping is traced at that function.
        observer.onConfirmMessageSent(action, `object`, state, payload)
    }

    private fun Confirm_PreviewAttachmentDownloaded(
        action: Int,
        `object`: String?,
        state: String?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        // Four values plus the observer, with no Long slot, handed to
        // onConfirmPreviewAttachmentDownloaded.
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
        // dispatchPreviewPicFileDownloaded resolves here, placing a message id in `object`, a
        // session id in `state` and a Long in `signature`.
        observer.onConfirmPreviewPicFileDownloaded(action, `object`, state, signature, payload)
    }

    /**
     * Only the action code is forwarded. The public DataReady overload takes a single Int, so the
     * observer argument is what separates the two.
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
        // An action code, two nullable strings and an Int payload reach onE2EMessageStateUpdate;
        // nulls pass through as they are, since nothing here checks them.
        observer.onE2EMessageStateUpdate(action, `object`, state, payload)
    }

    /**
     * Two Ints and the observer; the underscore in the name is dropped in the observer method
     * onE2EMyStateUpdate.
     */
    private fun E2E_MyStateUpdate(action: Int, payload: Int, observer: MessengerUIObserver) {
        observer.onE2EMyStateUpdate(action, payload)
    }

    /**
     * Carries nothing beyond the action code.
     */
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
        // Five values with two trailing Ints, the same shape as Confirm_HistoryReqComplete but
        // delivered to onE2ESessionStateUpdate.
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
        // The three numeric values after the two strings keep the order in which they arrive;
        // their names are passed through as they stand.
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
        // Like the file-ID progress helper but without a `state` string, so the three Ints follow
        // `object` directly.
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
        // Same argument layout as the file-downloaded confirmations, a Long then an Int after the
        // two strings, delivered to onFTAsyncRestrictionCheckResult.
        observer.onFTAsyncRestrictionCheckResult(action, `object`, state, signature, payload)
    }

    /**
     * The nullable byte array is handed over as the same reference, so an observer that writes
     * into it changes what any later reader of that array sees.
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
        // Two nullable strings only; no numeric detail accompanies this timeout.
        observer.onFTDownloadByFileIDTimeOut(action, `object`, state)
    }

    private fun FT_OnDownloadByMsgIDTimeOut(
        action: Int,
        `object`: String?,
        state: String?,
        signature: Long,
        observer: MessengerUIObserver
    ) {
        // dispatchDownloadByMsgIdTimeOut resolves here and passes its Long timeout in the
        // `signature` slot.
        observer.onFTDownloadByMsgIDTimeOut(action, `object`, state, signature)
    }

    /**
     * Minimal timeout form: the action code and one nullable string.
     */
    private fun FT_OnDownloadByUrlTimeOut(action: Int, `object`: String?, observer: MessengerUIObserver) {
        observer.onFTDownloadByUrlTimeOut(action, `object`)
    }

    private fun FT_OnGetWhiteboardPreviewInfoDone(
        action: Int,
        `object`: ByteArray?,
        payload: Int,
        observer: MessengerUIObserver
    ) {
        // Bytes first, then an Int payload, delivered to onFTGetWhiteboardPreviewInfoDone.
        observer.onFTGetWhiteboardPreviewInfoDone(action, `object`, payload)
    }

    /**
     * Seven values with three Long slots after the Int totalFile. The Long `payload` and
     * `signature` sit next to each other, so swapping them would still compile; only position
     * keeps them apart.
     */
    private fun FT_OnProgress(action: Int, `object`: String?, state: String?, totalSize: Long, totalFile: Int, payload: Long, signature: Long, observer: MessengerUIObserver) {
        observer.onFTProgress(action, `object`, state, totalSize, totalFile, payload, signature)
    }

    /**
     * A single Long size, forwarded as received.
     */
    private fun FT_OnQueryDownloadedFileTotalSize(action: Int, totalSize: Long, observer: MessengerUIObserver) {
        observer.onFTQueryDownloadedFileTotalSize(action, totalSize)
    }

    /**
     * Here `signature` is an Int, unlike the Long `signature` in FT_OnSent and the download
     * confirmations, so callers must narrow any Long they hold before calling.
     */
    private fun FT_OnResumed(action: Int, `object`: String?, state: String?, totalSize: Long, signature: Int, observer: MessengerUIObserver) {
        observer.onFTResumed(action, `object`, state, totalSize, signature)
    }

    /**
     * Long signature then Int payload, the same order as FT_OnAsyncRestrictionCheckResult.
     */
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
        // Timeout counterpart of the in-chat upload, with a Long in the final value slot.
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
        // Same shape as FT_DownloadByUrl_OnProgress, delivered to onFTUploadToMyListProgress.
        observer.onFTUploadToMyListProgress(action, `object`, P2, P3, P4)
    }

    /**
     * Action code and one nullable string.
     */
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
        // The assignment replaces whatever the holder contained, so if a caller reuses one holder
        // across several observers the last observer's answer survives; a null answer is stored as
        // null.
        ref.element = observer.getResStringInfo(api, error)
    }

    /**
     * Forwards the channel bot bytes; the bot helpers that follow use the same two-value pattern.
     */
    private fun IndicateChatAppsAddBotsToChannel(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsAddBotsToChannel(action, `object`)
    }

    /**
     * Peer-to-peer counterpart of the channel variant above.
     */
    private fun IndicateChatAppsAddBotsToP2p(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsAddBotsToP2p(action, `object`)
    }

    /**
     * The byte payload is passed as the same array reference, not a copy.
     */
    private fun IndicateChatAppsGetBotsList(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsGetBotsList(action, `object`)
    }

    /**
     * Delivers to onChatAppsRemoveBotsFromChannel; the blank line before the closing brace has no
     * effect.
     */
    private fun IndicateChatAppsRemoveBotsFromChannel(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsRemoveBotsFromChannel(action, `object`)

    }

    /**
     * Peer-to-peer counterpart of the removal above.
     */
    private fun IndicateChatAppsRemoveBotsFromP2p(action: Int, `object`: ByteArray?, observer: MessengerUIObserver) {
        observer.onChatAppsRemoveBotsFromP2p(action, `object`)
    }

    private fun Indicate_AddAvailableAlert(
        resultCode: Int,
        contact: String?,
        bNotifyAddBuddy: Boolean,
        observer: MessengerUIObserver
    ) {
        // The Boolean third value reaches onAddAvailableAlert in the same position.
        observer.onAddAvailableAlert(resultCode, contact, bNotifyAddBuddy)
    }

    private fun Indicate_AvailableAlert(
        resultCode: Int,
        contact: String?,
        groupId: String?,
        observer: MessengerUIObserver
    ) {
        // Two nullable strings follow the result code.
        observer.onAvailableAlert(resultCode, contact, groupId)
    }

    private fun Indicate_BlockedUsersAdded(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        // P1 is a star-projected list, so any element type is accepted here and the observer
        // receives it as List<*>.
        observer.onBlockedUsersAdded(resultCode, P1)
    }

    private fun Indicate_BlockedUsersByEmailRemoved(
        resultCode: Int,
        P1: List<*>?,
        P2: String?,
        observer: MessengerUIObserver
    ) {
        // A star-projected list followed by a nullable string.
        observer.onBlockedUsersByEmailRemoved(resultCode, P1, P2)
    }

    private fun Indicate_BlockedUsersRemoved(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        // Mirror of Indicate_BlockedUsersAdded for removals, with the same two values.
        observer.onBlockedUsersRemoved(resultCode, P1)
    }

    /**
     * Only the single Int is forwarded.
     */
    private fun Indicate_BlockedUsersUpdated(p0: Int, observer: MessengerUIObserver) {
        observer.onBlockedUsersUpdated(p0)
    }

    private fun Indicate_BuddyAccountListUpdated(
        resultCode: Int,
        P1: List<*>?,
        observer: MessengerUIObserver
    ) {
        // Forwards a star-projected list, as the blocked-user helpers do.
        observer.onBuddyAccountListUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyAccountStatusChange(
        resultCode: Int,
        record: String?,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // The nullable string sits between two Ints.
        observer.onBuddyAccountStatusChange(resultCode, record, status)
    }

    private fun Indicate_BuddyAdded(
        resultCode: Int,
        record: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        // A nullable string followed by a star-projected list.
        observer.onBuddyAdded(resultCode, record, P2)
    }

    private fun Indicate_BuddyBigPictureDownloaded(
        resultCode: Int,
        record: String?,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same layout as Indicate_BuddyAccountStatusChange, delivered to
        // onBuddyBigPictureDownloaded.
        observer.onBuddyBigPictureDownloaded(resultCode, record, status)
    }

    /**
     * Result code plus star-projected list.
     */
    private fun Indicate_BuddyBlockedByIB(resultCode: Int, P1: List<*>?, observer: MessengerUIObserver) {
        observer.onBuddyBlockedByIB(resultCode, P1)
    }

    /**
     * Result code plus one nullable string.
     */
    private fun Indicate_BuddyGroupAdded(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyGroupAdded(resultCode, P1)
    }

    private fun Indicate_BuddyGroupInfoUpdated(
        resultCode: Int,
        P1: String?,
        observer: MessengerUIObserver
    ) {
        // Shares its shape with Indicate_BuddyGroupAdded.
        observer.onBuddyGroupInfoUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyGroupMembersAdded(
        resultCode: Int,
        P1: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        // String id then star-projected list.
        observer.onBuddyGroupMembersAdded(resultCode, P1, P2)
    }

    /**
     * Takes bytes and a Boolean rather than a string id and a list, unlike the other group-member
     * helpers around it.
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
        // Same layout as Indicate_BuddyGroupMembersAdded.
        observer.onBuddyGroupMembersRemoved(resultCode, P1, P2)
    }

    private fun Indicate_BuddyGroupMembersUpdated(
        resultCode: Int,
        P1: String?,
        P2: List<*>?,
        observer: MessengerUIObserver
    ) {
        // Same layout as Indicate_BuddyGroupMembersAdded, delivered to onBuddyGroupMembersUpdated.
        observer.onBuddyGroupMembersUpdated(resultCode, P1, P2)
    }

    /**
     * List-only variant among the group helpers.
     */
    private fun Indicate_BuddyGroupsRemoved(resultCode: Int, P1: List<*>?, observer: MessengerUIObserver) {
        observer.onBuddyGroupsRemoved(resultCode, P1)
    }

    /**
     * Result code and one nullable string.
     */
    private fun Indicate_BuddyInfoUpdated(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyInfoUpdated(resultCode, P1)
    }

    private fun Indicate_BuddyInfoUpdatedWithJID(
        resultCode: Int,
        P1: String?,
        observer: MessengerUIObserver
    ) {
        // Same shape as Indicate_BuddyInfoUpdated, delivered to onBuddyInfoUpdatedWithJID.
        observer.onBuddyInfoUpdatedWithJID(resultCode, P1)
    }

    private fun Indicate_BuddyInfoUpdatedWithJIDs(
        resultCode: Int,
        p1: List<*>?,
        observer: MessengerUIObserver
    ) {
        // Plural form: takes a star-projected list where the singular JID helper takes a string.
        observer.onBuddyInfoUpdatedWithJIDs(resultCode, p1)
    }

    /**
     * A single Int only.
     */
    private fun Indicate_BuddyListUpdated(resultCode: Int, observer: MessengerUIObserver) {
        observer.onBuddyListUpdated(resultCode)
    }

    /**
     * Result code and one nullable string.
     */
    private fun Indicate_BuddyPresenceChanged(resultCode: Int, P1: String?, observer: MessengerUIObserver) {
        observer.onBuddyPresenceChanged(resultCode, P1)
    }

    // endregion

    // Each function below hands the arguments of one native callback, unchanged, to a single observer.
    private fun Indicate_CallActionResponded(
        responseId: Int,
        callerBuddyJid: String,
        callerBuddyName: String,
        callerDisplayName: String,
        userDisplayName: String,
        hiddenOnBuddyList: String,
        buddyType: Long,
        participantsCount: Int,
        callConnectAction: String,
        continueEndAction: Long,
        isSelfIssued: Long,
        isSelfHold: Long,
        isFromConfNotes: Boolean,
        observer: MessengerUIObserver
    ) {
        // Thirteen values in declaration order. String and Long slots are interleaved irregularly,
        // so swapping two of the same type still compiles. Unlike the earlier helpers, every
        // string parameter here is non-null.
        observer.onCallActionResponded(
            responseId,
            callerBuddyJid,
            callerBuddyName,
            callerDisplayName,
            userDisplayName,
            hiddenOnBuddyList,
            buddyType,
            participantsCount,
            callConnectAction,
            continueEndAction,
            isSelfIssued,
            isSelfHold,
            isFromConfNotes
        )
    }
    private fun Indicate_DownloadFileByUrl(
        result: Int,
        fileName: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Three values; fileName is a non-null String here, whereas the earlier helpers mostly
        // take nullable strings.
        observer.onDownloadFileByUrl(result, fileName, status)
    }
    private fun Indicate_DownloadGIFFromGiphyResult(
        responseId: Int,
        result: Int,
        gifUrl: String,
        renditionUrl: String,
        secondaryUrl: String,
        objectId: String,
        fallbackUrl: String,
        observer: MessengerUIObserver
    ) {
        // Seven values; the five string slots are all non-null String, so only their position
        // tells them apart.
        observer.onDownloadGifFromGiphyResult(
            responseId,
            result,
            gifUrl,
            renditionUrl,
            secondaryUrl,
            objectId,
            fallbackUrl
        )
    }
    private fun Indicate_EditMessageResult(
        editResultId: Int,
        threadId: ByteArray,
        isThreaded: Boolean,
        observer: MessengerUIObserver
    ) {
        // Id, then bytes, then Boolean, a different order from the public
        // Indicate_EditMessageResult's parameters, which take the bytes before the Boolean.
        observer.onEditMessageResult(editResultId, threadId, isThreaded)
    }
    private fun Indicate_FetchChatClassificationsResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Result code plus non-null bytes.
        observer.onFetchChatClassificationsResult(result, data)
    }
    private fun Indicate_FetchLinkInfoResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Same two-value shape as the classification result helper.
        observer.onFetchLinkInfoResult(result, data)
    }
    private fun Indicate_FetchManagerInfoResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Result code plus non-null bytes.
        observer.onFetchManagerInfoResult(result, data)
    }
    private fun Indicate_FetchUserProfileResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Same two-value shape, delivered to onFetchUserProfileResult.
        observer.onFetchUserProfileResult(result, data)
    }
    private fun Indicate_FileActionStatus(
        responseId: Int,
        actionType: Int,
        callerBuddyName: String,
        callerDisplayName: String,
        userDisplayName: String,
        fileId: List<Any>,
        hiddenOnBuddyList: Long,
        attachedFileInfoBeans: Long,
        buddyType: String,
        isUploading: Boolean,
        observer: MessengerUIObserver
    ) {
        // Ten values. fileId is a List<Any>, and hiddenOnBuddyList and attachedFileInfoBeans are
        // Long while buddyType is a String, so callers have to supply values by these types and
        // positions.
        observer.onFileActionStatus(
            responseId,
            actionType,
            callerBuddyName,
            callerDisplayName,
            userDisplayName,
            fileId,
            hiddenOnBuddyList,
            attachedFileInfoBeans,
            buddyType,
            isUploading
        )
    }
    private fun Indicate_FileAttachInfoUpdate(
        responseId: Int,
        threadId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Four values ending in an Int status.
        observer.onFileAttachInfoUpdate(responseId, threadId, sessionId, status)
    }
    private fun Indicate_FileDeleted(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same four-value layout as Indicate_FileAttachInfoUpdate.
        observer.onFileDeleted(result, fileId, sessionId, status)
    }
    private fun Indicate_FileDownloaded(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same four-value layout, delivered to onFileDownloaded.
        observer.onFileDownloaded(result, fileId, sessionId, status)
    }
    private fun Indicate_FileFormatCheck_ResourceDownloaded(
        result: Int,
        observer: MessengerUIObserver
    ) {
        // Only the result code.
        observer.onFileFormatCheckResourceDownloaded(result)
    }
    private fun Indicate_FileMessageDeleted(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and two non-null strings.
        observer.onFileMessageDeleted(
            result,
            sessionId,
            messageId
        )
    }
    private fun Indicate_FileMessageForwarded(
        result: Int,
        buddyJid: String,
        originalMessage: String,
        displayName: String,
        fileId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Six values; four consecutive strings come before the Int status.
        observer.onFileMessageForwarded(
            result,
            buddyJid,
            originalMessage,
            displayName,
            fileId,
            status
        )
    }
    private fun Indicate_FileShared(
        result: Int,
        buddyJid: String,
        localPath: String,
        downloadFileName: String,
        fileId: String,
        previewPath: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Seven values with five consecutive strings, so positional order is all that
        // distinguishes them.
        observer.onFileShared(
            result,
            buddyJid,
            localPath,
            downloadFileName,
            fileId,
            previewPath,
            status
        )
    }
    private fun Indicate_FileStatusUpdated(
        result: Int,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onFileStatusUpdated(result, fileId)
    }
    private fun Indicate_FileUnshared(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same layout as Indicate_FileDeleted.
        observer.onFileUnshared(
            result,
            fileId,
            sessionId,
            status
        )
    }
    private fun Indicate_GetAllAvailableAlert(
        result: Int,
        observer: MessengerUIObserver
    ) {
        // Result code only.
        observer.onGetAllAvailableAlert(result)
    }
    private fun Indicate_GetContactsPresence(
        requestId: Int,
        addedContacts: List<Any>,
        removedContacts: List<Any>,
        observer: MessengerUIObserver
    ) {
        // Two List<Any> values, passed as the same references.
        observer.onGetContactsPresence(requestId, addedContacts, removedContacts)
    }
    private fun Indicate_GetGIFFromGiphyResult(
        requestId: Int,
        totalResults: Int,
        buddyJid: String,
        filePaths: List<Any>,
        previewPath: String,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Six values; filePaths is a List<Any> placed between two strings.
        observer.onGetGifFromGiphyResult(
            requestId,
            totalResults,
            buddyJid,
            filePaths,
            previewPath,
            fileId
        )
    }
    private fun Indicate_GetGiphyInfoByID(
        result: Int,
        filePaths: String,
        previewPath: String,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Four values; here filePaths is a single String, not a list as in the GIF result helpers.
        observer.onGetGiphyInfoById(result, filePaths, previewPath, fileId)
    }
    private fun Indicate_GetHotGiphyInfoResult(
        requestId: Int,
        totalResults: Int,
        buddyJid: String,
        filePaths: List<Any>,
        previewPath: String,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Same six-value layout as the GIF search result helper above, delivered to
        // onGetHotGiphyInfoResult.
        observer.onGetHotGiphyInfoResult(
            requestId,
            totalResults,
            buddyJid,
            filePaths,
            previewPath,
            fileId
        )
    }
    private fun Indicate_IMCMD_Received(
        result: Int,
        filePaths: String,
        previewPath: String,
        fileId: String,
        timestamp: Long,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Six values with a Long timestamp before the Int status.
        observer.onImcmdReceived(result, filePaths, previewPath, fileId, timestamp, status)
    }
    private fun Indicate_InputStateChanged(
        result: Int,
        entryJids: String,
        state: Int,
        observer: MessengerUIObserver
    ) {
        // Result, one string, then an Int state.
        observer.onInputStateChanged(result, entryJids, state)
    }
    private fun Indicate_LoginOfflineMessageFinished(
        result: Int,
        observer: MessengerUIObserver
    ) {
        // Result code only.
        observer.onLoginOfflineMessageFinished(result)
    }
    private fun Indicate_MeetingCardDetailSynced(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and two strings.
        observer.onMeetingCardDetailSynced(result, sessionId, messageId)
    }
    private fun Indicate_MeetingCardDiscardResult(
        result: Int,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // String then Int status after the result code.
        observer.onMeetingCardDiscardResult(result, sessionId, status)
    }
    private fun Indicate_MeetingCardMynotesRecved(
        result: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onMeetingCardMynotesReceived(result, sessionId)
    }
    private fun Indicate_MeetingCardPostChannelResult(
        result: Int,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same layout as Indicate_MeetingCardDiscardResult.
        observer.onMeetingCardPostChannelResult(result, sessionId, status)
    }
    private fun Indicate_MessageContext(
        result: Int,
        status: Int,
        previewPath: String,
        fileId: String,
        entries: List<Any>,
        observer: MessengerUIObserver
    ) {
        // The List<Any> comes last here, after two strings.
        observer.onMessageContext(result, status, previewPath, fileId, entries)
    }
    private fun Indicate_MessageDeleted(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
        // Same layout as Indicate_FileMessageDeleted.
        observer.onMessageDeleted(
            result,
            sessionId,
            messageId
        )
    }
    private fun Indicate_MessageRecieved(
        result: Int,
        messageId: String,
        displayName: String,
        peerGuid: String,
        observer: MessengerUIObserver
    ) {
        // Three strings follow the result code, delivered in order.
        observer.onMessageRecieved(result, messageId, displayName, peerGuid)
    }
    private fun Indicate_MobileOnlineBuddiesFromDB(
        result: Int,
        buddies: List<Any>,
        observer: MessengerUIObserver
    ) {
        // Result code and a List<Any>.
        observer.onMobileOnlineBuddiesFromDB(result, buddies)
    }
    private fun Indicate_NewFileSharedByOthers(
        result: Int,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onNewFileSharedByOthers(result, fileId)
    }
    private fun Indicate_NewPersonalFile(
        result: Int,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        // Same shape as Indicate_NewFileSharedByOthers.
        observer.onNewPersonalFile(result, fileId)
    }
    private fun Indicate_OnGetReadReceiptCount(
        result: Int,
        sessionId: String,
        readCount: Long,
        totalCount: Long,
        observer: MessengerUIObserver
    ) {
        // readCount comes before totalCount here; the public Indicate_OnGetReadReceiptCount takes
        // totalCount first, and it calls the observer's own method rather than this helper.
        observer.onGetReadReceiptCount(result, sessionId, readCount, totalCount)
    }
    private fun Indicate_OnReadReceiptCountUpdate(
        result: Int,
        sessionId: String,
        messageId: String,
        readCount: Long,
        totalCount: Long,
        observer: MessengerUIObserver
    ) {
        // Same count order as the helper above: read count, then total.
        observer.onReadReceiptCountUpdate(result, sessionId, messageId, readCount, totalCount)
    }
    private fun Indicate_OnlineBuddies(
        result: Int,
        buddies: List<Any>,
        observer: MessengerUIObserver
    ) {
        // Result code and a List<Any>.
        observer.onOnlineBuddies(result, buddies)
    }
    private fun Indicate_OutgoingCallAction(
        responseId: Int,
        callerBuddyJid: String,
        callerBuddyName: String,
        callerDisplayName: String,
        userDisplayName: String,
        hiddenOnBuddyList: String,
        buddyType: Long,
        participantsCount: Int,
        callConnectAction: String,
        continueEndAction: Long,
        isSelfIssued: Long,
        isSelfHold: Long,
        isFromConfNotes: Boolean,
        observer: MessengerUIObserver
    ) {
        // Same thirteen-value layout as Indicate_CallActionResponded, delivered to
        // onOutgoingCallAction.
        observer.onOutgoingCallAction(
            responseId,
            callerBuddyJid,
            callerBuddyName,
            callerDisplayName,
            userDisplayName,
            hiddenOnBuddyList,
            buddyType,
            participantsCount,
            callConnectAction,
            continueEndAction,
            isSelfIssued,
            isSelfHold,
            isFromConfNotes
        )
    }
    private fun Indicate_PersonalContactResponse(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Result code plus bytes.
        observer.onPersonalContactResponse(result, data)
    }
    private fun Indicate_PhoneCallVoiceMailStatusUpdated(
        status: Int,
        useDisplayName: String,
        jids: String,
        interleaveName: String,
        reason: Int,
        observer: MessengerUIObserver
    ) {
        // Status Int first, reason Int last, three strings between.
        observer.onPhoneCallVoiceMailStatusUpdated(
            status,
            useDisplayName,
            jids,
            interleaveName,
            reason
        )
    }
    private fun Indicate_PreviewDownloaded(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // Same four-value layout as Indicate_FileDownloaded.
        observer.onPreviewDownloaded(result, fileId, sessionId, status)
    }
    private fun Indicate_QueryAllFilesResponse(
        errorCode: Int,
        requestId: String,
        totalCount: Int,
        entries: List<Any>,
        pageIndex: Long,
        pageCount: Long,
        totalPages: Long,
        observer: MessengerUIObserver
    ) {
        // Seven values; three Long paging fields follow the entry list.
        observer.onQueryAllFilesResponse(errorCode, requestId, totalCount, entries, pageIndex, pageCount, totalPages)
    }
    private fun Indicate_QueryFilesSharedWithMeResponse(
        errorCode: Int,
        requestId: String,
        totalCount: Int,
        entries: List<Any>,
        pageIndex: Long,
        pageCount: Long,
        observer: MessengerUIObserver
    ) {
        // Like the all-files response but with two Long paging fields instead of three.
        observer.onQueryFilesSharedWithMeResponse(
            errorCode,
            requestId,
            totalCount,
            entries,
            pageIndex,
            pageCount
        )
    }
    private fun Indicate_QueryMyFilesResponse(
        errorCode: Int,
        requestId: String,
        totalCount: Int,
        entries: List<Any>,
        pageIndex: Long,
        pageCount: Long,
        totalPages: Long,
        observer: MessengerUIObserver
    ) {
        // Same seven-value layout as Indicate_QueryAllFilesResponse.
        observer.onQueryMyFilesResponse(errorCode, requestId, totalCount, entries, pageIndex, pageCount, totalPages)
    }
    private fun Indicate_QueryPinMessageHistory(
        result: Int,
        items: String,
        timestamps: Int,
        previousLabel: String,
        nextLabels: ByteArray,
        cachedData: Long,
        observer: MessengerUIObserver
    ) {
        // Mixed types in an order unlike the other query helpers: String, Int, String, bytes,
        // Long.
        observer.onQueryPinMessageHistory(
            result,
            items,
            timestamps,
            previousLabel,
            nextLabels,
            cachedData
        )
    }
    private fun Indicate_QuerySessionFilesResponse(
        errorCode: Int,
        requestId: String,
        sessionId: String,
        totalCount: Int,
        entries: List<Any>,
        pageIndex: Long,
        pageCount: Long,
        observer: MessengerUIObserver
    ) {
        // Carries a session id before the count, then two Long paging fields.
        observer.onQuerySessionFilesResponse(
            errorCode,
            requestId,
            sessionId,
            totalCount,
            entries,
            pageIndex,
            pageCount
        )
    }
    private fun Indicate_RefreshDocsList(
        result: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onRefreshDocsList(result, sessionId)
    }
    private fun Indicate_RefreshOfficeFileList(
        result: Int,
        sessionId: String,
        originalMessage: String,
        observer: MessengerUIObserver
    ) {
        // Result code and two strings.
        observer.onRefreshOfficeFileList(result, sessionId, originalMessage)
    }
    private fun Indicate_RemoveAvailableAlert(
        result: Int,
        sessionId: String,
        isRemoved: Boolean,
        observer: MessengerUIObserver
    ) {
        // A string and a Boolean after the result code.
        observer.onRemoveAvailableAlert(result, sessionId, isRemoved)
    }
    private fun Indicate_RemovePinMessage(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Result code plus bytes.
        observer.onRemovePinMessage(
            result,
            data
        )
    }
    private fun Indicate_RenameFileResponse(
        result: Int,
        status: Int,
        sessionId: String,
        timestamp: String,
        uploadPath: String,
        observer: MessengerUIObserver
    ) {
        // Two Ints first, then three strings.
        observer.onRenameFileResponse(result, status, sessionId, timestamp, uploadPath)
    }
    private fun Indicate_RevokeMessageResult(
        result: Int,
        data: ByteArray,
        isRevoked: Boolean,
        observer: MessengerUIObserver
    ) {
        // Bytes then Boolean after the result code.
        observer.onRevokeMessageResult(
            result,
            data,
            isRevoked
        )
    }
    private fun Indicate_SearchMeetingCardPostMatchGroups(
        result: Int,
        sessionId: String,
        keyword: String,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        // Two strings and then bytes.
        observer.onSearchMeetingCardPostMatchGroups(result, sessionId, keyword, data)
    }
    private fun Indicate_SendAddonCommandResult(
        result: Int,
        callerBuddyJid: String,
        isSuccess: Boolean,
        observer: MessengerUIObserver
    ) {
        // A string and a Boolean after the result code.
        observer.onSendAddonCommandResult(result, callerBuddyJid, isSuccess)
    }
    private fun Indicate_SessionOfflineMessageFinished(
        result: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onSessionOfflineMessageFinished(result, sessionId)
    }
    private fun Indicate_SetPersonalContactResult(
        result: Int,
        isSuccess: Boolean,
        buddyType: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        // Boolean, Int, then string after the result code.
        observer.onSetPersonalContactResult(result, isSuccess, buddyType, sessionId)
    }
    private fun Indicate_SignatureSet(
        result: Int,
        signature: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        // String between two Ints.
        observer.onSignatureSet(result, signature, status)
    }
    private fun Indicate_SyncAvailableAlert(
        result: Int,
        isGroup: String,
        observer: MessengerUIObserver
    ) {
        // Result code and one string.
        observer.onSyncAvailableAlert(result, isGroup)
    }
    private fun Indicate_SyncTopPinMessages(
        result: Int,
        callerBuddyJid: String,
        status: Int,
        payload: Map<Any, Any>,
        observer: MessengerUIObserver
    ) {
        // payload is a Map<Any, Any>; the public Indicate_SyncTopPinMessages takes a Map<String,
        // ByteArray> but calls the observer's own method rather than this helper.
        observer.onSyncTopPinMessages(result, callerBuddyJid, status, payload)
    }
    private fun Indicate_TPV2_GetContactsPresence(
        deviceId: Int,
        responseId: List<Any>,
        callerBuddyName: List<Any>,
        observer: MessengerUIObserver
    ) {
        // Two List<Any> values after the Int.
        observer.onTpv2GetContactsPresence(deviceId, responseId, callerBuddyName)
    }

    /**
     * Forwards the id and star-projected list to OnTPV2SubscribePresence; from here the observer
     * parameter is named obs.
     */
    private fun intepret_tpv2_subscribe_presence(requestId: Int, presences: List<*>, obs: MessengerUIObserver) {

        obs.OnTPV2SubscribePresence(requestId, presences)
    }
    /**
     * The list sits between two Ints.
     */
    private fun intepret_tpv2_willexpire_presence(requestId: Int, presences: List<*>, error: Int, obs: MessengerUIObserver) {

        obs.OnTPV2WillExpirePresence(requestId, presences, error)
    }
    /**
     * Id plus the byte payload.
     */
    private fun intepret_third_party_file_storage_event(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

        obs.OnThirdPartyFileStorageEvent(requestId, tlv)
    }
    /**
     * Same shape as the storage event helper, delivered to OnTopPinMessage.
     */
    private fun intepret_top_pin_message(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

        obs.OnTopPinMessage(requestId, tlv)
    }
    /**
     * Counterpart of the top-pin helper, delivered to OnUnTopPinMessage.
     */
    private fun intepret_untop_pin_message(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

        obs.OnUnTopPinMessage(requestId, tlv)
    }
    /**
     * Two strings between two Ints.
     */
    private fun intepret_upload_to_my_files_sent(requestId: Int, localFilePath: String, webFileId: String, error: Int, obs: MessengerUIObserver) {

        obs.OnUploadToMyFilesSent(requestId, localFilePath, webFileId, error)
    }
    /**
     * Id and one string.
     */
    private fun intepret_vcard_info_ready(requestId: Int, session: String, obs: MessengerUIObserver) {

        obs.OnVCardInfoReady(requestId, session)
    }
    /**
     * Two strings then two Ints after the id.
     */
    private fun intepret_video_file_preview_convert_info_update(requestId: Int, sessionId: String, msgId: String, timeToFinish: Int, status: Int, obs: MessengerUIObserver) {

        obs.OnVideoFilePreviewConvertInfoUpdate(requestId, sessionId, msgId, timeToFinish, status)
    }
    /**
     * A string then an Int after the id.
     */
    private fun intepret_work_location_set(requestId: Int, errorNo: String, markID: Int, obs: MessengerUIObserver) {

        obs.OnWorkLocationSet(requestId, errorNo, markID)
    }
    /**
     * Delivered to notifyFetchHistoryMessagesByIDExpress, lower-case notify unlike its On-prefixed
     * neighbours.
     */
    private fun intepret_fetch_history_messages_by_id_express(requestId: Int, session: String, msgId: String, reactionInfos: List<*>, obs: MessengerUIObserver) {

        obs.notifyFetchHistoryMessagesByIDExpress(requestId, session, msgId, reactionInfos)
    }
    /**
     * Two strings between two Ints.
     */
    private fun intepret_forward_messages_status(requestId: Int, original_session: String, target_session: String, error: Int, obs: MessengerUIObserver) {

        obs.OnForwardMessagesStatus(requestId, original_session, target_session, error)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_group_external_users_received(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnGroupExternalUsersReceived(requestId, data)
    }
    /**
     * Id only.
     */
    private fun intepret_group_list_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnGroupListReady(requestId)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_group_tabs_action_info(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnGroupTabsActionInfo(requestId, data)
    }
    /**
     * Id and one string.
     */
    private fun intepret_group_tabs_update(requestId: Int, groupID: String, obs: MessengerUIObserver) {

        obs.OnGroupTabsUpdate(requestId, groupID)
    }
    /**
     * A string, an Int, then bytes after the id.
     */
    private fun intepret_history_messages_data(requestId: Int, cmdId: String, error: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnHistoryMessagesData(requestId, cmdId, error, data)
    }
    /**
     * Id only.
     */
    private fun intepret_jid_updated(requestId: Int, obs: MessengerUIObserver) {

        obs.OnJIDUpdated(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_local_storage_retention_period_update(requestId: Int, obs: MessengerUIObserver) {

        obs.OnLocalStorageRetentionPeriodUpdate(requestId)
    }
    /**
     * The string is passed on as received; nothing here parses it.
     */
    private fun intepret_muc_group_info_updated(requestId: Int, json: String, obs: MessengerUIObserver) {

        obs.OnMUCGroupInfoUpdated(requestId, json)
    }
    /**
     * Id plus a List<String>.
     */
    private fun intepret_mark_sessions_as_read(requestId: Int, sessions: List<String>, obs: MessengerUIObserver) {

        obs.OnMarkSessionsAsRead(requestId, sessions)
    }
    /**
     * Two strings after the id.
     */
    private fun intepret_mark_unread_or_read_done(requestId: Int, sessionId: String, lastMessageId: String, obs: MessengerUIObserver) {

        obs.OnMarkUnreadOrReadDone(requestId, sessionId, lastMessageId)
    }
    /**
     * Id only.
     */
    private fun intepret_meet_chat_app_info_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMeetChatAppInfoReady(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_meet_chat_thread_data_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMeetChatThreadDataReady(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_meet_chat_thread_data_refresh_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMeetChatThreadDataRefreshReady(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_meeting_data_changed(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMeetingDataChanged(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_message_shortcuts_update(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMessageShortcutsUpdate(requestId)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_message_shotcut_icon_downloaded(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

        obs.OnMessageShotcutIconDownloaded(requestId, tlv)
    }
    /**
     * Id only.
     */
    private fun intepret_my_device_list_info_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMyDeviceListInfoReady(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_my_device_list_multi_presence_change(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMyDeviceListMultiPresenceChange(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_my_device_list_need_refresh(requestId: Int, obs: MessengerUIObserver) {

        obs.OnMyDeviceListNeedRefresh(requestId)
    }
    @JvmStatic
    fun dispatchDownloadByMsgIdTimeOut(requestId: Int, sessionId: String, messageId: String, timeout: Long, obs: MessengerUIObserver): Unit {

        return FT_OnDownloadByMsgIDTimeOut(requestId, sessionId, messageId, timeout, obs)
    }
    /**
     * Reorders before forwarding: requestId becomes the helper's chatType, phone_number and
     * account_id fill phoneNumber and requestId, jid stays jid, and error_code moves from second
     * place to the final result slot. Example: (7, 404, p, a, j, o) reaches
     * On_WebSearchByphoneNumber(7, p, a, j, 404).
     */
    @JvmStatic
    fun dispatchWebSearchByPhoneNumber(requestId: Int, error_code: Int, phone_number: String, account_id: String, jid: String, obs: MessengerUIObserver): Unit {

        return On_WebSearchByphoneNumberLambda(requestId, phone_number, account_id, jid, error_code, obs)
    }
    /**
     * Resolves to the six-parameter private helper because of the trailing observer; messageId
     * lands in `object`, sessionId in `state` and the Long in `signature`.
     */
    @JvmStatic
    fun dispatchPreviewPicFileDownloaded(requestId: Int, messageId: String, sessionId: String, localAccPicPath: Long, result: Int, obs: MessengerUIObserver): Unit {

        return Confirm_PreviewPicFileDownloaded(requestId, messageId, sessionId, localAccPicPath, result, obs)
    }
    /**
     * Arguments are reordered: error_text and sessionId become the two strings and error_code
     * moves to the payload slot. Example: (3, t, 5, s, o) becomes onConfirmMessageSent(3, t, s,
     * 5).
     */
    @JvmStatic
    fun dispatchMessageSent(requestId: Int, error_text: String, error_code: Int, sessionId: String, obs: MessengerUIObserver): Unit {

        return Confirm_MessageSent(requestId, error_text, sessionId, error_code, obs)
    }
    /**
     * Reaches only the given observer through the private lambda helper, not the whole dispatcher
     * list.
     */
    @JvmStatic
    fun dispatchRemovedBotFromGroup(requestId: Int, groupJid: ByteArray, obs: MessengerUIObserver): Unit {

        return On_RemovedBotFromGroupLambda(requestId, groupJid, obs)
    }
    /**
     * Two values after the id: a string and bytes.
     */
    private fun intepret_cmc_on_sync_message(requestId: Int, cmdId: String, data: ByteArray, obs: MessengerUIObserver) {

        obs.MCCOnSyncMessage(requestId, cmdId, data)
    }
    /**
     * Same shape as the sync-message helper.
     */
    private fun intepret_cmc_on_sync_participant(requestId: Int, cmdId: String, data: ByteArray, obs: MessengerUIObserver) {

        obs.MCCOnSyncParticipant(requestId, cmdId, data)
    }
    /**
     * Two strings after the id.
     */
    private fun intepret_move_message_with_new_reply_to_bottom(requestId: Int, messageId: String, sessionId: String, obs: MessengerUIObserver) {

        obs.OnMoveMessageWithNewReplyToBottom(requestId, messageId, sessionId)
    }
    /**
     * Id plus a list of session strings.
     */
    private fun intepret_notify_broadcast_disable_from_web(reqeustId: Int, session_jid_list: List<String>, obs: MessengerUIObserver) {

        obs.OnNotifyBroadcastDisableFromWeb(reqeustId, session_jid_list)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_broadcast_enable_from_web(reqeustId: Int, obs: MessengerUIObserver) {

        obs.OnNotifyBroadcastEnableFromWeb(reqeustId)
    }
    /**
     * Three strings after the id.
     */
    private fun intepret_notify_buddy_jid_upgrade(requestId: Int, smallJid: String, bigJid: String, email: String, obs: MessengerUIObserver) {

        obs.OnNotifyBuddyJIDUpgrade(requestId, smallJid, bigJid, email)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_notify_cmc_convert(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnNotifyCMCConvert(requestId, data)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_notify_call_unavailable(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnNotifyCallUnavailable(requestId, data)
    }
    /**
     * Id and one string.
     */
    private fun intepret_notify_chat_available_info_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

        obs.OnNotifyChatAvailableInfoUpdate(requestId, sessionId)
    }
    /**
     * A string then an Int after the id.
     */
    private fun intepret_notify_chat_unavailable(requestId: Int, session_id: String, reason: Int, obs: MessengerUIObserver) {

        obs.OnNotifyChatUnavailable(requestId, session_id, reason)
    }
    /**
     * Two Ints.
     */
    private fun intepret_notify_im_web_setting_updated(requestId: Int, result: Int, obs: MessengerUIObserver) {

        obs.OnNotifyIMWebSettingUpdated(requestId, result)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_notify_linkzccqueue(requestId: Int, data: ByteArray, obs: MessengerUIObserver) {

        obs.OnNotifyLinkZCCQueue(requestId, data)
    }
    /**
     * A list then a Long after the id.
     */
    private fun intepret_notify_outdated_history_removed(requestId: Int, removed_session_ids: List<String>, seq_id: Long, obs: MessengerUIObserver) {

        obs.OnNotifyOutdatedHistoryRemoved(requestId, removed_session_ids, seq_id)
    }
    /**
     * Bytes then a string after the id.
     */
    private fun intepret_notify_outdated_local_file_info(requestId: Int, content: ByteArray, msgId: String, obs: MessengerUIObserver) {

        obs.OnNotifyOutdatedLocalFileInfo(requestId, content, msgId)
    }
    /**
     * Six values: Int type, a string, a star-projected list, then two strings.
     */
    private fun intepret_notify_personal_group_sync(requestId: Int, type: Int, errorNo: String, sessions: List<*>, itemSource: String, packetID: String, obs: MessengerUIObserver) {

        obs.OnNotifyPersonalGroupSync(requestId, type, errorNo, sessions, itemSource, packetID)
    }
    /**
     * A string then an Int after the id.
     */
    private fun intepret_notify_removed_session_for_outdated_msg_check(request_id: Int, session_id: String, clear_action: Int, obs: MessengerUIObserver) {

        obs.OnNotifyRemovedSessionForOutdatedMsgCheck(request_id, session_id, clear_action)
    }
    /**
     * Id and a Boolean.
     */
    private fun intepret_notify_self_mio_license_status(requestId: Int, result: Boolean, obs: MessengerUIObserver) {

        obs.OnSelfMioLicenseStatus(requestId, result)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_star_session_data_updated(requestId: Int, obs: MessengerUIObserver) {

        obs.OnNotifyStarSessionDataUpdated(requestId)
    }
    /**
     * Id plus a star-projected list.
     */
    private fun intepret_notify_assigned_buddy_group_list_ready(requestId: Int, groups: List<*>, obs: MessengerUIObserver) {

        obs.OnAssignedBuddyGroupListReady(requestId, groups)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_backward_compatibility_info_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnBackwardCompatibilityInfoReady(requestId)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_broadcasts_ready(requestId: Int, obs: MessengerUIObserver) {

        obs.OnBroadcastsReady(requestId)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_notify_cmc_meeting_list_updated(requestId: Int, content: ByteArray, obs: MessengerUIObserver) {

        obs.OnCMCMeetingListUpdated(requestId, content)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_chat_session_list_update(requestId: Int, obs: MessengerUIObserver) {

        obs.OnChatSessionListUpdate(requestId)
    }
    /**
     * The list arrives as bytes, not as a List.
     */
    private fun intepret_notify_chat_session_mark_unread_update(requestId: Int, list: ByteArray, obs: MessengerUIObserver) {

        obs.OnChatSessionMarkUnreadUpdate(requestId, list)
    }
    /**
     * Id and one string.
     */
    private fun intepret_notify_chat_session_reset_unread_count(requestId: Int, type: String, obs: MessengerUIObserver) {

        obs.OnChatSessionResetUnreadCount(requestId, type)
    }
    /**
     * Id plus a star-projected list.
     */
    private fun intepret_notify_chat_session_unread_count_ready(requestId: Int, sessionID: List<*>, obs: MessengerUIObserver) {

        obs.OnChatSessionUnreadCountReady(requestId, sessionID)
    }
    /**
     * Id and one string.
     */
    private fun intepret_notify_chat_session_unread_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

        obs.OnChatSessionUnreadUpdate(requestId, sessionId)
    }
    /**
     * Id and one string.
     */
    private fun intepret_notify_chat_session_update(requestId: Int, sessionId: String, obs: MessengerUIObserver) {

        obs.OnChatSessionUpdate(requestId, sessionId)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_chat_toolbar_settings_update(requestId: Int, obs: MessengerUIObserver) {

        obs.OnChatToolbarSettingsUpdate(requestId)
    }
    /**
     * Bytes then a Boolean after the id.
     */
    private fun intepret_notify_close_reminder(requestId: Int, content: ByteArray, result: Boolean, obs: MessengerUIObserver) {

        obs.OnCloseReminder(requestId, content, result)
    }
    /**
     * Id plus bytes.
     */
    private fun intepret_notify_compose_shotcut_icon_downloaded(requestId: Int, tlv: ByteArray, obs: MessengerUIObserver) {

        obs.OnComposeShotcutIconDownloaded(requestId, tlv)
    }
    /**
     * Id only.
     */
    private fun intepret_notify_compose_shotcuts_update(requestId: Int, obs: MessengerUIObserver) {

        obs.OnComposeShotcutsUpdate(requestId)
    }
    /**
     * A string then an Int after the id.
     */
    private fun intepret_notify_customized_compose_shotcuts_update(requestId: Int, session_id: String, errorCode: Int, obs: MessengerUIObserver) {

        obs.OnCustomizedComposeShotcutsUpdate(requestId, session_id, errorCode)
    }
    /**
     * Id plus a List<String>.
     */
    private fun intepret_notify_dbload_session_last_messages_done(requestId: Int, sessions: List<String>, obs: MessengerUIObserver) {

        obs.OnDBLoadSessionLastMessagesDone(requestId, sessions)
    }
    /**
     * Five values ending in a Boolean.
     */
    private fun intepret_notify_del_whiteboard_from_message(requestId: Int, error_no: String, session_id: String, msg_id: String, is_canceled: Boolean, obs: MessengerUIObserver) {

        obs.OnDelWhiteboardFromMessage(requestId, error_no, session_id, msg_id, is_canceled)
    }

    /**
     * The parameter is named impl but its type is MessengerUIObserver, so this reaches a UI
     * observer, not the injected data implementation.
     */
    private fun Notify_MyDeviceListPresenceChange(callbackId: Int, impl: MessengerUIObserver) {
        impl.notifyMyDeviceListPresenceChange(callbackId)
    }
    private fun Notify_PreviewGroupInfoAndRoomFlagReceived(
        callbackId: Int,
        pPreviewInfoWithRoomFlag: ByteArray,
        size: Long,
        impl: MessengerUIObserver
    ) {
        // Bytes then a Long after the callback id.
        impl.notifyPreviewGroupInfoAndRoomFlagReceived(callbackId, pPreviewInfoWithRoomFlag, size)
    }
    private fun Notify_PreviewGroupInfoReceived(
        callbackId: Int,
        pPreviewInfo: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifyPreviewGroupInfoReceived(callbackId, pPreviewInfo)
    }
    private fun Notify_PrivateStoreDataReady(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifyPrivateStoreDataReady(callbackId)
    }
    private fun Notify_RefreshLinkUnfurlings(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifyRefreshLinkUnfurlings(callbackId, pList)
    }
    private fun Notify_ReminderExpire(
        callbackId: Int,
        pReminder: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifyReminderExpire(callbackId, pReminder)
    }
    private fun Notify_ReminderUpdateUnread(
        callbackId: Int,
        unreadCount: Int,
        impl: MessengerUIObserver
    ) {
        // Two Ints.
        impl.notifyReminderUpdateUnread(callbackId, unreadCount)
    }
    private fun Notify_RequestAADContactProfileDone(
        callbackId: Int,
        requestId: String?,
        success: Boolean,
        timestamp: Long,
        flag: Boolean,
        impl: MessengerUIObserver
    ) {
        // requestId is nullable; the rest are a Boolean, a Long and another Boolean.
        impl.notifyRequestAADContactProfileDone(callbackId, requestId, success, timestamp, flag)
    }
    private fun Notify_RequestVipGroupAddItemsDone(
        callbackId: Int,
        requestId: String?,
        pAddedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        // Nullable id, bytes, then Boolean.
        impl.notifyRequestVipGroupAddItemsDone(callbackId, requestId, pAddedItems, success)
    }
    private fun Notify_RequestVipGroupIdDone(
        callbackId: Int,
        requestId: String?,
        vipGroupIdSet: List<*>?,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        // Nullable id, a nullable star-projected list, then Boolean.
        impl.notifyRequestVipGroupIdDone(callbackId, requestId, vipGroupIdSet, success)
    }
    private fun Notify_RequestVipGroupRemoveItemsDone(
        callbackId: Int,
        requestId: String?,
        pRemovedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        // Same layout as the add-items helper.
        impl.notifyRequestVipGroupRemoveItemsDone(callbackId, requestId, pRemovedItems, success)
    }
    private fun Notify_RequestVipGroupUpdateItemsDone(
        callbackId: Int,
        requestId: String?,
        pUpdatedItems: ByteArray,
        success: Boolean,
        impl: MessengerUIObserver
    ) {
        // Same layout as the add-items helper, delivered to notifyRequestVipGroupUpdateItemsDone.
        impl.notifyRequestVipGroupUpdateItemsDone(callbackId, requestId, pUpdatedItems, success)
    }
    private fun Notify_SessionMarkUnreadCtx(
        callbackId: Int,
        sessionID: String?,
        markCount: Int,
        rootID: String?,
        pMarkedMessageIds: List<*>?,
        impl: MessengerUIObserver
    ) {
        // Nullable strings on both sides of the count, with a nullable list last.
        impl.notifySessionMarkUnreadCtx(callbackId, sessionID, markCount, rootID, pMarkedMessageIds)
    }
    private fun Notify_SessionSortInfoUpdate(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifySessionSortInfoUpdate(callbackId)
    }
    private fun Notify_SessionTabsReady(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifySessionTabsReady(callbackId)
    }
    private fun Notify_SessionUnreadMsgCountUpdate(callbackId: Int, list: List<*>?, impl: MessengerUIObserver) {
        // Callback id plus a nullable list.
        impl.notifySessionUnreadMsgCountUpdate(callbackId, list)
    }
    private fun Notify_SetReminder(
        callbackId: Int,
        pReminder: ByteArray,
        errorCode: Int,
        agent: Boolean,
        impl: MessengerUIObserver
    ) {
        // Bytes, an Int, then a Boolean.
        impl.notifySetReminder(callbackId, pReminder, errorCode, agent)
    }
    private fun Notify_SidebarOptionUpdate(
        callbackId: Int,
        pSession: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifySidebarOptionUpdate(callbackId, pSession)
    }
    private fun Notify_StarMessageDataUpdate(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifyStarMessageDataUpdate(callbackId)
    }
    private fun Notify_StarMessagesData(callbackId: Int, requestId: String?, resultCode: Int, pResult: ByteArray, impl: MessengerUIObserver) {
        // Nullable id, an Int, then bytes.
        impl.notifyStarMessagesData(callbackId, requestId, resultCode, pResult)
    }
    private fun Notify_StarOrUnstarMsgDone(callbackId: Int, unused: String?, message_id: String?, impl: MessengerUIObserver) {
        // Two nullable strings after the callback id, forwarded under the names given.
        impl.notifyStarOrUnstarMsgDone(callbackId, unused, message_id)
    }
    private fun Notify_SubscribeRequest(callbackId: Int, requestId: String?, message_id: String?, impl: MessengerUIObserver) {
        // Two nullable strings after the callback id.
        impl.notifySubscribeRequest(callbackId, requestId, message_id)
    }
    private fun Notify_SubscribeRequestSentV2(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifySubscribeRequestSentV2(callbackId, list)
    }
    private fun Notify_SubscribeRequestUpdated(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        // Callback id and one nullable string.
        impl.notifySubscribeRequestUpdated(callbackId, message_id)
    }
    private fun Notify_SubscribeRequestUpdatedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifySubscribeRequestUpdatedByEmail(callbackId)
    }
    private fun Notify_SubscriptionAccepted(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        // Callback id and one nullable string.
        impl.notifySubscriptionAccepted(callbackId, message_id)
    }
    private fun Notify_SubscriptionAcceptedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifySubscriptionAcceptedByEmail(callbackId)
    }
    private fun Notify_SubscriptionDenied(callbackId: Int, message_id: String?, impl: MessengerUIObserver) {
        // Callback id and one nullable string.
        impl.notifySubscriptionDenied(callbackId, message_id)
    }
    private fun Notify_SubscriptionDeniedByEmail(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifySubscriptionDeniedByEmail(callbackId)
    }
    private fun Notify_SubscriptionIsRestrict(
        callbackId: Int,
        message: String?,
        restricted: Boolean,
        impl: MessengerUIObserver
    ) {
        // A nullable string then a Boolean.
        impl.notifySubscriptionIsRestrict(callbackId, message, restricted)
    }
    private fun Notify_SubscriptionIsRestrictV3(
        callbackId: Int,
        payload: ByteArray,
        errorCode: Int,
        impl: MessengerUIObserver
    ) {
        // Bytes then an Int.
        impl.notifySubscriptionIsRestrictV3(callbackId, payload, errorCode)
    }
    private fun Notify_SyncReminderMessages(callbackId: Int, sessionID: String?, impl: MessengerUIObserver) {
        // Callback id and one nullable string.
        impl.notifySyncReminderMessages(callbackId, sessionID)
    }
    private fun Notify_SyncUcsBuddyGroupAccurateCountDone(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifySyncUcsBuddyGroupAccurateCountDone(callbackId, list)
    }
    private fun Notify_SyncUcsBuddyGroupMemberDone(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifySyncUcsBuddyGroupMemberDone(callbackId, pList)
    }
    private fun Notify_SyncUcsBuddyGroupMoreMemberDone(
        callbackId: Int,
        pList: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifySyncUcsBuddyGroupMoreMemberDone(callbackId, pList)
    }
    private fun Notify_ThreadShotcutIconDownloaded(
        callbackId: Int,
        pThreadShotcutIconDownloadedData: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.notifyThreadShotcutIconDownloaded(callbackId, pThreadShotcutIconDownloadedData)
    }
    private fun Notify_ThreadShotcutsUpdate(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.notifyThreadShotcutsUpdate(callbackId)
    }
    private fun Notify_UnsubscribeRequest(callbackId: Int, pMessage: String?, pMeetingID: String?, impl: MessengerUIObserver) {
        // Two nullable strings.
        impl.notifyUnsubscribeRequest(callbackId, pMessage, pMeetingID)
    }
    private fun Notify_XMPPConnectDomainChange(
        callbackId: Int,
        changed: Boolean,
        impl: MessengerUIObserver
    ) {
        // Callback id and a Boolean.
        impl.notifyXMPPConnectDomainChange(callbackId, changed)
    }
    private fun Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(
        callbackId: Int,
        impl: MessengerUIObserver
    ) {
        // Callback id only.
        impl.notifyXMPPConnectPrimaryDomainWithTooManyTcpTimeout(callbackId)
    }
    private fun Notify_ZpnsNotifCenterStatus(callbackId: Int, errorCode: Int, impl: MessengerUIObserver) {
        // Two Ints.
        impl.notifyZpnsNotifCenterStatus(callbackId, errorCode)
    }
    private fun OnFileIntegrationShareSelectedV2(
        callbackId: Int,
        selectedItems: ByteArray,
        resultData: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Two byte arrays passed as the same references.
        impl.onFileIntegrationShareSelectedV2(callbackId, selectedItems, resultData)
    }
    private fun OnGetContactClientCode(callbackId: Int, requestId: String?, iResult: Int, clientCode: String?, list: List<*>?, impl: MessengerUIObserver) {
        // Nullable strings around an Int, then a nullable list.
        impl.onGetContactClientCode(callbackId, requestId, iResult, clientCode, list)
    }
    private fun OnPersonalGroupResponse(callbackId: Int, pGroup: ByteArray, impl: MessengerUIObserver) {
        // Callback id plus bytes.
        impl.onPersonalGroupResponse(callbackId, pGroup)
    }
    private fun OnSetContactClientCode(callbackId: Int, requestId: String?, iResult: Int, clientCode: String?, impl: MessengerUIObserver) {
        // Nullable string, Int, nullable string.
        impl.onSetContactClientCode(callbackId, requestId, iResult, clientCode)
    }
    private fun On_AddBuddy(callbackId: Int, message_id: String?, jid: Int, message: String?, impl: MessengerUIObserver) {
        // The Int here sits between two nullable strings.
        impl.onAddBuddy(callbackId, message_id, jid, message)
    }
    private fun On_AddBuddyByEmail(callbackId: Int, pJid: String?, confirmID: Int, impl: MessengerUIObserver) {
        // Nullable string then Int.
        impl.onAddBuddyByEmail(callbackId, pJid, confirmID)
    }
    private fun On_AddGroupSubAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAddGroupSubAdmins(callbackId, list)
    }
    private fun On_AddLocalPendingBuddy(callbackId: Int, pJid: String?, confirmID: Int, message: String?, impl: MessengerUIObserver) {
        // Nullable string, Int, nullable string.
        impl.onAddLocalPendingBuddy(callbackId, pJid, confirmID, message)
    }
    private fun On_AddLocalPendingEmailBuddy(callbackId: Int, pJid: String?, message: String?, impl: MessengerUIObserver) {
        // Two nullable strings.
        impl.onAddLocalPendingEmailBuddy(callbackId, pJid, message)
    }
    private fun On_AddedBotToGroup(
        callbackId: Int,
        session: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAddedBotToGroup(callbackId, session)
    }
    private fun On_AddedBotToP2p(
        callbackId: Int,
        pJid: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAddedBotToP2p(callbackId, pJid)
    }
    private fun On_AddedPendingContact(
        callbackId: Int,
        jid: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAddedPendingContact(callbackId, jid)
    }
    private fun On_AddedToGroup(callbackId: Int, buddy: ByteArray, impl: MessengerUIObserver) {
        // Callback id plus bytes.
        impl.onAddedToGroup(callbackId, buddy)
    }
    private fun On_AlignSubGroupOptionsWithMainGroup(
        callbackId: Int,
        pSubGroupGroupIds: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAlignSubGroupOptionsWithMainGroup(callbackId, pSubGroupGroupIds)
    }
    private fun On_ArchiveChannel(
        callbackId: Int,
        actionType: Int,
        archived: Boolean,
        groupId: String?,
        list: List<String?>?,
        errorCode: Int,
        requestId: String?,
        impl: MessengerUIObserver
    ) {
        // Seven values: two Ints around a Boolean, a nullable string, a list of nullable strings,
        // an Int and a nullable string.
        impl.onArchiveChannel(callbackId, actionType, archived, groupId, list, errorCode, requestId)
    }
    private fun On_AssignGroupAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onAssignGroupAdmins(callbackId, list)
    }
    private fun On_BeginConnect(callbackId: Int, impl: MessengerUIObserver) {
        // Callback id only.
        impl.onBeginConnect(callbackId)
    }
    private fun On_BroadcastUpdate(
        callbackId: Int,
        requestGroupId: Int,
        message_id: String?,
        finished: Boolean,
        impl: MessengerUIObserver
    ) {
        // Int, nullable string, then Boolean after the callback id.
        impl.onBroadcastUpdate(callbackId, requestGroupId, message_id, finished)
    }
    private fun On_ChannelJoinConsentRequest(
        callbackId: Int,
        mucID: Int,
        nodeId: String?,
        from: String?,
        localizedText: String?,
        impl: MessengerUIObserver
    ) {
        // An Int then three nullable strings.
        impl.onChannelJoinConsentRequest(callbackId, mucID, nodeId, from, localizedText)
    }
    private fun On_ConnectReturn(callbackId: Int, iErrorCode: Int, impl: MessengerUIObserver) {
        // Two Ints.
        impl.onConnectReturn(callbackId, iErrorCode)
    }
    private fun On_DeleteGroup(
        callbackId: Int,
        requestGroupId: Int,
        message_id: String?,
        arguments: String?,
        pGroup: Long,
        list: List<*>?,
        impl: MessengerUIObserver
    ) {
        // pGroup is a Long, not bytes, and the nullable list comes last.
        impl.onDeleteGroup(callbackId, requestGroupId, message_id, arguments, pGroup, list)
    }
    private fun On_DeleteGroupSubAdmins(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onDeleteGroupSubAdmins(callbackId, list)
    }
    private fun On_DestroyGroup(
        callbackId: Int,
        sessionList: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onDestroyGroup(callbackId, sessionList)
    }
    private fun On_FetchSentInvitationListForXMS(
        callbackId: Int,
        session: ByteArray,
        message_id: String?,
        errorCode: Int,
        impl: MessengerUIObserver
    ) {
        // Bytes, nullable string, then Int.
        impl.onFetchSentInvitationListForXMS(callbackId, session, message_id, errorCode)
    }
    private fun On_FetchZccQueuesByChannelId(
        callbackId: Int,
        list: ByteArray,
        impl: MessengerUIObserver
    ) {
        // Callback id plus bytes.
        impl.onFetchZccQueuesByChannelId(callbackId, list)
    }
    /**
     * Reads from a data implementation passed in directly instead of through implDelegate. The
     * public overload of this name takes an Int, so the parameter type decides which one a call
     * binds to.
     */
    private fun On_GetNetworkConnectionType(impl: MessengerDataObserver): Int = impl.getNetworkConnectionType()

    /**
     * From here the helpers carry a Lambda suffix and call observer methods spelled like the
     * public sink methods further down.
     */
    private fun On_MakeGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_MakeGroup(chatType, data)
    }
    /**
     * Id plus bytes.
     */
    private fun On_ModifyGroupNameLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        observer.On_ModifyGroupName(chatType, data)
    }
    private fun On_ModifyGroupOptionLambda(chatType: Int, result: Int, groupId: String, requestId: String,
            option: Int, firstValue: Long, secondValue: Long, thirdValue: Long, observer: MessengerUIObserver) {
        // Eight values: two Ints, two strings, an Int, then three Longs.
        observer.On_ModifyGroupOption(chatType, result, groupId, requestId, option, firstValue, secondValue, thirdValue)
    }
    private fun On_ModifyGroupPropertyLambda(chatType: Int, result: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Two Ints then bytes.
        observer.On_ModifyGroupProperty(chatType, result, data)
    }
    private fun On_MyPresenceChangedLambda(chatType: Int, presence: Int, status: Int, observer: MessengerUIObserver) {
        // Three Ints.
        observer.On_MyPresenceChanged(chatType, presence, status)
    }
    private fun On_NotifyAddedInfoLambda(chatType: Int, result: Int, groupId: String, jids: List<String>,
            observer: MessengerUIObserver) {
        // Two Ints, a string, then a List<String>.
        observer.On_NotifyAddedInfo(chatType, result, groupId, jids)
    }
    private fun On_NotifyGroupDestroyLambda(chatType: Int, groupId: String, requestId: String, time: Long,
            observer: MessengerUIObserver) {
        // Two strings then a Long.
        observer.On_NotifyGroupDestroy(chatType, groupId, requestId, time)
    }
    private fun On_NotifyGroupDestroyV2Lambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_NotifyGroupDestroyV2(chatType, data)
    }
    private fun On_OOOTimeChangedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_OOOTimeChanged(chatType, data)
    }
    private fun On_QueryJidByEmailLambda(chatType: Int, email: String, result: Int, observer: MessengerUIObserver) {
        // A string then an Int.
        observer.On_QueryJidByEmail(chatType, email, result)
    }
    private fun On_ReceivedCallLambda(chatType: Int, senderJid: String, callId: String, data: ByteArray,
            observer: MessengerUIObserver) {
        // Two strings then bytes.
        observer.On_ReceivedCall(chatType, senderJid, callId, data)
    }
    private fun On_RejectPendingContactJoinGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_RejectPendingContactJoinGroup(chatType, data)
    }
    private fun On_RemoveBuddyLambda(chatType: Int, jid: String, result: Int, observer: MessengerUIObserver) {
        // A string then an Int.
        observer.On_RemoveBuddy(chatType, jid, result)
    }
    private fun On_RemoveEmailBuddyLambda(chatType: Int, email: String, observer: MessengerUIObserver) {
        // Id and one string.
        observer.On_RemoveEmailBuddy(chatType, email)
    }
    private fun On_RemovedBotFromGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // dispatchRemovedBotFromGroup reaches the observer through this helper.
        observer.On_RemovedBotFromGroup(chatType, data)
    }
    private fun On_RemovedBotFromP2pLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_RemovedBotFromP2p(chatType, data)
    }
    private fun On_RemovedFromGroupLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_RemovedFromGroup(chatType, data)
    }
    private fun On_RemovedPendingContactLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_RemovedPendingContact(chatType, data)
    }
    private fun On_SearchBuddyLambda(chatType: Int, key: String, result: Int, observer: MessengerUIObserver) {
        // A string then an Int.
        observer.On_SearchBuddy(chatType, key, result)
    }
    private fun On_SearchBuddyByKeyLambda(chatType: Int, key: String, result: Int, observer: MessengerUIObserver) {
        // Same shape as the plain buddy search helper.
        observer.On_SearchBuddyByKey(chatType, key, result)
    }
    private fun On_SearchBuddyByKey_v2Lambda(chatType: Int, key: String, requestId: String, extra: String, result: Int,
            observer: MessengerUIObserver) {
        // Three strings then an Int.
        observer.On_SearchBuddyByKey_v2(chatType, key, requestId, extra, result)
    }
    private fun On_SearchBuddyPicDownloadedLambda(chatType: Int, jid: String, observer: MessengerUIObserver) {
        // Id and one string.
        observer.On_SearchBuddyPicDownloaded(chatType, jid)
    }
    private fun On_SearchGroupByBuddyJidsLambda(chatType: Int, data: ByteArray, requestId: String,
            observer: MessengerUIObserver) {
        // Bytes then a string.
        observer.On_SearchGroupByBuddyJids(chatType, data, requestId)
    }
    private fun On_UnArchiveChannelLambda(chatType: Int, result: Int, requestId: String, channelIds: List<String>,
            errorCode: Int, errorMessage: String, observer: MessengerUIObserver) {
        // Int, string, List<String>, Int, string.
        observer.On_UnArchiveChannel(chatType, result, requestId, channelIds, errorCode, errorMessage)
    }
    private fun On_UpdatedPendingContactStatusLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.On_UpdatedPendingContactStatus(chatType, data)
    }
    private fun On_WebSearchByphoneNumberLambda(chatType: Int, phoneNumber: String, requestId: String, jid: String,
            result: Int, observer: MessengerUIObserver) {
        // dispatchWebSearchByPhoneNumber supplies these in its reordered sequence.
        observer.On_WebSearchByphoneNumber(chatType, phoneNumber, requestId, jid, result)
    }
    private fun PMC_NotifyCheckInTeamChatFromMeetingChatResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_NotifyCheckInTeamChatFromMeetingChatResult(chatType, data)
    }
    private fun PMC_NotifyMeetingEndedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_NotifyMeetingEnded(chatType, data)
    }
    private fun PMC_NotifyMeetingInfoChangedLambda(chatType: Int, meetingId: String, observer: MessengerUIObserver) {
        // Id and one string.
        observer.PMC_NotifyMeetingInfoChanged(chatType, meetingId)
    }
    private fun PMC_NotifyOpenTeamChatLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_NotifyOpenTeamChat(chatType, data)
    }
    private fun PMC_NotifyOpenTeamChatFromMeetingChatResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_NotifyOpenTeamChatFromMeetingChatResult(chatType, data)
    }
    private fun PMC_NotifyTeamChatUpdatedLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_NotifyTeamChatUpdated(chatType, data)
    }
    private fun PMC_Notify_MeetChatAtMentionSearchResultLambda(chatType: Int, data: ByteArray,
            observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.PMC_Notify_MeetChatAtMentionSearchResult(chatType, data)
    }
    private fun ShowDBEncDialogLambda(chatType: Int, observer: MessengerUIObserver) {
        // Id only.
        observer.ShowDBEncDialog(chatType)
    }
    private fun SinkXmppSessionEmailNotifyInfoLambda(chatType: Int, data: ByteArray, observer: MessengerUIObserver) {
        // Id plus bytes.
        observer.SinkXmppSessionEmailNotifyInfo(chatType, data)
    }
    /**
     * Public entry: logs, then dispatches to the registered observers through dispatchToObservers.
     * Inside the lambda, it.Confirm_EditedFileDownloaded is the observer's own method with this
     * name, not the private six-parameter helper above. Non-null String parameters on a public
     * function are null-checked by Kotlin on entry, so a null from a Java or native caller fails
     * before the log line.
     */
    public fun Confirm_EditedFileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        // The message is built by concatenation before the call, so it is assembled whether or not
        // the logger keeps it.
        Logger4.i("ZmMessengerUISink", "Confirm_EditedFileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        dispatchToObservers { it.Confirm_EditedFileDownloaded(chatType, sessionId, messageId, fileIndex, result) }
    }
    /**
     * Same pattern as the edited-file confirmation: log the four values, then fan out.
     */
    public fun Confirm_FileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_FileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        dispatchToObservers { it.Confirm_FileDownloaded(chatType, sessionId, messageId, fileIndex, result) }
    }
    /**
     * Both trailing values are Int; the log line names requestId, sessionId, result and count.
     */
    public fun Confirm_HistoryReqComplete(chatType: Int, requestId: String, sessionId: String, result: Int,
            count: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_HistoryReqComplete called, requestId=" + requestId + ", sessionId=" + sessionId + ", result=" + result + ", count=" + count)
        dispatchToObservers { it.Confirm_HistoryReqComplete(chatType, requestId, sessionId, result, count) }
    }
    /**
     * Four arguments reach the observer in the order received.
     */
    public fun Confirm_MessageSent(chatType: Int, sessionId: String, messageId: String, result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_MessageSent called, sessionId=" + sessionId + ", messageId=" + messageId + ", result=" + result)
        dispatchToObservers { it.Confirm_MessageSent(chatType, sessionId, messageId, result) }
    }
    /**
     * Logs the two ids and the result, then dispatches.
     */
    public fun Confirm_PreviewAttachmentDownloaded(chatType: Int, sessionId: String, messageId: String, result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_PreviewAttachmentDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", result=" + result)
        dispatchToObservers { it.Confirm_PreviewAttachmentDownloaded(chatType, sessionId, messageId, result) }
    }
    /**
     * The Long fileIndex is logged and forwarded alongside the two ids.
     */
    public fun Confirm_PreviewPicFileDownloaded(chatType: Int, sessionId: String, messageId: String, fileIndex: Long,
            result: Int) {
        Logger4.i("ZmMessengerUISink", "Confirm_PreviewPicFileDownloaded called, sessionId=" + sessionId + ", messageId=" + messageId + ", fileIndex=" + fileIndex + ", result=" + result)
        dispatchToObservers { it.Confirm_PreviewPicFileDownloaded(chatType, sessionId, messageId, fileIndex, result) }
    }
    /**
     * The log line carries no argument values.
     */
    public fun DataReady(chatType: Int) {
        Logger4.i("ZmMessengerUISink", "DataReady called")
        dispatchToObservers { it.DataReady(chatType) }
    }
    /**
     * Logs the ids and the new state, then dispatches.
     */
    public fun E2E_MessageStateUpdate(chatType: Int, sessionID: String, messageId: String, newState: Int) {
        Logger4.i("ZmMessengerUISink", "E2E_MessageStateUpdate called, sessionID=" + sessionID + ", messageId=" + messageId + ", newState=" + newState)
        dispatchToObservers { it.E2E_MessageStateUpdate(chatType, sessionID, messageId, newState) }
    }

    /**
     * From here the methods log through Logger4.log and use string templates instead of Logger4.i
     * and concatenation.
     */
    fun E2E_MyStateUpdate(chatType: Int, myE2EState: Int) {
      Logger4.log("ZmMessengerUISink", "E2E_MyStateUpdate called, myE2EState=$myE2EState")
      dispatchToObservers { it.E2E_MyStateUpdate(chatType, myE2EState) }
    }
    /**
     * No values besides chatType, which is not logged.
     */
    fun E2E_NotifyAutoLogoff(chatType: Int) {
      Logger4.log("ZmMessengerUISink", "E2E_NotifyAutoLogoff called")
      dispatchToObservers { it.E2E_NotifyAutoLogoff(chatType) }
    }
    /**
     * Five values; each is rendered into the log template with toString.
     */
    fun E2E_SessionStateUpdate(
      chatType: Int,
      sessionID: String,
      tid: String,
      e2eSessionState: Int,
      e2eError: Int
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "E2E_SessionStateUpdate called, sessionID=$sessionID, tid=$tid, e2eSessionState=$e2eSessionState, e2eError=$e2eError"
      )
      dispatchToObservers { it.E2E_SessionStateUpdate(chatType, sessionID, tid, e2eSessionState, e2eError) }
    }
    /**
     * Three Int progress fields follow the two strings, forwarded in that order.
     */
    fun FT_DownloadByFileID_OnProgress(
      chatType: Int,
      reqId: String,
      webFileID: String,
      ratio: Int,
      completeSize: Int,
      bitPerSecond: Int
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_DownloadByFileID_OnProgress called, reqId=$reqId, webFileID=$webFileID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
      )
      dispatchToObservers { it.FT_DownloadByFileID_OnProgress(chatType, reqId, webFileID, ratio, completeSize, bitPerSecond) }
    }
    /**
     * URL download progress; the same three Int fields as the file-ID variant, without a file id.
     */
    fun FT_DownloadByUrl_OnProgress(
      chatType: Int,
      reqID: String,
      ratio: Int,
      completeSize: Int,
      bitPerSecond: Int
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_DownloadByUrl_OnProgress called, reqID=$reqID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
      )
      dispatchToObservers { it.FT_DownloadByUrl_OnProgress(chatType, reqID, ratio, completeSize, bitPerSecond) }
    }
    /**
     * Logs session, message, file index and result, then dispatches.
     */
    fun FT_OnAsyncRestrictionCheckResult(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long,
      result: Int
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnAsyncRestrictionCheckResult called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
      )
      dispatchToObservers { it.FT_OnAsyncRestrictionCheckResult(chatType, sessionID, messageID, fileIndex, result) }
    }
    /**
     * Logs only the array length; for a 12-byte payload the line ends with list.size=12.
     */
    fun FT_OnCleanDownloadedFilesResult(chatType: Int, list: ByteArray) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnCleanDownloadedFilesResult called, list.size=${list.size}"
      )
      dispatchToObservers { it.FT_OnCleanDownloadedFilesResult(chatType, list) }
    }
    /**
     * Two request ids are logged and forwarded.
     */
    fun FT_OnDownloadByFileIDTimeOut(chatType: Int, reqID: String, webFileID: String) {
      Logger4.log("ZmMessengerUISink", "FT_OnDownloadByFileIDTimeOut called, reqID=$reqID, webFileID=$webFileID")
      dispatchToObservers { it.FT_OnDownloadByFileIDTimeOut(chatType, reqID, webFileID) }
    }
    /**
     * The Long fileIndex reaches the observer in the fourth position.
     */
    fun FT_OnDownloadByMsgIDTimeOut(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnDownloadByMsgIDTimeOut called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex"
      )
      dispatchToObservers { it.FT_OnDownloadByMsgIDTimeOut(chatType, sessionID, messageID, fileIndex) }
    }
    /**
     * Only the request id is logged.
     */
    fun FT_OnDownloadByUrlTimeOut(chatType: Int, reqID: String) {
      Logger4.log("ZmMessengerUISink", "FT_OnDownloadByUrlTimeOut called, reqID=$reqID")
      dispatchToObservers { it.FT_OnDownloadByUrlTimeOut(chatType, reqID) }
    }
    fun FT_OnGetWhiteboardPreviewInfoDone(chatType: Int, data: ByteArray, reason: Int) {
      // Interpolating the ByteArray prints the JVM's default identity text, a type marker and
      // hash, not the bytes themselves.
      Logger4.log("ZmMessengerUISink", "FT_OnGetWhiteboardPreviewInfoDone called, data=$data, reason=$reason")
      dispatchToObservers { it.FT_OnGetWhiteboardPreviewInfoDone(chatType, data, reason) }
    }
    /**
     * completeSize and bitPerSecond are Long here, unlike the Int fields in the URL and file-ID
     * progress methods.
     */
    fun FT_OnProgress(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long,
      ratio: Int, /*0~100*/
      completeSize: Long,
      bitPerSecond: Long
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnProgress called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, ratio/*0~100*/=$ratio/*0~100*/, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
      )
      dispatchToObservers { it.FT_OnProgress(chatType, sessionID, messageID, fileIndex, ratio, completeSize, bitPerSecond) }
    }
    /**
     * Logs the Long size, then dispatches.
     */
    fun FT_OnQueryDownloadedFileTotalSize(chatType: Int, totalSize: Long) {
      Logger4.log("ZmMessengerUISink", "FT_OnQueryDownloadedFileTotalSize called, totalSize=$totalSize")
      dispatchToObservers { it.FT_OnQueryDownloadedFileTotalSize(chatType, totalSize) }
    }
    /**
     * The trailing comma after result is permitted by the language and has no effect.
     */
    fun FT_OnResumed(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long,
      result: Int,
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnResumed called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
      )
      dispatchToObservers { it.FT_OnResumed(chatType, sessionID, messageID, fileIndex, result) }
    }
    /**
     * Same signature as FT_OnResumed, logged and dispatched to the observers' FT_OnSent.
     */
    fun FT_OnSent(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long,
      result: Int,
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_OnSent called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex, result=$result"
      )
      dispatchToObservers { it.FT_OnSent(chatType, sessionID, messageID, fileIndex, result) }
    }
    /**
     * Four values; the Long file index is logged and forwarded.
     */
    fun FT_UploadFileInChatTimeOut(
      chatType: Int,
      sessionID: String,
      messageID: String,
      fileIndex: Long
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_UploadFileInChatTimeOut called, sessionID=$sessionID, messageID=$messageID, fileIndex=$fileIndex"
      )
      dispatchToObservers { it.FT_UploadFileInChatTimeOut(chatType, sessionID, messageID, fileIndex) }
    }
    /**
     * Same three Int progress fields as FT_DownloadByUrl_OnProgress.
     */
    fun FT_UploadToMyList_OnProgress(
      chatType: Int,
      reqID: String,
      ratio: Int,
      completeSize: Int,
      bitPerSecond: Int
    ) {
      Logger4.log(
        "ZmMessengerUISink",
        "FT_UploadToMyList_OnProgress called, reqID=$reqID, ratio=$ratio, completeSize=$completeSize, bitPerSecond=$bitPerSecond"
      )
      dispatchToObservers { it.FT_UploadToMyList_OnProgress(chatType, reqID, ratio, completeSize, bitPerSecond) }
    }
    /**
     * Only the request id is logged.
     */
    fun FT_UploadToMyList_TimeOut(chatType: Int, reqID: String) {
      Logger4.log("ZmMessengerUISink", "FT_UploadToMyList_TimeOut called, reqID=$reqID")
      dispatchToObservers { it.FT_UploadToMyList_TimeOut(chatType, reqID) }
    }
    /**
     * Queries rather than notifies: content starts at a fixed initial value, each observer the
     * block reaches overwrites it, and the value left when dispatchToObservers returns is logged
     * and returned. With two observers answering, the last one reached wins; if the block never
     * runs, the initial value comes back unchanged.
     */
    fun GetResStringInfo(chatType: Int, id: Int): String {
      // Declared var so the lambda can assign it; Kotlin stores such a captured local in a holder
      // object, much as the private helper takes a Ref.ObjectRef explicitly.
      var content: String = ""
      dispatchToObservers {
        content = it.GetResStringInfo(chatType, id)
      }
      // Logged after dispatch so the line shows the final value being returned.
      Logger4.log("ZmMessengerUISink", "GetResStringInfo called, string res id=$id content=$content")
      return content
    }
    /**
     * The byte payload is not logged, only the method name.
     */
    fun IndicateChatAppsAddBotsToChannel(chatType: Int, data1: ByteArray) {
      Logger4.log("ZmMessengerUISink", "IndicateChatAppsAddBotsToChannel called")
      dispatchToObservers { it.IndicateChatAppsAddBotsToChannel(chatType, data1) }
    }
    /**
     * Same pattern as the channel variant: name-only log, then dispatch.
     */
    fun IndicateChatAppsAddBotsToP2p(chatType: Int, data1: ByteArray) {
      Logger4.log("ZmMessengerUISink", "IndicateChatAppsAddBotsToP2p called")
      dispatchToObservers { it.IndicateChatAppsAddBotsToP2p(chatType, data1) }
    }
    /**
     * Name-only log, then dispatch.
     */
    fun IndicateChatAppsGetBotsList(chatType: Int, data1: ByteArray) {
      Logger4.log("ZmMessengerUISink", "IndicateChatAppsGetBotsList called")
      dispatchToObservers { it.IndicateChatAppsGetBotsList(chatType, data1) }
    }
    /**
     * Name-only log, then dispatch.
     */
    fun IndicateChatAppsRemoveBotsFromChannel(chatType: Int, data1: ByteArray) {
      Logger4.log("ZmMessengerUISink", "IndicateChatAppsRemoveBotsFromChannel called")
      dispatchToObservers { it.IndicateChatAppsRemoveBotsFromChannel(chatType, data1) }
    }
    /**
     * Name-only log, then dispatch.
     */
    fun IndicateChatAppsRemoveBotsFromP2p(chatType: Int, data1: ByteArray) {
      Logger4.log("ZmMessengerUISink", "IndicateChatAppsRemoveBotsFromP2p called")
      dispatchToObservers { it.IndicateChatAppsRemoveBotsFromP2p(chatType, data1) }
    }
    /**
     * The Boolean is logged as true or false.
     */
    fun Indicate_AddAvailableAlert(chatType: Int, jid: String, result: Boolean) {
      Logger4.log("ZmMessengerUISink", "Indicate_AddAvailableAlert called, jid=$jid, result=$result")
      dispatchToObservers { it.Indicate_AddAvailableAlert(chatType, jid, result) }
    }
    /**
     * Two strings are logged and forwarded.
     */
    fun Indicate_AvailableAlert(chatType: Int, jid: String, resource: String) {
      Logger4.log("ZmMessengerUISink", "Indicate_AvailableAlert called, jid=$jid, resource=$resource")
      dispatchToObservers { it.Indicate_AvailableAlert(chatType, jid, resource) }
    }
    /**
     * The list is logged through its toString, for example users=[a, b].
     */
    fun Indicate_BlockedUsersAdded(chatType: Int, users: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BlockedUsersAdded called, users=$users"
      )
      dispatchToObservers { it.Indicate_BlockedUsersAdded(chatType, users) }
    }
    /**
     * Both the list and the request id appear in the log.
     */
    fun Indicate_BlockedUsersByEmailRemoved(chatType: Int, emails: List<String>, reqID: String) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BlockedUsersByEmailRemoved called, emails=$emails, reqID=$reqID"
      )
      dispatchToObservers { it.Indicate_BlockedUsersByEmailRemoved(chatType, emails, reqID) }
    }
    /**
     * Mirror of Indicate_BlockedUsersAdded for removals.
     */
    fun Indicate_BlockedUsersRemoved(chatType: Int, users: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BlockedUsersRemoved called, users=$users"
      )
      dispatchToObservers { it.Indicate_BlockedUsersRemoved(chatType, users) }
    }
    /**
     * No values are logged.
     */
    fun Indicate_BlockedUsersUpdated(chatType: Int) {
      Logger4.log("ZmMessengerUISink", "Indicate_BlockedUsersUpdated called")
      dispatchToObservers { it.Indicate_BlockedUsersUpdated(chatType) }
    }
    /**
     * The list is logged whole, so a long list yields a long log line.
     */
    fun Indicate_BuddyAccountListUpdated(chatType: Int, jids: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyAccountListUpdated called, jids=$jids"
      )
      dispatchToObservers { it.Indicate_BuddyAccountListUpdated(chatType, jids) }
    }
    /**
     * Logs jid and status, then dispatches.
     */
    fun Indicate_BuddyAccountStatusChange(chatType: Int, jid: String, status: Int) {
      Logger4.log("ZmMessengerUISink", "Indicate_BuddyAccountStatusChange called, jid=$jid, status=$status")
      dispatchToObservers { it.Indicate_BuddyAccountStatusChange(chatType, jid, status) }
    }
    /**
     * Logs the jid and the group id list.
     */
    fun Indicate_BuddyAdded(chatType: Int, jid: String, groupIds: List<String>) {
      Logger4.log("ZmMessengerUISink", "Indicate_BuddyAdded called, jid=$jid, groupIds=$groupIds")
      dispatchToObservers { it.Indicate_BuddyAdded(chatType, jid, groupIds) }
    }
    /**
     * Logs jid and result.
     */
    fun Indicate_BuddyBigPictureDownloaded(chatType: Int, jid: String, result: Int) {
      Logger4.log("ZmMessengerUISink", "Indicate_BuddyBigPictureDownloaded called, jid=$jid, result=$result")
      dispatchToObservers { it.Indicate_BuddyBigPictureDownloaded(chatType, jid, result) }
    }
    /**
     * The list is logged whole.
     */
    fun Indicate_BuddyBlockedByIB(chatType: Int, jids: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyBlockedByIB called, jids=$jids"
      )
      dispatchToObservers { it.Indicate_BuddyBlockedByIB(chatType, jids) }
    }
    /**
     * Logs the group id.
     */
    fun Indicate_BuddyGroupAdded(chatType: Int, groupID: String) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupAdded called, groupID=$groupID"
      )
      dispatchToObservers { it.Indicate_BuddyGroupAdded(chatType, groupID) }
    }
    /**
     * Logs the group id.
     */
    fun Indicate_BuddyGroupInfoUpdated(chatType: Int, groupID: String) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupInfoUpdated called, groupID=$groupID"
      )
      dispatchToObservers { it.Indicate_BuddyGroupInfoUpdated(chatType, groupID) }
    }
    /**
     * Logs the group id and the member list.
     */
    fun Indicate_BuddyGroupMembersAdded(chatType: Int, groupID: String, jidList: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupMembersAdded called, groupID=$groupID, jidList=$jidList"
      )
      dispatchToObservers { it.Indicate_BuddyGroupMembersAdded(chatType, groupID, jidList) }
    }
    /**
     * changeBytes is interpolated, so its identity text, not its contents, appears in the log;
     * bLastPage appears as true or false.
     */
    fun Indicate_BuddyGroupMembersChanged(chatType: Int, changeBytes: ByteArray, bLastPage: Boolean) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupMembersChanged called, changeBytes=$changeBytes, bLastPage=$bLastPage"
      )
      dispatchToObservers { it.Indicate_BuddyGroupMembersChanged(chatType, changeBytes, bLastPage) }
    }
    /**
     * Logs the group id and the member list.
     */
    fun Indicate_BuddyGroupMembersRemoved(chatType: Int, groupID: String, jidList: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupMembersRemoved called, groupID=$groupID, jidList=$jidList"
      )
      dispatchToObservers { it.Indicate_BuddyGroupMembersRemoved(chatType, groupID, jidList) }
    }
    /**
     * Logs the group id and the member list.
     */
    fun Indicate_BuddyGroupMembersUpdated(chatType: Int, groupID: String, jidList: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupMembersUpdated called, groupID=$groupID, jidList=$jidList"
      )
      dispatchToObservers { it.Indicate_BuddyGroupMembersUpdated(chatType, groupID, jidList) }
    }
    /**
     * Logs the list, then dispatches.
     */
    fun Indicate_BuddyGroupsRemoved(chatType: Int, jidList: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyGroupsRemoved called, jidList=$jidList"
      )
      dispatchToObservers { it.Indicate_BuddyGroupsRemoved(chatType, jidList) }
    }
    /**
     * The value is logged in full as phoneNumber.
     */
    fun Indicate_BuddyInfoUpdated(chatType: Int, phoneNumber: String) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyInfoUpdated called, phoneNumber=$phoneNumber"
      )
      dispatchToObservers { it.Indicate_BuddyInfoUpdated(chatType, phoneNumber) }
    }
    /**
     * Logs the jid.
     */
    fun Indicate_BuddyInfoUpdatedWithJID(chatType: Int, jid: String) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyInfoUpdatedWithJID called, jid=$jid"
      )
      dispatchToObservers { it.Indicate_BuddyInfoUpdatedWithJID(chatType, jid) }
    }
    /**
     * Logs the list of jids.
     */
    fun Indicate_BuddyInfoUpdatedWithJIDs(chatType: Int, jids: List<String>) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyInfoUpdatedWithJIDs called, jids=$jids"
      )
      dispatchToObservers { it.Indicate_BuddyInfoUpdatedWithJIDs(chatType, jids) }
    }
    /**
     * No values are logged.
     */
    fun Indicate_BuddyListUpdated(chatType: Int) {
      Logger4.log(
        "ZmMessengerUISink",
        "Indicate_BuddyListUpdated called"
      )
      dispatchToObservers { it.Indicate_BuddyListUpdated(chatType) }
    }

    /**
     * Logs the jid, then dispatches.
     */
    fun Indicate_BuddyPresenceChanged(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_BuddyPresenceChanged called, jid=${jid}")
        dispatchToObservers { it.Indicate_BuddyPresenceChanged(chatType, jid) }
    }
    /**
     * Thirteen parameters reach the observer in the same order, and the log prints every one of
     * them, including the Boolean.
     */
    fun Indicate_CallActionResponded(chatType: Int, senderJID: String, senderName: String, groupID: String, sessionID: String, receiverJid: String, time: Long, type: Int, msgID: String, serverTime: Long, prevMsgTime: Long, meetingNO: Long, isVideoCall: Boolean) {
        Logger4.log("ZmMessengerUISink", "Indicate_CallActionResponded called, senderJID=${senderJID}, senderName=${senderName}, groupID=${groupID}, sessionID=${sessionID}, receiverJid=${receiverJid}, time=${time}, type=${type}, msgID=${msgID}, serverTime=${serverTime}, prevMsgTime=${prevMsgTime}, meetingNO=${meetingNO}, isVideoCall=${isVideoCall}")
        dispatchToObservers { it.Indicate_CallActionResponded(chatType, senderJID, senderName, groupID, sessionID, receiverJid, time, type, msgID, serverTime, prevMsgTime, meetingNO, isVideoCall) }
    }
    /**
     * Logs request id and result.
     */
    fun Indicate_DownloadFileByUrl(chatType: Int, reqId: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_DownloadFileByUrl called, reqId=${reqId}, result=${result}")
        dispatchToObservers { it.Indicate_DownloadFileByUrl(chatType, reqId, result) }
    }
    /**
     * Seven values, all logged and forwarded in order.
     */
    fun Indicate_DownloadGIFFromGiphyResult(chatType: Int, result: Int, reqID: String, url: String, localPath: String, sessionID: String, giphyID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_DownloadGIFFromGiphyResult called, result=${result}, reqID=${reqID}, url=${url}, localPath=${localPath}, sessionID=${sessionID}, giphyID=${giphyID}")
        dispatchToObservers { it.Indicate_DownloadGIFFromGiphyResult(chatType, result, reqID, url, localPath, sessionID, giphyID) }
    }
    /**
     * The observer receives the Boolean before the bytes, the reverse of this method's parameter
     * order; only the Boolean is logged.
     */
    fun Indicate_EditMessageResult(chatType: Int, content: ByteArray, result: Boolean) {
        Logger4.log("ZmMessengerUISink", "Indicate_EditMessageResult called, result=${result}")
        dispatchToObservers { it.Indicate_EditMessageResult(chatType, result, content) }
    }
    /**
     * Name-only log; the content bytes are forwarded but not logged.
     */
    fun Indicate_FetchChatClassificationsResult(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchChatClassificationsResult called")
        dispatchToObservers { it.Indicate_FetchChatClassificationsResult(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_FetchLinkInfoResult(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchLinkInfoResult called")
        dispatchToObservers { it.Indicate_FetchLinkInfoResult(chatType, info) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_FetchManagerInfoResult(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchManagerInfoResult called")
        dispatchToObservers { it.Indicate_FetchManagerInfoResult(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_FetchUserProfileResult(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Indicate_FetchUserProfileResult called")
        dispatchToObservers { it.Indicate_FetchUserProfileResult(chatType, content) }
    }
    /**
     * Ten values, all logged; sessionIds is rendered through the list's toString.
     */
    fun Indicate_FileActionStatus(chatType: Int, actionType: Int, fileId: String, actionOwner: String, fileName: String, sessionIds: List<String>, time: Long, preMsgTime: Long, msgId: String, notInsertSystemMsg: Boolean) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileActionStatus called, actionType=${actionType}, fileId=${fileId}, actionOwner=${actionOwner}, fileName=${fileName}, sessionIds=${sessionIds}, time=${time}, preMsgTime=${preMsgTime}, msgId=${msgId}, notInsertSystemMsg=${notInsertSystemMsg}")
        dispatchToObservers { it.Indicate_FileActionStatus(chatType, actionType, fileId, actionOwner, fileName, sessionIds, time, preMsgTime, msgId, notInsertSystemMsg) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_FileAttachInfoUpdate(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileAttachInfoUpdate called, reqID=${reqID}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers { it.Indicate_FileAttachInfoUpdate(chatType, reqID, webFileID, result) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_FileDeleted(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileDeleted called, reqId=${reqId}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers { it.Indicate_FileDeleted(chatType, reqId, webFileID, result) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_FileDownloaded(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileDownloaded called, reqID=${reqID}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers { it.Indicate_FileDownloaded(chatType, reqID, webFileID, result) }
    }
    /**
     * No values are logged.
     */
    fun Indicate_FileFormatCheck_ResourceDownloaded(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileFormatCheck_ResourceDownloaded called")
        dispatchToObservers { it.Indicate_FileFormatCheck_ResourceDownloaded(chatType) }
    }
    /**
     * Logs session and message ids.
     */
    fun Indicate_FileMessageDeleted(chatType: Int, sessionID: String, msgID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileMessageDeleted called, sessionID=${sessionID}, msgID=${msgID}")
        dispatchToObservers { it.Indicate_FileMessageDeleted(chatType, sessionID, msgID) }
    }
    /**
     * reqId and origMsgXmppID are nullable and therefore not null-checked on entry; newSession and
     * newMsgXmppID are, so a null there from a Java caller fails before the log line. None of the
     * values are logged.
     */
    fun Indicate_FileMessageForwarded(chatType: Int, reqId: String?, origMsgXmppID: String?, newSession: String, newMsgXmppID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileMessageForwarded called")
        dispatchToObservers { it.Indicate_FileMessageForwarded(chatType, reqId, origMsgXmppID, newSession, newMsgXmppID, result) }
    }
    /**
     * Seven values, all logged and forwarded.
     */
    fun Indicate_FileShared(chatType: Int, reqId: String, webFileID: String, sharee: String, newSession: String, newMsgXmppID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileShared called, reqId=${reqId}, webFileID=${webFileID}, sharee=${sharee}, newSession=${newSession}, newMsgXmppID=${newMsgXmppID}, result=${result}")
        dispatchToObservers { it.Indicate_FileShared(chatType, reqId, webFileID, sharee, newSession, newMsgXmppID, result) }
    }
    /**
     * Logs the file id.
     */
    fun Indicate_FileStatusUpdated(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileStatusUpdated called, fileID=${fileID}")
        dispatchToObservers { it.Indicate_FileStatusUpdated(chatType, fileID) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_FileUnshared(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_FileUnshared called, reqId=${reqId}, webFileID=${webFileID}, result=${result}")
        dispatchToObservers { it.Indicate_FileUnshared(chatType, reqId, webFileID, result) }
    }
    /**
     * No values are logged.
     */
    fun Indicate_GetAllAvailableAlert(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetAllAvailableAlert called")
        dispatchToObservers { it.Indicate_GetAllAvailableAlert(chatType) }
    }
    /**
     * Both lists are logged through their toString.
     */
    fun Indicate_GetContactsPresence(chatType: Int, onLines: List<String>, offlines: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetContactsPresence called, onLines=${onLines}, offlines=${offlines}")
        dispatchToObservers { it.Indicate_GetContactsPresence(chatType, onLines, offlines) }
    }
    /**
     * Logs every argument, including the id list.
     */
    fun Indicate_GetGIFFromGiphyResult(chatType: Int, result: Int, reqID: String, giphyIds: List<String>, msgStr: String, sessionID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetGIFFromGiphyResult called, result=${result}, reqID=${reqID}, giphyIds=${giphyIds}, msgStr=${msgStr}, sessionID=${sessionID}")
        dispatchToObservers { it.Indicate_GetGIFFromGiphyResult(chatType, result, reqID, giphyIds, msgStr, sessionID) }
    }
    /**
     * Logs the three ids.
     */
    fun Indicate_GetGiphyInfoByID(chatType: Int, giphyID: String, sessionId: String, messageId: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetGiphyInfoByID called, giphyID=${giphyID}, sessionId=${sessionId}, messageId=${messageId}")
        dispatchToObservers { it.Indicate_GetGiphyInfoByID(chatType, giphyID, sessionId, messageId) }
    }
    /**
     * Same parameter set as Indicate_GetGIFFromGiphyResult, logged and dispatched.
     */
    fun Indicate_GetHotGiphyInfoResult(chatType: Int, result: Int, reqID: String, giphyIds: List<String>, msgStr: String, sessionID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_GetHotGiphyInfoResult called, result=${result}, reqID=${reqID}, giphyIds=${giphyIds}, msgStr=${msgStr}, sessionID=${sessionID}")
        dispatchToObservers { it.Indicate_GetHotGiphyInfoResult(chatType, result, reqID, giphyIds, msgStr, sessionID) }
    }
    /**
     * Unlike its neighbours, this log line includes chatType, placed after date.
     */
    fun Indicate_IMCMD_Received(chatType: Int, sessionId: String, senderName: String, messageId: String, date: Long, messageType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_IMCMD_Received called, sessionId=${sessionId}, senderName=${senderName}, messageId=${messageId}, date=${date}, chatType=${chatType}, messageType=${messageType}")
        dispatchToObservers { it.Indicate_IMCMD_Received(chatType, sessionId, senderName, messageId, date, messageType) }
    }
    /**
     * Logs the session id and state.
     */
    fun Indicate_InputStateChanged(chatType: Int, sessionId: String, state: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_InputStateChanged called, sessionId=${sessionId}, state=${state}")
        dispatchToObservers { it.Indicate_InputStateChanged(chatType, sessionId, state) }
    }
    /**
     * No values are logged.
     */
    fun Indicate_LoginOfflineMessageFinished(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_LoginOfflineMessageFinished called")
        dispatchToObservers { it.Indicate_LoginOfflineMessageFinished(chatType) }
    }
    /**
     * Logs both ids.
     */
    fun Indicate_MeetingCardDetailSynced(chatType: Int, session_id: String, message_id: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardDetailSynced called, session_id=${session_id}, message_id=${message_id}")
        dispatchToObservers { it.Indicate_MeetingCardDetailSynced(chatType, session_id, message_id) }
    }
    /**
     * Logs the message id and result.
     */
    fun Indicate_MeetingCardDiscardResult(chatType: Int, message_id: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardDiscardResult called, message_id=${message_id}, result=${result}")
        dispatchToObservers { it.Indicate_MeetingCardDiscardResult(chatType, message_id, result) }
    }
    /**
     * Logs the message id.
     */
    fun Indicate_MeetingCardMynotesRecved(chatType: Int, message_id: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardMynotesRecved called, message_id=${message_id}")
        dispatchToObservers { it.Indicate_MeetingCardMynotesRecved(chatType, message_id) }
    }
    /**
     * Logs the message id and result.
     */
    fun Indicate_MeetingCardPostChannelResult(chatType: Int, message_id: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Indicate_MeetingCardPostChannelResult called, message_id=${message_id}, result=${result}")
        dispatchToObservers { it.Indicate_MeetingCardPostChannelResult(chatType, message_id, result) }
    }
    /**
     * Logs all four values, including the guid list.
     */
    fun Indicate_MessageContext(chatType: Int, result: Int, reqID: String, session: String, msgGuids: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageContext called, result=${result}, reqID=${reqID}, session=${session}, msgGuids=${msgGuids}")
        dispatchToObservers { it.Indicate_MessageContext(chatType, result, reqID, session, msgGuids) }
    }
    /**
     * Logs session and message ids.
     */
    fun Indicate_MessageDeleted(chatType: Int, sessionID: String, msgID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageDeleted called, sessionID=${sessionID}, msgID=${msgID}")
        dispatchToObservers { it.Indicate_MessageDeleted(chatType, sessionID, msgID) }
    }
    /**
     * Logs the three ids.
     */
    fun Indicate_MessageRecieved(chatType: Int, sessionID: String, senderJid: String, messageId: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_MessageRecieved called, sessionID=${sessionID}, senderJid=${senderJid}, messageId=${messageId}")
        dispatchToObservers { it.Indicate_MessageRecieved(chatType, sessionID, senderJid, messageId) }
    }
    /**
     * Logs the list of jids.
     */
    fun Indicate_MobileOnlineBuddiesFromDB(chatType: Int, jids: List<String>) {
        Logger4.log("ZmMessengerUISink", "Indicate_MobileOnlineBuddiesFromDB called, jids=${jids}")
        dispatchToObservers { it.Indicate_MobileOnlineBuddiesFromDB(chatType, jids) }
    }
    /**
     * Logs the file id.
     */
    fun Indicate_NewFileSharedByOthers(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_NewFileSharedByOthers called, fileID=${fileID}")
        dispatchToObservers { it.Indicate_NewFileSharedByOthers(chatType, fileID) }
    }
    /**
     * Logs the file id.
     */
    fun Indicate_NewPersonalFile(chatType: Int, fileID: String) {
        Logger4.log("ZmMessengerUISink", "Indicate_NewPersonalFile called, fileID=${fileID}")
        dispatchToObservers { it.Indicate_NewPersonalFile(chatType, fileID) }
    }
    /**
     * totalCount precedes readCount in both the parameters and the observer call.
     */
    fun Indicate_OnGetReadReceiptCount(chatType: Int, reqId: String, totalCount: Long, readCount: Long) {
        Logger4.log("ZmMessengerUISink", "Indicate_OnGetReadReceiptCount called, reqId=${reqId}, totalCount=${totalCount}, readCount=${readCount}")
        dispatchToObservers { it.Indicate_OnGetReadReceiptCount(chatType, reqId, totalCount, readCount) }
    }

    /**
     * From here to NotifyBroadcastEnableFromWeb the methods log through Logger4.info and
     * concatenation.
     */
    fun Indicate_OnReadReceiptCountUpdate(chatType: Int,sessionId: String, msgId: String, totalCount: Long, readCount: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_OnReadReceiptCountUpdate called, sessionId=" + sessionId +
                ", msgId=" + msgId +
                ", totalCount=" + totalCount +
                ", readCount=" + readCount)

        dispatchToObservers { it.Indicate_OnReadReceiptCountUpdate(chatType, sessionId, msgId, totalCount, readCount) }
    }
    fun Indicate_OnlineBuddies(chatType: Int, jidList: List<String>) {
        // jidList.toString() renders a two-element list as [a, b].
        Logger4.info("ZmMessengerUISink", "Indicate_OnlineBuddies called, jidList="+ jidList.toString())
        dispatchToObservers { it.Indicate_OnlineBuddies(chatType, jidList) }
    }
    fun Indicate_OutgoingCallAction(chatType: Int, senderJID: String, senderName: String, groupID: String, sessionID: String, receiverJid: String, time: Long, type: Int, msgID: String, serverTime: Long, prevMsgTime: Long, meetingNO: Long, isVideoCall: Boolean) {
        // time.toString() is explicit while the other Longs rely on concatenation's implicit
        // conversion; the resulting text is the same.
        Logger4.info("ZmMessengerUISink", "Indicate_OutgoingCallAction called, senderJID=" + senderJID + ", senderName=" + senderName + ", groupID=" + groupID + ", sessionID=" + sessionID + ", receiverJid=" + receiverJid + ", time=" + time.toString() + ", type=" + type + ", msgID=" + msgID + ", serverTime=" + serverTime + ", prevMsgTime=" + prevMsgTime + ", meetingNO=" + meetingNO + ", isVideoCall=" + isVideoCall)
        dispatchToObservers { it.Indicate_OutgoingCallAction(chatType, senderJID, senderName, groupID, sessionID, receiverJid, time, type, msgID, serverTime, prevMsgTime, meetingNO, isVideoCall) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_PersonalContactResponse(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_PersonalContactResponse called")
        dispatchToObservers { it.Indicate_PersonalContactResponse(chatType, data) }
    }
    /**
     * Logs the three ids and the status.
     */
    fun Indicate_PhoneCallVoiceMailStatusUpdated(chatType: Int, sessionId: String, messageId: String, callID: String, voiceMailStatus: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_PhoneCallVoiceMailStatusUpdated called, sessionId=" + sessionId + ", messageId=" + messageId + ", callID=" + callID + ", voiceMailStatus=" + voiceMailStatus)

        dispatchToObservers { it.Indicate_PhoneCallVoiceMailStatusUpdated(chatType, sessionId, messageId, callID, voiceMailStatus) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_PreviewDownloaded(chatType: Int, reqId: String, webFileID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_PreviewDownloaded called, reqId=" + reqId + ", webFileID=" + webFileID + ", result=" + result)
        dispatchToObservers { it.Indicate_PreviewDownloaded(chatType, reqId, webFileID, result) }
    }
    /**
     * Logs all seven values, including the id list.
     */
    fun Indicate_QueryAllFilesResponse(chatType: Int, reqId: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long, pageNumber: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryAllFilesResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime + ", pageNumber=" + pageNumber)
        dispatchToObservers { it.Indicate_QueryAllFilesResponse(chatType, reqId, result, arrWebFileID, queryEndTime, nextTime, pageNumber) }
    }
    /**
     * Six values, two Longs last.
     */
    fun Indicate_QueryFilesSharedWithMeResponse(chatType: Int, reqId: String, result: Int, arrWebFiles: List<String>, queryEndTime: Long, nextTime: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryFilesSharedWithMeResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFiles=" + arrWebFiles + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime)
        dispatchToObservers { it.Indicate_QueryFilesSharedWithMeResponse(chatType, reqId, result, arrWebFiles, queryEndTime, nextTime) }
    }
    /**
     * Same layout as Indicate_QueryAllFilesResponse.
     */
    fun Indicate_QueryMyFilesResponse(chatType: Int, reqId: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long, pageNumber: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryMyFilesResponse called, reqId=" + reqId + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime + ", pageNumber=" + pageNumber)
        dispatchToObservers { it.Indicate_QueryMyFilesResponse(chatType, reqId, result, arrWebFileID, queryEndTime, nextTime, pageNumber) }
    }
    /**
     * content is concatenated, so the log shows the array's identity text rather than its bytes.
     */
    fun Indicate_QueryPinMessageHistory(chatType: Int, reqID: String, result: Int, sessionID: String, content: ByteArray, nextTimeIndex: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QueryPinMessageHistory called, " + "reqID=" + reqID + ", result=" + result + ", sessionID=" + sessionID + ", content=" + content + ", nextTimeIndex=" + nextTimeIndex)
        dispatchToObservers { it.Indicate_QueryPinMessageHistory(chatType, reqID, result, sessionID, content, nextTimeIndex) }
    }
    /**
     * Logs all values including the session and id list.
     */
    fun Indicate_QuerySessionFilesResponse(chatType: Int, reqId: String, session: String, result: Int, arrWebFileID: List<String>, queryEndTime: Long, nextTime: Long) {
        Logger4.info("ZmMessengerUISink", "Indicate_QuerySessionFilesResponse called, reqId=" + reqId + ", session=" + session + ", result=" + result + ", arrWebFileID=" + arrWebFileID + ", queryEndTime=" + queryEndTime + ", nextTime=" + nextTime)
        dispatchToObservers { it.Indicate_QuerySessionFilesResponse(chatType, reqId, session, result, arrWebFileID, queryEndTime, nextTime) }
    }
    /**
     * Logs the session id.
     */
    fun Indicate_RefreshDocsList(chatType: Int, sessionID: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RefreshDocsList called, sessionID=" + sessionID)
        dispatchToObservers { it.Indicate_RefreshDocsList(chatType, sessionID) }
    }
    /**
     * Logs the session id and file type.
     */
    fun Indicate_RefreshOfficeFileList(chatType: Int, sessionID: String, fileType: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RefreshOfficeFileList called, sessionID=" + sessionID +", fileType=" + fileType)
        dispatchToObservers { it.Indicate_RefreshOfficeFileList(chatType, sessionID, fileType) }
    }
    /**
     * Logs the message id and the Boolean result.
     */
    fun Indicate_RemoveAvailableAlert(chatType: Int, msgID: String, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_RemoveAvailableAlert called, " + "msgID=" + msgID + ", result=" + result)
        dispatchToObservers { it.Indicate_RemoveAvailableAlert(chatType, msgID, result) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_RemovePinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_RemovePinMessage called")
        dispatchToObservers { it.Indicate_RemovePinMessage(chatType, data) }
    }
    /**
     * Logs all four values after chatType.
     */
    fun Indicate_RenameFileResponse(chatType: Int, result: Int, reqId: String, fileId: String, newName: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_RenameFileResponse called, result=" + result + ", reqId=" + reqId + ", fileId=" + fileId + ", newName=" + newName)
        dispatchToObservers { it.Indicate_RenameFileResponse(chatType, result, reqId, fileId, newName) }
    }
    /**
     * Only the Boolean result is logged.
     */
    fun Indicate_RevokeMessageResult(chatType: Int, content: ByteArray, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_RevokeMessageResult called, result=" + result)
        dispatchToObservers { it.Indicate_RevokeMessageResult(chatType, content, result) }
    }
    /**
     * result is bytes, so its identity text appears in the log.
     */
    fun Indicate_SearchMeetingCardPostMatchGroups(chatType: Int, messageId: String, reqId: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_SearchMeetingCardPostMatchGroups called, messageId=" + messageId + ", reqId=" + reqId + ", result=" + result)
        dispatchToObservers { it.Indicate_SearchMeetingCardPostMatchGroups(chatType, messageId, reqId, result) }
    }
    /**
     * Logs the message id and Boolean result.
     */
    fun Indicate_SendAddonCommandResult(chatType: Int, msgID: String, result: Boolean) {
        Logger4.info("ZmMessengerUISink", "Indicate_SendAddonCommandResult called, " + "msgID=" + msgID + ", result=" + result)
        dispatchToObservers { it.Indicate_SendAddonCommandResult(chatType, msgID, result) }
    }
    /**
     * Logs the session id.
     */
    fun Indicate_SessionOfflineMessageFinished(chatType: Int, sessionID: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SessionOfflineMessageFinished called, sessionID=" + sessionID)
        dispatchToObservers { it.Indicate_SessionOfflineMessageFinished(chatType, sessionID) }
    }
    /**
     * Logs all three values.
     */
    fun Indicate_SetPersonalContactResult(chatType: Int, is_ok: Boolean, res_type: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SetPersonalContactResult called, " + "is_ok=" + is_ok + ", res_type=" + res_type + ", jid=" + jid)
        dispatchToObservers { it.Indicate_SetPersonalContactResult(chatType, is_ok, res_type, jid) }
    }
    /**
     * Logs request id and result.
     */
    fun Indicate_SignatureSet(chatType: Int, reqID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_SignatureSet called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers { it.Indicate_SignatureSet(chatType, reqID, result) }
    }
    /**
     * Logs the jid.
     */
    fun Indicate_SyncAvailableAlert(chatType: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_SyncAvailableAlert called, jid=" + jid)
        dispatchToObservers { it.Indicate_SyncAvailableAlert(chatType, jid) }
    }
    /**
     * reqID is nullable and not checked on entry. The map is logged through its toString, so its
     * ByteArray values appear as identity text, not contents.
     */
    fun Indicate_SyncTopPinMessages(chatType: Int, reqID: String?, result: Int, pinMsgs: Map<String, ByteArray>) {
        Logger4.info("ZmMessengerUISink", "Indicate_SyncTopPinMessages called, reqID=" + reqID + ", result=" + result + ", pinMsgs=" + pinMsgs)
        dispatchToObservers { it.Indicate_SyncTopPinMessages(chatType, reqID, result, pinMsgs) }
    }
    /**
     * Both lists are logged.
     */
    fun Indicate_TPV2_GetContactsPresence(chatType: Int, onLines: List<String>, offlines: List<String>) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_GetContactsPresence called, onLines=" + onLines + ", offlines=" + offlines)
        dispatchToObservers { it.Indicate_TPV2_GetContactsPresence(chatType, onLines, offlines) }
    }
    /**
     * Logs the jid list.
     */
    fun Indicate_TPV2_SubscribePresence(chatType: Int, jIDs: List<String>) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_SubscribePresence called, jIDs=" + jIDs)
        dispatchToObservers { it.Indicate_TPV2_SubscribePresence(chatType, jIDs) }
    }
    /**
     * Logs the jid list and type.
     */
    fun Indicate_TPV2_WillExpirePresence(chatType: Int, jIDs: List<String>, type: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_TPV2_WillExpirePresence called, jIDs=" + jIDs + ", type=" + type)
        dispatchToObservers { it.Indicate_TPV2_WillExpirePresence(chatType, jIDs, type) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_ThirdPartyFileStorageEvent(chatType: Int, rsp: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_ThirdPartyFileStorageEvent called")
        dispatchToObservers { it.Indicate_ThirdPartyFileStorageEvent(chatType, rsp) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_TopPinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_TopPinMessage called")
        dispatchToObservers { it.Indicate_TopPinMessage(chatType, data) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Indicate_UnTopPinMessage(chatType: Int, data: ByteArray) {
        Logger4.info("ZmMessengerUISink", "Indicate_UnTopPinMessage called")
        dispatchToObservers { it.Indicate_UnTopPinMessage(chatType, data) }
    }
    /**
     * Logs both ids and the result.
     */
    fun Indicate_UploadToMyFiles_Sent(chatType: Int, reqID: String, webFileID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_UploadToMyFiles_Sent called, reqID=" + reqID + ", webFileID=" + webFileID + ", result=" + result)
        dispatchToObservers { it.Indicate_UploadToMyFiles_Sent(chatType, reqID, webFileID, result) }
    }
    /**
     * Logs the jid.
     */
    fun Indicate_VCardInfoReady(chatType: Int, jid: String) {
        Logger4.info("ZmMessengerUISink", "Indicate_VCardInfoReady called, jid=" + jid)
        dispatchToObservers { it.Indicate_VCardInfoReady(chatType, jid) }
    }
    /**
     * fileIndex is an Int here, unlike the Long file indexes of the transfer methods.
     */
    fun Indicate_VideoFilePreviewConvertInfoUpdate(chatType: Int, sessionID: String, msgID: String, fileIndex: Int, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_VideoFilePreviewConvertInfoUpdate called, sessionID=" + sessionID + ", msgID=" + msgID + ", fileIndex=" + fileIndex + ", result=" + result)
        dispatchToObservers { it.Indicate_VideoFilePreviewConvertInfoUpdate(chatType, sessionID, msgID, fileIndex, result) }
    }
    /**
     * Logs request id and result.
     */
    fun Indicate_WorkLocationSet(chatType: Int, reqID: String, result: Int) {
        Logger4.info("ZmMessengerUISink", "Indicate_WorkLocationSet called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers { it.Indicate_WorkLocationSet(chatType, reqID, result) }
    }
    /**
     * result is bytes, so the log shows its identity text.
     */
    fun MCC_OnSyncMessage(chatType: Int, reqID: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "MCC_OnSyncMessage called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers { it.MCC_OnSyncMessage(chatType, reqID, result) }
    }
    /**
     * Same pattern as MCC_OnSyncMessage.
     */
    fun MCC_OnSyncParticipant(chatType: Int, reqID: String, result: ByteArray) {
        Logger4.info("ZmMessengerUISink", "MCC_OnSyncParticipant called, reqID=" + reqID + ", result=" + result)
        dispatchToObservers { it.MCC_OnSyncParticipant(chatType, reqID, result) }
    }
    /**
     * Logs session and thread ids.
     */
    fun MoveMessageWithNewReplyToBottom(chatType: Int, sessionId: String, threadId: String) {
        Logger4.info("ZmMessengerUISink", "MoveMessageWithNewReplyToBottom called, sessionId=" + sessionId + ", threadId=" + threadId)
        dispatchToObservers { it.MoveMessageWithNewReplyToBottom(chatType, sessionId, threadId) }
    }
    /**
     * The list is logged whole.
     */
    fun NotifyBroadcastDisableFromWeb(chatType: Int, param1: List<String>) {
        Logger4.info("ZmMessengerUISink", "NotifyBroadcastDisableFromWeb called, param1=" + param1)
        dispatchToObservers { it.NotifyBroadcastDisableFromWeb(chatType, param1) }
    }
    /**
     * No values are logged.
     */
    fun NotifyBroadcastEnableFromWeb(chatType: Int) {
        Logger4.info("ZmMessengerUISink", "NotifyBroadcastEnableFromWeb called")
        dispatchToObservers { it.NotifyBroadcastEnableFromWeb(chatType) }
    }

    /**
     * From here the methods return to Logger4.log with templates.
     */
    fun Notify_JIDUpdated(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_JIDUpdated called")
        dispatchToObservers { it.Notify_JIDUpdated(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_GroupListReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupListReady called")
        dispatchToObservers { it.Notify_GroupListReady(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_ChatSessionListUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionListUpdate called")
        dispatchToObservers { it.Notify_ChatSessionListUpdate(chatType) }
    }
    /**
     * Logs the session id.
     */
    fun Notify_ChatSessionUpdate(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUpdate called, sessionId=$sessionId")
        dispatchToObservers { it.Notify_ChatSessionUpdate(chatType, sessionId) }
    }
    /**
     * Logs the session id.
     */
    fun Notify_ChatSessionUnreadUpdate(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUnreadUpdate called, sessionId=$sessionId")
        dispatchToObservers { it.Notify_ChatSessionUnreadUpdate(chatType, sessionId) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_GroupTabsActionInfo(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupTabsActionInfo called")
        dispatchToObservers { it.Notify_GroupTabsActionInfo(chatType, content) }
    }
    /**
     * Logs the group id.
     */
    fun Notify_GroupTabsUpdate(chatType: Int, groupId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupTabsUpdate called, groupId=$groupId")
        dispatchToObservers { it.Notify_GroupTabsUpdate(chatType, groupId) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_ChatSessionMarkUnreadUpdate(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionMarkUnreadUpdate called")
        dispatchToObservers { it.Notify_ChatSessionMarkUnreadUpdate(chatType, data) }
    }
    /**
     * No values are logged.
     */
    fun Notify_ChatToolbarSettingsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatToolbarSettingsUpdate called")
        dispatchToObservers { it.Notify_ChatToolbarSettingsUpdate(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_ComposeShotcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ComposeShotcutsUpdate called")
        dispatchToObservers { it.Notify_ComposeShotcutsUpdate(chatType) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_ComposeShotcutIconDownloaded(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ComposeShotcutIconDownloaded called")
        dispatchToObservers { it.Notify_ComposeShotcutIconDownloaded(chatType, content) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MessageShortcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MessageShortcutsUpdate called")
        dispatchToObservers { it.Notify_MessageShortcutsUpdate(chatType) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_MessageShotcutIconDownloaded(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_MessageShotcutIconDownloaded called")
        dispatchToObservers { it.Notify_MessageShotcutIconDownloaded(chatType, content) }
    }
    /**
     * Logs the session id.
     */
    fun Notify_ChatSessionResetUnreadCount(chatType: Int, sessionId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionResetUnreadCount called, sessionId=$sessionId")
        dispatchToObservers { it.Notify_ChatSessionResetUnreadCount(chatType, sessionId) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_GroupExternalUsersReceived(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_GroupExternalUsersReceived called")
        dispatchToObservers { it.Notify_GroupExternalUsersReceived(chatType, info) }
    }
    /**
     * Neither the request id nor the result is logged, though both are forwarded.
     */
    fun Notify_CustomizedComposeShotcutsUpdate(chatType: Int, requestID: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_CustomizedComposeShotcutsUpdate called")
        dispatchToObservers { it.Notify_CustomizedComposeShotcutsUpdate(chatType, requestID, result) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_PreviewGroupInfoReceived(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_PreviewGroupInfoReceived called")
        dispatchToObservers { it.Notify_PreviewGroupInfoReceived(chatType, info) }
    }
    /**
     * Logs session, message and status.
     */
    fun Notify_ForwardMessagesStatus(chatType: Int, sessionId: String, msgId: String, status: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ForwardMessagesStatus called, sessionId=$sessionId, msgId=$msgId, status=$status")
        dispatchToObservers { it.Notify_ForwardMessagesStatus(chatType, sessionId, msgId, status) }
    }
    /**
     * Logs the session id list.
     */
    fun Notify_DBLoadSessionLastMessagesDone(chatType: Int, sessionIDs: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_DBLoadSessionLastMessagesDone called, sessionIDs=$sessionIDs")
        dispatchToObservers { it.Notify_DBLoadSessionLastMessagesDone(chatType, sessionIDs) }
    }
    /**
     * Logs session and message ids.
     */
    fun Notify_MarkUnreadOrReadDone(chatType: Int, sessionId: String, messageID: String) {
        Logger4.log("ZmMessengerUISink", "Notify_MarkUnreadOrReadDone called, sessionId=$sessionId, messageID=$messageID")
        dispatchToObservers { it.Notify_MarkUnreadOrReadDone(chatType, sessionId, messageID) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MeetingDataChanged(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetingDataChanged called")
        dispatchToObservers { it.Notify_MeetingDataChanged(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MyDeviceListPresenceChange(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListPresenceChange called")
        dispatchToObservers { it.Notify_MyDeviceListPresenceChange(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MyDeviceListMultiPresenceChange(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListMultiPresenceChange called")
        dispatchToObservers { it.Notify_MyDeviceListMultiPresenceChange(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MyDeviceListInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListInfoReady called")
        dispatchToObservers { it.Notify_MyDeviceListInfoReady(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MyDeviceListNeedRefresh(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MyDeviceListNeedRefresh called")
        dispatchToObservers { it.Notify_MyDeviceListNeedRefresh(chatType) }
    }
    /**
     * Logs the group id.
     */
    fun Notify_MUCGroupInfoUpdated(chatType: Int, groupID: String) {
        Logger4.log("ZmMessengerUISink", "Notify_MUCGroupInfoUpdated called, groupID=$groupID")
        dispatchToObservers { it.Notify_MUCGroupInfoUpdated(chatType, groupID) }
    }
    /**
     * Logs the group id list.
     */
    fun Notify_AssignedBuddyGroupListReady(chatType: Int, groupIds: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_AssignedBuddyGroupListReady called, groupIds=$groupIds")
        dispatchToObservers { it.Notify_AssignedBuddyGroupListReady(chatType, groupIds) }
    }
    /**
     * Logs the session list.
     */
    fun Notify_MarkSessionsAsRead(chatType: Int, sessionList: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_MarkSessionsAsRead called, sessionList=$sessionList")
        dispatchToObservers { it.Notify_MarkSessionsAsRead(chatType, sessionList) }
    }
    /**
     * info is interpolated, so its identity text is logged; roomFlag appears as a number.
     */
    fun Notify_PreviewGroupInfoAndRoomFlagReceived(chatType: Int, info: ByteArray, roomFlag: Long) {
        Logger4.log("ZmMessengerUISink", "Notify_PreviewGroupInfoAndRoomFlagReceived called, info=$info, roomFlag=$roomFlag")
        dispatchToObservers { it.Notify_PreviewGroupInfoAndRoomFlagReceived(chatType, info, roomFlag) }
    }
    /**
     * No values are logged.
     */
    fun Notify_BroadcastsReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_BroadcastsReady called")
        dispatchToObservers { it.Notify_BroadcastsReady(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_BackwardCompatibilityInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_BackwardCompatibilityInfoReady called")
        dispatchToObservers { it.Notify_BackwardCompatibilityInfoReady(chatType) }
    }
    /**
     * Builds the log text piece by piece. For requestId r1, sessionId s1 and ids m1 and m2 the
     * line reads Notify_FetchHistoryMessagesByIDExpress called, requestId=r1, sessionId=s1,
     * msgIdList=[m1, m2].
     */
    fun Notify_FetchHistoryMessagesByIDExpress(chatType: Int, requestId: String, sessionId: String, msgIdList: List<String>) {
        val builder = StringBuilder()
        builder.append("Notify_FetchHistoryMessagesByIDExpress called, requestId=")
        builder.append(requestId)
        builder.append(", sessionId=")
        builder.append(sessionId)
        builder.append(", msgIdList=")
        builder.append(msgIdList)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { it.Notify_FetchHistoryMessagesByIDExpress(chatType, requestId, sessionId, msgIdList) }
    }
    /**
     * No values are logged.
     */
    fun Notify_LocalStorageRetentionPeriodUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_LocalStorageRetentionPeriodUpdate called")
        dispatchToObservers { it.Notify_LocalStorageRetentionPeriodUpdate(chatType) }
    }
    /**
     * reminderBytes is interpolated, so its identity text appears; the Boolean appears as true or
     * false.
     */
    fun Notify_CloseReminder(chatType: Int, reminderBytes: ByteArray, closedByAnotherDevice: Boolean) {
        Logger4.log("ZmMessengerUISink", "Notify_CloseReminder called, reminderBytes=$reminderBytes, closedByAnotherDevice=$closedByAnotherDevice")
        dispatchToObservers { it.Notify_CloseReminder(chatType, reminderBytes, closedByAnotherDevice) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MeetChatAppInfoReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatAppInfoReady called")
        dispatchToObservers { it.Notify_MeetChatAppInfoReady(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MeetChatThreadDataReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatThreadDataReady called")
        dispatchToObservers { it.Notify_MeetChatThreadDataReady(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_MeetChatThreadDataRefreshReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_MeetChatThreadDataRefreshReady called")
        dispatchToObservers { it.Notify_MeetChatThreadDataRefreshReady(chatType) }
    }
    /**
     * Assembles the log with a StringBuilder; the Boolean is appended as true or false, so a
     * handled call ends with bHandledByUI=true.
     */
    fun Notify_DelWhiteboardFromMessage(chatType: Int, msdID: String, sessionID: String, wblink: String, bHandledByUI: Boolean) {
        val builder = StringBuilder()
        builder.append("Notify_DelWhiteboardFromMessage called, msdID=")
        builder.append(msdID)
        builder.append(", sessionID=")
        builder.append(sessionID)
        builder.append(", wblink=")
        builder.append(wblink)
        builder.append(", bHandledByUI=")
        builder.append(bHandledByUI)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { it.Notify_DelWhiteboardFromMessage(chatType, msdID, sessionID, wblink, bHandledByUI) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_CMCMeetingListUpdated(chatType: Int, result: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_CMCMeetingListUpdated called")
        dispatchToObservers { it.Notify_CMCMeetingListUpdated(chatType, result) }
    }
    /**
     * Logs the jid and state.
     */
    fun NotifyChatUnavailable(chatType: Int, jid: String, chatAvailableState: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyChatUnavailable called, jid=$jid, chatAvailableState=$chatAvailableState")
        dispatchToObservers { it.NotifyChatUnavailable(chatType, jid, chatAvailableState) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun NotifyCallUnavailable(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyCallUnavailable called")
        dispatchToObservers { it.NotifyCallUnavailable(chatType, content) }
    }
    /**
     * Logs the session list.
     */
    fun Notify_ChatSessionUnreadCountReady(chatType: Int, sessions: List<String>) {
        Logger4.log("ZmMessengerUISink", "Notify_ChatSessionUnreadCountReady called, sessions=$sessions")
        dispatchToObservers { it.Notify_ChatSessionUnreadCountReady(chatType, sessions) }
    }
    /**
     * Logs the buddy jid.
     */
    fun NotifyChatAvailableInfoUpdate(chatType: Int, buddyJid: String) {
        Logger4.log("ZmMessengerUISink", "NotifyChatAvailableInfoUpdate called, buddyJid=$buddyJid")
        dispatchToObservers { it.NotifyChatAvailableInfoUpdate(chatType, buddyJid) }
    }
    /**
     * No values are logged.
     */
    fun NotifyStarSessionDataUpdated(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyStarSessionDataUpdated called")
        dispatchToObservers { it.NotifyStarSessionDataUpdated(chatType) }
    }
    /**
     * Only reqID and result go into the log; the content bytes are forwarded but never appended.
     */
    fun Notify_HistoryMessagesData(chatType: Int, reqID: String, result: Int, content: ByteArray) {
        val builder = StringBuilder()
        builder.append("Notify_HistoryMessagesData called, reqID=")
        builder.append(reqID)
        builder.append(", result=")
        builder.append(result)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { it.Notify_HistoryMessagesData(chatType, reqID, result, content) }
    }
    /**
     * Logs the session id and the Int.
     */
    fun NotifyRemovedSessionForOutdatedMsgCheck(chatType: Int, sessionID: String, value2: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyRemovedSessionForOutdatedMsgCheck called, sessionID=$sessionID, value2=$value2")
        dispatchToObservers { it.NotifyRemovedSessionForOutdatedMsgCheck(chatType, sessionID, value2) }
    }
    /**
     * Appends all five values; changeList is rendered through the list's toString, for example
     * changeList=[a, b].
     */
    fun NotifyPersonalGroupSync(chatType: Int, type: Int, groupID: String, changeList: List<String>, fromGroupID: String, toGroupID: String) {
        val builder = StringBuilder()
        builder.append("NotifyPersonalGroupSync called, type=")
        builder.append(type)
        builder.append(", groupID=")
        builder.append(groupID)
        builder.append(", changeList=")
        builder.append(changeList)
        builder.append(", fromGroupID=")
        builder.append(fromGroupID)
        builder.append(", toGroupID=")
        builder.append(toGroupID)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { it.NotifyPersonalGroupSync(chatType, type, groupID, changeList, fromGroupID, toGroupID) }
    }
    /**
     * data is interpolated, so its identity text is logged.
     */
    fun NotifyOutdatedLocalFileInfo(chatType: Int, data: ByteArray, reqId: String) {
        Logger4.log("ZmMessengerUISink", "NotifyOutdatedLocalFileInfo called, data=$data, reqId=$reqId")
        dispatchToObservers { it.NotifyOutdatedLocalFileInfo(chatType, data, reqId) }
    }
    /**
     * Logs the session list and the Long time.
     */
    fun NotifyOutdatedHistoryRemoved(chatType: Int, sessionIDs: List<String>, eraseTime: Long) {
        Logger4.log("ZmMessengerUISink", "NotifyOutdatedHistoryRemoved called, sessionIDs=$sessionIDs, eraseTime=$eraseTime")
        dispatchToObservers { it.NotifyOutdatedHistoryRemoved(chatType, sessionIDs, eraseTime) }
    }
    /**
     * Logs the Boolean.
     */
    fun NotifySelfMioLicenseStatus(chatType: Int, flag1: Boolean) {
        Logger4.log("ZmMessengerUISink", "NotifySelfMioLicenseStatus called, flag1=$flag1")
        dispatchToObservers { it.NotifySelfMioLicenseStatus(chatType, flag1) }
    }
    /**
     * Logs the setting type.
     */
    fun NotifyIMWebSettingUpdated(chatType: Int, settingType: Int) {
        Logger4.log("ZmMessengerUISink", "NotifyIMWebSettingUpdated called, settingType=$settingType")
        dispatchToObservers { it.NotifyIMWebSettingUpdated(chatType, settingType) }
    }
    /**
     * Appends the three identifiers in order before dispatching.
     */
    fun NotifyBuddyJIDUpgrade(chatType: Int, phoneNo: String, oldJid: String, newJid: String) {
        val builder = StringBuilder()
        builder.append("NotifyBuddyJIDUpgrade called, phoneNo=")
        builder.append(phoneNo)
        builder.append(", oldJid=")
        builder.append(oldJid)
        builder.append(", newJid=")
        builder.append(newJid)
        Logger4.log("ZmMessengerUISink", builder.toString())
        dispatchToObservers { it.NotifyBuddyJIDUpgrade(chatType, phoneNo, oldJid, newJid) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun NotifyCMCConvert(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyCMCConvert called")
        dispatchToObservers { it.NotifyCMCConvert(chatType, info) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun NotifyLinkZCCQueue(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "NotifyLinkZCCQueue called")
        dispatchToObservers { it.NotifyLinkZCCQueue(chatType, info) }
    }

    /**
     * No values are logged.
     */
    fun Notify_PrivateStoreDataReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_PrivateStoreDataReady called")
        dispatchToObservers { it.Notify_PrivateStoreDataReady(chatType) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_RefreshLinkUnfurlings(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_RefreshLinkUnfurlings called")
        dispatchToObservers { it.Notify_RefreshLinkUnfurlings(chatType, info) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_ReminderExpire(chatType: Int, reminderBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ReminderExpire called")
        dispatchToObservers { it.Notify_ReminderExpire(chatType, reminderBytes) }
    }
    /**
     * Logs the unread count.
     */
    fun Notify_ReminderUpdateUnread(chatType: Int, unread: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ReminderUpdateUnread called, unread=$unread")
        dispatchToObservers { it.Notify_ReminderUpdateUnread(chatType, unread) }
    }
    /**
     * The log text is two templates joined by +, which reads as one line.
     */
    fun Notify_RequestAADContactProfileDone(
        chatType: Int,
        reqId: String,
        result: Boolean,
        hldBuddy: Long,
        deleted: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestAADContactProfileDone called, reqId=$reqId, result=$result, hldBuddy=$hldBuddy" + ", deleted=$deleted"
        )
        dispatchToObservers { it.Notify_RequestAADContactProfileDone(chatType, reqId, result, hldBuddy, deleted) }
    }
    /**
     * content is interpolated, so its identity text is logged.
     */
    fun Notify_RequestVipGroupAddItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupAddItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers { it.Notify_RequestVipGroupAddItemsDone(chatType, reqId, content, result) }
    }
    /**
     * Logs the id list and the Boolean.
     */
    fun Notify_RequestVipGroupIdDone(
        chatType: Int,
        reqId: String,
        groupIds: List<String>,
        result: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupIdDone called, reqId=$reqId, groupIds=$groupIds, result=$result"
        )
        dispatchToObservers { it.Notify_RequestVipGroupIdDone(chatType, reqId, groupIds, result) }
    }
    /**
     * Same pattern as the add-items method.
     */
    fun Notify_RequestVipGroupRemoveItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupRemoveItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers { it.Notify_RequestVipGroupRemoveItemsDone(chatType, reqId, content, result) }
    }
    /**
     * Same pattern as the add-items method.
     */
    fun Notify_RequestVipGroupUpdateItemsDone(
        chatType: Int,
        reqId: String,
        content: ByteArray,
        result: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_RequestVipGroupUpdateItemsDone called, reqId=$reqId, content=$content, result=$result"
        )
        dispatchToObservers { it.Notify_RequestVipGroupUpdateItemsDone(chatType, reqId, content, result) }
    }
    /**
     * The log joins two templates with + into one line.
     */
    fun Notify_SessionMarkUnreadCtx(
        chatType: Int,
        reqID: String,
        result: Int,
        session: String,
        msgGuids: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SessionMarkUnreadCtx called, reqID=$reqID, result=$result, session=$session" + ", msgGuids=$msgGuids"
        )
        dispatchToObservers { it.Notify_SessionMarkUnreadCtx(chatType, reqID, result, session, msgGuids) }
    }
    /**
     * No values are logged.
     */
    fun Notify_SessionSortInfoUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SessionSortInfoUpdate called")
        dispatchToObservers { it.Notify_SessionSortInfoUpdate(chatType) }
    }
    /**
     * No values are logged.
     */
    fun Notify_SessionTabsReady(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SessionTabsReady called")
        dispatchToObservers { it.Notify_SessionTabsReady(chatType) }
    }
    /**
     * Logs the session id list.
     */
    fun Notify_SessionUnreadMsgCountUpdate(chatType: Int, sessionIds: List<String>) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SessionUnreadMsgCountUpdate called, sessionIds=$sessionIds"
        )
        dispatchToObservers { it.Notify_SessionUnreadMsgCountUpdate(chatType, sessionIds) }
    }
    /**
     * Logs the event and the Boolean but not the reminder bytes.
     */
    fun Notify_SetReminder(
        chatType: Int,
        reminderBytes: ByteArray,
        event: Int,
        setByAnotherDevice: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SetReminder called, event=$event, setByAnotherDevice=$setByAnotherDevice"
        )
        dispatchToObservers { it.Notify_SetReminder(chatType, reminderBytes, event, setByAnotherDevice) }
    }
    /**
     * bytes is interpolated, so its identity text is logged.
     */
    fun Notify_SidebarOptionUpdate(chatType: Int, bytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SidebarOptionUpdate called, bytes=$bytes")
        dispatchToObservers { it.Notify_SidebarOptionUpdate(chatType, bytes) }
    }
    /**
     * No values are logged.
     */
    fun Notify_StarMessageDataUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_StarMessageDataUpdate called")
        dispatchToObservers { it.Notify_StarMessageDataUpdate(chatType) }
    }
    /**
     * Logs only the request id and result; the content bytes are forwarded.
     */
    fun Notify_StarMessagesData(chatType: Int, reqID: String, result: Int, content: ByteArray) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_StarMessagesData called, reqID=" + reqID + ", result=" + result
        )
        dispatchToObservers { it.Notify_StarMessagesData(chatType, reqID, result, content) }
    }
    /**
     * Logs session and message ids.
     */
    fun Notify_StarOrUnstarMsgDone(chatType: Int, sessionId: String, messageID: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_StarOrUnstarMsgDone called, sessionId=$sessionId, messageID=$messageID"
        )
        dispatchToObservers { it.Notify_StarOrUnstarMsgDone(chatType, sessionId, messageID) }
    }
    /**
     * Logs the jid and message.
     */
    fun Notify_SubscribeRequest(chatType: Int, jid: String, message: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscribeRequest called, jid=$jid, message=$message"
        )
        dispatchToObservers { it.Notify_SubscribeRequest(chatType, jid, message) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_SubscribeRequestSentV2(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestSentV2 called")
        dispatchToObservers { it.Notify_SubscribeRequestSentV2(chatType, data) }
    }
    /**
     * The jid is forwarded but not logged.
     */
    fun Notify_SubscribeRequestUpdated(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestUpdated called")
        dispatchToObservers { it.Notify_SubscribeRequestUpdated(chatType, jid) }
    }
    /**
     * No values are logged.
     */
    fun Notify_SubscribeRequestUpdatedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscribeRequestUpdatedByEmail called")
        dispatchToObservers { it.Notify_SubscribeRequestUpdatedByEmail(chatType) }
    }
    /**
     * The jid is forwarded but not logged.
     */
    fun Notify_SubscriptionAccepted(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionAccepted called")
        dispatchToObservers { it.Notify_SubscriptionAccepted(chatType, jid) }
    }
    /**
     * No values are logged.
     */
    fun Notify_SubscriptionAcceptedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionAcceptedByEmail called")
        dispatchToObservers { it.Notify_SubscriptionAcceptedByEmail(chatType) }
    }
    /**
     * The jid is forwarded but not logged.
     */
    fun Notify_SubscriptionDenied(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionDenied called")
        dispatchToObservers { it.Notify_SubscriptionDenied(chatType, jid) }
    }
    /**
     * No values are logged.
     */
    fun Notify_SubscriptionDeniedByEmail(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_SubscriptionDeniedByEmail called")
        dispatchToObservers { it.Notify_SubscriptionDeniedByEmail(chatType) }
    }
    /**
     * The log key is written IsRestrictByMe while the parameter is isRestrictByMe.
     */
    fun Notify_SubscriptionIsRestrict(chatType: Int, jid: String, isRestrictByMe: Boolean) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscriptionIsRestrict called, jid=" + jid + ", IsRestrictByMe=" + isRestrictByMe
        )
        dispatchToObservers { it.Notify_SubscriptionIsRestrict(chatType, jid, isRestrictByMe) }
    }
    /**
     * data is interpolated, so its identity text is logged along with the reason.
     */
    fun Notify_SubscriptionIsRestrictV3(chatType: Int, data: ByteArray, reason: Int) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_SubscriptionIsRestrictV3 called, data=$data, reason=$reason"
        )
        dispatchToObservers { it.Notify_SubscriptionIsRestrictV3(chatType, data, reason) }
    }
    /**
     * Logs the request id.
     */
    fun Notify_SyncReminderMessages(chatType: Int, reqId: String) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncReminderMessages called, reqId=$reqId")
        dispatchToObservers { it.Notify_SyncReminderMessages(chatType, reqId) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_SyncUcsBuddyGroupAccurateCountDone(chatType: Int, contentBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupAccurateCountDone called")
        dispatchToObservers { it.Notify_SyncUcsBuddyGroupAccurateCountDone(chatType, contentBytes) }
    }
    /**
     * response is interpolated, so its identity text is logged.
     */
    fun Notify_SyncUcsBuddyGroupMemberDone(chatType: Int, response: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupMemberDone called, response=$response")
        dispatchToObservers { it.Notify_SyncUcsBuddyGroupMemberDone(chatType, response) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_SyncUcsBuddyGroupMoreMemberDone(chatType: Int, contentBytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_SyncUcsBuddyGroupMoreMemberDone called")
        dispatchToObservers { it.Notify_SyncUcsBuddyGroupMoreMemberDone(chatType, contentBytes) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun Notify_ThreadShotcutIconDownloaded(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "Notify_ThreadShotcutIconDownloaded called")
        dispatchToObservers { it.Notify_ThreadShotcutIconDownloaded(chatType, data1) }
    }
    /**
     * No values are logged.
     */
    fun Notify_ThreadShotcutsUpdate(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ThreadShotcutsUpdate called")
        dispatchToObservers { it.Notify_ThreadShotcutsUpdate(chatType) }
    }
    /**
     * Logs the jid and message.
     */
    fun Notify_UnsubscribeRequest(chatType: Int, jid: String, message: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_UnsubscribeRequest called, jid=$jid, message=$message"
        )
        dispatchToObservers { it.Notify_UnsubscribeRequest(chatType, jid, message) }
    }
    /**
     * Logs the Boolean.
     */
    fun Notify_XMPPConnectDomainChange(chatType: Int, isUseProxyDomain: Boolean) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_XMPPConnectDomainChange called, isUseProxyDomain=$isUseProxyDomain"
        )
        dispatchToObservers { it.Notify_XMPPConnectDomainChange(chatType, isUseProxyDomain) }
    }
    /**
     * No values are logged.
     */
    fun Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(chatType: Int) {
        Logger4.log(
            "ZmMessengerUISink",
            "Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout called"
        )
        dispatchToObservers { it.Notify_XMPPConnectPrimaryDomainWithTooManyTcpTimeout(chatType) }
    }
    /**
     * Logs the status.
     */
    fun Notify_ZpnsNotifCenterStatus(chatType: Int, status: Int) {
        Logger4.log("ZmMessengerUISink", "Notify_ZpnsNotifCenterStatus called, status=$status")
        dispatchToObservers { it.Notify_ZpnsNotifCenterStatus(chatType, status) }
    }
    /**
     * Only sessionData's identity text is logged; info is forwarded without being logged.
     */
    fun OnFileIntegrationShareSelectedV2(chatType: Int, sessionData: ByteArray, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "OnFileIntegrationShareSelectedV2 called, sessionData=$sessionData")
        dispatchToObservers { it.OnFileIntegrationShareSelectedV2(chatType, sessionData, info) }
    }
    /**
     * Logs all four values after chatType, including the list.
     */
    fun OnGetContactClientCode(
        chatType: Int,
        reqId: String,
        res: Int,
        errMsg: String,
        clientCodes: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "OnGetContactClientCode called, reqId=" + reqId + ", res=" + res + ", errMsg=" + errMsg + ", clientCodes=" + clientCodes
        )
        dispatchToObservers { it.OnGetContactClientCode(chatType, reqId, res, errMsg, clientCodes) }
    }
    /**
     * response is interpolated, so its identity text is logged.
     */
    fun OnPersonalGroupResponse(chatType: Int, response: ByteArray) {
        Logger4.log("ZmMessengerUISink", "OnPersonalGroupResponse called, response=$response")
        dispatchToObservers { it.OnPersonalGroupResponse(chatType, response) }
    }
    /**
     * Logs all three values.
     */
    fun OnSetContactClientCode(chatType: Int, reqId: String, res: Int, errMsg: String) {
        Logger4.log("ZmMessengerUISink", "OnSetContactClientCode called, reqId=$reqId, res=$res, errMsg=$errMsg")
        dispatchToObservers { it.OnSetContactClientCode(chatType, reqId, res, errMsg) }
    }
    /**
     * Logs jid, result and reason.
     */
    fun On_AddBuddy(chatType: Int, jid: String, result: Int, reasonString: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddBuddy called, jid=$jid, result=$result, reasonString=$reasonString"
        )
        dispatchToObservers { it.On_AddBuddy(chatType, jid, result, reasonString) }
    }
    /**
     * Logs the email and result.
     */
    fun On_AddBuddyByEmail(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_AddBuddyByEmail called, email=$email, result=$result")
        dispatchToObservers { it.On_AddBuddyByEmail(chatType, email, result) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AddGroupSubAdmins(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddGroupSubAdmins called")
        dispatchToObservers { it.On_AddGroupSubAdmins(chatType, content) }
    }
    /**
     * Logs the two jids and the result.
     */
    fun On_AddLocalPendingBuddy(chatType: Int, jid: String, result: Int, groupJid: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddLocalPendingBuddy called, jid=$jid, result=$result, groupJid=$groupJid"
        )
        dispatchToObservers { it.On_AddLocalPendingBuddy(chatType, jid, result, groupJid) }
    }
    /**
     * Logs the two jids.
     */
    fun On_AddLocalPendingEmailBuddy(chatType: Int, jid: String, groupJid: String) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_AddLocalPendingEmailBuddy called, jid=$jid, groupJid=$groupJid"
        )
        dispatchToObservers { it.On_AddLocalPendingEmailBuddy(chatType, jid, groupJid) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AddedBotToGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedBotToGroup called")
        dispatchToObservers { it.On_AddedBotToGroup(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AddedBotToP2p(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedBotToP2p called")
        dispatchToObservers { it.On_AddedBotToP2p(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AddedPendingContact(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedPendingContact called")
        dispatchToObservers { it.On_AddedPendingContact(chatType, info) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AddedToGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AddedToGroup called")
        dispatchToObservers { it.On_AddedToGroup(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AlignSubGroupOptionsWithMainGroup(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AlignSubGroupOptionsWithMainGroup called")
        dispatchToObservers { it.On_AlignSubGroupOptionsWithMainGroup(chatType, info) }
    }

    /**
     * Seven parameters with placeholder-style names, forwarded positionally; all of them appear in
     * the log.
     */
    fun On_ArchiveChannel(
        chatType: Int,
        value1: Int,
        flag2: Boolean,
        param3: String,
        param4: List<String>,
        value5: Int,
        param6: String
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_ArchiveChannel called, value1=${value1}, flag2=${flag2}, param3=${param3}, param4=${param4}, value5=${value5}, param6=${param6}"
        )
        dispatchToObservers { it.On_ArchiveChannel(chatType, value1, flag2, param3, param4, value5, param6) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_AssignGroupAdmins(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_AssignGroupAdmins called")
        dispatchToObservers { it.On_AssignGroupAdmins(chatType, content) }
    }
    /**
     * No values are logged.
     */
    fun On_BeginConnect(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "On_BeginConnect called")
        dispatchToObservers { it.On_BeginConnect(chatType) }
    }
    /**
     * Logs the type, id and Boolean.
     */
    fun On_BroadcastUpdate(
        chatType: Int,
        broadcastInfoUpdateType: Int,
        stringId: String,
        isAdmin: Boolean
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_BroadcastUpdate called, broadcastInfoUpdateType=${broadcastInfoUpdateType}, stringId=${stringId}, isAdmin=${isAdmin}"
        )
        dispatchToObservers { it.On_BroadcastUpdate(chatType, broadcastInfoUpdateType, stringId, isAdmin) }
    }
    /**
     * Logs all four values.
     */
    fun On_ChannelJoinConsentRequest(
        chatType: Int,
        action: Int,
        sessionId: String,
        sessionName: String,
        orgName: String
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_ChannelJoinConsentRequest called, action=${action}, sessionId=${sessionId}, sessionName=${sessionName}, orgName=${orgName}"
        )
        dispatchToObservers { it.On_ChannelJoinConsentRequest(chatType, action, sessionId, sessionName, orgName) }
    }
    /**
     * Logs the error code.
     */
    fun On_ConnectReturn(chatType: Int, errorCode: Int) {
        Logger4.log("ZmMessengerUISink", "On_ConnectReturn called, errorCode=$errorCode")
        dispatchToObservers { it.On_ConnectReturn(chatType, errorCode) }
    }
    /**
     * Logs all five values, including the sub-group list.
     */
    fun On_DeleteGroup(
        chatType: Int,
        result: Int,
        actionOwner: String,
        groupId: String,
        time: Long,
        subGroupIds: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_DeleteGroup called, result=${result}, actionOwner=${actionOwner}, groupId=${groupId}, time=${time}, subGroupIds=${subGroupIds}"
        )
        dispatchToObservers { it.On_DeleteGroup(chatType, result, actionOwner, groupId, time, subGroupIds) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_DeleteGroupSubAdmins(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_DeleteGroupSubAdmins called")
        dispatchToObservers { it.On_DeleteGroupSubAdmins(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_DestroyGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_DestroyGroup called")
        dispatchToObservers { it.On_DestroyGroup(chatType, content) }
    }
    /**
     * data1 is interpolated, so its identity text is logged.
     */
    fun On_FetchSentInvitationListForXMS(
        chatType: Int,
        data1: ByteArray,
        param2: String,
        value3: Int
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_FetchSentInvitationListForXMS called, data1=${data1}, param2=${param2}, value3=${value3}"
        )
        dispatchToObservers { it.On_FetchSentInvitationListForXMS(chatType, data1, param2, value3) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_FetchZccQueuesByChannelId(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_FetchZccQueuesByChannelId called")
        dispatchToObservers { it.On_FetchZccQueuesByChannelId(chatType, info) }
    }
    /**
     * Answers from the injected data implementation, not from the UI observers, and never returns
     * null to its caller.
     */
    fun On_GetNetworkConnectionType(chatType: Int): Int {
        // delegateToImpl runs its block with the implementation as receiver, so
        // getNetworkConnectionType() is called on it; the block's result can come back as null.
        val ret = delegateToImpl { getNetworkConnectionType() }
        // Logged before the fallback, so a null result shows as ret=null while 0 is returned.
        Logger4.log("ZmMessengerUISink", "On_GetNetworkConnectionType called, ret=${ret}")
        // The Elvis operator turns null into 0; the parentheses around ret change nothing.
        return (ret) ?: 0
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_MakeGroup(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_MakeGroup called")
        dispatchToObservers { it.On_MakeGroup(chatType, data1) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_ModifyGroupName(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ModifyGroupName called")
        dispatchToObservers { it.On_ModifyGroupName(chatType, content) }
    }
    /**
     * Eight parameters, all logged; the three Longs arrive last.
     */
    fun On_ModifyGroupOption(
        chatType: Int,
        result: Int,
        actionOwner: String,
        groupId: String,
        mucFlag: Int,
        time: Long,
        tmServerside: Long,
        prevMsgtime: Long
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_ModifyGroupOption called, result=${result}, actionOwner=${actionOwner}, groupId=${groupId}, mucFlag=${mucFlag}, time=${time}, tmServerside=${tmServerside}, prevMsgtime=${prevMsgtime}"
        )
        dispatchToObservers { it.On_ModifyGroupOption(chatType, result, actionOwner, groupId, mucFlag, time, tmServerside, prevMsgtime) }
    }
    /**
     * Logs the result; the bytes are forwarded.
     */
    fun On_ModifyGroupProperty(chatType: Int, result: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ModifyGroupProperty called, result=$result")
        dispatchToObservers { it.On_ModifyGroupProperty(chatType, result, content) }
    }
    /**
     * Logs both presence values.
     */
    fun On_MyPresenceChanged(chatType: Int, presence: Int, presenceStatus: Int) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_MyPresenceChanged called, presence=${presence}, presenceStatus=${presenceStatus}"
        )
        dispatchToObservers { it.On_MyPresenceChanged(chatType, presence, presenceStatus) }
    }
    /**
     * Logs the result, request id and user list.
     */
    fun On_NotifyAddedInfo(
        chatType: Int,
        result: Int,
        reqId: String,
        addedUsers: List<String>
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_NotifyAddedInfo called, result=${result}, reqId=${reqId}, addedUsers=${addedUsers}"
        )
        dispatchToObservers { it.On_NotifyAddedInfo(chatType, result, reqId, addedUsers) }
    }
    /**
     * Logs the group id, name and time.
     */
    fun On_NotifyGroupDestroy(chatType: Int, groupID: String, groupName: String, tm: Long) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_NotifyGroupDestroy called, groupID=${groupID}, groupName=${groupName}, tm=${tm}"
        )
        dispatchToObservers { it.On_NotifyGroupDestroy(chatType, groupID, groupName, tm) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_NotifyGroupDestroyV2(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_NotifyGroupDestroyV2 called")
        dispatchToObservers { it.On_NotifyGroupDestroyV2(chatType, content) }
    }
    /**
     * bytes is interpolated, so its identity text is logged.
     */
    fun On_OOOTimeChanged(chatType: Int, bytes: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_OOOTimeChanged called, bytes=$bytes")
        dispatchToObservers { it.On_OOOTimeChanged(chatType, bytes) }
    }
    /**
     * Logs the email and result.
     */
    fun On_QueryJidByEmail(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_QueryJidByEmail called, email=${email}, result=$result")
        dispatchToObservers { it.On_QueryJidByEmail(chatType, email, result) }
    }
    /**
     * Logs the group and sender but not the content bytes.
     */
    fun On_ReceivedCall(chatType: Int, groupId: String, senderJid: String, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_ReceivedCall called, groupId=${groupId}, senderJid=${senderJid}")
        dispatchToObservers { it.On_ReceivedCall(chatType, groupId, senderJid, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_RejectPendingContactJoinGroup(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RejectPendingContactJoinGroup called")
        dispatchToObservers { it.On_RejectPendingContactJoinGroup(chatType, info) }
    }
    /**
     * Logs the jid and result.
     */
    fun On_RemoveBuddy(chatType: Int, jid: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_RemoveBuddy called, jid=${jid}, result=$result")
        dispatchToObservers { it.On_RemoveBuddy(chatType, jid, result) }
    }
    /**
     * Logs the email.
     */
    fun On_RemoveEmailBuddy(chatType: Int, email: String) {
        Logger4.log("ZmMessengerUISink", "On_RemoveEmailBuddy called, email=$email")
        dispatchToObservers { it.On_RemoveEmailBuddy(chatType, email) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_RemovedBotFromGroup(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedBotFromGroup called")
        dispatchToObservers { it.On_RemovedBotFromGroup(chatType, data1) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_RemovedBotFromP2p(chatType: Int, data1: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedBotFromP2p called")
        dispatchToObservers { it.On_RemovedBotFromP2p(chatType, data1) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_RemovedFromGroup(chatType: Int, content: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedFromGroup called")
        dispatchToObservers { it.On_RemovedFromGroup(chatType, content) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_RemovedPendingContact(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_RemovedPendingContact called")
        dispatchToObservers { it.On_RemovedPendingContact(chatType, info) }
    }
    /**
     * Logs the email and result.
     */
    fun On_SearchBuddy(chatType: Int, email: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddy called, email=${email}, result=$result")
        dispatchToObservers { it.On_SearchBuddy(chatType, email, result) }
    }
    /**
     * Logs the key and result.
     */
    fun On_SearchBuddyByKey(chatType: Int, key: String, result: Int) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddyByKey called, key=${key}, result=$result")
        dispatchToObservers { it.On_SearchBuddyByKey(chatType, key, result) }
    }
    /**
     * Four values after chatType, all logged.
     */
    fun On_SearchBuddyByKey_v2(
        chatType: Int,
        jid: String,
        param2: String,
        param3: String,
        value4: Int
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_SearchBuddyByKey_v2 called, jid=${jid}, param2=${param2}, param3=${param3}, value4=${value4}"
        )
        dispatchToObservers { it.On_SearchBuddyByKey_v2(chatType, jid, param2, param3, value4) }
    }
    /**
     * Logs the jid.
     */
    fun On_SearchBuddyPicDownloaded(chatType: Int, jid: String) {
        Logger4.log("ZmMessengerUISink", "On_SearchBuddyPicDownloaded called, jid=$jid")
        dispatchToObservers { it.On_SearchBuddyPicDownloaded(chatType, jid) }
    }
    /**
     * content is interpolated, so its identity text is logged.
     */
    fun On_SearchGroupByBuddyJids(chatType: Int, content: ByteArray, reqId: String) {
        Logger4.log("ZmMessengerUISink", "On_SearchGroupByBuddyJids called, content=$content, reqId=$reqId")
        dispatchToObservers { it.On_SearchGroupByBuddyJids(chatType, content, reqId) }
    }
    /**
     * Six parameters forwarded positionally, all logged.
     */
    fun On_UnArchiveChannel(
        chatType: Int,
        value1: Int,
        param2: String,
        param3: List<String>,
        value4: Int,
        param5: String
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_UnArchiveChannel called, value1=${value1}, param2=${param2}, param3=${param3}, value4=${value4}, param5=${param5}"
        )
        dispatchToObservers { it.On_UnArchiveChannel(chatType, value1, param2, param3, value4, param5) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun On_UpdatedPendingContactStatus(chatType: Int, info: ByteArray) {
        Logger4.log("ZmMessengerUISink", "On_UpdatedPendingContactStatus called")
        dispatchToObservers { it.On_UpdatedPendingContactStatus(chatType, info) }
    }
    /**
     * Logs all four values after chatType.
     */
    fun On_WebSearchByphoneNumber(
        chatType: Int,
        phoneNumber: String,
        contactType: String,
        reqId: String,
        result: Int
    ) {
        Logger4.log(
            "ZmMessengerUISink",
            "On_WebSearchByphoneNumber called, phoneNumber=${phoneNumber}, contactType=${contactType}, reqId=${reqId}, result=$result"
        )
        dispatchToObservers { it.On_WebSearchByphoneNumber(chatType, phoneNumber, contactType, reqId, result) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_NotifyCheckInTeamChatFromMeetingChatResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyCheckInTeamChatFromMeetingChatResult called")
        dispatchToObservers { it.PMC_NotifyCheckInTeamChatFromMeetingChatResult(chatType, data) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_NotifyMeetingEnded(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyMeetingEnded called")
        dispatchToObservers { it.PMC_NotifyMeetingEnded(chatType, data) }
    }
    /**
     * Logs the group id.
     */
    fun PMC_NotifyMeetingInfoChanged(chatType: Int, groupID: String) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyMeetingInfoChanged called, groupID=$groupID")
        dispatchToObservers { it.PMC_NotifyMeetingInfoChanged(chatType, groupID) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_NotifyOpenTeamChat(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyOpenTeamChat called")
        dispatchToObservers { it.PMC_NotifyOpenTeamChat(chatType, data) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_NotifyOpenTeamChatFromMeetingChatResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyOpenTeamChatFromMeetingChatResult called")
        dispatchToObservers { it.PMC_NotifyOpenTeamChatFromMeetingChatResult(chatType, data) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_NotifyTeamChatUpdated(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_NotifyTeamChatUpdated called")
        dispatchToObservers { it.PMC_NotifyTeamChatUpdated(chatType, data) }
    }
    /**
     * Name-only log; the bytes are forwarded.
     */
    fun PMC_Notify_MeetChatAtMentionSearchResult(chatType: Int, data: ByteArray) {
        Logger4.log("ZmMessengerUISink", "PMC_Notify_MeetChatAtMentionSearchResult called")
        dispatchToObservers { it.PMC_Notify_MeetChatAtMentionSearchResult(chatType, data) }
    }
    /**
     * No values are logged.
     */
    fun ShowDBEncDialog(chatType: Int) {
        Logger4.log("ZmMessengerUISink", "ShowDBEncDialog called")
        dispatchToObservers { it.ShowDBEncDialog(chatType) }
    }
    fun SinkXmppSessionEmailNotifyInfo(chatType: Int, info: ByteArray) {
        // Logs only the payload length.
        Logger4.log("ZmMessengerUISink", "SinkXmppSessionEmailNotifyInfo called, info.size=${info.size}")
        dispatchToObservers { it.SinkXmppSessionEmailNotifyInfo(chatType, info) }
    }

    /**
     * Generic over a non-null R but returns R?, so callers such as On_GetNetworkConnectionType
     * must supply their own fallback; the block runs with the implementation as its receiver.
     */
    override fun <R : Any> delegateToImpl(block: MessengerDataObserver.() -> R): R? = implDelegate.delegateToImpl(block)

    /**
     * Every public event method above funnels through this one call; GetResStringInfo reads its
     * captured result as soon as this returns, so it relies on the block having run by then.
     */
    override fun dispatchToObservers(block: (MessengerUIObserver) -> Unit) = sinkDispatcher.dispatchToObservers(block)

    /**
     * The event methods in this object use dispatchToObservers instead; moving GetResStringInfo to
     * this path would change what value it can read back.
     */
    override fun dispatchToObserversAsync(block: (MessengerUIObserver) -> Unit) = sinkDispatcher.dispatchToObserversAsync(block)

    /**
     * Forwards to the delegate; after this, what delegateToImpl returns depends on ImplDelegate,
     * and On_GetNetworkConnectionType falls back to 0 on null.
     */
    override fun uninject() = implDelegate.uninject()
}

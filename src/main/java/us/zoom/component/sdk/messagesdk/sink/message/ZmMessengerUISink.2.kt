package us.zoom.component.sdk.messagesdk.sink.message

import androidx.annotation.Keep
import us.zoom.proguard.DataSink
import us.zoom.proguard.MessengerDataObserver
import us.zoom.proguard.MessengerUIObserver
import us.zoom.proguard.ObservableSink

@Keep
class ZmMessengerUISink : ObservableSink<MessengerUIObserver>, DataSink<MessengerDataObserver> {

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
        // Arguments are passed by position in declaration order. The observer method's parameters
        // must line up one for one, because reordering either list silently swaps values of the
        // same type, such as the four Strings or the three Longs, with no compile error.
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

    /**
     * threadId is handed over without a copy, so the observer and the caller share one array, and
     * a write by either is seen by the other.
     */
    private fun Indicate_EditMessageResult(
        editResultId: Int,
        threadId: ByteArray,
        isThreaded: Boolean,
        observer: MessengerUIObserver
    ) {
        observer.onEditMessageResult(editResultId, threadId, isThreaded)
    }

    /**
     * The data array is shared the same way here and in every other function that forwards a
     * ByteArray.
     */
    private fun Indicate_FetchChatClassificationsResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        observer.onFetchChatClassificationsResult(result, data)
    }

    private fun Indicate_FetchLinkInfoResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        observer.onFetchLinkInfoResult(result, data)
    }

    private fun Indicate_FetchManagerInfoResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        observer.onFetchManagerInfoResult(result, data)
    }

    private fun Indicate_FetchUserProfileResult(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
        observer.onFetchUserProfileResult(result, data)
    }

    /**
     * fileId arrives as List<Any>, so its elements are untyped and the observer has to cast them.
     * An empty list is forwarded unchanged.
     */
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
        observer.onFileAttachInfoUpdate(responseId, threadId, sessionId, status)
    }

    private fun Indicate_FileDeleted(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFileDeleted(result, fileId, sessionId, status)
    }

    private fun Indicate_FileDownloaded(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFileDownloaded(result, fileId, sessionId, status)
    }

    private fun Indicate_FileFormatCheck_ResourceDownloaded(
        result: Int,
        observer: MessengerUIObserver
    ) {
        observer.onFileFormatCheckResourceDownloaded(result)
    }

    private fun Indicate_FileMessageDeleted(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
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
        observer.onFileStatusUpdated(result, fileId)
    }

    private fun Indicate_FileUnshared(
        result: Int,
        fileId: String,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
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
        observer.onGetAllAvailableAlert(result)
    }

    /**
     * Both lists are forwarded as the same objects. Nothing is filtered, merged or de-duplicated
     * here, so an entry present in both lists reaches the observer in both.
     */
    private fun Indicate_GetContactsPresence(
        requestId: Int,
        addedContacts: List<Any>,
        removedContacts: List<Any>,
        observer: MessengerUIObserver
    ) {
        observer.onGetContactsPresence(requestId, addedContacts, removedContacts)
    }

    /**
     * Indicate_GetHotGiphyInfoResult has this same parameter layout but calls a different observer
     * method, so a signature change here does not carry over to it.
     */
    private fun Indicate_GetGIFFromGiphyResult(
        requestId: Int,
        totalResults: Int,
        buddyJid: String,
        filePaths: List<Any>,
        previewPath: String,
        fileId: String,
        observer: MessengerUIObserver
    ) {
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
        observer.onGetHotGiphyInfoResult(
            requestId,
            totalResults,
            buddyJid,
            filePaths,
            previewPath,
            fileId
        )
    }

    /**
     * timestamp is passed through as a raw Long, with no unit conversion or range check.
     */
    private fun Indicate_IMCMD_Received(
        result: Int,
        filePaths: String,
        previewPath: String,
        fileId: String,
        timestamp: Long,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onImcmdReceived(result, filePaths, previewPath, fileId, timestamp, status)
    }

    private fun Indicate_InputStateChanged(
        result: Int,
        entryJids: String,
        state: Int,
        observer: MessengerUIObserver
    ) {
        observer.onInputStateChanged(result, entryJids, state)
    }

    private fun Indicate_LoginOfflineMessageFinished(
        result: Int,
        observer: MessengerUIObserver
    ) {
        observer.onLoginOfflineMessageFinished(result)
    }

    private fun Indicate_MeetingCardDetailSynced(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
        observer.onMeetingCardDetailSynced(result, sessionId, messageId)
    }

    private fun Indicate_MeetingCardDiscardResult(
        result: Int,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onMeetingCardDiscardResult(result, sessionId, status)
    }

    /**
     * The observer method's name is spelled differently from this function's name, so search for
     * both spellings when tracing the event.
     */
    private fun Indicate_MeetingCardMynotesRecved(
        result: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        observer.onMeetingCardMynotesReceived(result, sessionId)
    }

    private fun Indicate_MeetingCardPostChannelResult(
        result: Int,
        sessionId: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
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
        observer.onMessageContext(result, status, previewPath, fileId, entries)
    }

    private fun Indicate_MessageDeleted(
        result: Int,
        sessionId: String,
        messageId: String,
        observer: MessengerUIObserver
    ) {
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
        observer.onMessageRecieved(result, messageId, displayName, peerGuid)
    }

    private fun Indicate_MobileOnlineBuddiesFromDB(
        result: Int,
        buddies: List<Any>,
        observer: MessengerUIObserver
    ) {
        observer.onMobileOnlineBuddiesFromDB(result, buddies)
    }

    private fun Indicate_NewFileSharedByOthers(
        result: Int,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        observer.onNewFileSharedByOthers(result, fileId)
    }

    private fun Indicate_NewPersonalFile(
        result: Int,
        fileId: String,
        observer: MessengerUIObserver
    ) {
        observer.onNewPersonalFile(result, fileId)
    }

    /**
     * readCount and totalCount are forwarded without being compared. A zero total, or a readCount
     * above totalCount, reaches the observer unchanged, and no ratio is computed here.
     */
    private fun Indicate_OnGetReadReceiptCount(
        result: Int,
        sessionId: String,
        readCount: Long,
        totalCount: Long,
        observer: MessengerUIObserver
    ) {
        observer.onGetReadReceiptCount(result, sessionId, readCount, totalCount)
    }

    /**
     * This carries the same counts as Indicate_OnGetReadReceiptCount, plus a messageId inserted
     * after sessionId, which shifts the two Long counts one position later.
     */
    private fun Indicate_OnReadReceiptCountUpdate(
        result: Int,
        sessionId: String,
        messageId: String,
        readCount: Long,
        totalCount: Long,
        observer: MessengerUIObserver
    ) {
        observer.onReadReceiptCountUpdate(result, sessionId, messageId, readCount, totalCount)
    }

    private fun Indicate_OnlineBuddies(
        result: Int,
        buddies: List<Any>,
        observer: MessengerUIObserver
    ) {
        observer.onOnlineBuddies(result, buddies)
    }

    /**
     * This has the same 13-parameter layout as Indicate_CallActionResponded but routes to
     * onOutgoingCallAction. The two signatures have to be edited together if they are meant to
     * stay aligned.
     */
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
        observer.onPreviewDownloaded(result, fileId, sessionId, status)
    }

    /**
     * The paging values pass through unchecked. pageIndex, pageCount and totalPages are not
     * validated against one another or against totalCount, and nothing here relates entries.size
     * to totalCount.
     */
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
        observer.onQueryAllFilesResponse(errorCode, requestId, totalCount, entries, pageIndex, pageCount, totalPages)
    }

    /**
     * Unlike the all-files and my-files responses, this one has no totalPages argument, so the
     * observer gets only six values.
     */
    private fun Indicate_QueryFilesSharedWithMeResponse(
        errorCode: Int,
        requestId: String,
        totalCount: Int,
        entries: List<Any>,
        pageIndex: Long,
        pageCount: Long,
        observer: MessengerUIObserver
    ) {
        observer.onQueryFilesSharedWithMeResponse(
            errorCode,
            requestId,
            totalCount,
            entries,
            pageIndex,
            pageCount
        )
    }

    /**
     * This has the same seven-value layout as Indicate_QueryAllFilesResponse, passed in the same
     * order.
     */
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
        observer.onQueryMyFilesResponse(errorCode, requestId, totalCount, entries, pageIndex, pageCount, totalPages)
    }

    /**
     * The six values have four different types and are forwarded in declaration order. nextLabels
     * is a shared ByteArray like the other array parameters.
     */
    private fun Indicate_QueryPinMessageHistory(
        result: Int,
        items: String,
        timestamps: Int,
        previousLabel: String,
        nextLabels: ByteArray,
        cachedData: Long,
        observer: MessengerUIObserver
    ) {
        observer.onQueryPinMessageHistory(
            result,
            items,
            timestamps,
            previousLabel,
            nextLabels,
            cachedData
        )
    }

    /**
     * sessionId sits between requestId and totalCount, and there is no totalPages argument.
     * Copying the argument list from the other query responses would misalign every value after
     * requestId.
     */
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
        observer.onRefreshDocsList(result, sessionId)
    }

    private fun Indicate_RefreshOfficeFileList(
        result: Int,
        sessionId: String,
        originalMessage: String,
        observer: MessengerUIObserver
    ) {
        observer.onRefreshOfficeFileList(result, sessionId, originalMessage)
    }

    private fun Indicate_RemoveAvailableAlert(
        result: Int,
        sessionId: String,
        isRemoved: Boolean,
        observer: MessengerUIObserver
    ) {
        observer.onRemoveAvailableAlert(result, sessionId, isRemoved)
    }

    private fun Indicate_RemovePinMessage(
        result: Int,
        data: ByteArray,
        observer: MessengerUIObserver
    ) {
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
        observer.onRenameFileResponse(result, status, sessionId, timestamp, uploadPath)
    }

    private fun Indicate_RevokeMessageResult(
        result: Int,
        data: ByteArray,
        isRevoked: Boolean,
        observer: MessengerUIObserver
    ) {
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
        observer.onSearchMeetingCardPostMatchGroups(result, sessionId, keyword, data)
    }

    private fun Indicate_SendAddonCommandResult(
        result: Int,
        callerBuddyJid: String,
        isSuccess: Boolean,
        observer: MessengerUIObserver
    ) {
        observer.onSendAddonCommandResult(result, callerBuddyJid, isSuccess)
    }

    private fun Indicate_SessionOfflineMessageFinished(
        result: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        observer.onSessionOfflineMessageFinished(result, sessionId)
    }

    private fun Indicate_SetPersonalContactResult(
        result: Int,
        isSuccess: Boolean,
        buddyType: Int,
        sessionId: String,
        observer: MessengerUIObserver
    ) {
        observer.onSetPersonalContactResult(result, isSuccess, buddyType, sessionId)
    }

    private fun Indicate_SignatureSet(
        result: Int,
        signature: String,
        status: Int,
        observer: MessengerUIObserver
    ) {
        observer.onSignatureSet(result, signature, status)
    }

    private fun Indicate_SyncAvailableAlert(
        result: Int,
        isGroup: String,
        observer: MessengerUIObserver
    ) {
        observer.onSyncAvailableAlert(result, isGroup)
    }

    /**
     * payload is passed as the same Map object with untyped keys and values. An empty map is
     * forwarded unchanged.
     */
    private fun Indicate_SyncTopPinMessages(
        result: Int,
        callerBuddyJid: String,
        status: Int,
        payload: Map<Any, Any>,
        observer: MessengerUIObserver
    ) {
        observer.onSyncTopPinMessages(result, callerBuddyJid, status, payload)
    }

    /**
     * Both lists are forwarded as the same objects with untyped elements, and an empty list is
     * passed on as is.
     */
    private fun Indicate_TPV2_GetContactsPresence(
        deviceId: Int,
        responseId: List<Any>,
        callerBuddyName: List<Any>,
        observer: MessengerUIObserver
    ) {
        observer.onTpv2GetContactsPresence(deviceId, responseId, callerBuddyName)
    }

}

/*
 * Receives voicemail, transcript, media-download, trash and number-blocking events through public
 * On… entry points and forwards each one to the listeners registered in the shared listener list.
 * Each public entry point wraps a private …Impl method in a catch-all that hands any Throwable to
 * the thread's default uncaught-exception handler. Impl methods that receive serialized protobuf
 * bytes decode them first and pass null to listeners when decoding fails. The others pass their
 * arguments through unchanged. One lazily created instance is shared through getInstance, and
 * nativeInit and nativeUninit tie it to a native handle through the external JNI functions.
 */
package us.zoom.zphone.zpbx.server

import androidx.annotation.Keep
import androidx.camera.camera2.internal.h_2
import com.belrozo.videobox.ptapp.PhoneProtos
import us.zoom.proguard.IListener2
import us.zoom.proguard.Logger4
import us.zoom.proguard.MediaFileStore
import us.zoom.zphone.server.ISIPBaseListenerUI

@Keep
class CmmVoicemailServiceSinkUI private constructor() : ISIPBaseListenerUI() {
    // Logs the given message and returns the currently registered listeners.
    private fun fetchListeners(format: String, args: Array<out Any?>): Array<IListener2> {
        // Callers build args to line up one-to-one with the placeholders in format, for example
        // four elements for "%s, %s, %d, %d", and pass an empty array when the message has none.
        // Every Impl method that uses this helper iterates the returned array from index 0.
        return h_2.c(TAG, format, args, this, "getAll(...)")
    }

    /**
     * Decodes the block result bytes into a CmmSIPCallBlockNumberParamList and hands retCode and
     * the decoded list to each listener. Unlike the methods that call fetchListeners, this one
     * writes its own begin line and reads mListenerList directly.
     */
    private fun OnBlockPhoneNumberDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        Logger4.info(TAG, "OnBlockPhoneNumberDoneImpl begin")
        val list: PhoneProtos.CmmSIPCallBlockNumberParamList? = try {
            // parseFrom throws for bytes that are not a valid encoding of this message type. The
            // catch turns that into a logged error instead of aborting the notification.
            PhoneProtos.CmmSIPCallBlockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "OnBlockPhoneNumberDoneImpl, parse content failed!")
            // Listeners are still notified after a failed decode, with the list set to null, so
            // every onBlockPhoneNumberDone implementation must accept a null list alongside any
            // retCode.
            null
        }
        // Listeners are fetched only after decoding, so the array reflects registrations as they
        // stand once parsing is done.
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        // The loop walks indices 0 until the fetched size. With no listeners the body never runs,
        // and only the begin and end lines are logged.
        for (i in 0 until eventListenersSize) {
            // This hard cast throws ClassCastException if the list holds an IListener2 that is not
            // a CmmVoicemailServiceSinkListener. That exception ends the loop, so later listeners
            // miss the event, and it reaches the catch in the public wrapper.
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onBlockPhoneNumberDone(retCode, list)
        }
        // Reached only when every listener returned normally, so a missing end line in the log
        // marks an interrupted dispatch.
        Logger4.info(TAG, "OnBlockPhoneNumberDoneImpl end")
    }

    /**
     * Passes the full inbox-sync outcome flag straight to onFullVoiceMailSyncFinished with no
     * decoding.
     */
    private fun OnFullVoiceMailSyncFinishedImpl(bOK: Boolean) {
        // bOK is boxed into the args array to match the single %b placeholder in the begin
        // message.
        val eventListeners = fetchListeners(
            "OnFullVoiceMailSyncFinishedImpl begin, bOK:%b",
            arrayOf<Any>(java.lang.Boolean.valueOf(bOK))
        )
        // The same index loop and hard cast as the other handlers, so a foreign listener type
        // stops delivery to the remaining entries.
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onFullVoiceMailSyncFinished(bOK)
        }
        Logger4.info(TAG, "OnFullVoiceMailSyncFinishedImpl end")
    }

    /**
     * Same shape as the block handler, but decodes CmmSIPCallUnblockNumberParamList, the message
     * type the unblock handler also uses, and calls onMarkPhoneNumbersNotSpamDone.
     */
    private fun OnMarkPhoneNumbersNotSpamDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        Logger4.info(TAG, "OnMarkPhoneNumbersNotSpamDoneImpl begin")
        val list: PhoneProtos.CmmSIPCallUnblockNumberParamList? = try {
            PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "OnMarkPhoneNumbersNotSpamDoneImpl, parse content failed!")
            // On a failed decode, listeners receive retCode together with a null list.
            null
        }
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onMarkPhoneNumbersNotSpamDone(retCode, list)
        }
        Logger4.info(TAG, "OnMarkPhoneNumbersNotSpamDoneImpl end")
    }

    /**
     * Forwards the three id lists from an incremental inbox sync together with the outcome flag.
     * The same list references are passed to every listener, with no copy made here.
     */
    private fun OnMoreVoiceMailSyncFinishedImpl(
        latestDatas: List<String?>?,
        pastDatas: List<String?>?,
        updateDatas: List<String?>?,
        bOK: Boolean
    ) {
        // Null lists are counted as 0 for the message rather than dereferenced. With latestDatas
        // null, pastDatas holding 3 ids and updateDatas empty, the args are 0, 3, 0 and bOK, while
        // the null list itself is still forwarded to listeners as null.
        val eventListeners = fetchListeners(
            "OnMoreVoiceMailSyncFinishedImpl begin, latest:%d, past:%d, update:%d, bOK:%b",
            arrayOf<Any>(
                Integer.valueOf(latestDatas?.size ?: 0),
                Integer.valueOf(pastDatas?.size ?: 0),
                Integer.valueOf(updateDatas?.size ?: 0),
                java.lang.Boolean.valueOf(bOK)
            )
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            // The lists are delivered exactly as received. The sizes computed above are used only
            // for the log message.
            listener.onMoreVoiceMailSyncFinished(latestDatas, pastDatas, updateDatas, bOK)
        }
        Logger4.info(TAG, "OnMoreVoiceMailSyncFinishedImpl end")
    }

    /**
     * Relays result, callId and requestId unchanged. This handler is the only one that tolerates
     * listeners of another type.
     */
    private fun OnRequestDoneForVoicemailByCallIDImpl(result: Int, callId: String?, requestId: String?) {
        val eventListeners = fetchListeners(
            "OnRequestDoneForVoicemailByCallIDImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            // A safe cast: an entry that is not a CmmVoicemailServiceSinkListener becomes null and
            // is skipped, so the remaining listeners are still notified instead of the loop
            // stopping with an exception.
            val listener = eventListeners[i] as? CmmVoicemailServiceSinkListener
            listener?.onRequestDoneForVoicemailByCallID(result, callId, requestId)
        }
        Logger4.info(TAG, "OnRequestVoicemailDoneImpl end")
    }

    private fun OnUnblockPhoneNumberDoneImpl(retCode: Int, phoneNumbers: ByteArray?) {
        Logger4.info(TAG, "OnUnblockPhoneNumberDoneImpl begin")
        val list: PhoneProtos.CmmSIPCallUnblockNumberParamList? = try {
            PhoneProtos.CmmSIPCallUnblockNumberParamList.parseFrom(phoneNumbers)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "OnUnblockPhoneNumberDoneImpl, parse content failed!")
            null
        }
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onUnblockPhoneNumberDone(retCode, list)
        }
        Logger4.info(TAG, "OnUnblockPhoneNumberDoneImpl end")
    }

    /**
     * Returns whatever handle nativeInitImpl produces. This method does not store the handle
     * itself.
     */
    override fun nativeInit(): Long {
        return nativeInitImpl()
    }

    override fun nativeUninit() {
        // initialized() is checked first, so nativeUninitImpl is called only when the base class
        // reports an initialized state.
        if (initialized()) {
            // The current handle is passed before the field is cleared. Zeroing it first would
            // hand 0 to the native side instead of the handle to release.
            nativeUninitImpl(mNativeHandler)
            // After the release, mNativeHandler is left at 0.
            mNativeHandler = 0L
        }
    }

    /**
     * JNI entry points. Calling them requires the native library that implements them to be
     * loaded; otherwise the call throws UnsatisfiedLinkError.
     */
    private external fun nativeInitImpl(): Long
    private external fun nativeUninitImpl(nativeHandle: Long)

    /**
     * Forwards the full trash-sync flag to onFullTrashSyncFinished. Unlike the inbox variant, the
     * flag does not appear in the begin message.
     */
    private fun onFullTrashVoiceMailSyncFinishedImpl(bOK: Boolean) {
        val eventListeners = fetchListeners(
            "onFullTrashVoiceMailSyncFinishedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onFullTrashSyncFinished(bOK)
        }
        Logger4.info(TAG, "onFullTrashVoiceMailSyncFinishedImpl end")
    }

    /**
     * Decodes the attachment bytes into a CmmSIPMediaFileItemProto and passes it on with
     * requestId, result and errorCode.
     */
    private fun onMediaAttachmentFileDownloadFinishedImpl(
        requestId: String?,
        result: Int,
        errorCode: Int,
        mediaFile: ByteArray?
    ) {
        Logger4.info(TAG, "onMediaAttachmentFileDownloadFinishedImpl begin")
        val notifyMediaFile: PhoneProtos.CmmSIPMediaFileItemProto? = try {
            PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(mediaFile)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "onMediaAttachmentFileDownloadFinishedImpl, parse mediaFile failed!")
            // On a failed decode, notifyMediaFile is null, while requestId, result and errorCode
            // still reach listeners unchanged.
            null
        }
        // Read directly from mListenerList after decoding, following the same pattern as the other
        // byte-decoding handlers.
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onMediaAttachmentFileDownloadFinished(
                requestId,
                result,
                errorCode,
                notifyMediaFile
            )
        }
        Logger4.info(TAG, "onMediaAttachmentFileDownloadFinishedImpl end")
    }

    /**
     * Unlike the attachment path, the media item arrives here as an id rather than as bytes, and
     * it is resolved locally before dispatch.
     */
    private fun onMediaFileDownloadFinishedImpl(
        reqId: String?,
        id: String?,
        result: Int,
        errorCode: Int
    ) {
        val eventListeners = fetchListeners(
            "onMediaFileDownloadFinishedImpl begin, %s, %s, %d, %d",
            arrayOf<Any?>(reqId, id, Integer.valueOf(result), Integer.valueOf(errorCode))
        )
        // The id is resolved once, through the MediaFileStore singleton, before the loop, so all
        // listeners share one lookup result. The result is nullable and is passed as-is, and
        // listeners receive the item proto rather than the id.
        val proto: PhoneProtos.CmmSIPMediaFileItemProto? =
            MediaFileStore.Companion.getInstance().getMediaFileItem(id)
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onMediaFileDownloadFinished(reqId, proto, result, errorCode)
        }
        Logger4.info(TAG, "onMediaFileDownloadFinishedImpl end")
    }

    /**
     * Progress events carry the raw id and percent straight through, with no MediaFileStore
     * lookup. For example, reqId "r1", id "m1" and percent 40 become the args r1, m1, 40 for the
     * three placeholders.
     */
    private fun onMediaFileDownloadProgressImpl(reqId: String?, id: String?, percent: Int) {
        val eventListeners = fetchListeners(
            "onMediaFileDownloadProgressImpl begin, %s, %s, %d",
            arrayOf<Any?>(reqId, id, Integer.valueOf(percent))
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onMediaFileDownloadProgress(reqId, id, percent)
        }
        Logger4.info(TAG, "onMediaFileDownloadProgressImpl end")
    }

    /**
     * Trash counterpart of the incremental sync handler. The three lists and the flag pass through
     * unchanged.
     */
    private fun onMoreTrashVoiceMailSyncFinishedImpl(
        latestDatas: List<String?>?,
        pastDatas: List<String?>?,
        updateDatas: List<String?>?,
        bOK: Boolean
    ) {
        // An empty args array is passed because the message has no placeholders, and unlike the
        // inbox variant, no list sizes are computed here.
        val eventListeners = fetchListeners(
            "onMoreTrashVoiceMailSyncFinishedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onMoreTrashVoiceMailSyncFinished(latestDatas, pastDatas, updateDatas, bOK)
        }
        Logger4.info(TAG, "onMoreTrashVoiceMailSyncFinishedImpl end")
    }

    /**
     * Forwards the caller name, the sharing flags and the sharer name from a new-voicemail event.
     * Nothing is looked up or validated, so the nullable names reach listeners exactly as
     * received.
     */
    private fun onNewVoiceMailNotificationImpl(
        fromName: String?,
        isShared: Boolean,
        sharedByName: String?,
        isAnonymous: Boolean
    ) {
        val eventListeners = fetchListeners(
            "onNewVoiceMailNotificationImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onNewVoiceMailNotification(fromName, isShared, sharedByName, isAnonymous)
        }
        Logger4.info(TAG, "onNewVoiceMailNotificationImpl end")
    }

    private fun onRequestDoneForPlayVoicemailURLImpl(
        voicemailId: String?,
        redirectPlayUri: String?,
        result: Int,
        reqId: String?
    ) {
        // All four values fill the placeholders in parameter order (two %s, then %d, then %s) and
        // are then passed unchanged to each listener.
        val eventListeners = fetchListeners(
            "onRequestDoneForPlayVoicemailURLImpl begin, %s, %s, %d, %s",
            arrayOf<Any?>(voicemailId, redirectPlayUri, Integer.valueOf(result), reqId)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForPlayVoicemailURL(voicemailId, redirectPlayUri, result, reqId)
        }
        Logger4.info(TAG, "onRequestDoneForPlayVoicemailURLImpl end")
    }

    /**
     * Passes result, defaultLanguage and the nullable languages list through unchanged.
     */
    private fun onRequestDoneForTranscriptLanguagesImpl(
        result: Int,
        defaultLanguage: String?,
        languages: List<String?>?
    ) {
        val eventListeners = fetchListeners(
            "onRequestDoneForTranscriptLanguagesImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForTranscriptLanguages(result, defaultLanguage, languages)
        }
        Logger4.info(TAG, "onRequestDoneForTranscriptLanguagesImpl end")
    }

    /**
     * Decodes the transcript task bytes into CmmSIPCallTranscriptTaskProto. result, id and action
     * are forwarded even when decoding fails and the task is null.
     */
    private fun onRequestDoneForTranscriptTaskImpl(
        result: Int,
        id: String?,
        transTask: ByteArray?,
        action: Int
    ) {
        Logger4.info(TAG, "onRequestDoneForTranscriptTaskImpl begin")
        val callTranscriptTask: PhoneProtos.CmmSIPCallTranscriptTaskProto? = try {
            PhoneProtos.CmmSIPCallTranscriptTaskProto.parseFrom(transTask)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "onRequestDoneForTranscriptTaskImpl, parse transTask failed!")
            null
        }
        // Fetched after the decode attempt, so a parse failure never prevents delivery.
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForTranscriptTask(result, id, callTranscriptTask, action)
        }
        Logger4.info(TAG, "onRequestDoneForTranscriptTaskImpl end")
    }

    /**
     * Passes all five values straight through. isSetDefault and type are not interpreted here.
     */
    private fun onRequestDoneForUpdateTranscriptImpl(
        result: Int,
        id: String?,
        lang: String?,
        isSetDefault: Boolean,
        type: Int
    ) {
        val eventListeners = fetchListeners(
            "onRequestDoneForUpdateTranscriptImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForUpdateTranscript(result, id, lang, isSetDefault, type)
        }
        Logger4.info(TAG, "onRequestDoneForUpdateTranscriptImpl end")
    }

    /**
     * Delivers the transcript text and asrEngineType as received. The begin message has no
     * placeholders, so neither value is logged.
     */
    private fun onRequestDoneForVoiceMailTranscriptImpl(
        result: Int,
        id: String?,
        transcript: String?,
        asrEngineType: Int
    ) {
        val eventListeners = fetchListeners(
            "onRequestDoneForVoiceMailTranscriptImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForVoiceMailTranscript(result, id, transcript, asrEngineType)
        }
        Logger4.info(TAG, "onRequestDoneForVoiceMailTranscriptImpl end")
    }

    /**
     * Counterpart of the call-id lookup handler, keyed by id. It uses the hard cast, so here a
     * foreign listener type does stop delivery to later entries.
     */
    private fun onRequestDoneForVoicemailByIDImpl(result: Int, id: String?, requestId: String?) {
        val eventListeners = fetchListeners(
            "onRequestDoneForVoicemailByIDImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForVoicemailByID(result, id, requestId)
        }
        Logger4.info(TAG, "onRequestDoneForVoicemailByIDImpl end")
    }

    /**
     * Forwards result, id and piiFlag. The flag is treated as an opaque int and is not inspected.
     */
    private fun onRequestDoneForVoicemailPartialInfoImpl(result: Int, id: String?, piiFlag: Int) {
        val eventListeners = fetchListeners(
            "onRequestDoneForVoicemailPartialInfoImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onRequestDoneForVoicemailPartialInfo(result, id, piiFlag)
        }
        Logger4.info(TAG, "onRequestDoneForVoicemailPartialInfoImpl end")
    }

    /**
     * Passes the new unread total to onTotalUnreadCountChanged. The count is not range-checked, so
     * listeners see exactly the value supplied, including 0 or negative numbers.
     */
    private fun onTotalUnreadVoiceMailCountChangedImpl(count: Int) {
        val eventListeners = fetchListeners(
            "onTotalUnreadVoiceMailCountChangedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onTotalUnreadCountChanged(count)
        }
        Logger4.info(TAG, "onTotalUnreadVoiceMailCountChangedImpl end")
    }

    /**
     * Forwards three integer codes in the order they arrive: actionType, handleType, retCode.
     */
    private fun onTrashDataHandledImpl(actionType: Int, handleType: Int, retCode: Int) {
        val eventListeners = fetchListeners(
            "onTrashDataHandledImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onTrashDataHandled(actionType, handleType, retCode)
        }
        Logger4.info(TAG, "onTrashDataHandledImpl end")
    }

    /**
     * Forwards the clear-all-trash outcome flag to onTrashVoiceMailAllCleared.
     */
    private fun onTrashVoiceMailAllClearedImpl(bOK: Boolean) {
        val eventListeners = fetchListeners(
            "onTrashVoiceMailAllClearedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onTrashVoiceMailAllCleared(bOK)
        }
        Logger4.info(TAG, "onTrashVoiceMailAllClearedImpl end")
    }

    /**
     * Passes the deleted ids and the outcome flag. Unlike onVoiceMailDeletedImpl, no errorCode
     * accompanies them.
     */
    private fun onTrashVoiceMailDeletedImpl(deleteDatas: List<String?>?, bOK: Boolean) {
        val eventListeners = fetchListeners(
            "onTrashVoiceMailDeletedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onTrashVoiceMailDeleted(deleteDatas, bOK)
        }
        Logger4.info(TAG, "onTrashVoiceMailDeletedImpl end")
    }

    /**
     * Takes no arguments, so listeners receive no data with this event.
     */
    private fun onUpdateVoicemailSharedRelationshipImpl() {
        val eventListeners = fetchListeners(
            "onUpdateVoicemailSharedRelationshipImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onUpdateVoicemailSharedRelationship()
        }
        Logger4.info(TAG, "onUpdateVoicemailSharedRelationshipImpl end")
    }

    /**
     * Forwards only the list of deleted items keyed by call id. No outcome flag or error code
     * comes with it.
     */
    private fun onVoiceMailDeletedByCallIDImpl(deleteDatas: List<String?>?) {
        val eventListeners = fetchListeners(
            "onVoiceMailDeletedByCallIDImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onVoiceMailDeletedByCallID(deleteDatas)
        }
        Logger4.info(TAG, "onVoiceMailDeletedByCallIDImpl end")
    }

    /**
     * Forwards the deleted ids with both a success flag and an errorCode. Neither is checked here,
     * so a listener is called even when bOK is false.
     */
    private fun onVoiceMailDeletedImpl(deleteDatas: List<String?>?, bOK: Boolean, errorCode: Int) {
        val eventListeners = fetchListeners(
            "onVoiceMailDeletedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onVoiceMailDeleted(deleteDatas, bOK, errorCode)
        }
        Logger4.info(TAG, "onVoiceMailDeletedImpl end")
    }

    /**
     * Passes the list of updated ids together with a single newName value shared by the whole
     * list.
     */
    private fun onVoiceMailNameUpdatedImpl(updatedIds: List<String?>?, newName: String?) {
        val eventListeners = fetchListeners(
            "onVoiceMailNameUpdatedImpl begin",
            arrayOfNulls<Any>(0)
        )
        val size = eventListeners.size
        for (i in 0 until size) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onVoiceMailNameUpdated(updatedIds, newName)
        }
        Logger4.info(TAG, "onVoiceMailNameUpdatedImpl end")
    }

    /**
     * Decodes the status update bytes into CmmSIPCallVoicemailUpdateInfoProto. After a failed
     * decode, listeners get null as their only argument, so nothing in the call identifies which
     * voicemail changed.
     */
    private fun onVoiceMailStatusUpdatedImpl(updateData: ByteArray?) {
        Logger4.info(TAG, "onVoiceMailStatusUpdatedImpl begin")
        val callVoicemailUpdateInfo: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto? = try {
            PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto.parseFrom(updateData)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "onVoiceMailStatusUpdatedImpl, parse updateData failed!")
            null
        }
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onVoiceMailStatusUpdated(callVoicemailUpdateInfo)
        }
        Logger4.info(TAG, "onVoiceMailStatusUpdatedImpl end")
    }

    /**
     * Decodes the sharing result bytes into CmmPbxShareMemberList. voicemailId, result and
     * errorCode still reach listeners when that list comes back null.
     */
    private fun onVoicemailSharedImpl(
        voicemailId: String?,
        sharedVoicemails: ByteArray?,
        result: Int,
        errorCode: Int
    ) {
        Logger4.info(TAG, "onVoicemailSharedImpl begin")
        val cmmPbxShareMemberList: PhoneProtos.CmmPbxShareMemberList? = try {
            PhoneProtos.CmmPbxShareMemberList.parseFrom(sharedVoicemails)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "onVoicemailSharedImpl, parse sharedVoicemails failed!")
            null
        }
        val eventListeners = mListenerList.getAll()
        val eventListenersSize = eventListeners.size
        for (i in 0 until eventListenersSize) {
            val listener = eventListeners[i] as CmmVoicemailServiceSinkListener
            listener.onVoicemailShared(
                voicemailId,
                cmmPbxShareMemberList,
                result,
                errorCode
            )
        }
        Logger4.info(TAG, "onVoicemailSharedImpl end")
    }

    /**
     * Public entry point that runs the Impl and routes any Throwable, including errors and failed
     * listener casts, to the thread's default uncaught-exception handler, so nothing propagates
     * back to the caller.
     */
    fun OnBlockPhoneNumberDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            OnBlockPhoneNumberDoneImpl(retCode, phoneNumbers)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            // If no default handler is installed, the safe call does nothing, and the Throwable is
            // swallowed here.
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * The capitalized public name maps to a lower-case Impl. The pairing is by code, not by name
     * pattern.
     */
    fun OnFullTrashVoiceMailSyncFinished(bOK: Boolean) {
        try {
            onFullTrashVoiceMailSyncFinishedImpl(bOK)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnFullVoiceMailSyncFinished(bOK: Boolean) {
        try {
            OnFullVoiceMailSyncFinishedImpl(bOK)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * The byte array is non-null at this boundary but may still fail to decode; that case is
     * handled inside the Impl and does not reach this catch.
     */
    fun OnMarkPhoneNumbersNotSpamDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            OnMarkPhoneNumbersNotSpamDoneImpl(retCode, phoneNumbers)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * mediaFile is non-null here while requestId may be null. Both go to the Impl unchanged.
     */
    fun OnMediaAttachmentFileDownloadFinished(
        requestId: String?,
        result: Int,
        errorCode: Int,
        mediaFile: ByteArray
    ) {
        try {
            onMediaAttachmentFileDownloadFinishedImpl(requestId, result, errorCode, mediaFile)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * Forwards the media id; its conversion into an item proto happens inside the Impl.
     */
    fun OnMediaFileDownloadFinished(reqId: String?, id: String?, result: Int, errorCode: Int) {
        try {
            onMediaFileDownloadFinishedImpl(reqId, id, result, errorCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {
        try {
            onMediaFileDownloadProgressImpl(reqId, id, percent)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnMoreTrashVoiceMailSyncFinished(
        latestDatas: List<String?>?,
        pastDatas: List<String?>?,
        updateDatas: List<String?>?,
        bOK: Boolean
    ) {
        try {
            onMoreTrashVoiceMailSyncFinishedImpl(latestDatas, pastDatas, updateDatas, bOK)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnMoreVoiceMailSyncFinished(
        latestDatas: List<String?>?,
        pastDatas: List<String?>?,
        updateDatas: List<String?>?,
        bOK: Boolean
    ) {
        try {
            OnMoreVoiceMailSyncFinishedImpl(latestDatas, pastDatas, updateDatas, bOK)
        } catch (th: Throwable) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * Wraps the new-voicemail notification. The four values pass through to the Impl unchanged.
     */
    fun OnNewVoiceMailNotification(
        fromName: String?,
        isShared: Boolean,
        sharedByName: String?,
        isAnonymous: Boolean
    ) {
        try {
            onNewVoiceMailNotificationImpl(fromName, isShared, sharedByName, isAnonymous)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForPlayVoicemailURL(
        voicemailId: String?,
        redirectPlayUri: String?,
        result: Int,
        reqId: String?
    ) {
        try {
            onRequestDoneForPlayVoicemailURLImpl(voicemailId, redirectPlayUri, result, reqId)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForTranscriptLanguages(
        result: Int,
        defaultLanguage: String?,
        languages: List<String?>?
    ) {
        try {
            onRequestDoneForTranscriptLanguagesImpl(result, defaultLanguage, languages)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * transTask is non-null here. A decode failure becomes a null task inside the Impl rather than
     * an exception in this catch.
     */
    fun OnRequestDoneForTranscriptTask(
        result: Int,
        id: String?,
        transTask: ByteArray,
        action: Int
    ) {
        try {
            onRequestDoneForTranscriptTaskImpl(result, id, transTask, action)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForUpdateTranscript(
        result: Int,
        id: String?,
        lang: String?,
        isSetDefault: Boolean,
        type: Int
    ) {
        try {
            onRequestDoneForUpdateTranscriptImpl(result, id, lang, isSetDefault, type)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForVoiceMailTranscript(
        result: Int,
        id: String?,
        transcript: String?,
        asrEngineType: Int
    ) {
        try {
            onRequestDoneForVoiceMailTranscriptImpl(result, id, transcript, asrEngineType)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * Logs an extra line before calling the Impl, so this event produces one more log entry than
     * its siblings. A failure while logging is caught by the same handler.
     */
    fun OnRequestDoneForVoicemailByCallID(result: Int, callId: String?, requestId: String?) {
        try {
            Logger4.info(TAG, "OnRequestDoneForVoicemailByCallID")
            OnRequestDoneForVoicemailByCallIDImpl(result, callId, requestId)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForVoicemailByID(result: Int, id: String?, requestId: String?) {
        try {
            onRequestDoneForVoicemailByIDImpl(result, id, requestId)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnRequestDoneForVoicemailPartialInfo(result: Int, id: String?, piiFlag: Int) {
        try {
            onRequestDoneForVoicemailPartialInfoImpl(result, id, piiFlag)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * count is passed on as a plain Int without validation.
     */
    fun OnTotalUnreadVoiceMailCountChanged(count: Int) {
        try {
            onTotalUnreadVoiceMailCountChangedImpl(count)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnTrashDataHandled(actionType: Int, handleType: Int, retCode: Int) {
        try {
            onTrashDataHandledImpl(actionType, handleType, retCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnTrashVoiceMailAllCleared(bOK: Boolean) {
        try {
            onTrashVoiceMailAllClearedImpl(bOK)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnTrashVoiceMailDeleted(deleteDatas: List<String?>?, bOK: Boolean) {
        try {
            onTrashVoiceMailDeletedImpl(deleteDatas, bOK)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * Routes to the unblock handler, which decodes with the same message type as the not-spam
     * handler.
     */
    fun OnUnblockPhoneNumberDone(retCode: Int, phoneNumbers: ByteArray) {
        try {
            OnUnblockPhoneNumberDoneImpl(retCode, phoneNumbers)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnUpdateVoicemailSharedRelationship() {
        try {
            onUpdateVoicemailSharedRelationshipImpl()
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnVoiceMailDeleted(deleteDatas: List<String?>?, bOK: Boolean, errorCode: Int) {
        try {
            onVoiceMailDeletedImpl(deleteDatas, bOK, errorCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnVoiceMailDeletedByCallID(deleteDatas: List<String?>?) {
        try {
            onVoiceMailDeletedByCallIDImpl(deleteDatas)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    fun OnVoiceMailNameUpdated(updatedIds: List<String?>?, newName: String?) {
        try {
            onVoiceMailNameUpdatedImpl(updatedIds, newName)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * The non-null updateData is decoded inside the Impl. Failures there reach listeners as null,
     * not as an exception here.
     */
    fun OnVoiceMailStatusUpdated(updateData: ByteArray) {
        try {
            onVoiceMailStatusUpdatedImpl(updateData)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * A decode failure is handled inside the Impl, so anything that reaches this catch comes from
     * logging, the listener lookup or the listeners themselves.
     */
    fun OnVoicemailShared(
        voicemailId: String?,
        sharedVoicemails: ByteArray,
        result: Int,
        errorCode: Int
    ) {
        try {
            onVoicemailSharedImpl(voicemailId, sharedVoicemails, result, errorCode)
        } catch (th: Throwable) {
            val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            defaultUncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), th)
        }
    }

    /**
     * Provides an empty implementation of every listener method, so a subclass overrides only the
     * events it handles. An adapter that overrides nothing ignores all events when registered.
     */
    open class CmmVoicemailServiceSinkListenerAdapter : CmmVoicemailServiceSinkListener {
        override fun onFullTrashSyncFinished(bOK: Boolean) {}
        override fun onFullVoiceMailSyncFinished(bOK: Boolean) {}
        override fun onTotalUnreadCountChanged(count: Int) {}
        override fun onBlockPhoneNumberDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?
        ) {
        }

        override fun onRequestDoneForVoicemailPartialInfo(result: Int, id: String?, piiFlag: Int) {}
        override fun onRequestDoneForTranscriptTask(
            result: Int,
            id: String?,
            transTask: PhoneProtos.CmmSIPCallTranscriptTaskProto?,
            action: Int
        ) {
        }

        override fun onRequestDoneForUpdateTranscript(
            result: Int,
            id: String?,
            lang: String?,
            isSetDefault: Boolean,
            type: Int
        ) {
        }

        override fun onVoiceMailStatusUpdated(updateData: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto?) {}
        override fun onMediaAttachmentFileDownloadFinished(
            requestId: String?,
            result: Int,
            errorCode: Int,
            mediaFile: PhoneProtos.CmmSIPMediaFileItemProto?
        ) {
        }

        override fun onVoicemailShared(
            voicemailId: String?,
            sharedVoicemails: PhoneProtos.CmmPbxShareMemberList?,
            result: Int,
            errorCode: Int
        ) {
        }

        override fun onMediaFileDownloadFinished(
            reqId: String?,
            proto: PhoneProtos.CmmSIPMediaFileItemProto?,
            result: Int,
            errorCode: Int
        ) {
        }

        override fun onMediaFileDownloadProgress(reqId: String?, id: String?, percent: Int) {}
        override fun onRequestDoneForPlayVoicemailURL(
            voicemailId: String?,
            redirectPlayUri: String?,
            result: Int,
            reqId: String?
        ) {
        }

        override fun onNewVoiceMailNotification(
            fromName: String?,
            isShared: Boolean,
            sharedByName: String?,
            isAnonymous: Boolean
        ) {
        }

        override fun onVoiceMailNameUpdated(updatedIds: List<String?>?, newName: String?) {}
        override fun onMoreVoiceMailSyncFinished(
            latestDatas: List<String?>?,
            pastDatas: List<String?>?,
            updateDatas: List<String?>?,
            bOK: Boolean
        ) {
        }

        override fun onTrashVoiceMailDeleted(
            deleteDatas: List<String?>?,
            bOK: Boolean
        ) {
        }

        override fun onVoiceMailDeleted(
            deleteDatas: List<String?>?,
            bOK: Boolean,
            errorCode: Int
        ) {
        }

        override fun onMoreTrashVoiceMailSyncFinished(
            latestDatas: List<String?>?,
            pastDatas: List<String?>?,
            updateDatas: List<String?>?,
            bOK: Boolean
        ) {
        }

        override fun onTrashDataHandled(actionType: Int, handleType: Int, retCode: Int) {}
        override fun onMarkPhoneNumbersNotSpamDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        ) {
        }

        override fun onRequestDoneForTranscriptLanguages(
            result: Int,
            defaultLanguage: String?,
            languages: List<String?>?
        ) {
        }

        override fun onRequestDoneForVoicemailByCallID(
            result: Int,
            callId: String?,
            requestId: String?
        ) {
        }

        override fun onRequestDoneForVoiceMailTranscript(
            result: Int,
            id: String?,
            transcript: String?,
            asrEngineType: Int
        ) {
        }

        override fun onUnblockPhoneNumberDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        ) {
        }

        override fun onVoiceMailDeletedByCallID(deleteDatas: List<String?>?) {}
        override fun onTrashVoiceMailAllCleared(bOK: Boolean) {}
        override fun onRequestDoneForVoicemailByID(result: Int, id: String?, requestId: String?) {}
        override fun onUpdateVoicemailSharedRelationship() {}
    }

    /**
     * Callback contract for this dispatcher. Extending IListener2 lets implementations be stored
     * in mListenerList, which the Impl methods read back and cast to this type. Protobuf
     * parameters are nullable because a failed decode is delivered as null.
     */
    interface CmmVoicemailServiceSinkListener : IListener2 {
        fun onBlockPhoneNumberDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallBlockNumberParamList?
        )

        fun onFullTrashSyncFinished(bOK: Boolean)
        fun onFullVoiceMailSyncFinished(bOK: Boolean)
        fun onMarkPhoneNumbersNotSpamDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        )

        fun onMediaAttachmentFileDownloadFinished(
            requestId: String?,
            result: Int,
            errorCode: Int,
            mediaFile: PhoneProtos.CmmSIPMediaFileItemProto?
        )

        /**
         * Receives the item proto that was resolved from the media id, not the id itself. It may
         * be null when the store has no item for that id.
         */
        fun onMediaFileDownloadFinished(
            reqId: String?,
            proto: PhoneProtos.CmmSIPMediaFileItemProto?,
            result: Int,
            errorCode: Int
        )

        /**
         * Unlike onMediaFileDownloadFinished, this callback receives the raw media id.
         */
        fun onMediaFileDownloadProgress(
            reqId: String?,
            id: String?,
            percent: Int
        )

        fun onMoreTrashVoiceMailSyncFinished(
            latestDatas: List<String?>?,
            pastDatas: List<String?>?,
            updateDatas: List<String?>?,
            bOK: Boolean
        )

        fun onMoreVoiceMailSyncFinished(
            latestDatas: List<String?>?,
            pastDatas: List<String?>?,
            updateDatas: List<String?>?,
            bOK: Boolean
        )

        fun onNewVoiceMailNotification(
            fromName: String?,
            isShared: Boolean,
            sharedByName: String?,
            isAnonymous: Boolean
        )

        fun onRequestDoneForPlayVoicemailURL(
            voicemailId: String?,
            redirectPlayUri: String?,
            result: Int,
            reqId: String?
        )

        fun onRequestDoneForTranscriptLanguages(
            result: Int,
            defaultLanguage: String?,
            languages: List<String?>?
        )

        fun onRequestDoneForTranscriptTask(
            result: Int,
            id: String?,
            transTask: PhoneProtos.CmmSIPCallTranscriptTaskProto?,
            action: Int
        )

        fun onRequestDoneForUpdateTranscript(
            result: Int,
            id: String?,
            lang: String?,
            isSetDefault: Boolean,
            type: Int
        )

        fun onRequestDoneForVoiceMailTranscript(
            result: Int,
            id: String?,
            transcript: String?,
            asrEngineType: Int
        )

        fun onRequestDoneForVoicemailByCallID(
            result: Int,
            callId: String?,
            requestId: String?
        )

        fun onRequestDoneForVoicemailByID(result: Int, id: String?, requestId: String?)
        fun onRequestDoneForVoicemailPartialInfo(result: Int, id: String?, piiFlag: Int)
        fun onTotalUnreadCountChanged(count: Int)
        fun onTrashDataHandled(actionType: Int, handleType: Int, retCode: Int)
        fun onTrashVoiceMailAllCleared(bOK: Boolean)
        fun onTrashVoiceMailDeleted(
            deleteDatas: List<String?>?,
            bOK: Boolean
        )

        fun onUnblockPhoneNumberDone(
            retCode: Int,
            phoneNumbers: PhoneProtos.CmmSIPCallUnblockNumberParamList?
        )

        fun onUpdateVoicemailSharedRelationship()
        fun onVoiceMailDeleted(
            deleteDatas: List<String?>?,
            bOK: Boolean,
            errorCode: Int
        )

        fun onVoiceMailDeletedByCallID(deleteDatas: List<String?>?)

        fun onVoiceMailNameUpdated(
            updatedIds: List<String?>?,
            newName: String?
        )

        /**
         * updateData is null when the incoming bytes did not decode.
         */
        fun onVoiceMailStatusUpdated(updateData: PhoneProtos.CmmSIPCallVoicemailUpdateInfoProto?)
        fun onVoicemailShared(
            voicemailId: String?,
            sharedVoicemails: PhoneProtos.CmmPbxShareMemberList?,
            result: Int,
            errorCode: Int
        )
    }

    companion object {
        /**
         * Tag for every log line written by this class, and also passed to the listener-fetch
         * helper.
         */
        const val TAG = "CmmVoicemailServiceSinkUI"

        /**
         * Holds the single instance once created. It stays null until the first getInstance call
         * and is never reset in this class.
         */
        private var instance: CmmVoicemailServiceSinkUI? = null

        @JvmStatic
        fun getInstance(): CmmVoicemailServiceSinkUI {
            // Locking on the class object makes the null check and the creation atomic, so
            // concurrent first calls create only one instance. Every call takes the lock, even
            // after the instance exists.
            synchronized(
                CmmVoicemailServiceSinkUI::class.java
            ) {
                if (instance == null) {
                    instance = CmmVoicemailServiceSinkUI()
                }
            }
            // Read after the lock is released. By then the block has assigned instance, and
            // nothing here sets it back to null, so the non-null assertion holds.
            return instance!!
        }
    }
}

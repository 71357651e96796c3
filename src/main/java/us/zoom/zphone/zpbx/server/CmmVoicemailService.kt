/*
 * Wraps a native voicemail engine reached through JNI and exposes it to Kotlin callers. Nearly
 * every public method first checks the native handle given at construction; if it is 0 the method
 * returns a fallback value, and otherwise it forwards its arguments to the matching external
 * function. Protobuf parameters are serialized to byte arrays on the way in. Byte arrays coming
 * back are parsed with the PhoneProtos types, and any parse failure is logged and turned into
 * null. Native item pointers are wrapped in CmmSIPVoiceMailItem only when they are non-zero, and
 * event delivery depends on calling setEventSink before removeEventSink, both of which use the
 * CmmVoicemailServiceSinkUI singleton.
 */
package us.zoom.zphone.zpbx.server

import android.text.TextUtils
import android.util.Pair
import com.belrozo.videobox.ptapp.PhoneProtos
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4
import us.zoom.proguard.StringUtils
import us.zoom.proguard.VoiceMailItemBean

/**
 * The handle is fixed for the life of the object. When it is 0, every non-external public method
 * except getNativeHandle skips the native call and returns its fallback: false, null, NO_VALUE,
 * -1, 0, an empty string or nothing, depending on the method. The suppression covers the IDE
 * inspection that flags external functions whose native side it cannot find.
 */
@Suppress("KotlinJniMissingFunction")
class CmmVoicemailService(private val nativeHandle: Long) {
    companion object {
        /**
         * Log tag passed to Logger4.error whenever a native byte array fails to parse.
         */
        const val TAG = "CmmVoicemailService"
        /**
         * Fallback for the count and index getters when the handle is 0. A caller cannot tell it
         * apart from a native result of 0.
         */
        const val NO_VALUE = 0
    }

    /**
     * Receives a serialized CmmSIPCallBlockNumberParamList built by blockPhoneNumber.
     */
    private external fun blockPhoneNumberImpl(nativeHandle: Long, data: ByteArray): Boolean

    private external fun unblockPhoneNumberImpl(nativeHandle: Long, data: ByteArray): Boolean

    private external fun loadImpl(nativeHandle: Long)

    /**
     * sinkUI is the mNativeHandler of the CmmVoicemailServiceSinkUI singleton, not a Kotlin object
     * reference.
     */
    private external fun setEventSinkImpl(nativeHandle: Long, sinkUI: Long)

    private external fun removeEventSinkImpl(nativeHandle: Long, sinkUI: Long)

    private external fun getVoiceMailHistoryListImpl(nativeHandle: Long): ByteArray?

    private external fun getVoiceMailItemByIDImpl(
        nativeHandle: Long,
        id: String
    ): Long

    /**
     * Like the other item getters, this returns a raw native pointer where 0 means no item; the
     * public wrapper turns a non-zero value into a CmmSIPVoiceMailItem.
     */
    private external fun getVoiceMailItemByIndexImpl(
        nativeHandle: Long,
        index: Int
    ): Long

    private external fun getTrashVoiceMailItemByIDImpl(
        nativeHandle: Long,
        id: String
    ): Long

    private external fun getTrashVoiceMailItemByIndexImpl(
        nativeHandle: Long,
        index: Int
    ): Long

    /**
     * All four values arrive unchanged from requestSyncVoiceMail; the Boolean result is passed
     * straight back to the caller.
     */
    private external fun requestSyncVoiceMailImpl(
        nativeHandle: Long,
        syncPast: Boolean,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    private external fun requestSyncTrashVoiceMailImpl(
        nativeHandle: Long,
        syncPast: Boolean,
        lazyMode: Boolean,
        delayMillis: Int
    ): Boolean

    private external fun requestQueryVoiceMailUnreadCountImpl(
        nativeHandle: Long,
        lazyMode: Boolean,
        delayMillis: Int,
        invokeReason: Int
    ): Boolean

    /**
     * The bytes are parsed by getVoiceMailSyncTimeRange as a CmmRecordingTransTimeline, not as a
     * separate token type.
     */
    private external fun getVoiceMailSyncTokenImpl(nativeHandle: Long): ByteArray?

    private external fun getTrashVoiceMailItemIndexByIDImpl(
        nativeHandle: Long,
        id: String
    ): Int

    private external fun getTrashVoiceMailItemCountImpl(nativeHandle: Long): Int

    private external fun getVoiceMailItemCountImpl(nativeHandle: Long): Int

    private external fun getTotalUnreadVoiceMailCountImpl(nativeHandle: Long): Int

    /**
     * Its String result, which may be null, is returned by requestVoiceMailByID without any check.
     */
    private external fun requestVoiceMailByIDImpl(nativeHandle: Long, id: String): String?

    private external fun getVoiceMailHistoryListByPageImpl(
        nativeHandle: Long,
        startVoicemailId: String?,
        pageCount: Int
    ): ByteArray?

    private external fun getTrashVoiceMailListByPageImpl(
        nativeHandle: Long,
        startVoicemailId: String?,
        pageCount: Int
    ): ByteArray?

    private external fun hasTrashedVoiceMailImpl(nativeHandle: Long, startVoicemailId: String): Boolean

    private external fun hasMorePastVoiceMailImpl(nativeHandle: Long): Boolean

    private external fun hasMorePastTrashVoiceMailImpl(nativeHandle: Long): Boolean

    private external fun hasNotDeletePendingVoiceMailImpl(
        nativeHandle: Long,
        startVoicemailId: String
    ): Boolean

    /**
     * The ids list is handed to native code as a Java List, exactly as the caller passed it.
     */
    private external fun getVoiceMailHistoryListByIDImpl(
        nativeHandle: Long,
        ids: List<String>
    ): ByteArray?

    private external fun filterVoiceMailHistoryListByIDImpl(
        nativeHandle: Long,
        ids: List<String>
    ): ByteArray?

    private external fun updateVoiceMailReadStatusImpl(
        nativeHandle: Long,
        ids: List<String>,
        isUnread: Boolean
    ): Boolean

    private external fun updateVoiceMailFollowUpStatusImpl(
        nativeHandle: Long,
        ids: List<String>,
        isFollowUp: Boolean
    ): Boolean

    private external fun deleteVoiceMailImpl(
        nativeHandle: Long,
        ids: List<String>
    ): Boolean

    private external fun clearAllVoiceMailImpl(
        nativeHandle: Long
    )

    private external fun filterTrashVoiceMailHistoryListByIDImpl(
        nativeHandle: Long,
        ids: List<String>
    ): ByteArray?
    private external fun viewTaskByServiceHubImpl(nativeHandle: Long, voicemailId: String): Boolean

    private external fun createTaskByServiceHubImpl(nativeHandle: Long, voicemailId: String): Boolean

    private external fun isVoiceMailSyncStartedImpl(
        nativeHandle: Long
    ): Boolean
    private external fun requestForVoicemailPartialInfoImpl(
        nativeHandle: Long,
        voicemailId: String
    ): Boolean

    private external fun requestPlayVoicemailURLImpl(
        nativeHandle: Long,
        voicemailId: String
    ): String?

    private external fun isTrashVoiceMailSyncStartedImpl(
        nativeHandle: Long
    ): Boolean

    private external fun hasAllLinesFilterCheckedImpl(nativeHandle: Long): Boolean

    private external fun getCheckedVoicemailSharedRelationshipsImpl(nativeHandle: Long): List<String>?

    private external fun checkVoicemailSharedRelationshipImpl(
        nativeHandle: Long,
        extensionId: String,
        isChecked: Boolean
    )

    /**
     * Returns serialized CmmSIPVoiceMailSharedRelationshipProtoList bytes, parsed by
     * getVoicemailSharedRelationships.
     */
    private external fun getVoicemailSharedRelationshipsImpl(nativeHandle: Long): ByteArray?

    private external fun hasEnabledLineFiltersImpl(nativeHandle: Long): Boolean

    /**
     * Returns an Int; the wrapper uses -1 as its fallback when the handle is 0.
     */
    private external fun getNextPageVoiceMailImpl(
        nativeHandle: Long,
        beginVoicemailId: String,
        countToLoad: Int
    ): Int

    private external fun getVoicemailSelectFilterTypeImpl(
        nativeHandle: Long
    ): Int

    private external fun setVoicemailSelectFilterTypeImpl(
        nativeHandle: Long,
        filterType: Int,
        isSelected: Boolean
    ): Boolean

    private external fun isVoicemailFilterSelectedImpl(
        nativeHandle: Long,
        filterType: Int
    ): Boolean

    private external fun requestForVoiceMailTranscriptImpl(nativeHandle: Long, id: String): Boolean

    /**
     * Receives a serialized CmmSIPCallTranscriptLangParam.
     */
    private external fun requestForUpdateDefaultTranscriptImpl(
        nativeHandle: Long,
        data: ByteArray
    ): Boolean

    private external fun getVoiceMailItemByCallIDImpl(nativeHandle: Long, id: String): Long

    /**
     * Returns the bytes of a single PBXVoiceMailHistoryProto, not a list message.
     */
    private external fun getVoiceMailItemBeanByCallIDImpl(nativeHandle: Long, id: String): ByteArray?

    private external fun getMediaFileItemByIDImpl(nativeHandle: Long, id: String): ByteArray?

    private external fun getMediaFileItemByPathImpl(nativeHandle: Long, fileName: String): ByteArray?

    private external fun cancelRequestImpl(nativeHandle: Long, reqId: String)

    private external fun requestDownloadMediaFileImpl(nativeHandle: Long, fileId: String, reqId: String): Boolean

    private external fun deleteMediaAndAttachmentFileImpl(
        nativeHandle: Long,
        fileName: String
    ): Boolean

    /**
     * The parameter is nullable, but markPhoneNumbersNotSpam only ever passes a non-null
     * serialized list.
     */
    private external fun markPhoneNumbersNotSpamImpl(nativeHandle: Long, params: ByteArray?): Boolean

    private external fun requestDownloadMediaAttachmentFileImpl(nativeHandle: Long, fileId: String, type: String, subType: String): String?

    private external fun requestShareVoicemailImpl(
        nativeHandle: Long,
        voicemailId: String,
        isPrivate: Boolean,
        recipients: ByteArray?,
        lazyMode: Boolean,
        delayMillis: Int
    ): Boolean

    private external fun applyNewNameForSpecificNumberImpl(
        nativeHandle: Long,
        phoneNumber: String,
        newName: String,
        contactId: String,
        needUpdateTrash: Boolean
    )

    /**
     * This binding and the next two are public, unlike the rest, so callers can reach them
     * directly; the wrappers below add the handle and null-id checks.
     */
    external fun requestForGenerateTranscriptTaskImpl(
        nativeHandle: Long,
        id: String,
        needRetry: Boolean,
        delay: Int,
        lazyMode: Boolean
    ): String?

    external fun requestForGetTranscriptTaskImpl(
        nativeHandle: Long,
        id: String,
        delay: Int,
        lazyMode: Boolean
    ): String?

    external fun requestForUpdateTranscriptTaskImpl(
        nativeHandle: Long,
        id: String,
        taskProtoData: ByteArray?,
        delay: Int,
        lazyMode: Boolean
    ): String?

    private external fun handleTrashVoicemailDataImpl(
        nativeHandle: Long,
        actionType: Int,
        idList: List<String>,
        handleType: Int
    ): Boolean

    fun getNativeHandle() : Long = nativeHandle

    /**
     * Does nothing when there is no handle; otherwise it asks the native side to load.
     */
    fun load() {
        if (nativeHandle == 0L) {
            return
        }
        loadImpl(nativeHandle)
    }

    /**
     * Registers the shared sink so native events reach the UI layer. The && short-circuits, so
     * init() runs only when the sink is not yet initialized. If init() returns 0 the sink has no
     * native side, and registration is skipped rather than passing a zero pointer.
     */
    fun setEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        val sinkUI = CmmVoicemailServiceSinkUI.getInstance()
        if (!sinkUI.initialized() && sinkUI.init() == 0L) {
            return
        }
        setEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
    }

    /**
     * Detaches the sink, then calls nativeUninit. That order means the native service no longer
     * holds the sink when it is torn down. A sink that was never initialized has nothing to
     * detach, so the method returns early.
     */
    fun removeEventSink() {
        if (nativeHandle == 0L) {
            return
        }
        val sinkUI = CmmVoicemailServiceSinkUI.getInstance()
        if (!sinkUI.initialized()) {
            return
        }
        removeEventSinkImpl(nativeHandle, sinkUI.mNativeHandler)
        sinkUI.nativeUninit()
    }

    /**
     * A null parameter list returns false without any native call; otherwise the proto is
     * serialized and the native Boolean is returned.
     */
    fun blockPhoneNumber(params: PhoneProtos.CmmSIPCallBlockNumberParamList?): Boolean {
        if (params == null || nativeHandle == 0L) {
            return false
        }
        return blockPhoneNumberImpl(nativeHandle, params.toByteArray())
    }

    /**
     * Mirrors blockPhoneNumber, using the unblock parameter type and binding.
     */
    fun unblockPhoneNumber(params: PhoneProtos.CmmSIPCallUnblockNumberParamList?): Boolean {
        if (params == null || nativeHandle == 0L) {
            return false
        }
        return unblockPhoneNumberImpl(nativeHandle, params.toByteArray())
    }

    /**
     * The id goes through StringUtils.safeString because the native parameter is a non-null
     * String. A native result of 0 means no item and yields null; each successful call builds a
     * new wrapper object.
     */
    fun getVoiceMailItemByID(id: String?): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val voicemailItemPtr = getVoiceMailItemByIDImpl(nativeHandle, StringUtils.safeString(id))
        return if (voicemailItemPtr == 0L)
            null
        else CmmSIPVoiceMailItem(voicemailItemPtr)
    }

    fun getVoiceMailItemByIndex(index: Int): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val voicemailItemPtr = getVoiceMailItemByIndexImpl(nativeHandle, index)
        return if (voicemailItemPtr == 0L)
            null
        else CmmSIPVoiceMailItem(voicemailItemPtr)
    }

    /**
     * Same lookup as getVoiceMailItemByID, but against the trash list.
     */
    fun getTrashVoiceMailItemByID(id: String?): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val voicemailItemPtr = getTrashVoiceMailItemByIDImpl(nativeHandle, StringUtils.safeString(id))
        return if (voicemailItemPtr == 0L)
            null
        else CmmSIPVoiceMailItem(voicemailItemPtr)
    }

    fun getTrashVoiceMailItemByIndex(index: Int): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val voicemailItemPtr = getTrashVoiceMailItemByIndexImpl(nativeHandle, index)
        return if (voicemailItemPtr == 0L)
            null
        else CmmSIPVoiceMailItem(voicemailItemPtr)
    }

    /**
     * Returns false without queuing anything when there is no handle; otherwise the native result
     * is returned as is.
     */
    fun requestSyncVoiceMail(syncPast: Boolean, lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestSyncVoiceMailImpl(nativeHandle, syncPast, lazyMode, delayMillis, invokeReason)
    }

    fun requestSyncTrashVoiceMail(syncPast: Boolean, lazyMode: Boolean, delayMillis: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestSyncTrashVoiceMailImpl(nativeHandle, syncPast, lazyMode, delayMillis)
    }

    fun requestQueryVoiceMailUnreadCount(lazyMode: Boolean, delayMillis: Int, invokeReason: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestQueryVoiceMailUnreadCountImpl(nativeHandle, lazyMode, delayMillis, invokeReason)
    }

    /**
     * Reads the sync data, treats a null or empty array as absent, and parses it as a timeline. A
     * parse failure is logged under the label "[getVoiceMailSyncToken]" and yields null. The
     * result is an android.util.Pair, where first is the start time and second is the end time.
     */
    fun getVoiceMailSyncTimeRange(): Pair<Long, Long>? {
        if (nativeHandle == 0L) {
            return null
        }
        val timelineData = getVoiceMailSyncTokenImpl(nativeHandle)
        if (timelineData == null || timelineData.isEmpty()) {
            return null
        }

        val timeline = try {
            PhoneProtos.CmmRecordingTransTimeline.parseFrom(timelineData)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getVoiceMailSyncToken]")
            null
        }
        if (timeline == null) {
            return null
        }

        // For example, a timeline with startTime 100 and endTime 200 yields a Pair whose first is
        // 100 and whose second is 200.
        return Pair(timeline.startTime, timeline.endTime)
    }

    /**
     * A null id is converted by safeString before the lookup; with no handle the result is
     * NO_VALUE.
     */
    fun getTrashVoiceMailItemIndexByID(id: String?): Int {
        if (nativeHandle == 0L) {
            return NO_VALUE
        }
        return getTrashVoiceMailItemIndexByIDImpl(nativeHandle, StringUtils.safeString(id))
    }

    fun getTrashVoiceMailItemCount(): Int {
        if (nativeHandle == 0L) {
            return NO_VALUE
        }
        return getTrashVoiceMailItemCountImpl(nativeHandle)
    }

    fun getVoiceMailItemCount(): Int {
        if (nativeHandle == 0L) {
            return NO_VALUE
        }
        return getVoiceMailItemCountImpl(nativeHandle)
    }

    fun getTotalUnreadVoiceMailCount(): Int {
        if (nativeHandle == 0L) {
            return NO_VALUE
        }
        return getTotalUnreadVoiceMailCountImpl(nativeHandle)
    }

    /**
     * Returns an empty string, not null, when the handle is 0 or the id is null or empty.
     * Otherwise the native result, which may be null, is forwarded.
     */
    fun requestVoiceMailByID(voiceMailID: String?): String? {
        if (nativeHandle == 0L || StringUtils.isEmptyOrNull(voiceMailID)) {
            return ""
        }
        return requestVoiceMailByIDImpl(nativeHandle, StringUtils.safeString(voiceMailID))
    }

    /**
     * Pages through history starting at startVoicemailId, with safeString applied. If the native
     * side returns no bytes, the result is null rather than an empty list. The ?. after the try
     * block applies to its result, so a parse failure also ends as null.
     */
    fun getVoiceMailHistoryListByPage(startVoicemailId: String?, pageCount: Int): List<PhoneProtos.PBXVoiceMailHistoryProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getVoiceMailHistoryListByPageImpl(nativeHandle, StringUtils.safeString(startVoicemailId), pageCount)
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.PBXVoiceMailHistoryList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getVoiceMailHistoryListByPage]")
            null
        }?.voiceMailsList
    }

    /**
     * Trash counterpart of getVoiceMailHistoryListByPage, with the same null handling.
     */
    fun getTrashVoiceMailListByPage(startVoicemailId: String?, pageCount: Int): List<PhoneProtos.PBXVoiceMailHistoryProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getTrashVoiceMailListByPageImpl(nativeHandle, StringUtils.safeString(startVoicemailId), pageCount)
        if (data == null || data.isEmpty()) {
            return null
        }
        return try {
            PhoneProtos.PBXVoiceMailHistoryList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getTrashVoiceMailListByPage]")
            null
        }?.voiceMailsList
    }

    /**
     * The id is normalized with safeString before the native query; with no handle the answer is
     * false.
     */
    fun hasTrashedVoiceMail(startVoicemailId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasTrashedVoiceMailImpl(nativeHandle, StringUtils.safeString(startVoicemailId))
    }

    fun hasMorePastVoiceMail(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasMorePastVoiceMailImpl(nativeHandle)
    }

    fun hasMorePastTrashVoiceMail(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasMorePastTrashVoiceMailImpl(nativeHandle)
    }

    fun hasNotDeletePendingVoiceMail(startVoicemailId: String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasNotDeletePendingVoiceMailImpl(nativeHandle, StringUtils.safeString(startVoicemailId))
    }

    /**
     * Parses the native bytes as a PBXVoiceMailHistoryList. Missing bytes or a parse error both
     * give null, so an empty result and a failure look the same to the caller.
     */
    fun getVoiceMailHistoryListByID(idList: List<String>): List<PhoneProtos.PBXVoiceMailHistoryProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getVoiceMailHistoryListByIDImpl(nativeHandle, idList)
        if (data == null || data.isEmpty()) {
            return null
        }

        val result = try {
            PhoneProtos.PBXVoiceMailHistoryList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getVoiceMailHistoryListByID]")
            null
        }
        return result?.voiceMailsList
    }

    /**
     * Same parse-and-null flow as getVoiceMailHistoryListByID, using the filter binding.
     */
    fun filterVoiceMailHistoryListByID(idList: List<String>): List<PhoneProtos.PBXVoiceMailHistoryProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = filterVoiceMailHistoryListByIDImpl(nativeHandle, idList)
        if (data == null || data.isEmpty()) {
            return null
        }

        val result = try {
            PhoneProtos.PBXVoiceMailHistoryList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[filterVoiceMailHistoryListByID]")
            null
        }
        return result?.voiceMailsList
    }

    /**
     * Same flow as filterVoiceMailHistoryListByID, but against trash.
     */
    fun filterTrashVoiceMailHistoryListByID(idList: List<String>): List<PhoneProtos.PBXVoiceMailHistoryProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = filterTrashVoiceMailHistoryListByIDImpl(nativeHandle, idList)
        if (data == null || data.isEmpty()) {
            return null
        }

        val result = try {
            PhoneProtos.PBXVoiceMailHistoryList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[filterVoiceMailHistoryListByID]")
            null
        }
        return result?.voiceMailsList
    }

    /**
     * A null or empty ids list returns false before any native call. isUnread = true marks the
     * items unread, and false marks them read.
     */
    fun updateVoiceMailReadStatus(ids: List<String>?, isUnread: Boolean): Boolean {
        if (nativeHandle == 0L || ids.isNullOrEmpty()) {
            return false
        }
        return updateVoiceMailReadStatusImpl(nativeHandle, ids, isUnread)
    }

    /**
     * Same guard as updateVoiceMailReadStatus: without at least one id nothing is sent.
     */
    fun updateVoiceMailFollowUpStatus(ids: List<String>?, isFollowUp: Boolean): Boolean {
        if (nativeHandle == 0L || ids.isNullOrEmpty()) {
            return false
        }
        return updateVoiceMailFollowUpStatusImpl(nativeHandle, ids, isFollowUp)
    }

    /**
     * voicemailId is non-null by type but is not checked for emptiness before it is forwarded.
     */
    fun viewTaskByServiceHub(voicemailId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return viewTaskByServiceHubImpl(nativeHandle, voicemailId)
    }

    fun createTaskByServiceHub(voicemailId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return createTaskByServiceHubImpl(nativeHandle, voicemailId)
    }

    /**
     * The !! relies on the isEmptyOrNull check above having rejected null. An empty URL from
     * native code is reported as null, the same as a missing handle or id.
     */
    fun requestPlayVoicemailURL(voicemailId: String?): String? {
        if (nativeHandle == 0L || StringUtils.isEmptyOrNull(voicemailId)) {
            return null
        }
        val url = requestPlayVoicemailURLImpl(nativeHandle,voicemailId!!)
        return if (StringUtils.isEmptyOrNull(url)) {
            null
        } else {
            url
        }
    }

    /**
     * A null or empty id list returns false without a native call.
     */
    fun deleteVoiceMail(ids: List<String>?): Boolean {
        if (nativeHandle == 0L || ids.isNullOrEmpty()) {
            return false
        }
        return deleteVoiceMailImpl(nativeHandle, ids)
    }

    /**
     * No result is reported; with no handle the call does nothing.
     */
    fun clearAllVoiceMail() {
        if (nativeHandle == 0L) {
            return
        }
        clearAllVoiceMailImpl(nativeHandle)
    }

    fun isVoiceMailSyncStarted(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isVoiceMailSyncStartedImpl(nativeHandle)
    }

    fun requestForVoicemailPartialInfo(voiceMailId: String): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestForVoicemailPartialInfoImpl(nativeHandle, voiceMailId)
    }

    fun isTrashVoiceMailSyncStarted(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isTrashVoiceMailSyncStartedImpl(nativeHandle)
    }

    fun hasAllLinesFilterChecked(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasAllLinesFilterCheckedImpl(nativeHandle)
    }

    /**
     * The native list is returned without parsing or copying here, and may be null.
     */
    fun getCheckedVoicemailSharedRelationships(): List<String>? {
        if (nativeHandle == 0L) {
            return null
        }
        return getCheckedVoicemailSharedRelationshipsImpl(nativeHandle)
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither reaches native code.
     */
    fun checkVoicemailSharedRelationship(extensionId: String?, isChecked: Boolean) {
        if (nativeHandle == 0L || TextUtils.isEmpty(extensionId)) {
            return
        }
        checkVoicemailSharedRelationshipImpl(nativeHandle, StringUtils.safeString(extensionId), isChecked)
    }

    /**
     * Parses a CmmSIPVoiceMailSharedRelationshipProtoList; relationshipListList is the generated
     * accessor for its repeated field.
     */
    fun getVoicemailSharedRelationships(): List<PhoneProtos.CmmSIPVoiceMailSharedRelationshipProto>? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getVoicemailSharedRelationshipsImpl(nativeHandle)
        if (data == null || data.isEmpty()) {
            return null
        }

        val result = try {
            PhoneProtos.CmmSIPVoiceMailSharedRelationshipProtoList.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getVoicemailSharedRelationships]")
            null
        }
        return result?.relationshipListList
    }

    fun hasEnableLineFilters(): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return hasEnabledLineFiltersImpl(nativeHandle)
    }

    /**
     * Returns -1 when there is no handle, unlike the count getters, which return 0. A null begin
     * id is passed through safeString first.
     */
    fun getNextPageVoiceMail(beginVoicemailId: String?, countToLoad: Int): Int {
        if (nativeHandle == 0L) {
            return -1
        }
        return getNextPageVoiceMailImpl(nativeHandle, StringUtils.safeString(beginVoicemailId), countToLoad)
    }

    /**
     * Falls back to 0 when there is no handle.
     */
    fun getVoicemailSelectFilterType(): Int {
        if (nativeHandle == 0L) {
            return 0
        }
        return getVoicemailSelectFilterTypeImpl(nativeHandle)
    }

    /**
     * Forwards filterType and isSelected unchanged and returns the native Boolean.
     */
    fun setVoicemailSelectFilterType(filterType: Int, isSelected: Boolean) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return setVoicemailSelectFilterTypeImpl(nativeHandle, filterType, isSelected)
    }

    fun isVoicemailFilterSelected(filterType: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return isVoicemailFilterSelectedImpl(nativeHandle, filterType)
    }

    /**
     * A null id is normalized with safeString rather than rejected.
     */
    fun requestForVoiceMailTranscript(id: String?) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return requestForVoiceMailTranscriptImpl(nativeHandle, StringUtils.safeString(id))
    }

    /**
     * A null params object returns false before serialization.
     */
    fun requestForUpdateDefaultTranscript(params: PhoneProtos.CmmSIPCallTranscriptLangParam?): Boolean {
        if (nativeHandle == 0L || params == null) {
            return false
        }
        return requestForUpdateDefaultTranscriptImpl(nativeHandle, params.toByteArray())
    }

    /**
     * isNullOrEmpty smart-casts callId to non-null, so it is passed without safeString.
     */
    fun getVoiceMailItemByCallID(callId: String?): CmmSIPVoiceMailItem? {
        if (nativeHandle == 0L || callId.isNullOrEmpty()) {
            return null
        }
        val voicemailItemPtr = getVoiceMailItemByCallIDImpl(nativeHandle, callId)
        return if (voicemailItemPtr == 0L)
            null
        else CmmSIPVoiceMailItem(voicemailItemPtr)
    }

    /**
     * Fetches a single PBXVoiceMailHistoryProto by call id and converts it with
     * VoiceMailItemBean.fromProto. Missing bytes or a parse error give null before any conversion.
     */
    fun getVoiceMailItemBeanByCallID(callId: String?): VoiceMailItemBean? {
        if (nativeHandle == 0L || callId.isNullOrEmpty()) {
            return null
        }
        val data = getVoiceMailItemBeanByCallIDImpl(nativeHandle, callId)
        if (data == null || data.isEmpty()) {
            return null
        }

        val result = try {
            PhoneProtos.PBXVoiceMailHistoryProto.parseFrom(data)
        } catch (e: Exception) {
            Logger4.error(TAG, e, "[getVoiceMailItemBeanByCallID]")
            null
        }

        return if (result == null) {
            null
        } else {
            VoiceMailItemBean.fromProto(result)
        }
    }

    /**
     * Only InvalidProtocolBufferException is caught here, so any other exception thrown during
     * parsing propagates to the caller.
     */
    fun getMediaFileItemByID(mediaFileID: String?): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmptyOrNull(mediaFileID)) {
            return null
        }

        val data = getMediaFileItemByIDImpl(nativeHandle, StringUtils.safeString(mediaFileID))
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "[getMediaFileItemByID]")
            null
        }
    }

    /**
     * Unlike getMediaFileItemByID, there is no empty-name check, so a null fileName reaches native
     * code via safeString.
     */
    fun getMediaFileItemByPath(fileName: String?): PhoneProtos.CmmSIPMediaFileItemProto? {
        if (nativeHandle == 0L) {
            return null
        }
        val data = getMediaFileItemByPathImpl(nativeHandle, StringUtils.safeString(fileName))
        if (data == null || data.isEmpty()) {
            return null
        }

        return try {
            PhoneProtos.CmmSIPMediaFileItemProto.parseFrom(data)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.error(TAG, e, "[getMediaFileItemByPath]")
            null
        }
    }

    /**
     * Only null is rejected; an empty reqId is still forwarded.
     */
    fun cancelRequest(reqId : String?) {
        if (nativeHandle == 0L || reqId == null) {
            return
        }
        cancelRequestImpl(nativeHandle, reqId)
    }

    /**
     * Checks run in order: handle, then media id, then request id. The first one that fails
     * returns false, and the !! relies on the reqId check having rejected null.
     */
    fun requestDownloadMediaFile(mediaFileID: String?, reqId : String?): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(mediaFileID)) {
            return false
        }
        if (StringUtils.isEmptyOrNull(reqId)) {
            return false
        }

        return requestDownloadMediaFileImpl(nativeHandle, StringUtils.safeString(mediaFileID), reqId!!)
    }

    /**
     * fileId is forwarded as is, with no emptiness check.
     */
    fun deleteMediaAndAttachmentFile(fileId : String) : Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return deleteMediaAndAttachmentFileImpl(nativeHandle, fileId)
    }

    /**
     * Accepts the same CmmSIPCallUnblockNumberParamList type used by unblockPhoneNumber.
     */
    fun markPhoneNumbersNotSpam(params: PhoneProtos.CmmSIPCallUnblockNumberParamList?): Boolean {
        if (nativeHandle == 0L || params == null) {
            return false
        }
        return markPhoneNumbersNotSpamImpl(nativeHandle, params.toByteArray())
    }

    /**
     * All three strings must be non-empty before the native request is made; otherwise null is
     * returned. The !! operators rely on those checks.
     */
    fun requestDownloadMediaAttachmentFile(fileId : String?, type : String?, subType : String?) : String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (StringUtils.isEmptyOrNull(fileId)) {
            return null
        }
        if (StringUtils.isEmptyOrNull(type)) {
            return null
        }
        if (StringUtils.isEmptyOrNull(subType)) {
            return null
        }

        return requestDownloadMediaAttachmentFileImpl(nativeHandle, fileId!!, type!!, subType!!)
    }

    /**
     * Only the handle and voicemailId are validated. The recipient list is always serialized, even
     * when it holds no recipients.
     */
    fun requestShareVoicemail(
        voicemailId: String?,
        isPrivate: Boolean,
        list: PhoneProtos.CmmPbxVoicemailShareRecipientList,
        lazyMode: Boolean,
        delayMillis: Int
    ): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        if (StringUtils.isEmptyOrNull(voicemailId)) {
            return false
        }

        return requestShareVoicemailImpl(nativeHandle, voicemailId!!, isPrivate, list.toByteArray(), lazyMode, delayMillis)
    }

    /**
     * No argument checks beyond the handle; the strings are forwarded unchanged.
     */
    fun applyNewNameForSpecificNumber(phoneNumber: String, newName: String, contactId: String, needUpdateTrash: Boolean) {
        if (nativeHandle == 0L) {
            return
        }

        applyNewNameForSpecificNumberImpl(nativeHandle, phoneNumber, newName, contactId, needUpdateTrash)
    }

    /**
     * A null id returns null, but an empty id is still forwarded. The native String result is
     * returned unchanged.
     */
    fun requestForGenerateTranscriptTask(id: String?, needRetry: Boolean, delay: Int, lazyMode: Boolean): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (id == null) {
            return null
        }
        return requestForGenerateTranscriptTaskImpl(
            nativeHandle,
            id,
            needRetry,
            delay,
            lazyMode
        )
    }

    /**
     * Same guards as requestForGenerateTranscriptTask, without the retry flag.
     */
    fun requestForGetTranscriptTask(id: String?, delay: Int, lazyMode: Boolean): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (id == null) {
            return null
        }
        return requestForGetTranscriptTaskImpl(nativeHandle, id, delay, lazyMode)
    }

    /**
     * Requires both id and taskProto to be non-null; the proto is serialized only after both
     * checks pass.
     */
    fun requestForUpdateTranscriptTask(id: String?, taskProto: PhoneProtos.CmmSIPCallTranscriptTaskProto?, delay: Int, lazyMode: Boolean): String? {
        if (nativeHandle == 0L) {
            return null
        }
        if (id == null) {
            return null
        }
        if (taskProto == null) {
            return null
        }

        return requestForUpdateTranscriptTaskImpl(nativeHandle, id, taskProto.toByteArray(), delay, lazyMode)
    }


    /**
     * A null idList is replaced with a new empty list, so native code always receives a list.
     * actionType and handleType pass through unchanged.
     */
    fun handleTrashVoicemailData(actionType: Int, idList: MutableList<String>?, handleType: Int): Boolean {
        if (nativeHandle == 0L) {
            return false
        }
        return handleTrashVoicemailDataImpl(nativeHandle, actionType, idList ?: mutableListOf(), handleType)
    }
}

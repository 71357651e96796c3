/*
 * Wraps a native fax data service handle and exposes its drafts, covers, cover templates, history
 * and limits to Kotlin. Each query follows the same path. It checks the handle, and for most calls
 * whether local data has loaded, then calls a private external function with nativeHandle. The
 * result is either a primitive or a serialized protobuf byte array, which is parsed with the
 * matching Cmm*Proto class, and each message is passed through FaxProtoConverter. Saves and
 * filters go the other way: FaxDraftInput or FaxFilter is serialized to bytes before the native
 * call. The shared IPBXFaxDataStorageSinkUI singleton is bound by attachDataStorageSink, and
 * release unbinds it and then uninitializes it.
 */
package us.zoom.zphone.zpbx.efax

import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxCoverListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxCoverProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxCoverTemplateListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxDraftItemListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxDraftItemProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxHistoryItemListProto
import com.belrozo.videobox.ptapp.PhoneProtos.CmmFaxHistoryItemProto
import com.google.protobuf.InvalidProtocolBufferException
import us.zoom.proguard.Logger4
import us.zoom.proguard.FaxCoverItem
import us.zoom.proguard.FaxCoverTemplate
import us.zoom.proguard.FaxDraftInput
import us.zoom.proguard.FaxDraftItem
import us.zoom.proguard.FaxFilter
import us.zoom.proguard.FaxHistoryItem
import us.zoom.proguard.FaxProtoConverter

/**
 * The handle is fixed at construction; 0L means no native service, and every public member checks
 * for it before any external call.
 */
class PBXFaxDataService internal constructor(// Native handle of the data service
    private val nativeHandle: Long
) {
    companion object {
        /**
         * Kept as an Int, so each comparison with a Long handle and the detach call convert it
         * with toLong().
         */
        const val NULL_HANDLE: Int = 0
        private const val TAG = "PBXFaxDataService"
    }

    /**
     * Undoes attachDataStorageSink; calling it on a service that never attached only unbinds and
     * uninitializes the shared sink if that sink is initialized.
     */
    fun release() {
        if (nativeHandle == 0L) {
            // data service was not created
            return
        }

        // The sink UI is a process-wide singleton, not owned by this instance, so uninitializing
        // it affects every service that shares it.
        val sinkUI = IPBXFaxDataStorageSinkUI.getInstance()
        if (!sinkUI.initialized()) {
            // nothing to release when the sink UI was never initialized
            return
        }

        // detach sink UI from this service
        setDataStorageSinkImpl(nativeHandle, NULL_HANDLE.toLong())

        // release native impl
        sinkUI.nativeUninit()
    }

    /**
     * Gate for most calls: a non-zero handle alone is not enough, the native side must also report
     * local data as loaded; isLocalDataLoaded repeats the handle check itself.
     */
    private fun isReady(): Boolean {
        return nativeHandle != 0L && isLocalDataLoaded()
    }

    private external fun getDataFolderImpl(nativeHandle: Long): String?

    val dataFolder: String?
        get() = if (!isReady()) {
                // Null here means not ready, which callers cannot tell apart from the native side
                // returning no folder.
                null
            } else getDataFolderImpl(nativeHandle)

    private external fun getDraftCountImpl(nativeHandle: Long): Int

    /**
     * -1 marks the not-ready case, so a genuine count of 0 from native is still distinguishable;
     * the same sentinel is used by the limit and count getters below.
     */
    val draftCount: Int
        get() = if (!isReady()) {
                -1
            } else getDraftCountImpl(nativeHandle)


    private external fun getFaxProcessingCountImpl(nativeHandle: Long): Int

    val faxProcessingCount: Int
        get() = if (!isReady()) {
                -1
            } else getFaxProcessingCountImpl(nativeHandle)


    private external fun getFileQuantityLimitImpl(nativeHandle: Long): Int

    val fileQuantityLimit: Int
        get() = if (!isReady()) {
                -1
            } else getFileQuantityLimitImpl(nativeHandle)


    private external fun getFileSizeLimitImpl(nativeHandle: Long): Int

    val fileSizeLimit: Int
        get() = if (!isReady()) {
                -1
            } else getFileSizeLimitImpl(nativeHandle)


    private external fun getRecipientsLimitImpl(nativeHandle: Long): Int

    val recipientsLimit: Int
        get() = if (!isReady()) {
                -1
            } else getRecipientsLimitImpl(nativeHandle)


    private external fun getUnreadCountImpl(nativeHandle: Long): Int

    val unreadCount: Int
        get() = if (!isReady()) {
                -1
            } else getUnreadCountImpl(nativeHandle)


    private external fun hasMoreOldFaxsImpl(nativeHandle: Long): Boolean

    /**
     * False both when there are no more old faxes and when the service is not ready.
     */
    fun hasMoreOldFaxs(): Boolean {
        return if (!isReady()) {
                false
            } else hasMoreOldFaxsImpl(nativeHandle)
    }

    private external fun isLocalDataLoadedImpl(nativeHandle: Long): Boolean

    /**
     * Only checks the handle, not readiness, because isReady depends on this result and would
     * otherwise recurse.
     */
    fun isLocalDataLoaded(): Boolean {
        return if (nativeHandle == 0L) {
                false
            } else isLocalDataLoadedImpl(nativeHandle)
    }


    private external fun deleteFaxDraftImpl(nativeHandle: Long, ids: List<String>): Boolean

    /**
     * The id list is handed to native as is; false covers both not ready and a native failure.
     */
    fun deleteDrafts(ids: List<String>): Boolean {
        return if (!isReady()) {
            false
        } else deleteFaxDraftImpl(nativeHandle, ids)
    }

    private external fun filterDraftImpl(nativeHandle: Long, filters: ByteArray?): ByteArray?

    fun filterDrafts(filters: FaxFilter): MutableList<FaxDraftItem?>? {
        if (!isReady()) {
            return null
        }
        // The FaxFilter is first converted to a proto and serialized, so the native side receives
        // bytes, not the Kotlin object.
        val bytes = filterDraftImpl(nativeHandle, FaxProtoConverter.toFilterProto(filters).toByteArray())
        // A protobuf message whose fields are all default serializes to zero bytes, so a native
        // answer with no drafts arrives empty and is returned as null, not as an empty list.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            // Only InvalidProtocolBufferException is caught; malformed bytes fall through to the
            // null return after Logger4.b.
            val proto = CmmFaxDraftItemListProto.parseFrom(bytes)
            val result = ArrayList<FaxDraftItem?>()
            // Items keep the order of the proto list, and each converter result is added even if
            // it is null, hence the nullable element type.
            for (item in proto.faxDraftsList) {
                result.add(FaxProtoConverter.toDraftItem(item))
            }
            return result
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[filterDraft] exception")
        }
        return null
    }

    /**
     * Returns the draft as the native side stored it, parsed from the returned bytes, rather than
     * echoing the input.
     */
    fun saveDraft(input: FaxDraftInput): FaxDraftItem? {
        if (!isReady()) {
            return null
        }
        val bytes = saveDraftImpl(nativeHandle, FaxProtoConverter.toDraftInputProto(input).toByteArray())
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxDraftItemProto.parseFrom(bytes)
            return FaxProtoConverter.toDraftItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[saveDraft] exception")
        }
        return null
    }

    /**
     * Declared after its caller; placement has no effect on Kotlin or JNI binding.
     */
    private external fun saveDraftImpl(nativeHandle: Long, faxInput: ByteArray?): ByteArray?

    private external fun getDefaultCoverImpl(nativeHandle: Long, ownerType: Int): ByteArray?

    fun getDefaultCover(ownerType: Int): FaxCoverItem? {
        // Cover lookups only require a handle, not loaded local data, so they can succeed while
        // draft and history calls still return null.
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getDefaultCoverImpl(nativeHandle, ownerType)
        // Null, empty and unparsable bytes all end as null, so callers cannot tell which case
        // occurred.
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxCoverProto.parseFrom(bytes)
            return FaxProtoConverter.toCoverItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getDefaultCover] exception")
        }
        return null
    }

    /**
     * ownerType is passed through untouched; its meaning is decided on the native side.
     */
    private external fun getAllCoversImpl(nativeHandle: Long, ownerType: Int): ByteArray?

    fun getAllCovers(ownerType: Int): MutableList<FaxCoverItem?>? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getAllCoversImpl(nativeHandle, ownerType)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            // Parsed as a cover list, the same format as getAllCoverTemplates below.
            val protoList = CmmFaxCoverListProto.parseFrom(bytes).faxCoversList
            val list = ArrayList<FaxCoverItem?>()
            for (proto in protoList) {
                val faxCoverItem = FaxProtoConverter.toCoverItem(proto)
                list.add(faxCoverItem)
            }
            return list
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getAllCovers] exception")
        }
        return null
    }

    private external fun getCoverByIDImpl(nativeHandle: Long, id: String?): ByteArray?

    fun getCoverById(id: String): FaxCoverItem? {
        if (nativeHandle == 0L) {
            return null
        }
        // The non-null id is passed to a native parameter declared as String?.
        val bytes = getCoverByIDImpl(nativeHandle, id)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxCoverProto.parseFrom(bytes)
            return FaxProtoConverter.toCoverItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getCoverByID] exception")
        }
        return null
    }

    /**
     * Despite the template name, the result is parsed as CmmFaxCoverListProto and converted to
     * FaxCoverItem, the same as covers.
     */
    private external fun getAllCoverTemplatesImpl(nativeHandle: Long): ByteArray?

    fun getAllCoverTemplates(): MutableList<FaxCoverItem?>? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getAllCoverTemplatesImpl(nativeHandle)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val protoList = CmmFaxCoverListProto.parseFrom(bytes).faxCoversList
            val list = ArrayList<FaxCoverItem?>()
            for (proto in protoList) {
                val faxCoverItem = FaxProtoConverter.toCoverItem(proto)
                list.add(faxCoverItem)
            }
            return list
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getAllCoverTemplates] exception")
        }
        return null
    }

    /**
     * Returns a single cover parsed with CmmFaxCoverProto, the same format as getCoverById.
     */
    private external fun getCoverTemplatesByIDImpl(nativeHandle: Long, id: String?): ByteArray?

    fun getCoverTemplateById(id: String): FaxCoverItem? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = getCoverTemplatesByIDImpl(nativeHandle, id)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxCoverProto.parseFrom(bytes)
            return FaxProtoConverter.toCoverItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getCoverTemplatesByID] exception")
        }
        return null
    }

    /**
     * Unlike the call above, this uses the template list proto and yields FaxCoverTemplate
     * objects.
     */
    private external fun getAllCoverTemplatesV2Impl(nativeHandle: Long): ByteArray?

    fun getAllCoverTemplatesV2(): MutableList<FaxCoverTemplate?>? {
        if (nativeHandle == 0L) {
            return null
        }

        val bytes = getAllCoverTemplatesV2Impl(nativeHandle)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }

        try {
            val array = CmmFaxCoverTemplateListProto.parseFrom(bytes).faxCoverTemplatesList
            // The list is presized to the proto list size because its length is known before the
            // loop.
            val coverTemplates = ArrayList<FaxCoverTemplate?>(array.size)
            for (proto in array) {
                coverTemplates.add(FaxProtoConverter.toCoverTemplate(proto))
            }
            return coverTemplates
        } catch (e: InvalidProtocolBufferException) {
            // Returns inside the catch, while the other parsers fall through to a trailing null;
            // the result is the same.
            Logger4.b(TAG, e, "[getAllCoverTemplatesV2] exception")
            return null
        }
    }

    private external fun getAllHistoryImpl(nativeHandle: Long): ByteArray?

    fun getAllHistory(): MutableList<FaxHistoryItem?>? {
        // History calls need loaded local data, like drafts.
        if (!isReady()) {
            return null
        }
        val bytes = getAllHistoryImpl(nativeHandle)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxHistoryItemListProto.parseFrom(bytes)
            val result = ArrayList<FaxHistoryItem?>()
            for (h in proto.faxHistorysList) {
                result.add(FaxProtoConverter.toHistoryItem(h))
            }
            return result
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getAllHistory] exception")
        }
        return null
    }

    /**
     * This overload sends the raw Int list straight to native with no proto conversion; which
     * numbers are meaningful is decided natively.
     */
    private external fun filterHistoryImpl(nativeHandle: Long, filter: List<Int>): ByteArray?

    fun filterHistory(filters: List<Int>): MutableList<FaxHistoryItem?>? {
        if (!isReady()) {
            return null
        }
        // Empty bytes mean no matching history, returned as null; a filter matching nothing gives
        // null, not an empty list.
        val bytes = filterHistoryImpl(nativeHandle, filters)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxHistoryItemListProto.parseFrom(bytes)
            val result = ArrayList<FaxHistoryItem?>()
            for (h in proto.faxHistorysList) {
                result.add(FaxProtoConverter.toHistoryItem(h))
            }
            return result
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[filterHistory] exception")
        }
        return null
    }

    private external fun filterHistoryImplV2(nativeHandle: Long, filter: ByteArray?): ByteArray?

    fun filterHistory(filters: FaxFilter): MutableList<FaxHistoryItem?>? {
        if (!isReady()) {
            return null
        }
        // Same parsing as the Int-list overload, but the filter is serialized through FaxFilter's
        // proto and sent to the V2 native call.
        val bytes = filterHistoryImplV2(nativeHandle, FaxProtoConverter.toFilterProto(filters).toByteArray())
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxHistoryItemListProto.parseFrom(bytes)
            val result = ArrayList<FaxHistoryItem?>()
            for (h in proto.faxHistorysList) {
                result.add(FaxProtoConverter.toHistoryItem(h))
            }
            return result
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[filterHistory] exception")
        }
        return null
    }

    /**
     * Fetches every draft without filtering; parsed the same way as filterDrafts.
     */
    private external fun getAllDraftImpl(nativeHandle: Long): ByteArray?

    fun getAllDrafts(): MutableList<FaxDraftItem?>? {
        if (!isReady()) {
            return null
        }
        val bytes = getAllDraftImpl(nativeHandle)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxDraftItemListProto.parseFrom(bytes)
            val result = ArrayList<FaxDraftItem?>()
            for (item in proto.faxDraftsList) {
                result.add(FaxProtoConverter.toDraftItem(item))
            }
            return result
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getAllDraft] exception")
        }
        return null
    }

    private external fun getFaxDraftItemByIDImpl(nativeHandle: Long, id: String?): Long
    /**
     * Unlike getDraftItemBeanById, this returns a wrapper around a live native item handle, not a
     * parsed copy.
     */
    fun openDraftItem(id: String): PBXFaxDraftItem? {
        if (!isReady()) {
            return null
        }
        val itemHandle = getFaxDraftItemByIDImpl(nativeHandle, id)
        // A zero handle means no draft with that id, or a native failure, and is reported as null.
        if (itemHandle == NULL_HANDLE.toLong()) {
            return null
        }

        // The item handle is passed to PBXFaxDraftItem as is.
        return PBXFaxDraftItem(itemHandle)
    }

    private external fun getFaxDraftItemBeanByIDImpl(nativeHandle: Long, id: String?): ByteArray?

    fun getDraftItemBeanById(id: String): FaxDraftItem? {
        if (!isReady()) {
            return null
        }
        // Reads the same draft as openDraftItem, but as serialized bytes that are parsed once,
        // giving a snapshot.
        val bytes = getFaxDraftItemBeanByIDImpl(nativeHandle, id)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxDraftItemProto.parseFrom(bytes)
            return FaxProtoConverter.toDraftItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getFaxDraftItemByID] exception")
        }
        return null
    }

    private external fun getFaxHistoryItemByIDImpl(nativeHandle: Long, id: String?): ByteArray?

    fun getHistoryItemById(id: String): FaxHistoryItem? {
        if (!isReady()) {
            return null
        }
        // Parsed with the single-item history proto, not the list proto used by the queries above.
        val bytes = getFaxHistoryItemByIDImpl(nativeHandle, id)
        if (bytes == null || bytes.isEmpty()) {
            return null
        }
        try {
            val proto = CmmFaxHistoryItemProto.parseFrom(bytes)
            return FaxProtoConverter.toHistoryItem(proto)
        } catch (e: InvalidProtocolBufferException) {
            Logger4.b(TAG, e, "[getFaxHistoryItemByID] exception")
        }
        return null
    }

    /**
     * Passing NULL_HANDLE as sinkUiNative unbinds the sink, as release does.
     */
    private external fun setDataStorageSinkImpl(nativeHandle: Long, sinkUiNative: Long)

    /**
     * Must run before the native service can report to the sink UI; calling it again rebinds to
     * the same singleton.
     */
    fun attachDataStorageSink() {
        if (nativeHandle == 0L) {
            return
        }

        val sinkUI = IPBXFaxDataStorageSinkUI.getInstance()
        val isInitialized = sinkUI.initialized()
        if (!isInitialized) {
            // Lazily creates the shared sink only on first attach; later services reuse the
            // initialized instance.
            val initSinkUiResult = sinkUI.init()
            // A zero init result means the sink was not created, so binding is skipped and the
            // service stays without a sink.
            if (initSinkUiResult == 0L) {
                // new storage data service is created but data storage sink ui is not created
                return
            }
        }
        // Read after init so that a newly created sink's handle is used.
        val sinkUiNative: Long = sinkUI.mNativeHandler

        // binding sink ui to the new created storage data service
        setDataStorageSinkImpl(nativeHandle, sinkUiNative)
    }
}

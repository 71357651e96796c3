package us.zoom.zmsg.draftV2

import androidx.annotation.Keep
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfo
import com.belrozo.videobox.ptapp.ZMsgProtos.DraftItemInfoList
import us.zoom.proguard.ChatListDraftViewModel
import us.zoom.proguard.Logger4
import us.zoom.proguard.ObservableData

/**
 * ViewModel for chat list active drafts.
 *
 * Map key: session ID → DraftItemInfo
 */
class IMChatListDraftViewModel : ChatListDraftViewModel() {

    companion object {
        private const val TAG = "DraftV2:ChatListDraftVM"
    }

    // Map of sessionId → active DraftItemInfo
    private val activeDraftsLiveData = ObservableData<Map<String, DraftItemInfo>>()

    // Fires when a new active draft is added to the list
    private val addedLiveData = ObservableData<DraftItemInfo>()

    // Fires when an existing active draft is updated
    private val updatedLiveData = ObservableData<DraftItemInfo>()

    // Fires when an active draft is removed (passes the sessionId)
    private val deletedLiveData = ObservableData<String>()

    /**
     * The handle is taken once, at construction. A value of 0 means there is no native peer, and
     * every native call is then skipped.
     */
    private var nativeHandle: Long = nativeInit()

    private external fun nativeInit(): Long

    private external fun nativeUninit(handle: Long)

    private external fun nativeLoadActiveDrafts(handle: Long)

    override fun loadActiveDrafts() {
        // The handle is read into a local so the zero check and the native call use the same
        // value.
        val handle = nativeHandle
        if (handle != 0L) {
            nativeLoadActiveDrafts(handle)
        }
    }

    override fun getActiveDraftAdded(): ObservableData<DraftItemInfo> {
        return addedLiveData
    }

    override fun getActiveDraftDeleted(): ObservableData<String> {
        return deletedLiveData
    }

    override fun getActiveDrafts(): ObservableData<Map<String, DraftItemInfo>> {
        return activeDraftsLiveData
    }

    override fun getActiveDraftUpdated(): ObservableData<DraftItemInfo> {
        return updatedLiveData
    }

    override fun onCleared() {
        super.onCleared()
        val handle = nativeHandle
        if (handle != 0L) {
            nativeUninit(handle)
            // Reset to 0 after uninit, so a second onCleared or a later load never passes a freed
            // handle.
            nativeHandle = 0L
        }
    }

    /**
     * Decode a [DraftItemInfo] proto from bytes.
     */
    private fun parseDraftItem(protoBytes: ByteArray?): DraftItemInfo? {
        // Null bytes, empty bytes or bytes that fail to parse all give null, and the callers then
        // post no event.
        if (protoBytes == null || protoBytes.isEmpty()) return null
        return try {
            DraftItemInfo.parseFrom(protoBytes)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Decode a [DraftItemInfoList] proto and filter to active drafts with a non-empty session ID.
     * Returns a map of sessionId → DraftItemInfo.
     */
    private fun parseActiveDraftMap(protoBytes: ByteArray?): Map<String, DraftItemInfo> {
        // On any failure this returns an empty map, and the caller still posts it, so observers
        // see zero active drafts rather than stale data.
        if (protoBytes == null || protoBytes.isEmpty()) return emptyMap()
        return try {
            val list = DraftItemInfoList.parseFrom(protoBytes)
            // Log all draft items
            val allDrafts = list.draftItemList
            Logger4.e(TAG, "[deserializeToActiveDraftMap] total drafts=${allDrafts?.size ?: 0}")
            allDrafts?.forEach { d ->
                Logger4.e(TAG, "[deserializeToActiveDraftMap] draftId=${d.draftId}, sessionId=${d.sessionId}, threadId=${d.threadId}, active=${d.activeDraft}")
            }
            // Keeps only active drafts that have a non-empty session ID. associateBy keeps the
            // last item for a repeated key: with two active drafts for session "s1", the map holds
            // only the later one.
            allDrafts
                ?.filter { it.activeDraft && it.sessionId.isNullOrEmpty().not() }
                ?.associateBy { it.sessionId }
                .orEmpty()
        } catch (e: Exception) {
            emptyMap()
        }
    }

    // -----------------------------------------------------------------------
    // JNI callbacks
    // -----------------------------------------------------------------------

    /**
     * Called by the native side when an active draft is added.
     */
    @Keep
    fun onNativeActiveDraftAdded(protoBytes: ByteArray?) {
        val info = parseDraftItem(protoBytes)
        Logger4.e(TAG, "[onNativeActiveDraftAdded] draftId=${info?.draftId}, sessionId=${info?.sessionId}, threadId=${info?.threadId}, active=${info?.activeDraft}")
        info?.let { getActiveDraftAdded().postValue(it) }
    }

    /**
     * Called by the native side when an active draft is removed.
     * The raw session ID string (not proto-encoded) is passed directly from native.
     */
    @Keep
    fun onNativeActiveDraftDeleted(sessionId: String) {
        // The session ID is posted as given, with no empty check, unlike the added and updated
        // paths.
        getActiveDraftDeleted().postValue(sessionId)
    }

    /**
     * Called by the native side when an active draft's content is updated.
     */
    @Keep
    fun onNativeActiveDraftUpdated(protoBytes: ByteArray?) {
        val info = parseDraftItem(protoBytes)
        Logger4.e(TAG, "[onNativeActiveDraftUpdated] draftId=${info?.draftId}, sessionId=${info?.sessionId}, threadId=${info?.threadId}, active=${info?.activeDraft}")
        info?.let { getActiveDraftUpdated().postValue(it) }
    }

    /**
     * Called by the native side when a full load of active drafts is complete.
     *
     * Parses the [DraftItemInfoList] proto, filters to active drafts with a known session ID,
     * and delivers the result as a session-ID-keyed map through [activeDraftsLiveData].
     */
    @Keep
    fun onNativeActiveDraftsLoaded(protoBytes: ByteArray?) {
        val sessionIdToDraftMap = parseActiveDraftMap(protoBytes)
        Logger4.e(TAG, "[onNativeActiveDraftsLoaded] map size=${sessionIdToDraftMap.size}, sessions=${sessionIdToDraftMap.keys}")
        // Posted even when the map is empty, replacing the whole previous set of active drafts.
        getActiveDrafts().postValue(sessionIdToDraftMap)
    }
}

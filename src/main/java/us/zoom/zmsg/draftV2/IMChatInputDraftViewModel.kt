/*
 * Keeps the chat input's draft state for one session and thread in step with a native peer. Loads
 * ask the native side for the active draft or a scheduled message, and the native side answers
 * through the onNative callbacks, which set the draft or schedule id and publish a DraftBean to
 * the matching observable. Saves go the other way: text and cloud drafts go through the
 * messenger's draft helper and draft manager, while a scheduled message is rebuilt from its stored
 * items, queued removals and new selections. A non-null scheduleMessageId switches the class into
 * schedule mode. The native handle lives from construction until onCleared, and each later native
 * call checks that it is non-zero.
 */
package us.zoom.zmsg.draftV2

import android.content.Context
import android.text.Editable
import androidx.annotation.Keep
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import us.zoom.proguard.ObservableData
import us.zoom.proguard.DraftHelper
import us.zoom.proguard.GroupAvatarFactory
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.ChatInputViewModelBase
import us.zoom.proguard.FontStyleUtils
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.msgapp.model.DraftBean
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.util.UUID

class IMChatInputDraftViewModel : ChatInputViewModelBase() {

    private var sessionId: String? = null

    private var threadId: String? = null

    private var threadServerTime: Long = 0L

    /**
     * Set lazily to a random UUID by the save methods or by native load callbacks, and reset to
     * null on load, clear and wipe.
     */
    private var draftId: String? = null

    private var scheduleMessageId: String? = null

    /**
     * File names removed while a scheduled message is being edited, kept in insertion order
     * without duplicates; saveScheduleMessage drops matching stored items, and loads, reloads and
     * wipes discard the set.
     */
    private val pendingAttachmentNames = linkedSetOf<String>()

    /**
     * Created once with the object; zero means the native side has been released in onCleared, so
     * every guarded call becomes a no-op.
     */
    private var nativeHandle: Long = nativeInit()

    private val draftLiveData = ObservableData<DraftBean>()

    private val scheduleDraftLiveData = ObservableData<DraftBean>()

    private val draftUpdateEvent = ObservableData<Unit>()

    private val scheduleUpdateEvent = ObservableData<Unit>()

    /**
     * Resets the local draft id and pending removals before the native load, so the id stays null
     * until onNativeActiveDraftLoaded reports one; a null thread id reaches native code as an
     * empty string.
     */
    override fun loadActiveDraft(sessionId: String, threadId: String?, threadServerTime: Long) {
        this.sessionId = sessionId
        this.threadId = threadId
        this.threadServerTime = threadServerTime
        this.draftId = null
        this.pendingAttachmentNames.clear()
        if (nativeHandle != 0L) {
            nativeLoadActiveDraft(nativeHandle, sessionId, threadId.orEmpty(), threadServerTime)
        }
    }

    /**
     * Only clears the pending removals here; the schedule id itself is set later by
     * onNativeScheduleMessageLoaded.
     */
    override fun loadScheduleMessage(scheduleMessageId: String) {
        this.pendingAttachmentNames.clear()
        if (nativeHandle != 0L) {
            nativeLoadScheduleMessage(nativeHandle, scheduleMessageId)
        }
    }

    /**
     * In schedule mode the removal is only queued and applied on the next saveScheduleMessage;
     * otherwise the native side removes the attachment at once. The session and thread arguments
     * are not used.
     */
    override fun removeAttachment(sessionId: String, threadId: String?, fileName: String) {
        if (getScheduleMessageId() != null) {
            pendingAttachmentNames.add(fileName)
        } else if (nativeHandle != 0L) {
            nativeRemoveAttachment(nativeHandle, fileName)
        }
    }

    override fun saveTextDraft(editable: Editable, context: Context, isE2EChat: Boolean) {
        // Empty text with no existing draft creates nothing, but empty text on an existing draft
        // is still saved so the stored text can be emptied.
        if (getDraftId() == null && editable.isEmpty()) {
            return
        }
        if (getScheduleMessageId() != null) {
            return
        }
        val sessionId = getSessionId() ?: return
        val provider = MessengerModule.getInstance()
        // First non-empty save creates the draft id and passes it to the native side, so later
        // saves reuse the same id.
        val draftId = getDraftId() ?: run {
            val newId = UUID.randomUUID().toString()
            this.draftId = newId
            if (nativeHandle != 0L) {
                nativeSetDraftId(nativeHandle, newId)
            }
            newId
        }
        val draftMgr = provider.draftHelper
        val threadId = getThreadId()
        val threadSvrTime = getThreadServerTime()

        val emptyImages = emptyList<DraftAttachment>()
        val emptyFiles = emptyList<DraftAttachment>()

        // Saves text only: image and file lists, the extra set and giphy map are empty and the
        // data path is an empty string.
        draftMgr.saveDraft(
            draftId,
            sessionId,
            threadId,
            threadSvrTime,
            editable,
            emptyImages,
            emptyFiles,
            emptySet(),
            HashMap(),
            provider,
            context,
            "",
            isE2EChat,
        )
    }

    /**
     * Runs inside viewModelScope, so the work is cancelled with the view model and the method
     * returns before the draft is written.
     */
    override fun saveCloudDraft(editable: Editable, selectedImages: List<DraftAttachment>, selectedFiles: List<DraftAttachment>, context: Context, sessionDataPath: String?, isE2EChat: Boolean) {
        viewModelScope.launch {
            if (getScheduleMessageId() != null) {
                return@launch
            }
            // A new id is made only when there is text or a selection, so an empty input with no
            // draft returns at the next line.
            if (getDraftId() == null && (editable.isNotEmpty() || selectedImages.isNotEmpty() || selectedFiles.isNotEmpty())) {
                draftId = UUID.randomUUID().toString()
                if (nativeHandle != 0L) {
                    nativeSetDraftId(nativeHandle, checkNotNull(getDraftId()))
                }
            }
            val draftId = this@IMChatInputDraftViewModel.getDraftId() ?: return@launch
            val sessionId = this@IMChatInputDraftViewModel.getSessionId() ?: return@launch

            val provider = MessengerModule.getInstance()
            val messenger = provider.zoomMessenger ?: return@launch
            val draftMgr = messenger.draftMessageMgr ?: return@launch

            // image attachments already stored in the draft
            val gifImagePaths = mutableSetOf<String>()
            // Collects file paths of items already in the stored draft whose type lies in the
            // inclusive range between the two constants, so those attachments are not saved again.
            draftMgr.getMessageDraftSync(draftId)?.offset?.itemList?.forEach {
                if (it.type >= 1048576L
                    && it.type <= 549755813888L
                ) {
                    gifImagePaths.add(it.filePath)
                }
            }

            val images = selectedImages.filterNot { gifImagePaths.contains(it.path) }
            val files = selectedFiles.filterNot { gifImagePaths.contains(it.path) }

            // Nothing stored and nothing new means the draft is erased instead of saved.
            if (gifImagePaths.isEmpty() && images.isEmpty() && files.isEmpty() && editable.isEmpty()) {
                draftMgr.eraseMessageDrafts(draftId)
                return@launch
            }

            // Maps a path to its giphy id only when the path contains "giphy" and the id is
            // non-empty; all selected images are checked, not just the new ones.
            val giphyPreviews = HashMap<String, DraftHelper.GiphyPreview>()
            for (di in selectedImages) {
                val filePath = di.path ?: continue
                val giphyId = di.giphyId
                if (filePath.contains("giphy") && !giphyId.isNullOrEmpty()) {
                    giphyPreviews[filePath] = DraftHelper.GiphyPreview(filePath, giphyId)
                }
            }

            // When the helper returns null the currently stored draft is used instead, so the sync
            // store below can still run.
            val draftInfo = provider.draftHelper
                .saveDraft(
                    draftId,
                    sessionId,
                    getThreadId(),
                    getThreadServerTime(),
                    editable,
                    GroupAvatarFactory.toAttachmentList(images),
                    GroupAvatarFactory.toAttachmentList(files),
                    emptySet(),
                    giphyPreviews,
                    provider,
                    context,
                    sessionDataPath,
                    isE2EChat
                ) ?: draftMgr.getMessageDraftSync(draftId)

            // E2E chats skip the sync store, so their draft info is only saved through the helper.
            if (draftInfo != null && !isE2EChat) {
                provider.zoomMessenger?.draftMessageMgr?.storeMessageDraftSync(
                    draftInfo,
                    false
                )
            }
        }
    }

    /**
     * Rebuilds the scheduled message from its stored items plus edits; it returns quietly if the
     * messenger, manager, schedule id or stored message is missing, leaving queued removals in
     * place.
     */
    override fun saveScheduleMessage(editable: Editable, selectedImages: List<DraftAttachment>, selectedFiles: List<DraftAttachment>, context: Context, sessionDataPath: String?, isE2EChat: Boolean) {
        viewModelScope.launch {
            val provider = MessengerModule.getInstance()
            val messenger = provider.zoomMessenger ?: return@launch
            val draftMgr = messenger.draftMessageMgr ?: return@launch
            val zmsgItem = getScheduleMessageId() ?: return@launch
            val zmsgItemInfo = draftMgr.getScheduledMessageSync(zmsgItem) ?: return@launch
            val zNewOffset = zmsgItemInfo.offset

            var oldImages: List<String>? =
                zNewOffset?.itemList?.filter { it.type >= 1048576L && it.type <= 549755813888L }
                    ?.map { it.filePath }
            // Snapshot then clear, so removals queued while this coroutine runs wait for the next
            // save.
            val removeImages: Set<String> = pendingAttachmentNames.toSet()
            pendingAttachmentNames.clear()
            // Only selections whose path is not already a stored item are added; the same stored
            // path list also filters files.
            val addedPic: List<DraftAttachment> =
                selectedImages.filter { (oldImages?.contains(it.path) != true) }
            val addedFile: List<DraftAttachment> =
                selectedFiles.filter { (oldImages?.contains(it.path) != true) }
            // Each attachment occupies one position after the text; with a 4-character text and
            // two kept items they span 4..5 and 5..6, and the first new image gets 6..7.
            var pos = editable.length
            val fontItems = mutableListOf<ZMsgProtos.FontStyleItem>()
            var fontGifIds: Map<String, String> = emptyMap()
            // Path to file id for stored items of the 67108864 type, used below when a newly added
            // image has no preview id.
            zmsgItemInfo.offset?.itemList?.let { itemList ->
                fontGifIds = itemList
                    .filter { item -> item.type == 67108864L && !item.fileId.isNullOrEmpty() }
                    .associate { it.filePath to it.fileId }
            }
            zmsgItemInfo.offset?.itemList?.forEach {
                if (it.type >= 1048576L && it.type <= 549755813888L) {
                    // skip attachments removed while editing
                    if (removeImages.none { name -> it.filePath.endsWith(name) || it.filePath == name }) {
                        // Kept items are copied and only repositioned to follow the current text.
                        val builder = ZMsgProtos.FontStyleItem.newBuilder(it).setStartpos(pos++).setEndpos(
                            pos
                        )
                        if (it.type == 67108864L &&
                            !it.fileId.isNullOrEmpty()
                        ) {
                            builder.setReserve1(
                                messenger.giphyInfo2JsonString(it.fileId) ?: ""
                            )
                        }
                        fontItems.add(builder.build())
                    }
                }
            }
            val giphyPreviews = HashMap<String, DraftHelper.GiphyPreview>()
            for (di in selectedImages) {
                val filePath = di.path ?: continue
                val giphyId = di.giphyId
                if (filePath.contains("giphy") && !giphyId.isNullOrEmpty()) {
                    giphyPreviews[filePath] = DraftHelper.GiphyPreview(filePath, giphyId)
                }
            }
            // The same messenger version value is stamped on every new image and file item.
            val tmpCounter = messenger.fontStyleVersion
            for (di in addedPic) {
                val filePath = di.path ?: continue
                val atTypeValue = FontStyleUtils.getAtType(filePath)
                // bounds[0] and bounds[1] become the width and height of the image size.
                val bounds = ContextChecks.getImageSize(filePath)
                val builder =
                    ZMsgProtos.FontStyleItem.newBuilder().setFilePath(filePath).setFileSize(
                        FileNameUtils.getFileSize(filePath)
                    ).setImageSize(
                        ZMsgProtos.zImageSize.newBuilder().setCx(bounds[0]).setCy(bounds[1])
                            .build()
                    ).setVersion(tmpCounter).setStartpos(
                        pos++
                    ).setEndpos(pos).setType(atTypeValue)
                if (atTypeValue == 67108864L) {
                    val giphyGifId =
                        giphyPreviews[filePath]?.giphyId ?: fontGifIds[filePath]
                    if (giphyGifId?.isNotEmpty() == true) {
                        builder.setFileId(giphyGifId)
                        builder.setReserve1(
                            messenger.giphyInfo2JsonString(giphyGifId)
                                ?: ""
                        )
                    }
                }
                fontItems.add(builder.build())
            }
            // New files get the fixed 33554432 type and no image size, and continue the same
            // position sequence after the images.
            for (di in addedFile) {
                val filePath = di.path ?: continue
                fontItems.add(
                    ZMsgProtos.FontStyleItem.newBuilder().setFilePath(filePath).setFileSize(
                        FileNameUtils.getFileSize(filePath)
                    ).setVersion(tmpCounter).setStartpos(
                        pos++
                    ).setEndpos(
                        pos
                    ).setType(33554432L).build()
                )
            }
            val draftOffset = FontStyleUtils.buildFontStyle(editable.subSequence(0, editable.length), fontItems, messenger)
            // Starts from the stored message so fields not set here are kept, then stamps the
            // current time, the text without U+200C zero-width non-joiners, a non-null offset,
            // fresh inputs, error code 0 and the non-legacy flag.
            var draftItemInfo: ZMsgProtos.DraftItemInfo =
                provider.draftHelper.buildMsgInputs(editable, draftOffset,
                    zmsgItemInfo.msgInputs?.isScreenShot ?: false
                ).let {
                    val draftItemInfoBuilder =
                        ZMsgProtos.DraftItemInfo.newBuilder(zmsgItemInfo)
                            .setLastEditingTime(System.currentTimeMillis())
                            .setDraft(editable.toString().replace("\u200C", ""))
                            .setOffset(draftOffset ?: ZMsgProtos.FontStyle.newBuilder().build())
                            .setMsgInputs(it)
                            .setErrorCode(0)
                            .setIsLegacyDraft(false)
                    draftItemInfoBuilder.build()
                }
            // Text and attachment list both empty deletes the scheduled message and leaves
            // schedule mode; otherwise the rebuilt message replaces it.
            if (editable.isEmpty() && fontItems.isEmpty()) {
                draftMgr.deleteScheduledMessage(zmsgItem)
                scheduleMessageId = null
                return@launch
            } else {
                draftMgr.updateScheduledMessage(draftItemInfo)
            }
        }
    }

    /**
     * Reads the native side's serialized FontStyle; a released handle, null bytes or a parse
     * failure all give null.
     */
    override fun getDraftAttachments(): List<ZMsgProtos.FontStyleItem>? {
        if (nativeHandle == 0L) {
            return null
        }
        val bytes = nativeGetDraftAttachments(nativeHandle) ?: return null
        return try {
            ZMsgProtos.FontStyle.parseFrom(bytes).itemList
        } catch (_: Exception) {
            null
        }
    }

    override fun getDraftId(): String? = draftId

    override fun getScheduleMessageId(): String? = scheduleMessageId

    override fun getSessionId(): String? = sessionId

    override fun getThreadId(): String? = threadId

    override fun getThreadServerTime(): Long = threadServerTime

    /**
     * Clears local and native state and leaves both draft and schedule mode, so the next save
     * starts a new draft id.
     */
    override fun wipeAfterSending() {
        pendingAttachmentNames.clear()
        if (nativeHandle != 0L) {
            nativeWipeAfterSending(nativeHandle)
        }
        scheduleMessageId = null
        draftId = null
    }

    override fun getDraftLiveData(): ObservableData<DraftBean> = draftLiveData

    override fun getDraftUpdateEvent(): ObservableData<Unit> = draftUpdateEvent

    override fun getScheduleUpdateEvent(): ObservableData<Unit> = scheduleUpdateEvent

    override fun getScheduleDraftLiveData(): ObservableData<DraftBean> = scheduleDraftLiveData

    /**
     * Releases the native peer once and zeroes the handle so later calls on this object skip
     * native code.
     */
    override fun onCleared() {
        super.onCleared()
        if (nativeHandle != 0L) {
            nativeUninit(nativeHandle)
            nativeHandle = 0L
        }
    }

    @Keep
    fun onNativeActiveDraftLoaded(protoBytes: ByteArray?, newDraftId: String?) {
        this.draftId = newDraftId
        this.scheduleMessageId = null
        // Null, empty or unparsable bytes publish nothing.
        if (protoBytes == null || protoBytes.isEmpty()) return
        val draftItemInfo = try {
            ZMsgProtos.DraftItemInfo.parseFrom(protoBytes)
        } catch (_: Exception) {
            return
        }
        publishDraftBean(draftItemInfo, draftLiveData)
    }

    @Keep
    fun onNativeScheduleMessageLoaded(protoBytes: ByteArray?, newScheduleMessageId: String?) {
        this.draftId = null
        this.scheduleMessageId = newScheduleMessageId
        if (protoBytes == null || protoBytes.isEmpty()) return
        val draftItemInfo = try {
            ZMsgProtos.DraftItemInfo.parseFrom(protoBytes)
        } catch (_: Exception) {
            return
        }
        publishDraftBean(draftItemInfo, scheduleDraftLiveData)
    }

    @Keep
    fun onNativeDraftReloaded(protoBytes: ByteArray?) {
        if (protoBytes == null || protoBytes.isEmpty()) return
        pendingAttachmentNames.clear()
        val draftItemInfo = try {
            ZMsgProtos.DraftItemInfo.parseFrom(protoBytes)
        } catch (_: Exception) {
            return
        }
        publishDraftBean(draftItemInfo, draftLiveData)
    }

    @Keep
    fun onNativeScheduleReloaded(protoBytes: ByteArray?) {
        if (protoBytes == null || protoBytes.isEmpty()) return
        pendingAttachmentNames.clear()
        val draftItemInfo = try {
            ZMsgProtos.DraftItemInfo.parseFrom(protoBytes)
        } catch (_: Exception) {
            return
        }
        publishDraftBean(draftItemInfo, scheduleDraftLiveData)
    }

    @Keep
    fun onNativeDraftCleared() {
        this.draftId = null
        scheduleUpdateEvent.postValue(Unit)
    }

    @Keep
    fun onNativeScheduleCleared() {
        this.scheduleMessageId = null
        scheduleUpdateEvent.postValue(Unit)
    }

    @Keep
    fun onNativeScheduleChanged(newScheduleMessageId: String?) {
        if (newScheduleMessageId == getDraftId() &&
                (newScheduleMessageId != null && newScheduleMessageId.isNotEmpty())
        ) {
            onNativeDraftCleared()
        }
    }

    /**
     * Copies the items, draft id and, for non-legacy drafts only, spans built from the message
     * inputs and label, then publishes to the given target.
     */
    private fun publishDraftBean(
        draftItemInfo: ZMsgProtos.DraftItemInfo,
        target: ObservableData<DraftBean>,
    ) {
        val provider = MessengerModule.getInstance()
        val draftBean = DraftBean.buildDraftBean(draftItemInfo)
        draftBean.fontStyle = draftItemInfo.offset.itemList
        draftBean.draftId = draftItemInfo.draftId
        if (!draftItemInfo.isLegacyDraft) {
            draftBean.spans = provider.draftHelper
                .buildSpans(draftItemInfo.msgInputs, draftBean.label)
        }
        target.postValue(draftBean)
        // Any item of type 8192 also fires the draft update event after the bean is published.
        val itemList = draftItemInfo.offset.itemList
        if (itemList.isNotEmpty() &&
            itemList.any { it.type == 8192L }
        ) {
            getDraftUpdateEvent().postValue(Unit)
        }
    }

    companion object {
        private const val TAG = "DraftV2:ChatInputDraftVM"
    }

    private external fun nativeInit(): Long

    private external fun nativeUninit(nativeHandle: Long)

    private external fun nativeLoadActiveDraft(
        nativeHandle: Long,
        sessionId: String,
        threadId: String,
        threadServerTime: Long,
    )

    private external fun nativeLoadScheduleMessage(nativeHandle: Long, scheduleMessageId: String)

    private external fun nativeSetDraftId(nativeHandle: Long, draftId: String)

    private external fun nativeRemoveAttachment(nativeHandle: Long, fileName: String)

    private external fun nativeWipeAfterSending(nativeHandle: Long)

    private external fun nativeGetDraftAttachments(nativeHandle: Long): ByteArray?
}

/*
 * Keeps the chat input's draft state for one session or thread and syncs it with the messenger's
 * draft manager. Loading works in two steps: loadDraft or loadScheduleDraft asks the manager for
 * an id, then registers a one-shot listener that, on the matching onGetMessageDraft callback, sets
 * the current id, builds a DraftBean and posts it to observers. Plain drafts are saved through
 * draftHelper, while scheduled messages have their FontStyle item list rebuilt here and are
 * written back with updateScheduledMessage. The load callbacks set either draftId or
 * scheduleMessageId and null the other, and a non-null scheduleMessageId turns saveDraft off. A
 * long-lived listener added in init reacts to sync callbacks and is removed in onCleared.
 */
package us.zoom.zmsg.draftV1

import android.content.Context
import android.text.Editable
import androidx.lifecycle.viewModelScope
import c10.q_2
import com.belrozo.videobox.ptapp.ZMsgProtos
import java.util.UUID
import kotlinx.coroutines.launch
import us.zoom.proguard.AttachmentListConverter
import us.zoom.proguard.ChatInputViewModelBase
import us.zoom.proguard.ContextChecks
import us.zoom.proguard.DraftAttachment
import us.zoom.proguard.DraftHelper
import us.zoom.proguard.FileNameUtils
import us.zoom.proguard.FontStyleUtils
import us.zoom.proguard.ObservableData
import us.zoom.proguard.StringUtils
import us.zoom.zimmsg.module.MessengerModule
import us.zoom.zmsg.msgapp.model.DraftBean
import us.zoom.zmsg.ptapp.callback.DraftMessageMgrUI

/**
 * State lives in plain fields that are written from coroutines in viewModelScope and from manager
 * callbacks, and the overridden getters below read them back for the base class.
 */
class IMChatInputDraftViewModel : ChatInputViewModelBase() {
    /**
     * Session, thread and thread server time are set only by loadDraft and are reused by saveDraft
     * and reloadDraft, so a save finds no session until loadDraft has run.
     */
    private var sessionId: String? = null
    private var threadId: String? = null
    private var threadServerTime: Long = 0
    /**
     * These two ids decide the mode: a non-null scheduleMessageId makes saveDraft return early and
     * sends clearCurrentDraft to deleteScheduledMessage instead of eraseMessageDrafts.
     */
    private var draftId: String? = null
    private var scheduleMessageId: String? = null
    private val _draftData = ObservableData<DraftBean>()
    private val _scheduleDraftData = ObservableData<DraftBean>()
    private val _fontStyle = ObservableData<Unit>()
    private val _draftIdChanged = ObservableData<Unit>()
    /**
     * File names removed while a scheduled message is edited; saveScheduleDraft consumes and
     * empties this set, and loads, matching sync callbacks and clearCurrentDraft empty it as well.
     */
    private val _removedImages = mutableSetOf<String>()

    /**
     * Stays registered for the whole life of the view model, unlike the one-shot listeners created
     * by the load methods.
     */
    private val draftMessageMgrUIListener =
        object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
            override fun onSyncDraft(draftRes: ZMsgProtos.DraftCallbackInfo?, sessionId: String?, threadId: String?) {
                if (draftRes == null) return
                val draftResId = draftRes.draftId
                if (StringUtils.isEmptyOrNull(draftResId)) return

                val result = draftRes.draftCallbackType
                val currentDraftId = getCurrentDraftId()
                val messageId = getScheduleMessageId()

                // The callback id is checked against the plain draft first and then against the
                // scheduled message; a callback for any other id is ignored, and either match
                // drops the queued removed names before acting.
                if (currentDraftId != null && StringUtils.isSameString(currentDraftId, draftResId)) {
                    _removedImages.clear()
                    // draft callback types: 2 and 6 drop the draft id, 4 and 5 reload the draft
                    when (result) {
                        2, 6 -> clearDraftId()
                        // Reloading reruns the full loadDraft path with the stored session, thread
                        // and server time.
                        4, 5 -> reloadDraft()
                    }
                } else if (messageId != null && StringUtils.isSameString(messageId, draftResId)) {
                    _removedImages.clear()
                    // scheduled message callback types: 7 and 9 drop the id, 8 reloads the message
                    when (result) {
                        7, 9 -> clearScheduleMessageId()
                        8 -> reloadScheduleDraft()
                    }
                }
            }
        }

    override fun getCurrentDraftId() = draftId

    override fun getScheduleMessageId() = scheduleMessageId

    override fun getCurrentSessionId() = sessionId

    override fun getCurrentThreadId() = threadId

    override fun getCurrentThreadServerTime() = threadServerTime

    override fun draftData(): ObservableData<DraftBean> = _draftData

    override fun fontStyleData(): ObservableData<Unit> = _fontStyle

    override fun draftIdChanged(): ObservableData<Unit> = _draftIdChanged

    override fun getScheduleDraftData(): ObservableData<DraftBean> = _scheduleDraftData

    init {
        // If the UI manager instance is null at construction, this listener is never added and no
        // sync callbacks reach this view model.
        DraftMessageMgrUI.getInstance()?.let {
            it.addListener(draftMessageMgrUIListener)
        }
    }

    /**
     * The id and queued removals are reset at once, before the lookup, so until the callback
     * arrives saveDraft sees no id and would create a fresh UUID on non-empty input. If any
     * manager lookup returns null, the coroutine ends with draftId still null.
     */
    override fun loadDraft(sessionId: String, threadId: String?, threadServerTime: Long) {
        viewModelScope.launch {
            this@IMChatInputDraftViewModel.sessionId = sessionId
            this@IMChatInputDraftViewModel.threadId = threadId
            this@IMChatInputDraftViewModel.threadServerTime = threadServerTime
            draftId = null
            _removedImages.clear()
            val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return@launch
            val draftMgr = zoomMessenger.draftMessageMgr ?: return@launch
            val draftUIManager = DraftMessageMgrUI.getInstance() ?: return@launch

            // This local shadows the field: it is the id from getActiveDraft that the callback's
            // rId must equal, and the field is only set from the returned info.
            val draftId = draftMgr.getActiveDraft(sessionId, threadId) ?: return@launch
            val draftMessageMgrUIListener =
                object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
                    override fun onGetMessageDraft(rId: String, info: ZMsgProtos.DraftItemInfo?) {
                        if (StringUtils.isSameString(draftId, rId)) {
                            // The listener removes itself on its first matching callback, so each
                            // load yields at most one result; callbacks for other ids leave it
                            // registered.
                            DraftMessageMgrUI.getInstance()?.removeListener(this)
                            info?.let { itemInfo ->
                                this@IMChatInputDraftViewModel.draftId = itemInfo.draftId
                                scheduleMessageId = null
                                val messengerInstance = MessengerModule.getInstance()
                                val draftBean = DraftBean.buildDraftBean(itemInfo).apply {
                                    // The bean carries the raw style items and the draft id, and
                                    // spans are encoded from msgInputs only for drafts that are
                                    // not legacy.
                                    this.fontStyle = itemInfo.offset.itemList
                                    this.draftId = itemInfo.draftId
                                    if (!itemInfo.isLegacyDraft) {
                                        this.spans = messengerInstance.draftHelper
                                            .encodeSpanMarker(itemInfo.msgInputs, label)
                                    }
                                }
                                _draftData.postValue(draftBean)
                                // Any item of type 8192 fires fontStyleData once, however many
                                // such items the draft holds.
                                itemInfo.offset.itemList.find { it.type == 8192L }?.let {
                                    _fontStyle.postValue(Unit)
                                }
                            }
                        }
                    }
                }
            draftUIManager.addListener(draftMessageMgrUIListener)
        }
    }

    /**
     * In schedule mode the name is only queued for saveScheduleDraft. Otherwise the active draft
     * for the given session and thread is fetched through a one-shot callback and stored back
     * without the matching items.
     */
    override fun removeImage(sessionId: String, threadId: String?, fileName: String) {
        viewModelScope.launch {
            if (getScheduleMessageId() != null) {
                _removedImages.add(fileName)
            } else {
                val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return@launch
                val draftMgr = zoomMessenger.draftMessageMgr ?: return@launch
                val draftUIManager = DraftMessageMgrUI.getInstance() ?: return@launch

                val draftId = draftMgr.getActiveDraft(sessionId, threadId)
                draftId?.let {
                    val draftMessageMgrUIListener =
                        object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
                            override fun onGetMessageDraft(rId: String, info: ZMsgProtos.DraftItemInfo?) {
                                if (StringUtils.isSameString(draftId, rId)) {
                                    DraftMessageMgrUI.getInstance()?.removeListener(this)
                                    info?.let { itemInfo ->
                                        val updatedOffset = itemInfo.offset.itemList.filterNot { q_2.l(it.filePath, fileName, false) ||
                                                it.filePath == fileName }
                                        // Only the offset list and the editing time change; the
                                        // text and all other fields are copied from the fetched
                                        // info.
                                        val fontStyle = ZMsgProtos.FontStyle.newBuilder().addAllItem(updatedOffset).build()
                                        val draftItemInfo = itemInfo.toBuilder().setOffset(fontStyle)
                                            .setLastEditingTime(System.currentTimeMillis())
                                            .build()
                                        draftMgr.storeMessageDraftLocalSync(draftItemInfo)
                                    }
                                }
                            }
                        }
                    draftUIManager.addListener(draftMessageMgrUIListener)
                }
            }
        }
    }

    /**
     * Styles are read for the plain draft id when present, else for the scheduled message id, and
     * the value is passed on even when both are null.
     */
    override fun getCurrentFontStyle(): List<ZMsgProtos.FontStyleItem> {
        val draftHelper = MessengerModule.getInstance().draftHelper
        return draftHelper.getFontStyle(
            MessengerModule.getInstance(),
            getCurrentDraftId() ?: getScheduleMessageId()
        )
    }

    /**
     * Does nothing in schedule mode. A random UUID is assigned when there is no id and any text,
     * image or file is present, and the field keeps it for later saves. Only selections whose
     * filePath is not among the stored image items go to draftHelper, so stored images are not
     * added twice.
     */
    override fun saveDraft(
        text: Editable,
        selectedImages: List<DraftAttachment>,
        selectedFiles: List<DraftAttachment>,
        context: Context,
        sessionDataPath: String?,
        isE2EChat: Boolean
    ) {
        viewModelScope.launch {
            if (getScheduleMessageId() != null) return@launch
            if (getCurrentDraftId() == null && (text.isNotEmpty() || selectedImages.isNotEmpty() || selectedFiles.isNotEmpty())) {
                draftId = UUID.randomUUID().toString()
            }
            val _draftId = getCurrentDraftId() ?: return@launch
            val sessionId = getCurrentSessionId() ?: return@launch
            val instance = MessengerModule.getInstance()
            instance.zoomMessenger?.draftMessageMgr?.let { draftMgr ->
                val currentDraft = draftMgr.getMessageDraftSync(_draftId)
                // image item types lie between 1048576 and 549755813888
                val existingImages = currentDraft?.offset?.itemList?.filter { it.type in
                        1048576L..549755813888L }
                    ?.map { it.filePath }
                // For example, with stored image paths [a, b] and selected [b, c], only c is
                // passed on; with no stored draft, existingImages is null and every selection
                // passes.
                val imagesFromSelection = selectedImages.filter { existingImages?.contains(it.filePath) != true }
                val imagesFromFiles = selectedFiles.filter { existingImages?.contains(it.filePath)?.not() ?: true }
                // Giphy previews are taken from all selected images, including those already
                // stored, when the path contains "giphy" and a file id is present.
                val giphyIds = HashMap<String, DraftHelper.GiphyPreview>()
                for (attachment in selectedImages) {
                    val filePath = attachment.filePath ?: continue
                    val fileId = attachment.fileId
                    if (filePath.contains("giphy") && !fileId.isNullOrEmpty()) {
                        giphyIds[filePath] = DraftHelper.GiphyPreview(filePath, fileId)
                    }
                }
                // The draft is kept while it has stored images, new attachments or text, so stored
                // images keep it alive even with empty text; otherwise every draft under this id
                // is erased.
                if (!existingImages.isNullOrEmpty() || imagesFromSelection.isNotEmpty() || imagesFromFiles.isNotEmpty()
                    || text.isNotEmpty()
                ) {
                    // If draftHelper returns null, the last stored copy is read back instead, and
                    // in either case only non-E2E drafts are then stored with
                    // storeMessageDraftSync.
                    val updatedDraft = instance.draftHelper.saveDraft(
                        _draftId,
                        sessionId,
                        getCurrentThreadId(),
                        getCurrentThreadServerTime(),
                        text,
                        AttachmentListConverter.convert(imagesFromSelection),
                        AttachmentListConverter.convert(imagesFromFiles),
                        emptySet(),
                        giphyIds,
                        instance,
                        context,
                        sessionDataPath,
                        isE2EChat,
                    ) ?: draftMgr.getMessageDraftSync(_draftId)
                    updatedDraft?.let { draftItemInfo ->
                        if (!isE2EChat) {
                            instance.zoomMessenger?.draftMessageMgr?.storeMessageDraftSync(draftItemInfo, false)
                        }
                    }
                } else {
                    draftMgr.eraseMessageDrafts(_draftId)
                }
            }
        }
    }

    override fun saveDraft(text: Editable, context: Context, isE2EChat: Boolean) {
        // Synchronous text-only variant: it runs when a draft id exists or text is present,
        // outside schedule mode. Like the launched variant, it keeps the id it creates, but it
        // passes no attachments.
        if ((getCurrentDraftId() != null || text.isNotEmpty()) && getScheduleMessageId() == null) {
            // The session check comes before the id is made, so with no session nothing is saved
            // and no UUID is assigned. An existing id with empty text is still passed to
            // draftHelper rather than erased.
            val sessionId = getCurrentSessionId() ?: return
            val messengerModule = MessengerModule.getInstance()
            val effectiveDraftId = getCurrentDraftId() ?: UUID.randomUUID().toString().also {
                draftId = it
            }
            messengerModule.draftHelper.saveDraft(
                effectiveDraftId,
                sessionId,
                getCurrentThreadId(),
                getCurrentThreadServerTime(),
                text,
                emptyList(),
                emptyList(),
                emptySet(),
                hashMapOf(),
                messengerModule,
                context,
                "",
                isE2EChat,
            )
        }
    }

    /**
     * draftId and scheduleMessageId are only switched inside the matching callback, so the
     * previous mode stays active until it arrives. The bean is posted to the schedule stream
     * rather than to draftData.
     */
    override fun loadScheduleDraft(scheduleMessageId: String) {
        viewModelScope.launch {
            _removedImages.clear()
            val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return@launch
            val draftMgr = zoomMessenger.draftMessageMgr ?: return@launch
            val draftUIManager = DraftMessageMgrUI.getInstance() ?: return@launch
            // Callbacks are matched against the id returned here, while the field is later set
            // from the argument.
            val messageId = draftMgr.getScheduledMessage(scheduleMessageId) ?: return@launch
            val draftMessageMgrUIListener =
                object : DraftMessageMgrUI.DraftMessageMgrUIListener() {
                    override fun onGetMessageDraft(rId: String, info: ZMsgProtos.DraftItemInfo?) {
                        if (StringUtils.isSameString(messageId, rId)) {
                            DraftMessageMgrUI.getInstance()?.removeListener(this)
                            info?.let { draftItemInfo ->
                                draftId = null
                                this@IMChatInputDraftViewModel.scheduleMessageId = scheduleMessageId
                                val messengerInstance = MessengerModule.getInstance()
                                val draftBean = DraftBean.buildDraftBean(draftItemInfo).apply {
                                    this.fontStyle = draftItemInfo.offset.itemList
                                    this.draftId = draftItemInfo.draftId
                                    if (!draftItemInfo.isLegacyDraft) {
                                        this.spans = messengerInstance.draftHelper.encodeSpanMarker(draftItemInfo.msgInputs, label)
                                    }
                                }
                                _scheduleDraftData.postValue(draftBean)
                                if (draftItemInfo.offset.itemList.any { it.type == 8192L }) {
                                    _fontStyle.postValue(Unit)
                                }
                            }
                        }
                    }
                }
            draftUIManager.addListener(draftMessageMgrUIListener)
        }
    }

    /**
     * Only the init listener is removed here; one-shot listeners from the loads stay registered
     * until their matching callback arrives.
     */
    override fun onCleared() {
        super.onCleared()
        DraftMessageMgrUI.getInstance()?.removeListener(draftMessageMgrUIListener)
    }

    /**
     * With no scheduled message, drafts under the current id are erased and the id is nulled, or
     * nothing happens when there is no id; otherwise the scheduled message is deleted. If the
     * messenger or draft manager is null, only the queued removals are cleared. No draftIdChanged
     * event is posted, unlike clearDraftId.
     */
    override fun clearCurrentDraft() {
        _removedImages.clear()
        val zoomMessenger = MessengerModule.getInstance().zoomMessenger ?: return
        val draftMgr = zoomMessenger.draftMessageMgr ?: return
        if (scheduleMessageId == null) {
            draftId?.let {
                draftMgr.eraseMessageDrafts(it)
                draftId = null
            }
        } else {
            draftMgr.deleteScheduledMessage(scheduleMessageId)
            scheduleMessageId = null
        }
    }

    /**
     * Called from the sync listener; the posted Unit tells observers the id is gone.
     */
    private fun clearDraftId() {
        draftId = null
        _draftIdChanged.postValue(Unit)
    }

    private fun clearScheduleMessageId() {
        scheduleMessageId = null
        _draftIdChanged.postValue(Unit)
    }

    /**
     * Does nothing when no session has been loaded yet.
     */
    private fun reloadDraft() {
        val sessionId = getCurrentSessionId() ?: return
        loadDraft(sessionId, getCurrentThreadId(), getCurrentThreadServerTime())
    }

    private fun reloadScheduleDraft() {
        val scheduleMessageId = getScheduleMessageId() ?: return
        loadScheduleDraft(scheduleMessageId)
    }

    /**
     * The item list is built in a fixed order: stored images that were not removed, then new
     * images, then new files, each taking a one-character range after the text. For example, with
     * text length 5, two kept images and one new file, the ranges are 5–6, 6–7 and 7–8.
     */
    override fun saveScheduleDraft(
        text: Editable,
        selectedImages: List<DraftAttachment>,
        selectedFiles: List<DraftAttachment>,
        context: Context,
        sessionDataPath: String?,
        isE2EChat: Boolean
    ) {
        viewModelScope.launch {
            val instance = MessengerModule.getInstance()
            val zoomMessenger = instance.zoomMessenger ?: return@launch
            val draftMgr = zoomMessenger.draftMessageMgr ?: return@launch
            val scheduleMessageId = getScheduleMessageId() ?: return@launch
            // image item types lie between these two values
            val midStringNormal = 1048576L
            val midStringHigh = 549755813888L

            val scheduledMessage = draftMgr.getScheduledMessageSync(scheduleMessageId) ?: return@launch
            // imagesFromServer is null when the message has no offset, and then every selection
            // counts as new.
            val imagesFromServer = scheduledMessage.offset?.itemList?.filter { it.type in midStringNormal..midStringHigh }
                ?.map { it.filePath }
            // A snapshot is taken before the set is cleared, so names removed after this point are
            // queued for the next save.
            val cachedScheduleMessage = _removedImages.toSet()
            _removedImages.clear()
            val imagesFromSelection = selectedImages.filter { imagesFromServer?.contains(it.filePath)?.not() ?: true }
            val imagesFromFiles = selectedFiles.filter { imagesFromServer?.contains(it.filePath)?.not() ?: true }
            // Each appended item takes startpos=cursor and endpos=cursor+1 through the
            // post-increment, so items never share a position.
            var cursor = text.length
            val fontStyleList = mutableListOf<ZMsgProtos.FontStyleItem>()

            // giphy items (type 67108864) that already carry a file id
            val giphyFileIds = scheduledMessage.offset?.itemList
                ?.filter { it.type == 67108864L && !it.fileId.isNullOrEmpty() }
                ?.associate { it.filePath to it.fileId }
                ?: emptyMap()

            // Only image-range items from the stored list are carried into fontStyleList, after
            // dropping removed names matched through q_2.l or equality. Type 67108864 items with a
            // file id get reserve1 refilled from giphyInfo2JsonString, or an empty string when
            // that returns null.
            val styleItems = scheduledMessage.offset?.itemList.orEmpty()
                .filter { item ->
                    (item.type in midStringNormal..midStringHigh) &&
                        cachedScheduleMessage.none { q_2.l(item.filePath, it, false) || item.filePath == it }
                }
                .map {
                    ZMsgProtos.FontStyleItem.newBuilder(it)
                        .setStartpos(cursor++)
                        .setEndpos(cursor)
                        .apply {
                            if (it.type == 67108864L && !it.fileId.isNullOrEmpty()) {
                                setReserve1(zoomMessenger.giphyInfo2JsonString(it.fileId) ?: "")
                            }
                        }
                        .build()
                }
            fontStyleList.addAll(styleItems)

            val giphyPreviews = HashMap<String, DraftHelper.GiphyPreview>()
            for (attachment in selectedImages) {
                val filePath = attachment.filePath ?: continue
                val fileId = attachment.fileId
                if (filePath.contains("giphy") && !fileId.isNullOrEmpty()) {
                    giphyPreviews[filePath] = DraftHelper.GiphyPreview(filePath, fileId)
                }
            }

            // Each new image item is stamped with the messenger's current style version, its file
            // size and the first two values of getImageSize as cx and cy.
            val fontStyleVersion = zoomMessenger.fontStyleVersion
            for (attachment in imagesFromSelection) {
                val filePath = attachment.filePath ?: continue
                val type = FontStyleUtils.getFontTypeByPath(filePath)
                val imageSize = ContextChecks.getImageSize(filePath)
                val builder = ZMsgProtos.FontStyleItem
                    .newBuilder()
                    .setFilePath(filePath)
                    .setFileSize(FileNameUtils.getFileSize(filePath))
                    .setImageSize(
                        ZMsgProtos.zImageSize.newBuilder()
                            .setCx(imageSize[0]).setCy(imageSize[1])
                            .build()
                    )
                    .setVersion(fontStyleVersion).setStartpos(cursor++)
                    .setEndpos(cursor)
                    .setType(type)
                if (type == 67108864L) {
                    // A file id from the current selection wins over one already stored for the
                    // same path; with neither, the item keeps no file id or reserve1.
                    val giphyFileId = giphyPreviews[filePath]?.fileId ?: giphyFileIds[filePath]
                    if (!giphyFileId.isNullOrEmpty()) {
                        builder.setFileId(giphyFileId)
                        builder.setReserve1(zoomMessenger.giphyInfo2JsonString(giphyFileId) ?: "")
                    }
                }
                fontStyleList.add(builder.build())
            }
            // Attached files get type 33554432, a file size and the style version, but no image
            // size.
            for (attachment in imagesFromFiles) {
                val filePath = attachment.filePath ?: continue
                fontStyleList.add(
                    ZMsgProtos.FontStyleItem
                        .newBuilder()
                        .setFilePath(filePath)
                        .setFileSize(FileNameUtils.getFileSize(filePath))
                        .setVersion(fontStyleVersion).setStartpos(cursor++)
                        .setEndpos(cursor)
                        .setType(33554432L)
                        .build()
                )
            }
            // makeFontStyle receives the text and the assembled item list; a null result is stored
            // as an empty FontStyle below.
            val fontStyle = FontStyleUtils.makeFontStyle(text.subSequence(0, text.length), fontStyleList, zoomMessenger)
            val msgInputs = instance.draftHelper.saveMsgInputs(text, fontStyle, scheduledMessage.msgInputs?.isScreenShot ?: false)
            // The stored message is copied and updated: zero-width non-joiner characters are
            // removed from the text, the error code is reset to 0 and the legacy flag is cleared.
            val bytes = ZMsgProtos.DraftItemInfo.newBuilder(scheduledMessage)
                .setLastEditingTime(System.currentTimeMillis())
                .setDraft(text.toString().replace("\u200C", ""))
                .setOffset(fontStyle ?: ZMsgProtos.FontStyle.newBuilder().build())
                .setMsgInputs(msgInputs)
                .setErrorCode(0)
                .setIsLegacyDraft(false)
                .build()
            // fontStyleList is empty only when no stored image survived and nothing new was added,
            // so with empty text as well the message is deleted and schedule mode ends.
            if (text.isEmpty() && fontStyleList.isEmpty()) {
                draftMgr.deleteScheduledMessage(scheduleMessageId)
                this@IMChatInputDraftViewModel.scheduleMessageId = null
            } else {
                draftMgr.updateScheduledMessage(bytes)
            }
        }
    }
}

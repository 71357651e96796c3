/*
 * Keeps the caption list and caption screen state for a conference view, fed by conference
 * callbacks. The view model registers itself as an outer listener of the conference callback on
 * creation and unregisters in onCleared. Closed-caption and live-transcription events arrive as
 * callbacks and are routed into updateCaptionMessage. New messages are read by index from the
 * current conference instance, from the stored endIndex up to the conference's message count, and
 * appended to a LiveData list, while edits and deletions are applied to that list by message id.
 * Flags such as enabled, hidden and settings visibility live in a StateFlow that every mutator
 * updates with a compare-and-set retry loop.
 */
package us.zoom.captions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.ConfAppProtos.CCMessage
import com.belrozo.videobox.conference.jni.IZmConfCallback
import com.belrozo.videobox.conference.jni.ZmConfDefaultCallback
import com.belrozo.videobox.conference.jni.confinst.IConfInst

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import us.zoom.proguard.CaptionUiState
import us.zoom.proguard.CaptionUtils
import us.zoom.proguard.CaptionsUseCase
import us.zoom.proguard.ConfContext
import us.zoom.proguard.Logger4
import us.zoom.proguard.LttMessage
import us.zoom.proguard.LttRepository
import us.zoom.proguard.MeetingRepository

/**
 * Takes the conference callback to listen on plus the use case and repositories that drive
 * captions and permissions.
 */
class ZmCaptionMultitaskViewModel(
    defaultConfCallback: ZmConfDefaultCallback,
    private val captionsUseCase: CaptionsUseCase,
    private val lttRepository: LttRepository,
    private val meetingRepository: MeetingRepository
) : ViewModel(), IZmConfCallback {

    /**
     * The same callback object that init registers on and onCleared unregisters from;
     * getConfCallback exposes it.
     */
    private val confCallback: ZmConfDefaultCallback = defaultConfCallback
    /**
     * Starts as an empty list, not null, so the list checks in updateCaptionMessage pass from the
     * start; the same list instance is mutated in place and then reassigned, which still notifies
     * observers because setValue dispatches on every call.
     */
    private val messagesLiveData = MutableLiveData<ArrayList<CCMessage>>(ArrayList())

    /**
     * The initial state reads the repository and the current conference's message count at
     * construction, so a current conference instance must exist by then; the first two arguments
     * both get the on-and-not-blocked value, the third gets the count.
     */
    private val uiStateFlow: MutableStateFlow<CaptionUiState> = MutableStateFlow(
        CaptionUiState(
            lttRepository.isCaptionsOn() && !lttRepository.isCaptionsBlocked(),
            lttRepository.isCaptionsOn() && !lttRepository.isCaptionsBlocked(),
            getClosedCaptionMessageCount()
        )
    )

    private val uiState: StateFlow<CaptionUiState> = uiStateFlow.asStateFlow()

    /**
     * Only stored and read here; setNearBottom and setNearBottomState both write it.
     */
    private var isNearBottom = true
    private val logTag = "ZmCaptionTranslationsViewModel"

    init {
        // Paired with unregisterOuterListener in onCleared, so registration lasts exactly as long
        // as the view model.
        confCallback.registerOuterListener(this)
    }

    /**
     * The number of caption messages the current conference instance holds; it serves as the
     * exclusive end when new messages are loaded.
     */
    private fun getClosedCaptionMessageCount(): Int {
        return ConfContext.getInstance().getCurrentConfInst().closedCaptionMessageCount
    }

    /**
     * Loads indices [startIndex, endIndex), records endIndex as the new load mark and appends the
     * results, so the next type 1 update starts where this one ended. For example, an endIndex of
     * 5 and a count of 8 read indices 5, 6 and 7 and leave endIndex at 8.
     */
    fun handleUpdateMessage(startIndex: Int, endIndex: Int) {
        viewModelScope.launch {
            val items = loadItems(startIndex, endIndex)
            // Compare-and-set retry: if another update changed the state between the read and the
            // write, the copy is rebuilt from the fresh value so that change is not lost.
            while (true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    endIndex = endIndex
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
            // Appends to the existing list rather than replacing it, so messages loaded earlier
            // stay ahead of the new ones.
            val currentItems = messagesLiveData.value ?: arrayListOf()
            currentItems.addAll(items)
            messagesLiveData.value = currentItems
        }
    }

    fun getCaptionsUseCase(): CaptionsUseCase {
        return captionsUseCase
    }

    fun setNearBottom(nearBottom: Boolean) {
        isNearBottom = nearBottom
    }

    fun clearHideState() {
        viewModelScope.launch {
            while(true) {
               val oldState = uiStateFlow.value
               val newState = oldState.copy(
                   isCaptionsHidden = false
               )
               if (uiStateFlow.compareAndSet(oldState, newState)) break
           }
        }
    }

    fun setCaptionsEnabled(enabled: Boolean) {
        if (enabled) {
            captionsUseCase.enableCaptions()
        } else {
            captionsUseCase.disableCaptions()
        }
    }

    // Type 1 loads the messages added since the last load; the other types replace or remove
    // the cached message that has the same id.
    fun updateCaptionMessage(message: CCMessage?, type: Int) {
        // A null message is ignored; the list check can only fail if the LiveData value were set
        // to null, since it starts non-null.
        if (message != null && getMessages().value != null) {
            // The two UI modes map type codes differently: in the new UI, 2 and 3 both replace and
            // 4 removes; in the old UI, 2 replaces, 3 removes and 4 is ignored.
            val useNewUI = CaptionUtils.useNewCaptionUi()
            val messageCount = getClosedCaptionMessageCount()
            if (useNewUI) {
                if (type == 1) {
                    // For type 1 the message itself is not stored; its content arrives by
                    // reloading indices from endIndex up to the current count.
                    val loadedEnd = uiStateFlow.value.endIndex
                    handleUpdateMessage(loadedEnd, messageCount)
                } else if (type == 2 || type == 3) {
                    val list = (getMessages().value)!!
                    // Walks backward so a removal cannot shift indices still to be visited;
                    // remove-then-insert at i keeps the replacement in the same position, and
                    // every entry with a matching id is replaced.
                    for (i in list.size - 1 downTo 0) {
                        val msg = list[i]
                        if (msg.id == message.id) {
                            list.removeAt(i)
                            list.add(i, message)
                        }
                    }
                    messagesLiveData.value = list
                } else if (type == 4) {
                    // Removes every entry with the matching id, not just the first one found.
                    for (i in getMessages().value!!.size - 1 downTo 0) {
                        val msg = getMessages().value!!.get(i)
                        if (msg.id == message.id) {
                            getMessages().value!!.removeAt(i)
                        }
                    }
                    messagesLiveData.value = getMessages().value
                }
            } else {
                if (type == 1) {
                    handleUpdateMessage(uiStateFlow.value.endIndex, messageCount)
                } else if (type == 2) {
                    for (i in getMessages().value!!.size - 1 downTo 0) {
                        val msg = getMessages().value!!.get(i)
                        if (msg.id == message.id) {
                            getMessages().value!!.removeAt(i)
                            getMessages().value!!.add(i, message)
                        }
                    }
                    messagesLiveData.value = getMessages().value
                } else if (type == 3) {
                    for (i in getMessages().value!!.size - 1 downTo 0) {
                        val msg = getMessages().value!!.get(i)
                        if (msg.id == message.id) {
                            getMessages().value!!.removeAt(i)
                        }
                    }
                    messagesLiveData.value = getMessages().value
                }
            }
        }
    }

    /**
     * Skips null entries and entries whose errCode is 1, so the result can be shorter than
     * endIndex minus startIndex; a startIndex at or past endIndex yields an empty list. For
     * example, [3, 6) reads indices 3, 4 and 5.
     */
    fun loadItems(startIndex: Int, endIndex: Int): ArrayList<ConfAppProtos.CCMessage> {
        Logger4.info(logTag, "loadItems[%d, %d)", startIndex, endIndex)
        val inst: IConfInst = ConfContext.getInstance().getCurrentConfInst()
        val ccMessages = arrayListOf<CCMessage>()
        for (index in startIndex until endIndex) {
            val ccMessage: CCMessage? = inst.getCCMessageAt(index)
            if (ccMessage != null && ccMessage.errCode != 1) {
                ccMessages.add(ccMessage)
                Logger4.debug(logTag, "ccMessage = " + ccMessage)
            }
        }
        return ccMessages
    }

    fun getConfCallback(): ZmConfDefaultCallback = confCallback

    fun getLttRepository(): LttRepository = lttRepository

    fun getMessages(): LiveData<ArrayList<CCMessage>> = messagesLiveData

    fun setNearBottomState(nearBottom: Boolean) {
        isNearBottom = nearBottom
    }

    fun getMeetingRepository(): MeetingRepository = meetingRepository

    fun isNearBottom(): Boolean = isNearBottom

    fun getLogTag(): String = logTag

    fun getUiState(): StateFlow<CaptionUiState> = uiState

    /**
     * Clears both the visible flag and the pending request, so a later requestShowSettings starts
     * from a cleared request.
     */
    fun hideSettings() {
        viewModelScope.launch {
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isSettingsVisible = false,
                    isShowSettingsRequested = false
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
        }
    }

    /**
     * Answers from the meeting repository's permission alone, independent of the UI state.
     */
    fun canShowCaptions(): Boolean {
        return meetingRepository.isCaptionsAllowed()
    }

    fun isCaptionsEnabled(): Boolean {
        return uiStateFlow.value.isCaptionsEnabled
    }

    /**
     * Runs enable, the state change and onStartCaptions in that order inside one coroutine;
     * onStartCaptions then recomputes the enabled and settings flags from the repository.
     */
    fun onClickSaveBtn() {
        viewModelScope.launch {
            setCaptionsEnabled(true)
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isCaptionsEnabled = false,
                    isSettingsVisible = false,
                    isShowSettingsRequested = false
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
            onStartCaptions()
        }
    }

    override fun onCleared() {
        // Unregisters before the base cleanup, ending the registration made in init.
        confCallback.unregisterOuterListener(this)
        super.onCleared()
    }

    /**
     * Builds a message with source and speaker 0 and passes it as type 1, so only its being
     * non-null matters; returns true at once, before the launched update runs.
     */
    override fun onClosedCaptionMessageReceived(msgID: String?, content: String?, time: Long): Boolean {
        // Running the update in viewModelScope puts it on the main dispatcher, which LiveData's
        // setValue requires.
        viewModelScope.launch {
            Logger4.debug(logTag, "handle CC_MESSAGE_RECIEVED ")
            val ccMessage: CCMessage = CCMessage.newBuilder().setId(msgID).setSource(0L).setSpeakerId(
                0L
            ).setContent(content).setTime(time).build()
            updateCaptionMessage(ccMessage, 1)
        }
        return true
    }

    override fun onConfStatusChanged2(cmd: Int, ret: Long): Boolean {
        return super.onConfStatusChanged2(cmd, ret)
    }

    /**
     * Uses the message's own type as the update type; nothing happens when msg is null or when the
     * repository says LTT messages should not be handled.
     */
    fun onLTTTextMessageReceived(confInstType: Int, msg: LttMessage?) {
        viewModelScope.launch {
            if (msg != null) {
                Logger4.debug(
                    logTag,
                    "handle confInstType:%s, type %s, ccMessage %s",
                    confInstType,
                    msg.type,
                    msg.message
                )
                if (getLttRepository().shouldHandleLttMessages()) {
                    updateCaptionMessage(msg.message, msg.type)
                }
            }
        }
    }

    /**
     * Passes the type straight through, so the codes follow the mapping in updateCaptionMessage;
     * returns true before the launched update runs.
     */
    override fun onLiveTranscriptionClosedCaptionMessageReceived(ccMessage: CCMessage?, type: Int): Boolean {
        viewModelScope.launch {
            Logger4.debug(logTag, "handle  ")
            updateCaptionMessage(ccMessage, type)
        }
        return true
    }

    /**
     * Only sets the hidden flag; clearHideState and onInit reset it.
     */
    fun onHideCaptions() {
        viewModelScope.launch {
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isCaptionsHidden = true
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
        }
    }

    /**
     * Moves startIndex to the current count and unhides captions, but leaves endIndex and the
     * loaded list as they are.
     */
    fun onInit() {
        viewModelScope.launch {
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isCaptionsEnabled = getLttRepository().isCaptionsOn() && !getLttRepository().isCaptionsBlocked(),
                    isSettingsVisible = getLttRepository().isCaptionsOn() && !getLttRepository().isCaptionsBlocked(),
                    startIndex = getClosedCaptionMessageCount(),
                    isCaptionsHidden = false
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
        }
    }

    /**
     * Resets the window so both indices equal the current count and empties the list, so the
     * following load covers an empty range and only records endIndex. For example, with a count of
     * 10 nothing loads now, and a later type 1 event at a count of 12 loads indices 10 and 11.
     */
    fun onStartCaptions() {
        viewModelScope.launch {
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isCaptionsEnabled = getLttRepository().isCaptionsOn() && !getLttRepository().isCaptionsBlocked(),
                    isSettingsVisible = getLttRepository().isCaptionsOn() && !getLttRepository().isCaptionsBlocked(),
                    startIndex = getClosedCaptionMessageCount(),
                    endIndex = getClosedCaptionMessageCount()
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
            messagesLiveData.value = arrayListOf()
            handleUpdateMessage(uiStateFlow.value.startIndex, uiStateFlow.value.endIndex)
        }
    }

    /**
     * Only marks the request; showSettings sets the visible flag, and hideSettings clears both.
     */
    fun requestShowSettings() {
        viewModelScope.launch {
            while(true) {
                val oldState = uiStateFlow.value
                val newState = oldState.copy(
                    isShowSettingsRequested = true
                )
                if (uiStateFlow.compareAndSet(oldState, newState)) break
            }
        }
    }

    fun showSettings() {
        viewModelScope.launch {
            while(true) {
                val old = uiStateFlow.value
                val newState = old.copy(
                    isSettingsVisible = true
                )
                if (uiStateFlow.compareAndSet(old, newState)) break
            }
        }
    }

    /**
     * Holds the four dependencies so ViewModelProvider can build the view model from them.
     */
    class Factory(
        private val defaultConfCallback: ZmConfDefaultCallback,
        private val captionsUseCase: CaptionsUseCase,
        private val lttRepository: LttRepository,
        private val meetingRepository: MeetingRepository
    ) : ViewModelProvider.Factory {

        /**
         * Returns a new instance on each call, cast unchecked to the requested type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ZmCaptionMultitaskViewModel(
                defaultConfCallback,
                captionsUseCase,
                lttRepository,
                meetingRepository
            ) as T
        }

        fun getCaptionsUseCase(): CaptionsUseCase = captionsUseCase

        fun getConfCallback(): ZmConfDefaultCallback = defaultConfCallback

        fun getLttRepository(): LttRepository = lttRepository

        fun getMeetingRepository(): MeetingRepository = meetingRepository
    }
}

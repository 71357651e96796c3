/*
 * Backs a Compose page that creates, configures and runs BO rooms. SDK data and callbacks become
 * state flows and Compose state for the page, and page clicks become ZmBoSdk controller calls.
 * onPrepare reads status, configs and counts, starts the room pager and registers two observers.
 * onClear cancels every tracked collector job, unregisters both observers and empties every paging
 * flow, so the two calls bracket the page's life. Settings are edited in a local draft of the
 * configs, which reaches the SDK only when settings are confirmed or rooms are created. Lists are
 * PagingData flows, either collected from Pagers or patched with PagingData.map and filter as
 * callbacks arrive.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.controller

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmBOFragmentHideEnum
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmCreateBoDebouncer
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.utils.ZmPreCreateRadioEnum
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ZmBoConfigs
import us.zoom.proguard.BoUniversalUiObserver
import us.zoom.proguard.EventBus
import us.zoom.proguard.ZmBoDataParser
import us.zoom.proguard.ZmBoFeatureHelper
import us.zoom.proguard.ZmBoRoomItem
import us.zoom.proguard.ZmBOControlObserver
import us.zoom.proguard.ZmBoRoomPagingSource
import us.zoom.proguard.ZmBoSdk
import us.zoom.proguard.ZmBoStatusHelper
import us.zoom.proguard.ZmBroadcastState
import us.zoom.proguard.AiFeatureConfig
import us.zoom.proguard.ZmCreateBoUiState
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmMoveToRoomPagingSource
import us.zoom.proguard.ZmRoomLabelItem
import us.zoom.proguard.ZmRoomUserItem
import us.zoom.proguard.ZmRoomUserPagingSource
import us.zoom.proguard.StringUtils
import us.zoom.proguard.ZmUnassignedHeaderItem
import us.zoom.videomeetings.R

/**
 * Takes its SDK, event bus and application context in the constructor. appCtx is what getContext
 * returns, and it is already set when the property initializers and the init block below call
 * getContext.
 */
class ZmCreateBOPageController(
    private val sdk: ZmBoSdk,
    private val eventBus: EventBus,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    /**
     * Upper bound for the typed pre-create room count. It starts at 200 and is overwritten from
     * the parsed configs at the end of initBoConfigStatus.
     */
    var maxRoomCount = 200
    /**
     * Used in place of pre-create room input that is not empty but does not parse as an Int.
     */
    private val minRoomCount = 1
    /**
     * Page size for the room paging source, each room's user pager, the move-target pager and the
     * page arithmetic in onBoRoomAdded. The unassigned and room Pagers below pass 25 to
     * PagingConfig directly.
     */
    private val pageSize = 25
    /**
     * Every collector this controller launches is added here so onClear can cancel it. Jobs stay
     * in the list after being cancelled elsewhere, and onClear cancels and clears them all.
     */
    private val jobs = ArrayList<Job>()
    /**
     * Latest user-list collector per room id, so getRoomUsersPagingData can cancel the previous
     * one before starting another for the same room.
     */
    private val roomUsersJobs = HashMap<Int, Job>()
    /**
     * Latest unassigned-user collector, cancelled by updateUnassignUserList before it starts a new
     * one.
     */
    private var unassignedUsersJob: Job? = null
    /**
     * Receives every boRoomUserAdded callback through debounce, which runs the room reload in the
     * clear scope.
     */
    private val debouncer = ZmCreateBoDebouncer()

    /**
     * Page-level flags read by the hosting UI. This controller writes the fields shouldDismiss,
     * fragmentHide, isMainContentVisible and showApplyButton.
     */
    private val _uiState = MutableStateFlow(ZmCreateBoUiState())
    val uiState: StateFlow<ZmCreateBoUiState> = _uiState

    var isWebinar by mutableStateOf(true)
    var isNewBoEnabled by mutableStateOf(false)
    var preCreateCountTipShow by mutableStateOf(false)
    /**
     * Refreshed from ZmBoStatusHelper in initNeedBuildStatus and refreshNeedBuildStatus. It
     * selects default versus current configs, gates the room and unassigned counts, and is passed
     * to getPreCreateUserCount.
     */
    var needToBeBuild by mutableStateOf(true)
    /**
     * Room count shown by the page. It is set from boRoomCountChanged and initRoomCount and forced
     * to 1 when configs start from defaults. It seeds the recreate field and bounds the refetch
     * check in onBoRoomAdded.
     */
    var roomCount by mutableStateOf(1L)
    /**
     * Raw text of the pre-create room count field. It may be empty while the user types, and
     * onClickCreate falls back to 1 for empty, zero, negative or unparsable text.
     */
    var preCreateRoomCount by mutableStateOf("")

    /**
     * Configs as last parsed from the SDK; only updateBoConfigs writes it.
     */
    private val _boConfigsFlow = MutableStateFlow(ZmBoConfigs())
    val boConfigsFlow: StateFlow<ZmBoConfigs> = _boConfigsFlow

    /**
     * Editable draft that the settings and pre-create panels change. It is copied from
     * boConfigsFlow when settings open or defaults are loaded, and is sent back by
     * onClickSettingsDone or inside onClickCreate's request.
     */
    private val _localBoConfigsFlow = MutableStateFlow(ZmBoConfigs())
    val localBoConfigsFlow: StateFlow<ZmBoConfigs> = _localBoConfigsFlow

    /**
     * Integer status from the controller. The code branches on the values 0 to 3 as they stand,
     * and every status callback and init step reads it here.
     */
    private val _createBoStatusFlow = MutableStateFlow(0)
    var createBoStatusFlow: StateFlow<Int> = _createBoStatusFlow

    /**
     * Refreshed only while preCreateCountTipShow is true; otherwise it keeps its last value.
     */
    var preCreateUserCount by mutableStateOf(1L)

    /**
     * Header of the unassigned section, holding the unassigned count and whether the section is
     * expanded. The title is read from resources once, at construction.
     */
    private val _unassignedHeaderFlow = MutableStateFlow(
        ZmUnassignedHeaderItem(title = getContext().getString(R.string.zm_txt_unassign_528638))
    )
    val unassignedHeaderFlow: StateFlow<ZmUnassignedHeaderItem> = _unassignedHeaderFlow

    /**
     * Move-target list for the re-assign panel. The collector from getMoveToRoomListPagingData
     * writes it, and the selection handlers patch it.
     */
    internal val _moveToRoomListFlow = MutableStateFlow(PagingData.empty<ZmRoomLabelItem>())
    val moveToRoomListFlow: StateFlow<PagingData<ZmRoomLabelItem>> = _moveToRoomListFlow

    /**
     * One Pager for the unassigned users, built with source arguments true and 0. Every
     * updateUnassignUserList call collects its flow again, and each new collection gets a fresh
     * source from the factory.
     */
    private val unassignedUsersPager = Pager(PagingConfig(pageSize = 25)) {
        ZmRoomUserPagingSource(true, 0)
    }
    internal val _unassignedUsersFlow = MutableStateFlow(PagingData.empty<ZmRoomUserItem>())
    val unassignedUsersFlow: StateFlow<PagingData<ZmRoomUserItem>> = _unassignedUsersFlow

    /**
     * Nothing in this file assigns it after the initial 1. FIRST radio choices copy it into the
     * panelist or attendee mode, and updateCountTipShowStatus compares both modes with it.
     */
    private var autoAssignMode by mutableStateOf(1)

    /**
     * Rooms Pager with prefetchDistance 5. It is collected by initBoRoomList and again when
     * several rooms arrive at once in onBoRoomAdded.
     */
    private val roomsPager = Pager(PagingConfig(pageSize = 25, prefetchDistance = 5)) {
        ZmBoRoomPagingSource(pageSize)
    }
    internal val _roomsFlow = MutableStateFlow(PagingData.empty<ZmBoRoomItem>())
    val roomsFlow: StateFlow<PagingData<ZmBoRoomItem>> = _roomsFlow

    /**
     * How many rooms the page has loaded, reported by the UI through updateLoadedRoomCount and
     * zeroed in resetPageStatus. onBoRoomAdded uses it to decide whether a single new room lands
     * near the loaded end.
     */
    private var loadedRoomCount by mutableStateOf(0)

    // Paging data of the users in each room, keyed by room id
    internal val roomUsersFlows = mutableStateMapOf<Int, MutableStateFlow<PagingData<ZmRoomUserItem>>>()

    /**
     * Besides showing the assign panel, this flag makes updateUnassignUserList load users even
     * when the unassigned header is collapsed.
     */
    var isAssignPanelShowing by mutableStateOf(false)

    /**
     * Room the assign panel moves selected users into; it is reset to an empty item when the panel
     * closes.
     */
    private val _assignRoomFlow = MutableStateFlow(ZmBoRoomItem())
    val assignRoomFlow: StateFlow<ZmBoRoomItem> = _assignRoomFlow

    /**
     * Join indexes the user ticked in the assign panel. The ArrayList is changed in place, so the
     * flow never emits a new value; hasSelectedUsers and the remapped unassigned list carry the
     * change to the UI.
     */
    private val reAssignUserJoinIndex = MutableStateFlow(ArrayList<Long>())

    var hasSelectedUsers by mutableStateOf(false)
    var isMoveToRoomPanelShowing by mutableStateOf(false)

    private val _movedUserFlow = MutableStateFlow(ZmRoomUserItem())
    val movedUserFlow: StateFlow<ZmRoomUserItem> = _movedUserFlow

    /**
     * Selected move target. 0 means no room is selected, and it is set back to 0 whenever the main
     * session is chosen instead.
     */
    private var reMoveToRoomId by mutableStateOf(0)

    var hasSelectedRoom by mutableStateOf(false)
    var morePanelShowStatus by mutableStateOf(false)
    var isSettingsPanelShowing by mutableStateOf(false)
    var isPreCreateCountPanelShowing by mutableStateOf(false)
    /**
     * This start time and the countdown time below are both zeroed on every status change. They
     * are refilled only for certain status transitions or at prepare time.
     */
    var boStartTime by mutableStateOf(0L)
    var countdownStartTime by mutableStateOf(0L)
    var isInBoRoom by mutableStateOf(false)
    var isHost by mutableStateOf(false)
    var isCoHost by mutableStateOf(false)
    var attendeeMustAcceptInvitationTipShow by mutableStateOf(false)
    var isMainSessionSelected by mutableStateOf(false)
    /**
     * Read from the SDK only in onPrepare, and only when the user is already in a BO room;
     * otherwise it stays 0.
     */
    var currentRoomId by mutableStateOf(0)

    private val _broadcastStateFlow = MutableStateFlow(ZmBroadcastState())
    val broadcastStateFlow: StateFlow<ZmBroadcastState> = _broadcastStateFlow

    private val _isLandscapePhone = MutableStateFlow(false)
    val isLandscapePhone: StateFlow<Boolean> = _isLandscapePhone

    /**
     * Runs during construction, before the properties declared below it are initialized. It only
     * touches _isLandscapePhone, declared above, and getContext, which returns the constructor's
     * appCtx.
     */
    init {
        onOrientationChanged(getContext().resources.configuration.orientation)
    }

    /**
     * Starts true and is refreshed from the controller only when the status is 2.
     */
    var canEditWhileStart by mutableStateOf(true)

    /**
     * SDK control observer, registered in onPrepare and removed in onClear. Only control, config
     * and status changes do work here; the other callbacks just log.
     */
    private val controlListener = object : ZmBOControlObserver {
        override fun onControlChanged(bHasOld: Boolean, bOldCan: Boolean, bNewCan: Boolean) {
            Logger4.d(TAG, ",OnControlChanged")
            // The qualified call reaches the controller's one-argument method and passes only the
            // new permission; the old values are ignored.
            this@ZmCreateBOPageController.onControlChanged(bNewCan)
        }

        override fun onApplyDraftConfig(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnApplyDraftConfig")
        }

        override fun onBOConfigsChanged(oldConfigsBytes: ByteArray, newConfigsBytes: ByteArray) {
            Logger4.d(TAG, ",OnBOConfigsChanged")
            // Both steps run for every config change. The build flag and apply button are
            // refreshed, then the new bytes replace boConfigsFlow and, while settings are open,
            // the draft too.
            refreshNeedBuildStatus()
            updateBoConfigs(newConfigsBytes)
        }

        override fun onRecvLeaveBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
            Logger4.d(TAG, ",OnRecvLeaveBONotify")
        }

        override fun onBroadcastMessage(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnBroadcastMessage")
        }

        override fun onBOStatusChanged(oldStatus: Int, newStatus: Int) {
            Logger4.d(TAG, ",OnBOStatusChanged")
            onBoStatusChanged(oldStatus, newStatus)
        }

        override fun onStop(bOK: Boolean) {
            Logger4.d(TAG, ",OnStop")
        }

        override fun onRecvJoinBONotify(nRoomID: Long, nSponsorUniqueID: Long) {
            Logger4.d(TAG, ",OnRecvJoinBONotify")
        }

        override fun onBOUserUpdate(updateInfoBytes: ByteArray) {
            Logger4.d(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onInMainSessionStateChanged(changeBytes: ByteArray) {
            Logger4.d(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onSetRoomUserLimits(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnSetRoomUserLimits")
        }

        override fun onMoveUserToMainSession(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnMoveUserToMainSession")
        }

        override fun onBOMessage(strMsg: String, nUniqueIDWhoSend: Long) {
            Logger4.d(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onRemoveBO(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnRemoveBO")
        }

        override fun onBORoomUpdate(addBytes: ByteArray, modifyBytes: ByteArray, removeBytes: ByteArray) {
            Logger4.d(TAG, ",OnBORoomUpdate")
        }

        override fun onBroadcastMessageToBO(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnBroadcastMessageToBO")
        }

        override fun onStart(bOK: Boolean) {
            Logger4.d(TAG, ",OnStart")
        }

        override fun onCreateBO(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnCreateBO")
        }

        override fun onReachParticipantLimits(bReach: Boolean) {
            Logger4.d(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onRenameBO(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnRenameBO")
        }

        override fun onClearAll(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnClearAll")
        }

        override fun onBORoomAttrUpdate(roomBytes: ByteArray) {
            Logger4.d(TAG, ",OnBORoomAttrUpdate")
        }

        override fun onMoveUserToBO(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnMoveUserToBO")
        }

        override fun onBOListReady() {
            Logger4.d(TAG, ",OnBOListReady")
        }

        override fun onApplyBuild(nReqID: Long, bOK: Boolean) {
            Logger4.d(TAG, ",OnApplyBuild")
        }
    }

    /**
     * Room and user observer, registered and removed alongside controlListener. Empty payloads are
     * dropped before any parsing.
     */
    private val roomListener = object : BoUniversalUiObserver {
        override fun boRoomCountChanged(roomCount: Long) {
            Logger4.d(TAG, ",onBORoomCountChanged")
            onBoRoomCountChanged(roomCount)
        }

        override fun boRoomUserCountChanged(roomIds: IntArray) {
            Logger4.d(TAG, ",onBORoomUserCountChanged")
            onRoomUserCountChange(roomIds)
        }

        override fun boRoomRemoved(roomIds: IntArray) {
            Logger4.d(TAG, ",OnBORoomRemoved")
            if (roomIds.isEmpty()) {
                return
            }
            onBoRoomRemoved(roomIds)
        }

        override fun boRoomAdded(addList: ByteArray) {
            Logger4.d(TAG, ",onBORoomAdded addList")
            if (addList.isEmpty()) {
                return
            }
            // A single parsed room takes the refetch path in onBoRoomAdded; more than one room
            // reloads the whole pager.
            onBoRoomAdded(ZmBoDataParser.parseRooms(addList))
        }

        override fun boRoomModified(modifiedList: ByteArray) {
            Logger4.d(TAG, ",onBORoomModified")
            if (modifiedList.isEmpty()) {
                return
            }
            onBoRoomModified(ZmBoDataParser.parseRooms(modifiedList))
        }

        override fun boRoomUserAdded(roomId: Long) {
            Logger4.d(TAG, ",onBORoomUserAdded roomId=$roomId ")
            // Every user-added event goes through the debouncer with the clear scope. The reload
            // it schedules only affects rooms that already have a user flow.
            debouncer.debounce(getClearScope()) {
                this@ZmCreateBOPageController.boRoomUserAdded(roomId)
            }
        }

        override fun boRoomUserModified(roomId: Long, modifiedUser: ByteArray) {
            Logger4.d(TAG, ",onBORoomUserModified")
            if (modifiedUser.isEmpty()) {
                return
            }
            onBoRoomUserModified(roomId, ZmBoDataParser.parseRoomUsers(modifiedUser))
        }

        // Only logs; no room's user list is touched here.
        override fun boRoomUserRemoved(roomId: Long) {
            Logger4.d(TAG, ",onBORoomUserRemoved")
        }

        override fun attendeeMustAcceptInvitationTipChanged() {
            Logger4.d(TAG, ",onAttendeeMustAcceptInvitationTipChanged")
            updateAttendeeMustAcceptInvitationTip()
        }

        override fun boUnassignedUserChanged() {
            Logger4.d(TAG, ",onBOUnassignedUserChanged")
            // The pre-create count is refreshed first, then the unassigned count, which in turn
            // reloads the unassigned list when it is visible.
            updatePreCreateUserCount()
            updateUnAssignUserCount()
        }
    }

    override fun getContext(): Context {
        return appCtx
    }

    /**
     * Maps the panelist radio onto the draft. FIRST sets panelistMode to autoAssignMode (1) with
     * no room choice. SECOND sets mode 2 with no room choice. Any other value sets mode 2 with
     * room choice. The tip status is then recomputed because it depends on panelistMode.
     */
    fun onPreCreatePanelistModeChange(selectIndex: ZmPreCreateRadioEnum) {
        val value = localBoConfigsFlow.value
        val panelistMode = when (selectIndex) {
            ZmPreCreateRadioEnum.FIRST -> autoAssignMode
            else -> 2
        }
        val panelistCanChooseRoom = when (selectIndex) {
            ZmPreCreateRadioEnum.FIRST, ZmPreCreateRadioEnum.SECOND -> false
            else -> true
        }
        _localBoConfigsFlow.value = value.copy(
            panelistMode = panelistMode,
            panelistCanChooseRoom = panelistCanChooseRoom
        )
        updateCountTipShowStatus()
    }

    /**
     * Only losing control acts, by asking the page to dismiss; gaining control changes nothing
     * here.
     */
    private fun onControlChanged(newCanControl: Boolean) {
        Logger4.d(TAG, ",onControlChanged newCanControl=$newCanControl")
        if (!newCanControl) {
            _uiState.value = uiState.value.copy(shouldDismiss = true)
        }
    }

    /**
     * Replaces the unassigned list with one static PagingData built from the given items, without
     * going through unassignedUsersPager.
     */
    private fun refreshUnassignedUsersPagingData(newRoomUserItem: List<ZmRoomUserItem>) {
        Logger4.d(TAG, ",refreshRoomsPagingData ")
        _unassignedUsersFlow.value = PagingData.from(newRoomUserItem)
    }

    /**
     * Sets only the displayed count; the room list itself is changed by the add and remove
     * handlers.
     */
    private fun onBoRoomCountChanged(count: Long) {
        roomCount = count
    }

    fun onBroadcastMessageChange(value: String) {
        _broadcastStateFlow.value = broadcastStateFlow.value.copy(message = value)
    }

    /**
     * Flips isFolded on the matching room through PagingData.map, so the item changes without
     * reloading the pager. Any open more panel is closed.
     */
    fun onClickFold(room: ZmBoRoomItem) {
        Logger4.d(TAG, ",onClickFold roomId==${room.roomId}")
        _roomsFlow.value = roomsFlow.value.map { item ->
            if (item.roomId == room.roomId) item.copy(isFolded = !item.isFolded) else item
        }
        checkAndHideMorePanelView()
    }

    /**
     * Tablets never count as landscape phones.
     */
    fun onOrientationChanged(orientation: Int) {
        _isLandscapePhone.value = !ZmDeviceUtils.isTabletNew(getContext()) && orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Called by the UI with the number of rooms it currently has loaded.
     */
    fun updateLoadedRoomCount(loadRoomCount: Int) {
        loadedRoomCount = loadRoomCount
    }

    /**
     * Makes a hidden page visible again, then updates the room list. Several rooms at once reload
     * the whole pager. A single room refetches the full list only when the loaded rooms reach
     * within one page of the total; otherwise the room list is not changed here.
     */
    private fun onBoRoomAdded(roomItems: List<ZmBoRoomItem>) {
        Logger4.d(TAG, ",onBoRoomAdded begin")
        if (uiState.value.fragmentHide == ZmBOFragmentHideEnum.HIDE) {
            _uiState.value = uiState.value.copy(fragmentHide = ZmBOFragmentHideEnum.SHOW)
        }
        if (roomItems.isNotEmpty()) {
            // currentPage and the two copies below feed only the log line. Example: 50 loaded
            // rooms with a page size of 25 gives page 3.
            val currentPage = loadedRoomCount / pageSize + 1
            val loaded = loadedRoomCount
            val count = roomCount
            Logger4.d(TAG, ", loadedRoomCount=$loaded currentPage=$currentPage roomCount=$count")
            if (roomItems.size > 1) {
                // Several rooms were added at once: reload the whole room list
                val job = getClearScope().launch {
                    roomsPager.flow.cachedIn(getClearScope()).collectLatest { pagingData ->
                        _roomsFlow.value = pagingData
                    }
                }
                jobs.add(job)
                return
            }
            // Example: 50 loaded, roomCount 60 and pageSize 25 gives 50 > 35, so the list from
            // getRoomList(1, 60) replaces the paged rooms as one static PagingData. With 20 loaded
            // the condition is false and nothing is fetched. A null byte array or parse result
            // leaves the list as it was.
            if (loadedRoomCount > roomCount - pageSize) {
                val bytes = sdk.api().bo().data().getRoomList(1, roomCount.toInt())
                if (bytes != null) {
                    val list = ZmBoDataParser.parseRooms(bytes)
                    if (list != null) {
                        refreshRoomsPagingData(list)
                    }
                }
            }
        }
    }

    /**
     * Empty or null input is stored as is, so the field can be cleared. Other input is parsed and
     * capped at maxRoomCount. Example: "350" with max 200 becomes "200", and "abc" becomes "1"
     * from minRoomCount. Parsed values below 1, such as "0", are kept.
     */
    fun onPreCreateRoomCountChange(inputCount: String) {
        Logger4.d(TAG, ",onPreCreateRoomCountChange inputCount==$inputCount")
        if (StringUtils.isEmptyOrNull(inputCount)) {
            preCreateRoomCount = inputCount
            return
        }
        val count = inputCount.toIntOrNull() ?: minRoomCount
        val max = maxRoomCount
        preCreateRoomCount = (if (count > max) max else count).toString()
    }

    /**
     * The ids go into a LinkedHashMap used only for lookups, sized at least 16. The PagingData.map
     * keeps every room item unchanged. As each item passes through, a listed room that already has
     * a user flow gets its user pager restarted.
     */
    private fun onRoomUserCountChange(roomIds: IntArray) {
        Logger4.d(TAG, ",onRoomUserCountChange roomIds=$roomIds")
        val roomIdMap = LinkedHashMap<Int, Int>(if (roomIds.size < 16) 16 else roomIds.size)
        for (roomId in roomIds) {
            roomIdMap[roomId] = roomId
        }
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (roomIdMap.containsKey(room.roomId) && roomUsersFlows[room.roomId] != null) {
                getRoomUsersPagingData(room.roomId)
            }
            room
        }
    }

    /**
     * Runs from the debouncer. Rooms with no entry in roomUsersFlows are skipped, so no flow is
     * created here.
     */
    private fun boRoomUserAdded(roomId: Long) {
        Logger4.d(TAG, ",boRoomUserAdded begin roomId=$roomId")
        val id = roomId.toInt()
        if (roomUsersFlows[id] != null) {
            Logger4.d(TAG, ",boRoomUserAdded getRoomUsersPagingData")
            getRoomUsersPagingData(id)
        }
        Logger4.d(TAG, ",boRoomUserAdded end")
    }

    /**
     * Removes only the map entry; the room's collector job stays in roomUsersJobs and jobs.
     */
    private fun removeRoomUsersFlow(roomId: Int) {
        roomUsersFlows.remove(roomId)
    }

    /**
     * Both start times are cleared first. Status 0 dismisses the page and skips everything else,
     * including storing the status. A change from 1 to 2 resets the panels and reads the start
     * time. A change from 2 to 3 refreshes isInBoRoom and the countdown time and resets the
     * panels. Every non-zero status is then stored before the broadcast and edit checks, because
     * both read createBoStatusFlow.
     */
    private fun onBoStatusChanged(oldStatus: Int, newStatus: Int) {
        Logger4.d(TAG, ",onBoStatusChanged oldStatus==$oldStatus newStatus==$newStatus")
        boStartTime = 0L
        countdownStartTime = 0L
        if (newStatus == 0) {
            _uiState.value = uiState.value.copy(shouldDismiss = true)
            return
        }
        if (oldStatus == 1 && newStatus == 2) {
            resetPageStatus()
            boStartTime = sdk.api().bo().controller().getStartTime()
        }
        if (oldStatus == 2 && newStatus == 3) {
            isInBoRoom = ZmBoStatusHelper.isInBoRoom()
            countdownStartTime = sdk.api().bo().controller().getCountdownStartTime()
            resetPageStatus()
        }
        _createBoStatusFlow.value = newStatus
        initBroadCastStatus()
        initCanEditWhileStart()
        updateAttendeeMustAcceptInvitationTip()
    }

    /**
     * Replaces the room list with a static PagingData from the given list; used after the
     * single-room refetch.
     */
    private fun refreshRoomsPagingData(newRoomItems: List<ZmBoRoomItem>) {
        Logger4.d(TAG, ",refreshRoomsPagingData ")
        _roomsFlow.value = PagingData.from(newRoomItems)
    }

    /**
     * Only asks the controller to remove the room. The local list is changed by onBoRoomRemoved,
     * not here.
     */
    fun onClickRemove(roomId: Int) {
        Logger4.d(TAG, ",onClickRemove roomId=$roomId")
        sdk.api().bo().controller().removeRooms(listOf(roomId))
        checkAndHideMorePanelView()
    }

    /**
     * Each modified room replaces the item with the same roomId, and rooms not in the batch are
     * kept. If two modified items share an id, the last one wins through associateBy.
     */
    private fun onBoRoomModified(roomItems: List<ZmBoRoomItem>) {
        Logger4.d(TAG, ",onRoomModified begin")
        val roomMap = roomItems.associateBy { it.roomId }
        _roomsFlow.value = roomsFlow.value.map { room ->
            roomMap[room.roomId] ?: room
        }
    }

    /**
     * FIRST means attendees are included. Any other choice excludes them and also forces
     * attendeeCanChooseRoom off, while FIRST keeps the earlier value. The tip status is recomputed
     * before the user count because updatePreCreateUserCount reads preCreateCountTipShow.
     */
    fun onPreCreateIncludeAttendeeChange(selectIndex: ZmPreCreateRadioEnum) {
        Logger4.d(TAG, ",onPreCreateIncludeAttendeeChange selectIndex==$selectIndex")
        val first = ZmPreCreateRadioEnum.FIRST
        val containAttendee = selectIndex == first
        val value = localBoConfigsFlow.value
        val attendeeCanChooseRoom = value.attendeeCanChooseRoom
        _localBoConfigsFlow.value = value.copy(
            containAttendee = containAttendee,
            attendeeCanChooseRoom = if (selectIndex != first) false else attendeeCanChooseRoom
        )
        updateCountTipShowStatus()
        updatePreCreateUserCount()
    }

    /**
     * The local room is renamed and leaves edit mode even when the new name is blank. The SDK
     * rename is sent only when the name has non-whitespace text. Example: "  " shows as the room
     * name locally but is not sent, while " A " is sent unchanged.
     */
    fun onClickRenameDone(roomItem: ZmBoRoomItem) {
        Logger4.d(TAG, ",onClickRenameDone roomItem==$roomItem")
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.roomId == roomItem.roomId) {
                room.copy(isEditing = false, name = roomItem.editingName)
            } else {
                room
            }
        }
        val editingName = roomItem.editingName
        if (StringUtils.isEmptyOrNull(Regex("\\s").replace(editingName, ""))) {
            return
        }
        Logger4.d(TAG, ",onClickRenameDone roomItem.editingName==${roomItem.editingName}")
        sdk.api().bo().controller().renameRoom(roomItem.roomId, roomItem.editingName, false)
    }

    /**
     * Leaves edit mode and resets editingName to the room's current name, then closes any open
     * more panel.
     */
    fun onClickCancelEdit(roomId: Int) {
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.roomId == roomId) room.copy(isEditing = false, editingName = room.name) else room
        }
        checkAndHideMorePanelView()
    }

    /**
     * Non-empty input is parsed. Values above MAX_ROOM_USER_NUM become 500, exactly 0 becomes 1,
     * and other values are kept: "600" gives "500", "0" gives "1" and "42" stays. Empty input is
     * stored as is so the field can be cleared.
     */
    fun onRoomUserNumChange(roomUserNum: String) {
        if (roomUserNum.length > 0) {
            val num = if (roomUserNum.toInt() <= MAX_ROOM_USER_NUM) {
                if (roomUserNum.toInt() == 0) 1 else roomUserNum.toInt()
            } else {
                MAX_ROOM_USER_NUM
            }
            _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(roomUserLimitText = num.toString())
            return
        }
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(roomUserLimitText = roomUserNum)
    }

    /**
     * Opens editing on one room and closes it on all the others, seeding editingName from the
     * current name, so at most one room is edited at a time.
     */
    fun onClickRename(roomItem: ZmBoRoomItem) {
        Logger4.d(TAG, ",onClickRename roomItem==$roomItem")
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.roomId == roomItem.roomId) {
                room.copy(isEditing = true, editingName = room.name)
            } else {
                room.copy(isEditing = false)
            }
        }
        checkAndHideMorePanelView()
    }

    /**
     * Caps the auto-close text at MAX_AUTO_CLOSE_TIME, and empty text is stored as is. Example:
     * "12000" becomes "10000".
     */
    fun onAutoCloseTimeChange(time: String) {
        if (time.length > 0) {
            val value = if (time.toInt() <= MAX_AUTO_CLOSE_TIME) time.toInt() else MAX_AUTO_CLOSE_TIME
            _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(autoCloseTimeText = value.toString())
            return
        }
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(autoCloseTimeText = time)
    }

    /**
     * Same rule with MAX_COUNTDOWN_TIME: "9999" stays, "20000" becomes "10000" and empty text is
     * kept.
     */
    fun onCountdownTimeChange(time: String) {
        if (time.length > 0) {
            val value = if (time.toInt() <= MAX_COUNTDOWN_TIME) time.toInt() else MAX_COUNTDOWN_TIME
            _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(countdownText = value.toString())
            return
        }
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(countdownText = time)
    }

    /**
     * Toggles the user's join index in the selection, so ticking the same user twice removes it
     * again. The unassigned list is then remapped so each item is marked selected exactly when its
     * join index is in the selection.
     */
    fun onRoomUserSelectChanged(zmRoomUserItem: ZmRoomUserItem) {
        val name = zmRoomUserItem.name
        Logger4.d(
            TAG,
            ",onRoomUserSelectChanged zmRoomUserItem=$name zmRoomUserItem.joinIndex=${zmRoomUserItem.joinIndex}"
        )
        if (reAssignUserJoinIndex.value.contains(zmRoomUserItem.joinIndex)) {
            reAssignUserJoinIndex.value.remove(zmRoomUserItem.joinIndex)
        } else {
            reAssignUserJoinIndex.value.add(zmRoomUserItem.joinIndex)
        }
        hasSelectedUsers = reAssignUserJoinIndex.value.isNotEmpty()
        val value = reAssignUserJoinIndex.value
        val selected = hasSelectedUsers
        Logger4.d(TAG, ",onRoomUserSelectChanged reAssignUserJoinIndex=$value hasSelectedUsers=$selected")
        _unassignedUsersFlow.value = _unassignedUsersFlow.value.map { user ->
            if (reAssignUserJoinIndex.value.contains(user.joinIndex)) {
                user.copy(isSelected = true)
            } else {
                user.copy(isSelected = false)
            }
        }
    }

    /**
     * Every call returns the same per-room flow through getOrPut but starts a new pager and
     * collector, which replaces the room's earlier collector and joins jobs. The collector writes
     * through a map lookup, so once the room is removed from roomUsersFlows its pages are dropped.
     */
    fun getRoomUsersPagingData(roomId: Int): Flow<PagingData<ZmRoomUserItem>> {
        Logger4.d(TAG, ",getRoomUsersPagingData ")
        val flow = roomUsersFlows.getOrPut(roomId) { MutableStateFlow(PagingData.empty()) }
        val pager = Pager(PagingConfig(pageSize = pageSize)) {
            ZmRoomUserPagingSource(false, roomId)
        }
        roomUsersJobs[roomId]?.cancel()
        val job = getClearScope().launch {
            pager.flow.cachedIn(getClearScope()).collectLatest { pagingData ->
                roomUsersFlows[roomId]?.value = pagingData
            }
        }
        jobs.add(job)
        roomUsersJobs[roomId] = job
        return flow
    }

    /**
     * Parses the bytes into boConfigsFlow. While the settings panel is open the draft is
     * overwritten too, so edits in progress are replaced by the incoming configs.
     */
    private fun updateBoConfigs(newConfigsBytes: ByteArray) {
        _boConfigsFlow.value = ZmBoDataParser.parseConfigs(newConfigsBytes)
        Logger4.d(TAG, "onBoConfigsChanged=${boConfigsFlow.value}")
        if (isSettingsPanelShowing) {
            _localBoConfigsFlow.value = boConfigsFlow.value
        }
    }

    /**
     * With needMove, the user goes to the main session or to reMoveToRoomId. Either way the panel
     * closes, the target room's isMoveTarget flag is cleared and the selection is reset. The room
     * map must run before reMoveToRoomId is set to 0, since it matches on that id.
     */
    fun onClickMoveToRoomDone(needMove: Boolean) {
        val joinIndex = movedUserFlow.value.joinIndex
        val mainSessionSelected = isMainSessionSelected
        Logger4.d(
            TAG,
            ",onClickMoveToRoomDone needMove=$needMove joinIndex=$joinIndex isMainSessionSelected=$mainSessionSelected"
        )
        if (needMove) {
            if (isMainSessionSelected) {
                sdk.api().bo().controller().moveUsersToMainSession(listOf(joinIndex), false, true)
            } else {
                sdk.api().bo().controller().moveUsersToRoom(listOf(joinIndex), reMoveToRoomId)
            }
        }
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.roomId == reMoveToRoomId) room.copy(isMoveTarget = false) else room
        }
        isMoveToRoomPanelShowing = false
        _movedUserFlow.value = ZmRoomUserItem()
        isMainSessionSelected = false
        reMoveToRoomId = 0
        hasSelectedRoom = false
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
    }

    /**
     * With needAssign and at least one ticked user, all selected join indexes move to the assign
     * room in one call. Either way the panel closes and the selection is cleared.
     */
    fun onClickAssignToRoomDone(needAssign: Boolean) {
        Logger4.d(TAG, ",onClickAssignToRoomDone needAssign=$needAssign")
        if (needAssign) {
            Logger4.d(
                TAG,
                ",onClickAssignToRoomDone reAssignUserJoinIndex.isEmpty=${reAssignUserJoinIndex.value.isEmpty()}"
            )
            if (reAssignUserJoinIndex.value.isNotEmpty()) {
                sdk.api().bo().controller().moveUsersToRoom(
                    reAssignUserJoinIndex.value.toList(),
                    assignRoomFlow.value.roomId
                )
            }
        }
        isAssignPanelShowing = false
        _assignRoomFlow.value = ZmBoRoomItem()
        reAssignUserJoinIndex.value.clear()
        hasSelectedUsers = false
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
    }

    /**
     * FIRST sets attendeeMode to autoAssignMode with no room choice. Any other option sets mode 2
     * with room choice; unlike the panelist radio, there is no middle option.
     */
    fun onPreCreateAttendeeModeChange(selectIndex: ZmPreCreateRadioEnum) {
        val value = localBoConfigsFlow.value
        val attendeeMode = when (selectIndex) {
            ZmPreCreateRadioEnum.FIRST -> autoAssignMode
            else -> 2
        }
        val attendeeCanChooseRoom = when (selectIndex) {
            ZmPreCreateRadioEnum.FIRST -> false
            else -> true
        }
        _localBoConfigsFlow.value = value.copy(
            attendeeMode = attendeeMode,
            attendeeCanChooseRoom = attendeeCanChooseRoom
        )
        updateCountTipShowStatus()
    }

    /**
     * The more panel closes first, even when nothing follows. With no unassigned users the assign
     * panel does not open. Otherwise the selection is cleared and isAssignPanelShowing is set
     * before updateUnassignUserList, which only loads when the header is expanded or that flag is
     * true.
     */
    fun onClickRoomAssign(room: ZmBoRoomItem) {
        Logger4.d(TAG, ",onClickRoomAssign room=${room.roomId}")
        checkAndHideMorePanelView()
        if (unassignedHeaderFlow.value.count == 0L) {
            return
        }
        reAssignUserJoinIndex.value.clear()
        hasSelectedUsers = false
        isAssignPanelShowing = true
        _assignRoomFlow.value = room
        updateUnassignUserList()
        _uiState.value = uiState.value.copy(isMainContentVisible = false)
    }

    /**
     * Filters the removed rooms out of the list and drops their entries from roomUsersFlows, so
     * later pages from those rooms' collectors are not stored.
     */
    private fun onBoRoomRemoved(roomIds: IntArray) {
        _roomsFlow.value = roomsFlow.value.filter { room -> !roomIds.contains(room.roomId) }
        roomUsersFlows.keys.removeAll(roomIds.toSet())
    }

    /**
     * needPush serializes the whole draft and applies it. Cancel just closes the panel; the draft
     * is overwritten from boConfigsFlow the next time settings open.
     */
    fun onClickSettingsDone(needPush: Boolean) {
        if (needPush) {
            sdk.api().bo().controller().applyConfigs(ZmBoDataParser.serializeConfigs(localBoConfigsFlow.value))
        }
        isSettingsPanelShowing = false
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
    }

    /**
     * Patches the room's current user PagingData by join index. Empty batches and rooms without a
     * user flow are ignored, so no flow is created here.
     */
    private fun onBoRoomUserModified(roomId: Long, modifiedUsers: List<ZmRoomUserItem>) {
        if (modifiedUsers.isNotEmpty()) {
            Logger4.d(TAG, ",onBoRoomUserModified begin")
            val id = roomId.toInt()
            val flow = roomUsersFlows[id]
            if (flow != null) {
                val value = flow.value
                val userMap = modifiedUsers.associateBy { it.joinIndex }
                val updated = value.map { user -> userMap[user.joinIndex] ?: user }
                roomUsersFlows[id]?.value = updated
            }
        }
    }

    /**
     * Replaces a room's user list with a static PagingData, creating the flow when the room has
     * none.
     */
    private fun refreshRoomUserPagingData(roomId: Int, newItems: List<ZmRoomUserItem>) {
        Logger4.d(TAG, ",refreshRoomUserPagingData newItems=$newItems")
        val flow = roomUsersFlows[roomId]
        if (flow != null) {
            flow.value = PagingData.from(newItems)
            return
        }
        roomUsersFlows[roomId] = MutableStateFlow(PagingData.from(newItems))
    }

    /**
     * Stores the typed text in editingName only; the real name changes in onClickRenameDone.
     */
    fun onNameChanged(roomId: Int, newName: String) {
        Logger4.d(TAG, ",onNameChanged newName==$newName roomId=$roomId")
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.roomId == roomId) room.copy(editingName = newName) else room
        }
    }

    /**
     * Sends the join request and dismisses the page at once, without waiting for a result.
     */
    fun onClickJoinCurrentRoom(room: ZmBoRoomItem) {
        Logger4.d(TAG, ",onClickJoinCurrentRoom room=${room.roomId}")
        sdk.api().bo().controller().joinRoom(room.roomId)
        _uiState.value = uiState.value.copy(shouldDismiss = true)
    }

    /**
     * Starts loading move targets for this user before the panel shows. It remembers the user for
     * onClickMoveToRoomDone and hides the main content.
     */
    fun onClickReAssign(roomUserItem: ZmRoomUserItem) {
        Logger4.d(TAG, ",oncClickReAssign roomUserItem=$roomUserItem")
        getMoveToRoomListPagingData(roomUserItem.joinIndex, roomUserItem.roomId)
        isMoveToRoomPanelShowing = true
        _movedUserFlow.value = roomUserItem
        _uiState.value = uiState.value.copy(isMainContentVisible = false)
        checkAndHideMorePanelView()
    }

    /**
     * Builds a new Pager on each call from the user's join index and current room, and its
     * collector writes into the one shared move-to flow. The returned flow is always
     * moveToRoomListFlow.
     */
    fun getMoveToRoomListPagingData(movedUserJoinIndex: Long, currentRoomId: Int): Flow<PagingData<ZmRoomLabelItem>> {
        Logger4.d(TAG, ",getMoveToRoomListPagingData ")
        val pager = Pager(PagingConfig(pageSize = pageSize)) {
            ZmMoveToRoomPagingSource(pageSize, movedUserJoinIndex, currentRoomId)
        }
        val job = getClearScope().launch {
            pager.flow.cachedIn(getClearScope()).collectLatest { pagingData ->
                _moveToRoomListFlow.value = pagingData
            }
        }
        jobs.add(job)
        return moveToRoomListFlow
    }

    /**
     * Clicking the selected room clears it. Clicking another room selects it and clears the
     * main-session choice, so a room and the main session are never both selected. The list is
     * then remapped so only the item with reMoveToRoomId is marked.
     */
    fun onMoveToRoomSelectChanged(zmRoomLabelItem: ZmRoomLabelItem) {
        val name = zmRoomLabelItem.name
        Logger4.d(
            TAG,
            ",onMoveToRoomSelectChanged zmRoomLabelItem=$name zmRoomUserItem.roomId=${zmRoomLabelItem.roomId}"
        )
        if (zmRoomLabelItem.roomId == reMoveToRoomId) {
            reMoveToRoomId = 0
        } else {
            reMoveToRoomId = zmRoomLabelItem.roomId
            isMainSessionSelected = false
        }
        hasSelectedRoom = reMoveToRoomId != 0 || isMainSessionSelected
        _moveToRoomListFlow.value = moveToRoomListFlow.value.map { item ->
            if (item.roomId == reMoveToRoomId) {
                item.copy(isSelected = true)
            } else {
                item.copy(isSelected = false)
            }
        }
        Logger4.d(
            TAG,
            ",onMoveToRoomSelectChanged reMoveToRoomId=$reMoveToRoomId hasSelectedRoom=$hasSelectedRoom"
        )
    }

    /**
     * Only status 2 reads canEditWhileStart from the controller; other statuses keep the previous
     * value.
     */
    private fun initCanEditWhileStart() {
        Logger4.d(TAG, ",initCanEditWhileStart createBoStatusFlow.value=${createBoStatusFlow.value}")
        if (createBoStatusFlow.value == 2) {
            canEditWhileStart = sdk.api().bo().controller().canEditWhileStart()
            Logger4.d(TAG, ",initCanEditWhileStart canEditWhileStart=$canEditWhileStart")
        }
    }

    /**
     * Reads the countdown start only when countdown is enabled in the applied configs and the
     * status is 3. It therefore depends on initBoConfigStatus and initBoStatus having run first.
     */
    private fun initCountdownStartTime() {
        if (boConfigsFlow.value.countdownEnabled && createBoStatusFlow.value == 3) {
            countdownStartTime = sdk.api().bo().controller().getCountdownStartTime()
        }
    }

    /**
     * Reads both flags from helpers. It must run before initBoConfigStatus and the count steps,
     * which branch on needToBeBuild.
     */
    private fun initNeedBuildStatus() {
        needToBeBuild = ZmBoStatusHelper.needToBeBuild()
        isNewBoEnabled = ZmBoFeatureHelper.isNewBoEnabled()
        Logger4.d(TAG, ",initNeedBuildStatus needToBeBuild==$needToBeBuild")
    }

    /**
     * Does nothing when no build is needed and the pre-create panel is closed. Otherwise the tip
     * is recomputed before the count, which reads it.
     */
    private fun initPreCreateTipStatus() {
        if (!needToBeBuild && !isPreCreateCountPanelShowing) {
            return
        }
        updateCountTipShowStatus()
        updatePreCreateUserCount()
    }

    /**
     * Reads the room count only when the status is neither 0 nor 3 and rooms are already built.
     */
    private fun initRoomCount() {
        if (_createBoStatusFlow.value != 0 && _createBoStatusFlow.value != 3 && !needToBeBuild) {
            onBoRoomCountChanged(sdk.api().bo().data().getRoomCount())
        }
    }

    /**
     * Reads the start time only when auto-close is enabled and the status is 2.
     */
    private fun initBoStartTime() {
        if (boConfigsFlow.value.autoCloseEnabled && createBoStatusFlow.value == 2) {
            boStartTime = sdk.api().bo().controller().getStartTime()
        }
    }

    /**
     * Same status and build gate as initRoomCount, then loads the unassigned count and, if the
     * section is visible, the list.
     */
    private fun initUnAssignUserCount() {
        if (_createBoStatusFlow.value != 0 && _createBoStatusFlow.value != 3 && !needToBeBuild) {
            updateUnAssignUserCount()
        }
    }

    // Closes every panel and returns the page to its main content
    private fun resetPageStatus() {
        checkAndHideMorePanelView()
        checkAndResetRoomEdit()
        isSettingsPanelShowing = false
        isPreCreateCountPanelShowing = false
        isAssignPanelShowing = false
        isMoveToRoomPanelShowing = false
        isMainSessionSelected = false
        // loadedRoomCount goes back to 0, so the single-room refetch check in onBoRoomAdded starts
        // from an empty load.
        loadedRoomCount = 0
        if (!uiState.value.isMainContentVisible) {
            _uiState.value = uiState.value.copy(isMainContentVisible = true)
        }
    }

    /**
     * Reads from the SDK data each time whether the tip should show, rather than keeping a flag of
     * its own.
     */
    private fun updateAttendeeMustAcceptInvitationTip() {
        attendeeMustAcceptInvitationTipShow = sdk.api().bo().data().needShowAttendeeMustAcceptInvitationTip()
        Logger4.d(TAG, ",updateAttendeeMustAcceptInvitationTip show=$attendeeMustAcceptInvitationTipShow")
    }

    /**
     * Refreshes needToBeBuild and shows the apply button only for status 1 with rooms built. It
     * reloads the unassigned count only when the flag actually changed and the status is neither 0
     * nor 3. Example: at status 1, the flag going from true to false shows the button and reloads
     * the count.
     */
    private fun refreshNeedBuildStatus() {
        val oldNeedToBeBuild = needToBeBuild
        needToBeBuild = ZmBoStatusHelper.needToBeBuild()
        _uiState.value = uiState.value.copy(
            showApplyButton = createBoStatusFlow.value == 1 && !needToBeBuild
        )
        if (oldNeedToBeBuild != needToBeBuild && _createBoStatusFlow.value != 0 && _createBoStatusFlow.value != 3) {
            updateUnAssignUserCount()
        }
    }

    /**
     * Only status 1 with rooms built re-reads configs from the controller; a null result leaves
     * the configs as they were.
     */
    private fun reloadBoConfigs() {
        if (_createBoStatusFlow.value == 1 && !needToBeBuild) {
            val configs = sdk.api().bo().controller().getConfigs()
            if (configs != null) {
                updateBoConfigs(configs)
            }
        }
    }

    /**
     * With attendees included, the tip shows only when both the panelist and attendee modes equal
     * autoAssignMode; without them, only panelistMode matters. Example: autoAssignMode 1,
     * attendees included, panelistMode 1 and attendeeMode 2 gives false.
     */
    private fun updateCountTipShowStatus() {
        val tipShow = preCreateCountTipShow
        val mode = autoAssignMode
        val containAttendee = localBoConfigsFlow.value.containAttendee
        val panelistMode = localBoConfigsFlow.value.panelistMode
        val attendeeMode = localBoConfigsFlow.value.attendeeMode
        Logger4.d(
            TAG,
            ",updateCountTipShowStatus begin preCreateCountTipShow=$tipShow autoAssignMode=$mode" +
                " localBoConfigsFlow.value.containAttendee=$containAttendee" +
                " localBoConfigsFlow.value.panelistMode=$panelistMode" +
                " localBoConfigsFlow.value.attendeeMode=$attendeeMode"
        )
        preCreateCountTipShow = if (localBoConfigsFlow.value.containAttendee) {
            localBoConfigsFlow.value.panelistMode == autoAssignMode &&
                localBoConfigsFlow.value.attendeeMode == autoAssignMode
        } else {
            localBoConfigsFlow.value.panelistMode == autoAssignMode
        }
    }

    /**
     * The SDK count takes the draft's containAttendee and needToBeBuild. When the tip is hidden,
     * the old count is kept.
     */
    private fun updatePreCreateUserCount() {
        if (preCreateCountTipShow) {
            preCreateUserCount = sdk.api().bo().data()
                .getPreCreateUserCount(localBoConfigsFlow.value.containAttendee, needToBeBuild)
            Logger4.d(TAG, ",updatePreCreateUserCount _PreCreateUserCountFlow==$preCreateUserCount")
        }
    }

    /**
     * A count of 0 also collapses the header, while a non-zero count keeps the current expanded
     * state. The list reload that follows checks that state.
     */
    private fun updateUnAssignUserCount() {
        val count = sdk.api().bo().data().getUnassignedUserCount()
        Logger4.d(TAG, ",updateUnAssignUserCount allUnsignedCount==$count")
        val expanded = unassignedHeaderFlow.value.isExpanded
        _unassignedHeaderFlow.value = unassignedHeaderFlow.value.copy(
            count = count,
            isExpanded = if (count == 0L) false else expanded
        )
        updateUnassignUserList()
    }

    /**
     * Loads only when the header is expanded or the assign panel is open. It cancels the previous
     * collector so only one writes to _unassignedUsersFlow.
     */
    private fun updateUnassignUserList() {
        if (!unassignedHeaderFlow.value.isExpanded && !isAssignPanelShowing) {
            return
        }
        unassignedUsersJob?.cancel()
        val job = getClearScope().launch {
            unassignedUsersPager.flow.cachedIn(getClearScope()).collectLatest { pagingData ->
                _unassignedUsersFlow.value = pagingData
            }
        }
        jobs.add(job)
        unassignedUsersJob = job
    }

    /**
     * With rooms built, the current configs are read. Otherwise defaults are loaded, copied into
     * the draft, and roomCount is set to 1. In both cases maxRoomCount then comes from
     * boConfigsFlow, which keeps its earlier value when the SDK returns null.
     */
    private fun initBoConfigStatus() {
        if (!needToBeBuild) {
            val configs = sdk.api().bo().controller().getConfigs()
            if (configs != null) {
                updateBoConfigs(configs)
            }
        } else {
            val defaultConfigs = sdk.api().bo().controller().getDefaultConfigs()
            if (defaultConfigs != null) {
                updateBoConfigs(defaultConfigs)
            }
            _localBoConfigsFlow.value = boConfigsFlow.value
            roomCount = 1L
        }
        maxRoomCount = boConfigsFlow.value.maxRoomCount
        Logger4.d(TAG, ",initBoConfigStatus maxRoomCount=$maxRoomCount")
    }

    /**
     * Starts the long-lived room collector. cachedIn uses the same clear scope, and the job is
     * cancelled in onClear.
     */
    private fun initBoRoomList() {
        val job = getClearScope().launch {
            roomsPager.flow.cachedIn(getClearScope()).collectLatest { pagingData ->
                _roomsFlow.value = pagingData
            }
        }
        jobs.add(job)
    }

    /**
     * Must run before the steps that read createBoStatusFlow: initRoomCount,
     * initUnAssignUserCount, initBroadCastStatus, initCanEditWhileStart and the two time steps.
     */
    private fun initBoStatus() {
        _createBoStatusFlow.value = sdk.api().bo().controller().getStatus()
        val value = _createBoStatusFlow.value
        val build = needToBeBuild
        Logger4.d(TAG, ",initBoStatus status==$value needToBeBuild==$build")
    }

    /**
     * Only status 2 reads canBroadcast; the message and dialog fields are kept.
     */
    private fun initBroadCastStatus() {
        Logger4.d(TAG, ",initBroadCastStatus createBoStatusFlow.value=${createBoStatusFlow.value}")
        if (createBoStatusFlow.value == 2) {
            val canBroadCast = sdk.api().bo().data().canBroadcast()
            Logger4.d(TAG, ",initBroadCastStatus canBroadCast=$canBroadCast")
            _broadcastStateFlow.value = broadcastStateFlow.value.copy(canBroadcast = canBroadCast)
        }
    }

    /**
     * Jobs are cancelled before the observers are removed and the flows emptied. Each room's user
     * flow is emptied before the map is cleared, so any holder of an old flow sees empty data.
     */
    override fun onClear() {
        super.onClear()
        Logger4.d(TAG, ",onClear")
        for (job in jobs) {
            job.cancel()
        }
        jobs.clear()
        sdk.events().boRoomEvents().unobserve(roomListener)
        sdk.events().boControlEvents().unobserve(controlListener)
        resetFragmentHide()
        resetPageStatus()
        _unassignedUsersFlow.value = PagingData.empty()
        _roomsFlow.value = PagingData.empty()
        _moveToRoomListFlow.value = PagingData.empty()
        for ((_, flow) in roomUsersFlows) {
            flow.value = PagingData.empty()
        }
        roomUsersFlows.clear()
    }

    /**
     * Order matters here. The build flag feeds the status, config and count steps; configs and
     * status feed the time steps; observers are registered only after the initial reads. The
     * default room count text is then set. Outside webinars, a draft panelistMode of 1 becomes 0
     * with no room choice.
     */
    override fun onPrepare() {
        super.onPrepare()
        Logger4.d(TAG, ",onPrepare")
        isWebinar = AiFeatureConfig.isWebinar()
        val helper = ZmBoStatusHelper
        isInBoRoom = helper.isInBoRoom()
        if (isInBoRoom) {
            currentRoomId = sdk.api().bo().data().getCurrentRoomId()
        }
        isHost = helper.isHost()
        isCoHost = helper.isCoHost()
        initNeedBuildStatus()
        initBoStatus()
        initBoConfigStatus()
        initPreCreateTipStatus()
        initRoomCount()
        initUnAssignUserCount()
        initBroadCastStatus()
        initCanEditWhileStart()
        initBoRoomList()
        initBoStartTime()
        initCountdownStartTime()
        updateAttendeeMustAcceptInvitationTip()
        sdk.events().boRoomEvents().observe(roomListener)
        sdk.events().boControlEvents().observe(controlListener)
        preCreateRoomCount = ZmBoDataParser.getDefaultRoomCount(isWebinar)
        val mode = autoAssignMode
        val webinar = isWebinar
        val panelistMode = localBoConfigsFlow.value.panelistMode
        Logger4.d(
            TAG,
            ", autoAssignMode==$mode isWebinar=$webinar localBoConfigsFlow.value.panelistMode=$panelistMode"
        )
        if (!isWebinar && localBoConfigsFlow.value.panelistMode == 1) {
            _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
                panelistMode = 0,
                panelistCanChooseRoom = false
            )
        }
    }

    /**
     * Called from many handlers; it only clears the flag when it is set.
     */
    fun checkAndHideMorePanelView() {
        Logger4.d("checkAndHideMorePanelView", ",morePanelShowStatus=$morePanelShowStatus")
        if (morePanelShowStatus) {
            morePanelShowStatus = false
        }
    }

    /**
     * Clears isEditing on every room without touching editingName.
     */
    fun checkAndResetRoomEdit() {
        _roomsFlow.value = roomsFlow.value.map { room ->
            if (room.isEditing) room.copy(isEditing = false) else room
        }
    }

    fun onClickAllowHelpRequest() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            allowHelpRequest = !localBoConfigsFlow.value.allowHelpRequest
        )
    }

    fun onClickAllowBroadcastVoice() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            allowBroadcastVoice = !localBoConfigsFlow.value.allowBroadcastVoice
        )
    }

    fun onClickAttendeeCanChooseRoom() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            attendeeCanChooseRoom = !localBoConfigsFlow.value.attendeeCanChooseRoom
        )
    }

    fun onClickAllowChooseRoom() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            allowChooseRoom = !localBoConfigsFlow.value.allowChooseRoom
        )
    }

    fun onClickAutoMoveAssigned() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            autoMoveAssigned = !localBoConfigsFlow.value.autoMoveAssigned
        )
    }

    fun onClickAllowReturnToMainSession() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            allowReturnToMainSession = !localBoConfigsFlow.value.allowReturnToMainSession
        )
    }

    /**
     * Asks the controller to add one room named from the template string; the local list is not
     * changed here.
     */
    fun onClickAddRoom() {
        val templateName = getContext().getString(R.string.zm_txt_template_room_name_528638)
        sdk.api().bo().controller().addRooms(listOf(templateName), true)
        checkAndHideMorePanelView()
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
    }

    /**
     * Dismisses the tip in the SDK, then re-reads the flag so it follows the SDK's answer.
     */
    fun dismissAttendeeMustAcceptInvitationTip() {
        sdk.api().bo().data().dismissAttendeeMustAcceptInvitationTip()
        updateAttendeeMustAcceptInvitationTip()
    }

    fun onClickIncludeWR() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            includeWaitingRoom = !localBoConfigsFlow.value.includeWaitingRoom
        )
        Logger4.d(TAG, ",onClickIncludeWR ${localBoConfigsFlow.value.includeWaitingRoom}")
    }

    fun onClickCancel() {
        Logger4.d(TAG, "onClickCancel")
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
        checkAndHideMorePanelView()
    }

    /**
     * Toggles the more panel. Opening it hides the main content, but closing it does not restore
     * it. Any room edit is cancelled either way.
     */
    fun onClickMoreOption() {
        Logger4.d(TAG, ",onClickMoreOption")
        morePanelShowStatus = !morePanelShowStatus
        if (morePanelShowStatus) {
            _uiState.value = uiState.value.copy(isMainContentVisible = false)
        }
        checkAndResetRoomEdit()
    }

    /**
     * Opening settings copies the applied configs into the draft, discarding earlier unsaved
     * edits.
     */
    fun onClickSettings() {
        isSettingsPanelShowing = true
        checkAndHideMorePanelView()
        _localBoConfigsFlow.value = boConfigsFlow.value
        _uiState.value = uiState.value.copy(isMainContentVisible = false)
    }

    /**
     * Opens the pre-create panel seeded with the current room count, then reloads configs and
     * recomputes the tip and user count. isPreCreateCountPanelShowing is set first because
     * initPreCreateTipStatus skips its work when the panel is closed and rooms are built.
     */
    fun onClickRecreate() {
        isPreCreateCountPanelShowing = true
        _uiState.value = uiState.value.copy(isMainContentVisible = false)
        preCreateRoomCount = roomCount.toString()
        checkAndHideMorePanelView()
        reloadBoConfigs()
        initPreCreateTipStatus()
    }

    fun onClickRecreateCancel() {
        isPreCreateCountPanelShowing = false
        _uiState.value = uiState.value.copy(isMainContentVisible = true)
    }

    /**
     * Sends the typed message, then toggles the dialog and clears the text.
     */
    fun onClickSendBroadcast() {
        sdk.api().bo().controller().broadcastMessage(true, broadcastStateFlow.value.message)
        _broadcastStateFlow.value = broadcastStateFlow.value.copy(
            isDialogShow = !broadcastStateFlow.value.isDialogShow,
            message = ""
        )
    }

    /**
     * Toggling the header reloads the list only when it becomes expanded, or when the assign panel
     * is open.
     */
    fun onClickUnAssignedFold() {
        Logger4.d(TAG, ",onClickUnAssignedFold begin")
        val expanded = unassignedHeaderFlow.value.isExpanded
        _unassignedHeaderFlow.value = unassignedHeaderFlow.value.copy(isExpanded = !expanded)
        updateUnassignUserList()
        checkAndHideMorePanelView()
    }

    fun onClickCountdown() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            countdownEnabled = !localBoConfigsFlow.value.countdownEnabled
        )
    }

    fun onClickAutoClose() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            autoCloseEnabled = !localBoConfigsFlow.value.autoCloseEnabled
        )
    }

    fun onClickPanelistCanChooseRoom() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            panelistCanChooseRoom = !localBoConfigsFlow.value.panelistCanChooseRoom
        )
    }

    /**
     * Toggles the main session. Choosing it clears any selected room and unmarks that room in the
     * list. hasSelectedRoom is true when either a room or the main session is chosen.
     */
    fun onSelectMainSession() {
        Logger4.d(TAG, ",onSelectMainSession")
        isMainSessionSelected = !isMainSessionSelected
        if (isMainSessionSelected && reMoveToRoomId != 0) {
            val updated = moveToRoomListFlow.value.map { item ->
                if (item.roomId == reMoveToRoomId) item.copy(isSelected = false) else item
            }
            reMoveToRoomId = 0
            _moveToRoomListFlow.value = updated
        }
        hasSelectedRoom = reMoveToRoomId != 0 || isMainSessionSelected
    }

    fun onClickRoomUserLimit() {
        _localBoConfigsFlow.value = localBoConfigsFlow.value.copy(
            roomUserLimitEnabled = !localBoConfigsFlow.value.roomUserLimitEnabled
        )
    }

    fun toggleBroadcastDialog() {
        _broadcastStateFlow.value = broadcastStateFlow.value.copy(
            isDialogShow = !broadcastStateFlow.value.isDialogShow,
            message = ""
        )
    }

    /**
     * When already inside a BO room the page dismisses first; stop is sent either way.
     */
    fun onClickStop() {
        if (isInBoRoom) {
            _uiState.value = uiState.value.copy(shouldDismiss = true)
        }
        sdk.api().bo().controller().stop()
    }

    /**
     * Closes the pre-create panel if open, then sends one create request with the count, template
     * name and draft configs, and hides the page. Example: "", "0" or "-2" creates 1 room, and "8"
     * creates 8.
     */
    fun onClickCreate() {
        if (isPreCreateCountPanelShowing) {
            onClickRecreateCancel()
        }
        val templateName = getContext().getString(R.string.zm_txt_template_room_name_528638)
        val count = preCreateRoomCount.toLongOrNull()?.takeIf { it > 0L } ?: 1L
        sdk.api().bo().controller().createRooms(
            ZmBoDataParser.buildCreateRoomsBytes(count, templateName, localBoConfigsFlow.value)
        )
        _uiState.value = uiState.value.copy(fragmentHide = ZmBOFragmentHideEnum.HIDE)
    }

    fun onClickStart() {
        sdk.api().bo().controller().start()
    }

    /**
     * Restores the dismiss and hide fields to their default values; onClear calls it.
     */
    fun resetFragmentHide() {
        _uiState.value = uiState.value.copy(shouldDismiss = false, fragmentHide = ZmBOFragmentHideEnum.DEFAULT)
    }

    /**
     * Limits for the room user limit, auto-close and countdown text fields.
     */
    companion object {
        private const val TAG = "ZmCreateBOPageController"
        private const val MAX_ROOM_USER_NUM = 500
        private const val MAX_AUTO_CLOSE_TIME = 10000
        private const val MAX_COUNTDOWN_TIME = 10000
    }
}

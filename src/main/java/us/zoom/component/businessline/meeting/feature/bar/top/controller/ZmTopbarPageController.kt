/*
 * Drives a meeting top bar: it turns a fixed set of button tags into TopbarItem models, splits
 * them into left, end, overflow and trailing groups, and publishes the result as TopbarState and
 * OverflowState flows for a Compose UI. onPrepare registers SDK and sink observers, subscribes to
 * event-bus and share flows, fills the tag lists and builds once. After that, change signals go
 * through scheduleRefresh and the rate limiter back into rebuildAllItems, while a few title-only
 * signals write the title directly. Clicks reach an optional TopbarClickListener first and fall
 * back to built-in behaviour such as attaching a menu to an end button or switching scenes.
 * onClear unregisters the observers and cancels the limiter.
 */
package us.zoom.component.businessline.meeting.feature.bar.top.controller

import android.content.Context
import com.belrozo.nydus.camera.ZMCameraCharacteristic
import com.belrozo.nydus.camera.ZMCameraMgr
import com.belrozo.videobox.ConfHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import us.zoom.component.blbase.blcore.tool.RefreshRateLimiter
import us.zoom.component.businessline.meeting.api.enums.IZmMeetingScene
import us.zoom.component.businessline.meeting.feature.bar.top.menu.audio.AudioOutputMenu
import us.zoom.component.businessline.meeting.feature.bar.top.menu.info.MeetingInfoMenu
import us.zoom.component.businessline.meeting.feature.bar.top.menu.more.TopbarMoreMenu
import us.zoom.component.businessline.meeting.feature.scene.shareviewer.ShareSource
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.meetingsdk.ZmMeetingSDKMgr
import us.zoom.component.sdk.meetingsdk.sink.bo.ZmBOControlSink
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMultiConfEventSink
import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmMyNotesUniversalUiSink
import us.zoom.proguard.AiInterpreterServiceLocator
import us.zoom.proguard.AicEventLogger
import us.zoom.proguard.AudioSourceHelper
import us.zoom.proguard.ConfEvent
import us.zoom.proguard.ConfInjector
import us.zoom.proguard.ConfInstInfo2
import us.zoom.proguard.ConfSdk
import us.zoom.proguard.ConfStatusListener
import us.zoom.proguard.EventBus
import us.zoom.proguard.MeetingTitleProvider
import us.zoom.proguard.MultiConfEventObserver
import us.zoom.proguard.MyNotesHandler
import us.zoom.proguard.MyNotesHelper
import us.zoom.proguard.MyNotesObserver
import us.zoom.proguard.OverflowState
import us.zoom.proguard.SceneManager
import us.zoom.proguard.ShareCommands
import us.zoom.proguard.ShareStateHolder
import us.zoom.proguard.TopbarAvailability
import us.zoom.proguard.TopbarClickListener
import us.zoom.proguard.TopbarEvent
import us.zoom.proguard.TopbarItem
import us.zoom.proguard.TopbarMenu
import us.zoom.proguard.TopbarState
import us.zoom.proguard.ZmBOControlObserver
import us.zoom.proguard.ZmDialogHelper
import us.zoom.proguard.Logger4
import us.zoom.videomeetings.R

/**
 * Lifecycle order matters: the tag lists start empty and are filled only in onPrepare, so the
 * flows carry no buttons until prepare has run. onActivate may add an auto refresh, and onClear
 * undoes the registrations made in onPrepare.
 */
class ZmTopbarPageController(
    private val sdk: ConfSdk,
    private val eventBus: EventBus,
    private val sceneMgr: SceneManager,
    private val appCtx: Context
) : ZmAbsComposePageController() {

    companion object {
        private const val TAG = "ZmTopbarPageController"

        /**
         * Minimum gap in milliseconds between auto refreshes started from onActivate. Activations
         * closer together than 30 s skip the refresh.
         */
        private const val REFRESH_INTERVAL_MS = 30_000L

        /**
         * 居后按钮区域最多可显示的按钮数量(含"更多"按钮占位)。
         */
        private const val MAX_END_ITEMS = 4

        /**
         * Tag handed to MeetingInfoMenu. That menu is stored in TopbarState.menu, not on an end
         * button, so updateMenuInEndButtons never finds it.
         */
        private const val TAG_MEETING_INFO_MENU = "tag_meeting_info_menu"

        /**
         * Item tags: each one identifies a button in the tag lists and in itemForTag.
         * rebuildAllItems matches end items by tag to carry an open menu across rebuilds, so the
         * tags must stay distinct.
         */
        private const val BTN_SOUND_OUTPUT = "btn_sound_output"
        private const val BTN_MORE = "btn_more"
        private const val BTN_SWITCH_CAMERA = "btn_switch_camera"
        private const val BTN_ROOM_OPTION = "btn_room_option"
        private const val BTN_TRANSFER_ROOM = "btn_transfer_room"
        private const val BTN_AIC = "btn_aic"
        private const val BTN_MY_NOTES = "btn_my_notes"
        private const val BTN_LAYOUT_MODE = "btn_layout_mode"
        private const val BTN_MINIMIZE = "btn_minimize"
        private const val BTN_SPEAKER_MODE = "btn_speaker_mode"
        private const val BTN_GALLERY_MODE = "btn_gallery_mode"
        private const val BTN_SHARE_MODE = "btn_share_mode"
        private const val BTN_CAR_MODE = "btn_car_mode"
    }

    /**
     * Wall-clock time of the last auto refresh. Starting at 0 makes the first onActivate always
     * refresh, because any current time is more than 30 s past it.
     */
    private var lastRefreshTime: Long = 0

    /**
     * Optional consumer of clicks. For most buttons, a true return from its callback suppresses
     * the built-in action. With no listener the built-in action runs, because null == true is
     * false.
     */
    private var clickListener: TopbarClickListener? = null

    /**
     * 居首按钮的 tag 列表
     */
    private var leftTags = listOf<String>()

    /**
     * 居后按钮的 tag 列表
     */
    private var endTags = listOf<String>()

    /**
     * 更多菜单中按钮的 tag 列表
     */
    private var overflowTags = listOf<String>()

    /**
     * 更多菜单中尾部按钮的 tag 列表
     */
    private var trailingTags = listOf<String>()

    /**
     * Backing state for the bar. It is written by rebuildAllItems, refreshTitle, the menu updates
     * and the meeting-info handlers, and callers read it only through the read-only
     * topbarStateValue.
     */
    private val _topbarState = MutableStateFlow(TopbarState())
    private val topbarState: StateFlow<TopbarState> = _topbarState

    /**
     * Overflow and trailing buttons for the More menu, replaced as a whole on every rebuild.
     */
    private val _overflowState = MutableStateFlow(OverflowState())
    private val overflowState: StateFlow<OverflowState> = _overflowState

    /**
     * One-off UI events such as minimize requests. The flow is created with no replay or buffer,
     * so an event emitted while no collector is subscribed is dropped.
     */
    private val _events = MutableSharedFlow<TopbarEvent>()
    private val events: SharedFlow<TopbarEvent> = _events

    override fun getContext(): Context {
        return appCtx
    }

    /**
     * Decides for each button whether it is shown. The initializer can call getContext() because
     * appCtx is already set by the primary constructor before property initializers run.
     */
    private val itemAvailability = TopbarAvailability(sdk, eventBus, getContext())

    /**
     * Every observer and event path calls scheduleRefresh rather than rebuildAllItems directly, so
     * rebuilds go through this limiter. onClear cancels it so that no rebuild is left pending
     * after clear.
     */
    private val refreshLimiter = RefreshRateLimiter<Unit>("Topbar", refreshIntervalMs = 2000L) {
        rebuildAllItems()
    }

    fun setClickListener(listener: TopbarClickListener) {
        Logger4.info(TAG, "setClickListener called")
        // Replaces any previous listener, so later clicks consult only the newest one.
        this.clickListener = listener;
    }

    fun updateMenu(menu: TopbarMenu) {
        // Called when a menu closes. Only the menu's tag is used: the matching end button's menu
        // is cleared, which also sends a hidden-panel event if that button is present.
        updateMenuInEndButtons(menu.tag, null) // 菜单关闭时清除居后按钮上的菜单
    }

    /**
     * 更新居后按钮中对应 tag 的菜单。
     * menu 为 null 时清除菜单。
     *
     * 注意: 仅更新居后按钮，不处理会议信息菜单。
     */
    private fun updateMenuInEndButtons(tag: String, menu: TopbarMenu?) {
        Logger4.info(TAG, "updateMenuInEndButtons called, tag=$tag, menu=$menu")
        val current = _topbarState.value

        // 在居后按钮中查找
        val targetItem = current.endItems.firstOrNull { it.tag == tag }

        // When the tag is not on an end button, for example because the button was moved into
        // overflow, nothing changes and no visibility event is sent.
        if (targetItem != null) {
            // 居后按钮中找到了
            _topbarState.value = current.copy(
                endItems = current.endItems.map {
                    if (it.tag == tag) {
                        // Only the matching item gets the new menu, or null. Because
                        // rebuildAllItems copies menus across by tag, this menu survives later
                        // rebuilds until it is cleared.
                        it.copy(menu = menu)
                    } else {
                        it.copy()
                    }
                })
            // 同步菜单面板的可见性
            setMeetingInfoVisible(menu != null)
        }
    }

    /**
     * 设置 meeting info panel 可见性
     */
    private fun setMeetingInfoVisible(visible: Boolean) {
        // Panel visibility is broadcast as a custom event on the active scope. The same event
        // serves both end-button menus and the meeting info menu.
        eventBus.emitCustomEventInScope(getActiveScope(), ConfEvent.PanelVisibilityEvent(visible))
    }

    override fun onActivate() {
        super.onActivate()
        // Activation requests a refresh only when the last auto refresh is more than
        // REFRESH_INTERVAL_MS old, so state that changed while inactive is picked up at most once
        // every 30 s.
        autoRefreshIfNeeded()
    }

    /**
     * 供外部触发 AIC 按钮点击, 按钮不可用时返回 false
     */
    fun triggerAICBtnExternally(): Boolean {
        // isAicAvailable builds a throwaway item just to test availability. When the button is
        // hidden, no click is simulated and the caller gets false.
        if (!isAicAvailable()) {
            Logger4.info(TAG, "triggerAICBtnExternally skipped: item unavailable")
            return false
        }
        // Goes through the normal click path, so a listener returning true still takes over from
        // the default handling.
        onClickAICBtn()
        return true
    }

    override fun onClear() {
        super.onClear()
        // Unregisters exactly the four observers registered in onPrepare. Keep the two lists in
        // step when adding an observer.
        sdk.getConfStatusEvents().unobserve(confStatusObserver)
        ZmMyNotesUniversalUiSink.unobserve(notesObserver)
        ZmBOControlSink.unobserve(inMainSessionObserver)
        ZmMultiConfEventSink.unobserve(subRoomObserver)
        // Cancelling the limiter last means any refresh already queued by an observer before it
        // was removed is dropped as well.
        refreshLimiter.cancel()
    }

    override fun onPrepare() {
        super.onPrepare()
        // Registers the conf status, notes, BO control and sub-conference observers. All four feed
        // either scheduleRefresh or refreshTitle.
        sdk.getConfStatusEvents().observe(confStatusObserver)
        ZmMyNotesUniversalUiSink.observe(notesObserver)
        ZmBOControlSink.observe(inMainSessionObserver)
        ZmMultiConfEventSink.observe(subRoomObserver)

        // The event-bus subscription and the share collectors all run in getClearScope().
        listenToCustomEvents()

        listenToShareEvents()

        // The tag lists must be filled before the first build. With the lists still empty,
        // rebuildAllItems would publish a bar with no buttons.
        initItemLists()
        // The first build is called directly rather than through scheduleRefresh, so the state
        // holds buttons as soon as prepare returns.
        rebuildAllItems()
    }

    /**
     * 初始化居首/居后/overflow/尾部按钮列表
     */
    private fun initItemLists() {
        // Minimize is the only left-side button.
        leftTags = listOf(BTN_MINIMIZE)
        // Order here is display order. When splitting, items are taken from the end of this list
        // first, so Switch Camera and then Room Option are the first to move into overflow.
        endTags = listOf(
            BTN_MY_NOTES,
            BTN_AIC,
            BTN_SOUND_OUTPUT,
            BTN_ROOM_OPTION,
            BTN_SWITCH_CAMERA
        )
        // Empty, so overflow receives only buttons pushed out of the end group.
        overflowTags = listOf()
        // All three are gated by layout-switch availability, and Share also by an active share
        // source. Whether any of them is visible decides which split case rebuildAllItems takes.
        trailingTags = listOf(
            BTN_SPEAKER_MODE,
            BTN_GALLERY_MODE,
            BTN_SHARE_MODE
        )
    }

    /**
     * 构建居首/居后/overflow/尾部按钮。
     * 居后按钮超出 [MAX_END_ITEMS] 时多余的移入 overflow, 需要时在居后按钮末尾追加"更多"按钮。
     */
    private fun rebuildAllItems() {
        // 各按钮列表
        val leftList = leftTags.mapNotNull { tag ->
            itemForTag(tag)
        }.toMutableList()
        // Each tag becomes an item or null. Hidden buttons are dropped before the size checks, so
        // only visible end buttons count against MAX_END_ITEMS.
        val endList = endTags.mapNotNull { tag ->
            itemForTag(tag)
        }.toMutableList()
        val overflowList = overflowTags.mapNotNull { tag ->
            itemForTag(tag)
        }.toMutableList()
        val trailingList = trailingTags.mapNotNull { tag ->
            itemForTag(tag)
        }.toMutableList()

        //  居后按钮逻辑: 更多按钮追加在居后按钮尾部
        if (overflowList.isEmpty() && trailingList.isEmpty()) {
            // case1: overflow 与尾部按钮都为空时, 居后按钮超出最大限制的分割到overflow
            if (endList.size > MAX_END_ITEMS) { // 居后按钮超出最大上限则做分割处理
                // Example with all five end buttons visible and no trailing items: diff is 1, so
                // Switch Camera moves to overflow. Room Option then also moves to make room for
                // More, giving end [My Notes, AIC, Sound Output, More] and overflow [Room Option,
                // Switch Camera].
                val diff = endList.size - MAX_END_ITEMS
                for (i in 0 until diff) {
                    // Inserting at index 0 while removing from the tail keeps the original order
                    // inside overflow.
                    overflowList.add(0, endList.removeAt(endList.size - 1))
                }
                overflowList.add(0, endList.removeAt(endList.size - 1)) // 分割往后多一个顶出移动, 用来加 BTN_MORE
                // In this case an end group of four or fewer buttons gets no More button at all,
                // since the menu would have nothing to show.
                endList.add(createMoreItem())  // 居后按钮增加 BTN_MORE 入口
            }
        } else {
            // case2: overflow 或尾部按钮不为空时, 必须有 BTN_MORE 入口
            // 不足上限时直接添加
            if (endList.size < MAX_END_ITEMS) {
                // Example: three visible end buttons plus some trailing items give four end slots,
                // the last of them More.
                endList.add(createMoreItem())  // 居后按钮增加 BTN_MORE 入口
            }
            // 已经达到上限时, 顶出最后一个用来加 BTN_MORE
            else if (endList.size == MAX_END_ITEMS) {
                // The group is exactly full, so the fourth button is pushed into overflow to let
                // More take its slot, keeping the end group at four.
                overflowList.add(0, endList.removeAt(endList.size - 1))
                endList.add(createMoreItem())  // 居后按钮增加 BTN_MORE 入口
            } else {
                // 执行分割
                val diff = endList.size - MAX_END_ITEMS
                for (i in 0 until diff) {
                    // Same split as the first case: the excess plus one more button move to
                    // overflow, so the end group ends at three buttons plus More.
                    overflowList.add(0, endList.removeAt(endList.size - 1))
                }
                overflowList.add(0, endList.removeAt(endList.size - 1)) // 分割往后多一个顶出移动, 用来加 BTN_MORE
                endList.add(createMoreItem())  // 居后按钮增加 BTN_MORE 入口
            }
        }

        // overflow 中的 RoomOption 按钮在 TransferRoom 可用时被替换
        var roomOptionPos = -1
        // Only the last Room Option position is kept. The tag lists contain Room Option once, so
        // at most one slot is replaced.
        for ((i: Int, button: TopbarItem) in overflowList.withIndex()) {
            if (button.tag == BTN_ROOM_OPTION) {
                roomOptionPos = i
            }
        }
        if (roomOptionPos != -1) {
            // When Transfer Room is unavailable or no action bit matches, createTransferRoomItem
            // returns null and Room Option stays in the overflow menu. A Room Option still in the
            // end group is never replaced.
            val transferItem = createTransferRoomItem()
            transferItem?.let { overflowList[roomOptionPos] = it }
        }

        val current = _topbarState.value
        val currentTitle = current.title
        // An empty new title keeps the previous one, so a momentarily blank title does not clear
        // the bar.
        val newTitle = meetingTitle()
        // Built positionally from: the title, a null second field, AIC availability, the left
        // items, the end items with carried-over menus, and the meeting-info menu from the current
        // state.
        _topbarState.value = TopbarState(
            newTitle.takeIf { it.isNotEmpty() } ?: currentTitle,
            null,
            AiInterpreterServiceLocator.modules().conf().status().isAicAvailable(),
            leftList,
            endList.map { item ->
                current.endItems.firstOrNull { it.tag == item.tag }?.menu?.let { item.copy(menu = it) } ?: item
            },
            current.menu
        )
        // Overflow state is rebuilt from scratch each time and carries nothing over.
        _overflowState.value = OverflowState(overflowList, trailingList)
    }

    private fun listenToCustomEvents() {
        // Only these five custom event types schedule a rebuild. Other events on the bus are
        // ignored.
        eventBus.subscribeCustomEvents(getClearScope()) {
            if (it is ConfEvent.TopbarStateChanged || it is ConfEvent.ItemStateChanged || it is ConfEvent.LayoutChanged || it is ConfEvent.FeatureChanged || it is ConfEvent.StatusChanged) {
                scheduleRefresh()
            }
        }
    }

    private fun listenToShareEvents() {
        getClearScope().launch {
            // Any new share source value schedules a rebuild. This is how the Share mode button
            // appears or disappears through createShareModeItem's NoneSource check.
            ShareStateHolder.getInstance().shareSource().collect {
                scheduleRefresh()
            }
        }
        getClearScope().launch {
            ConfInjector.uiState.commands().collect {
                // Only Updated share commands trigger a rebuild. Other command types are skipped.
                if (it is ShareCommands.Updated) {
                    scheduleRefresh()
                }
            }
        }
    }

    /**
     * 按 tag 创建对应 item。根据功能和条件判断，可能返回 null 表示隐藏不展示。
     */
    private fun itemForTag(tag: String): TopbarItem? {
        // Unknown tags map to null and are silently dropped by the mapNotNull calls in
        // rebuildAllItems, so a new tag needs a branch here.
        return when (tag) {
            BTN_AIC -> createAicItem()

            BTN_MY_NOTES -> createMyNotesItem()

            BTN_SWITCH_CAMERA -> createSwitchCameraItem()

            BTN_ROOM_OPTION -> createRoomOptionItem()

            BTN_TRANSFER_ROOM -> createTransferRoomItem()

            BTN_LAYOUT_MODE -> createLayoutModeItem()

            BTN_SOUND_OUTPUT -> createSoundOutputItem()

            BTN_SHARE_MODE -> createShareModeItem()

            BTN_CAR_MODE -> createCarModeItem()

            BTN_MINIMIZE -> createMinimizeItem()

            // More is normally appended by rebuildAllItems rather than listed as a tag. This
            // branch matters only if BTN_MORE is put into a tag list.
            BTN_MORE -> createMoreItem()

            BTN_SPEAKER_MODE -> createSpeakerModeItem()

            BTN_GALLERY_MODE -> createGalleryModeItem()

            else -> null
        }
    }

    private fun autoRefreshIfNeeded() {
        val now = System.currentTimeMillis()
        // Example: with lastRefreshTime at 100000, an activation at 125000 (gap 25000) does
        // nothing. One at 131000 (gap 31000) refreshes and stores 131000.
        if (now - lastRefreshTime > REFRESH_INTERVAL_MS) {
            Logger4.info(TAG, "do auto refresh")
            lastRefreshTime = now
            scheduleRefresh()
        }
    }

    private fun scheduleRefresh() {
        // Every scheduled rebuild enters here. The Unit payload carries no data, because a rebuild
        // always reads the current state.
        refreshLimiter.addEvent(Unit)
    }

    private val notesObserver = object : MyNotesObserver {

        override fun onTranscriptResultReceived(
            confInstInfo: ConfInstInfo2,
            stopStatus: Boolean,
            targetGuid: String,
            triggerByMyself: Boolean,
            autoResume: Boolean
        ) {
            Logger4.info(
                TAG,
                "onNotesTranscriptResultReceived stopStatus=$stopStatus triggerByMyself=$triggerByMyself autoResume=$autoResume"
            )
            // Transcript results are passed straight on and do not rebuild the bar. The button
            // refreshes through onStarted and onPageRefreshed.
            MyNotesHandler.handleTranscriptResult(
                getContext(),
                confInstInfo,
                stopStatus,
                targetGuid,
                triggerByMyself,
                autoResume
            )
        }

        fun onMyNotesStopped(confInstInfo: ConfInstInfo2) {

        }

        override fun onStarted(confInstInfo: ConfInstInfo2, started: Boolean) {
            Logger4.info(TAG, "onMyNotesStarted started=$started")
            // Both start and stop refresh the bar, since the My Notes icon and selection are read
            // during the rebuild.
            scheduleRefresh()
        }

        override fun onPageRefreshed(confInstInfo: ConfInstInfo2) {
            Logger4.info(TAG, "onMyNotesPageRefreshed")
            scheduleRefresh()
        }
    }

    private val confStatusObserver = object : ConfStatusListener {
        override fun OnConfStatusChanged(confInstInfo: ConfInstInfo2, cmd: Int, ret: Long) {
            // Command codes are handled as given. One code refreshes only the title without a full
            // rebuild, the listed codes schedule a rebuild, and every other code is ignored.
            when (cmd) {
                189 -> {
                    refreshTitle()
                }

                8,
                278,
                286,
                289,
                313,
                320,
                282,
                283 -> scheduleRefresh()
            }
        }

        override fun OnUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            cmd: Int,
            userID: Long,
            userAction: Int,
            isMyself: Boolean
        ) {
            // Codes 1, 54 and 55 rebuild for any user, while 5 and 26 rebuild only when the change
            // concerns the local user.
            when (cmd) {
                1,
                54,
                55 -> scheduleRefresh()

                5,
                26 -> {
                    if (isMyself) {
                        scheduleRefresh()
                    }
                }
            }
        }

        override fun OnBatchUserStatusChanged(
            confInstInfo: ConfInstInfo2,
            userCMD: Int,
            userIDArray: LongArray,
            uniqueUserIDArray: LongArray,
            userActionArray: IntArray,
            isMyselfArray: BooleanArray
        ) {
            // Batch form of the local-user check. Only codes 5 and 26 are handled, and a single
            // true entry in isMyselfArray is enough; the other codes handled in the single-user
            // callback are not handled here.
            when (userCMD) {
                5,
                26 -> { // 判定是否自己用户在数组中
                    if (isMyselfArray.contains(true)) {
                        scheduleRefresh()
                    }
                }
            }
        }
    }

    private val inMainSessionObserver = object : ZmBOControlObserver {
        override fun onInMainSessionStateChanged(changeBytes: ByteArray) {
            // Only the payload size is logged. The bytes are not parsed before the rebuild.
            Logger4.info(TAG, "[OnInMainSessionStateChanged()] changeBytesSize=${changeBytes.size}")
            scheduleRefresh()
        }

        override fun onBORoomAttrUpdate(roomBytes: ByteArray) {
            Logger4.info(TAG, "[OnBORoomAttrUpdate()] roomBytesSize=${roomBytes.size}")
            // Room attribute updates change only the title, not the set of buttons.
            refreshTitle()
        }
    }

    private val subRoomObserver = object : MultiConfEventObserver {
        override fun OnJoinSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
            // Join, leave and switch all rebuild whatever errorCode says, so a failed attempt also
            // refreshes the bar.
            scheduleRefresh()
        }

        override fun OnLeaveSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
            scheduleRefresh()
        }

        override fun OnSwitchSub(confInstInfo: ConfInstInfo2, nRoomID: Int, errorCode: Int) {
            scheduleRefresh()
        }
    }

    /**
     * 会议标题非空时更新标题
     */
    private fun refreshTitle() {
        val title = meetingTitle()
        // Unlike rebuildAllItems, this writes the title directly without the limiter, and it keeps
        // the old title when the new one is empty.
        if (!title.isNullOrEmpty()) {
            _topbarState.value = _topbarState.value.copy(
                title = title
            )
        }
    }

    /**
     * 标题优先使用 commonAPI 的 topbar 标题, 没有时使用 [MeetingTitleProvider]
     */
    private fun meetingTitle(): String {
        val commonAPI = AiInterpreterServiceLocator.confInstance()?.commonAPI
        // Falls back to the default title only when the conference instance, its commonAPI or the
        // topbar title is null. An empty topbar title is returned as it is, and callers then keep
        // the old title.
        return commonAPI?.meetingTopbarTitle ?: MeetingTitleProvider.defaultTitle()
    }

    val topbarEvents: SharedFlow<TopbarEvent>
        get() = events

    val overflowStateFlow: StateFlow<OverflowState>
        get() = overflowState

    val topbarStateValue: StateFlow<TopbarState>
        get() = topbarState

    fun onDismissMeetingInfo() {
        Logger4.info(TAG, "onDismissMeetingInfo called")
        // Clears only the meeting-info menu. Menus attached to end buttons stay in place.
        _topbarState.value = _topbarState.value.copy(menu = null)
        setMeetingInfoVisible(false)
    }

    fun onClickMeetingTitle() {
        Logger4.info(TAG, "onClickMeetingTitle called")
        // A listener returning true takes over completely: no menu state is set and no visibility
        // event is sent.
        if (clickListener?.onMeetingTitleClicked() == true) {
            return
        }
        val menu = createMeetingInfoMenu()
        // The menu is stored in TopbarState.menu, which rebuildAllItems carries over, so it stays
        // open across rebuilds until onDismissMeetingInfo.
        _topbarState.value = _topbarState.value.copy(menu = menu)
        setMeetingInfoVisible(true)
    }

    private fun createMeetingInfoMenu(): TopbarMenu {
        return MeetingInfoMenu(this, TAG_MEETING_INFO_MENU)
    }

    fun isAicAvailable(): Boolean {
        // Delegates to createAicItem, which returns null exactly when itemAvailability reports AIC
        // unavailable.
        return createAicItem() != null
    }

    private fun onClickMyNotesBtn() {
        Logger4.info(TAG, "onClickMyNotesBtn called")
        // MyNotes 需要登录时, 通知 PT 发起登录
        if (sdk.apis().myNotes().state()
                .needSignIn()
        ) {
            Logger4.info(TAG, "onClickMyNotesBtn needSignIn, notify PT start login")
            // When sign-in is needed, the listener is not notified. Instead a login request is
            // sent with the current conference instance and the My Notes title string.
            val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
            sdk.apis().pt()
                .login().requestLogin(confInstInfo, getContext().getString(R.string.zm_my_notes_title_1145652))
            return
        }

        // There is no built-in fallback here: without a listener, the click does nothing beyond
        // logging.
        clickListener?.onMyNotesClicked()
    }

    private fun onClickMoreBtn() {
        Logger4.info(TAG, "onClickMoreBtn called")

        if (clickListener?.onMoreClicked() == true) {
            return
        }
        // The More menu attaches to the More end item, which exists only when rebuildAllItems
        // added it. Otherwise this call changes nothing.
        updateMenuInEndButtons(BTN_MORE, TopbarMoreMenu(this, BTN_MORE))
    }

    private fun onClickSwitchCameraBtn() {
        Logger4.info(TAG, "onClickSwitchCameraBtn called")
        clickListener?.onSwitchCameraClicked()
    }

    private fun onClickSoundOutputBtn() {
        Logger4.info(TAG, "onClickSoundOutputBtn called")
        if (clickListener?.onSoundOutputClicked() == true) {
            return
        }
        val statusChgProcessor = AiInterpreterServiceLocator.modules().audio().output()
        // When the output menu cannot be shown, a click toggles the speaker directly instead.
        if (statusChgProcessor.canShowOutputMenu()) {
            updateMenuInEndButtons(BTN_SOUND_OUTPUT, AudioOutputMenu(this, BTN_SOUND_OUTPUT))
        } else {
            statusChgProcessor.toggleSpeaker()
        }
    }

    private fun onClickRoomOptionBtn() {
        Logger4.info(TAG, "onClickRoomOptionBtn called")
        clickListener?.onRoomOptionClicked()
    }

    private fun onClickLayoutModeBtn() {
        Logger4.info(TAG, "onClickLayoutModeBtn called")
    }

    private fun onClickShareMode() {
        Logger4.info(TAG, "onClickShareMode called")
        if (clickListener?.onShareModeClicked() == true) {
            return
        }
        // Switching scenes is the default when the listener does not consume the click. Gallery
        // and Speaker pass an extra true argument that Share does not.
        sceneMgr.switchScene(IZmMeetingScene.ShareViewer)
    }

    private fun onClickGalleryMode() {
        Logger4.info(TAG, "onClickGalleryMode called")
        if (clickListener?.onGalleryModeClicked() == true) {
            return
        }
        sceneMgr.switchScene(IZmMeetingScene.Gallery, true)
    }

    private fun onClickSpeakerMode() {
        Logger4.info(TAG, "onClickSpeakerMode called")
        if (clickListener?.onSpeakerModeClicked() == true) {
            return
        }
        sceneMgr.switchScene(IZmMeetingScene.Speaker, true)
    }

    private fun onClickCarMode() {
        Logger4.info(TAG, "onClickCarMode called")
        clickListener?.onCarModeClicked()
    }

    fun onClickMinimizeBtn() {
        Logger4.info(TAG, "onClickMinimize called")
        if (clickListener?.onMinimizeClicked() == true) {
            return
        }
        // emit is a suspend function, so it runs in a coroutine launched on the active scope.
        getActiveScope().launch {
            _events.emit(TopbarEvent.MinimizeRequest())
        }
    }

    private fun onClickTransferRoomBtn() {
        Logger4.info(TAG, "onClickTransferRoomBtn called")
        clickListener?.onTransferRoomClicked()
    }

    private fun onClickAICBtn() {
        Logger4.info(TAG, "onClickAICBtn called")
        if (clickListener?.onAicClicked() == true) {
            return
        }
        val confInstInfo = ConfHelper.getCurrentConfInstInfo(ZmMeetingSDKMgr)
        AicEventLogger.getInstance().handleAicClick(confInstInfo)
    }

    // - - - - - - - - - Avaiable Buttons - - - - - - - -

    private fun createMoreItem(): TopbarItem {
        // More is always enabled and always buildable. Only rebuildAllItems decides whether it
        // appears.
        val moreText = getContext().getString(R.string.zm_btn_more_no_dot)
        return TopbarItem(
            tag = BTN_MORE,
            iconRes = R.drawable.icon_topbar_more,
            onClick = ::onClickMoreBtn,
            isEnabled = true,
            contentDescription = getContext().getString(
                R.string.zm_accessibility_button_99142, moreText
            ),
        )
    }

    private fun createSwitchCameraItem(): TopbarItem? {
        if (!itemAvailability.isSwitchCameraAvailable()) {
            return null
        }

        val lblCameraSwitch = getContext().getString(R.string.zm_fecc_btn_switch_cam)
        // Facing is read from the current camera id at build time, so after a switch the hint
        // updates only on the next rebuild.
        val isFrontCamera =
            ZMCameraMgr.getCameraFacing(ZmDialogHelper.currentCameraId()) == ZMCameraCharacteristic.FACING_FRONT
        val onSwitchCameraSelectedText =
            if (isFrontCamera) getContext().getString(R.string.zm_accessibility_selected_front_camera_23059) else getContext().getString(
                R.string.zm_accessibility_selected_back_camera_23059
            )
        return TopbarItem(
            tag = BTN_SWITCH_CAMERA,
            iconRes = R.drawable.icon_topbar_switch_camera,
            labelRes = R.string.zm_mi_switch_camera,
            onClick = ::onClickSwitchCameraBtn,
            isEnabled = true,
            a11yHint = onSwitchCameraSelectedText,
            contentDescription = getContext().getString(
                R.string.zm_accessibility_button_99142, lblCameraSwitch
            ),
        )
    }

    private fun createSoundOutputItem(): TopbarItem? {
        if (!itemAvailability.isSoundOutputAvailable()) {
            return null
        }

        // The audio type comes from the audio module or from commonAPI, depending on the settings
        // flag. Without a conference instance or commonAPI it becomes -1, which falls to the else
        // branches below.
        val audioSourceType = if (AudioSourceHelper.settings().useAudioModule()) {
            AiInterpreterServiceLocator.modules().audio().output().currentAudioType()
        } else {
            AiInterpreterServiceLocator.confInstance()?.commonAPI?.audioSourceType
                ?: -1 // Invalid
        }
        val lblAudioSource = getContext().getString(R.string.zm_lbl_speaker)
        // Example: type 3 gives the bluetooth badge key, the bluetooth icon and the bluetooth
        // description. Type -1 gives the none key, the earpiece icon and a null hint.
        val hintAudioSource = when (audioSourceType) {
            0 -> "meeting_topbar_audio_source_speaker"
            1 -> "meeting_topbar_audio_source_ear"
            2 -> "meeting_topbar_audio_source_wired"
            3 -> "meeting_topbar_audio_source_bluetooth"
            else -> "meeting_topbar_audio_source_none"
        }
        val iconRes = when (audioSourceType) {
            0 -> R.drawable.icon_topbar_sound_output_speaker
            1 -> R.drawable.icon_topbar_sound_output_earpiece
            2 -> R.drawable.icon_topbar_sound_output_headset
            3 -> R.drawable.icon_topbar_sound_output_bluetooth
            else -> R.drawable.icon_topbar_sound_output_earpiece
        }
        val cd = getContext().getString(
            R.string.zm_accessibility_button_99142,
            lblAudioSource
        )
        val a11yContext = getContext().run {
            when (audioSourceType) {
                0 -> getString(R.string.zm_description_btn_audio_source_speaker_phone)
                1 -> getString(R.string.zm_description_btn_audio_source_ear_phone)
                2 -> getString(R.string.zm_description_btn_audio_source_wired)
                3 -> getString(R.string.zm_description_btn_audio_source_bluetooth)
                else -> null
            }
        }
        return TopbarItem(
            tag = BTN_SOUND_OUTPUT,
            iconRes = iconRes,
            onClick = ::onClickSoundOutputBtn,
            isEnabled = true,
            menuBadgeKey = hintAudioSource,
            contentDescription = cd,
            a11yHint = a11yContext,
        )
    }

    private fun createRoomOptionItem(): TopbarItem? {
        if (!itemAvailability.isRoomOptionAvailable()) {
            return null
        }

        // A missing instance or commonAPI counts as not paired.
        val isPaired = AiInterpreterServiceLocator.confInstance()?.commonAPI?.isZRPaired ?: false
        val string = if (isPaired) {
            getContext().getString(R.string.zm_zmc_ax_connected_to_the_room_1057710)
        } else {
            getContext().getString(R.string.zm_zmc_button_text_room_1057710)
        }
        val icon = if (isPaired) {
            R.drawable.icon_topbar_pair_zr_success
        } else {
            R.drawable.icon_topbar_pair_zr
        }
        // The label resource stays the same; only the icon and content description reflect the
        // pairing state.
        val contentDescription = getContext().getString(R.string.zm_accessibility_button_99142, string)
        return TopbarItem(
            tag = BTN_ROOM_OPTION,
            iconRes = icon,
            labelRes = R.string.zm_zmc_button_text_room_1057710,
            onClick = ::onClickRoomOptionBtn,
            isEnabled = true,
            contentDescription = contentDescription,
        )
    }

    private fun createTransferRoomItem(): TopbarItem? {
        if (!itemAvailability.isTransferRoomAvailable()) {
            return null
        }

        // A missing instance or commonAPI yields 0, so no bit matches and the item is hidden.
        val companionActions =
            AiInterpreterServiceLocator.confInstance()?.commonAPI?.companionMeetingAction ?: 0
        var icon: Int? = null
        var label: Int? = null
        // Bits are tested in priority order 5, 7, 4. Example: 160 (bits 5 and 7) gives Transfer to
        // room, 144 (bits 7 and 4) gives Connect as companion, 16 gives Transfer to my device, and
        // 0 gives null.
        when {
            companionActions and (1 shl 5) == (1 shl 5) -> {
                icon = R.drawable.icon_topbar_pair_zr_transfer_to_room
                label = R.string.zm_zmc_transfer_to_room_999729
            }

            companionActions and (1 shl 7) == (1 shl 7) -> {
                icon = R.drawable.icon_topbar_pair_zr_switch_to_companion
                label = R.string.zm_zmc_connect_as_companion_999729
            }

            companionActions and (1 shl 4) == (1 shl 4) -> {
                icon = R.drawable.icon_topbar_pair_zr_transfer_to_my_device
                label = R.string.zm_zmc_transfer_to_my_device_999729
            }

            else -> {/*do nothing*/
            }
        }

        return if (icon != null && label != null) {
            TopbarItem(
                tag = BTN_TRANSFER_ROOM,
                iconRes = icon,
                labelRes = label,
                isSelected = false,
                isEnabled = true,
                onClick = ::onClickTransferRoomBtn,
            )
        } else {
            null
        }
    }

    private fun createAicItem(): TopbarItem? {
        if (!itemAvailability.isAicAvailable()) {
            return null
        }

        val aiInterpreter = getContext().getString(R.string.zm_ai_icon_ax_text_576027)
        // Selection mirrors whether AIC is started at build time, so a start or stop shows only
        // after a refresh.
        return TopbarItem(
            tag = BTN_AIC,
            iconRes = R.drawable.icon_topbar_aic,
            isSelected = MyNotesHelper.isAicStarted(),
            onClick = ::onClickAICBtn,
            isEnabled = true,
            contentDescription = getContext().getString(
                R.string.zm_accessibility_button_99142, aiInterpreter
            ),
        )
    }

    private fun createMyNotesItem(): TopbarItem? {
        if (!itemAvailability.isMyNotesAvailable()) {
            return null
        }

        val lblMyNotes = getContext().getString(R.string.zm_label_my_notes_1159440)
        // Icon and selection come from MyNotesHelper at build time. onStarted and onPageRefreshed
        // schedule rebuilds to keep them current.
        return TopbarItem(
            tag = BTN_MY_NOTES,
            iconRes = MyNotesHelper.myNotesIcon(),
            isSelected = MyNotesHelper.isMyNotesStarted(),
            onClick = ::onClickMyNotesBtn,
            isEnabled = true,
            contentDescription = getContext().getString(
                R.string.zm_accessibility_button_99142,
                lblMyNotes
            ),
        )
    }

    private fun createLayoutModeItem(): TopbarItem? {
        if (!itemAvailability.isLayoutSwitchAvailable()) {
            return null
        }

        return TopbarItem(
            tag = BTN_LAYOUT_MODE,
            iconRes = R.drawable.icon_topbar_layout_gallery,
            onClick = ::onClickLayoutModeBtn,
            isEnabled = true,
        )
    }

    private fun createMinimizeItem(): TopbarItem? {
        if (!itemAvailability.isMinimizeAvailable()) {
            // Without minimize the left group is empty, since Minimize is its only tag.
            Logger4.info(TAG, "getMinimizeItem return null, can't minimize UI")
            return null
        }
        val lblMiMinimizeMeeting = getContext().getString(R.string.zm_mi_minimize_meeting_32646)

        return TopbarItem(
            tag = BTN_MINIMIZE,
            iconRes = R.drawable.icon_topbar_back,
            onClick = ::onClickMinimizeBtn,
            isEnabled = true,
            contentDescription = getContext().getString(
                R.string.zm_accessibility_button_99142, lblMiMinimizeMeeting
            ),
        )
    }

    private fun createShareModeItem(): TopbarItem? {
        if (!itemAvailability.isLayoutSwitchAvailable()) {
            return null
        }
        val source = ShareStateHolder.getInstance().shareSource().value
        // With no active share source, Share mode is hidden even when layout switching is
        // available.
        if (source is ShareSource.NoneSource) {
            return null
        }

        // Selected when the current scene is ShareViewer. Selection is read only at build time and
        // changes on the next rebuild.
        return TopbarItem(
            tag = BTN_SHARE_MODE,
            iconRes = R.drawable.icon_topbar_layout_share_viewer,
            labelRes = R.string.zm_topbar_more_share_1173399,
            isSelected = sceneMgr.currentScene() == IZmMeetingScene.ShareViewer,
            isEnabled = true,
            onClick = ::onClickShareMode,
        )
    }

    private fun createGalleryModeItem(): TopbarItem? {
        if (!itemAvailability.isLayoutSwitchAvailable()) {
            return null
        }

        // Selected when the current scene is Gallery, read at build time.
        return TopbarItem(
            tag = BTN_GALLERY_MODE,
            iconRes = R.drawable.icon_topbar_layout_gallery,
            labelRes = R.string.zm_topbar_more_gallery_1173399,
            isSelected = sceneMgr.currentScene() == IZmMeetingScene.Gallery,
            isEnabled = true,
            onClick = ::onClickGalleryMode,
        )
    }

    private fun createSpeakerModeItem(): TopbarItem? {
        if (!itemAvailability.isLayoutSwitchAvailable()) {
            return null
        }

        // Selected when the current scene is Speaker, read at build time.
        return TopbarItem(
            tag = BTN_SPEAKER_MODE,
            iconRes = R.drawable.icon_topbar_layout_speaker,
            labelRes = R.string.zm_topbar_more_speaker_1173399,
            isSelected = sceneMgr.currentScene() == IZmMeetingScene.Speaker,
            isEnabled = true,
            onClick = ::onClickSpeakerMode,
        )
    }

    private fun createCarModeItem(): TopbarItem? {
        if (!itemAvailability.isLayoutSwitchAvailable()) {
            return null
        }

        // Reuses the speaker layout icon and is never marked selected.
        return TopbarItem(
            tag = BTN_CAR_MODE,
            iconRes = R.drawable.icon_topbar_layout_speaker,
            labelRes = R.string.zm_topbar_more_car_mode_1173399,
            isSelected = false,
            isEnabled = true,
            onClick = ::onClickCarMode,
        )
    }
}

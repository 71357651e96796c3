/*
 * Drives the pre-meeting page by exposing its meeting list, banners, lobby entries and tab and
 * bottom-bar state as StateFlows or Compose state. Most flows wrap repository flows with stateIn
 * on activeScope, and fall back to fixed flows when a repository is null. onPrepare shows a
 * skeleton with a timeout and starts collecting list and tab data. Each list emission passes
 * through updateUiState, which relabels items, clears the refreshing flag and hides the skeleton.
 * The refresh actions share _isRefreshing, the date labels and _currentMeetingDate, and most UI
 * clicks go to the nullable api provider, so they do nothing when it is absent.
 */
package us.zoom.premeeting.controller

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.component.sdk.premeetingdef.MeetingLabelType
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.premeeting.ui.ZmTransferMeetingFragment
import us.zoom.proguard.AppVersion
import us.zoom.proguard.BillingBannerProvider
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.CrossBannerItem
import us.zoom.proguard.LobbyItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingListItem
import us.zoom.proguard.MeetingListRepository
import us.zoom.proguard.MeetingTabRepository
import us.zoom.proguard.MeetingTabState
import us.zoom.proguard.TabBarButtonState
import us.zoom.proguard.TabBarState
import us.zoom.proguard.TimeFormatter
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R

/**
 * Every dependency except appCtx is nullable; when a repository is null, each flow derived from it
 * keeps its initial value for the controller's whole life.
 */
class ZmPreMeetingController(
    private val api: BillingBannerProvider?,
    appCtx: Context,
    private val meetingListRepository: MeetingListRepository? = null,
    private val meetingTabBtnRepository: MeetingTabRepository? = null,
) : ZmAbsComposePageController()  {

    /**
     * getContext returns this for every string lookup and date format in the class.
     */
    private val appContext = appCtx

    companion object {
        private const val TAG = "ZmPreMeetingController"
    }

    /**
     * Written only by updateUiState, so every item here already has its display-ready dateText.
     */
    private val _meetingDataList = MutableStateFlow<List<MeetingListItem>>(emptyList())
    val meetingDataList: StateFlow<List<MeetingListItem>> = _meetingDataList
    /**
     * With WhileSubscribed(0) the upstream stops as soon as the last collector leaves, and
     * emptyList is shown until the repository emits.
     */
    val crossBannerList: StateFlow<List<CrossBannerItem>> = meetingListRepository?.summaryFlow()?.stateIn(
        scope = activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = emptyList()
    ) ?: MutableStateFlow(emptyList())
    val lobbyList: StateFlow<List<LobbyItem>> = meetingListRepository?.recordsFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = emptyList()
    ) ?: MutableStateFlow(emptyList())
    /**
     * Declared as Flow, but both branches produce a StateFlow that starts from a default
     * BannerConfig.
     */
    val meetingListFilter: Flow<BannerConfig> = meetingListRepository?.listFilterFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = BannerConfig()
    ) ?: MutableStateFlow(BannerConfig())

    /**
     * Only showLoading writes this, and it only sets it to true.
     */
    var isLoading by mutableStateOf(false)
    var tabEnabled: StateFlow<Boolean> = meetingTabBtnRepository?.tabEnabledFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    ) ?: MutableStateFlow(false)

    val tabVisible: StateFlow<Boolean> = meetingTabBtnRepository?.tabVisibleFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = false
    ) ?: MutableStateFlow(false)

    /**
     * Filled by observeMeetingTabData rather than stateIn, so it keeps the last tab state even
     * while nothing collects it.
     */
    private val _tabState = MutableStateFlow(MeetingTabState())
    val tabState: StateFlow<MeetingTabState> = _tabState

    val tabButtonState: StateFlow<TabBarButtonState> = meetingTabBtnRepository?.tabBarButtonFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = TabBarButtonState()
    ) ?: MutableStateFlow(TabBarButtonState())

    val bottomBarState: StateFlow<TabBarState> = meetingTabBtnRepository?.tabBarFlow()?.stateIn(
        activeScope,
        started = SharingStarted.WhileSubscribed(0),
        initialValue = TabBarState()
    ) ?: MutableStateFlow(TabBarState())

    /**
     * displayDateLabel is the header text, and selectDateLabel is the chosen date label, where
     * empty means the default today view; updateUiState copies the chosen label into the header.
     */
    var displayDateLabel by mutableStateOf("")
    var isCalendarPickerOpen by mutableStateOf(false)
    var selectDateLabel by mutableStateOf("")
    /**
     * Epoch milliseconds of the day whose meetings are requested; it starts at construction time.
     */
    private var _currentMeetingDate by mutableStateOf(System.currentTimeMillis())

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /**
     * Starts true so the first frame shows placeholders before any data arrives.
     */
    private val _isSkeletonVisible = MutableStateFlow(true)
    val isSkeletonVisible: StateFlow<Boolean> = _isSkeletonVisible

    private val _hasList = MutableStateFlow(false)
    val hasList: StateFlow<Boolean> = _hasList

    /**
     * Each holds at most one timeout coroutine; it is cancelled on data arrival, on deactivation,
     * or when a refresh request is rejected.
     */
    private var loadingJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * The same 10000 ms limit applies to the skeleton timeout and the refresh timeout.
     */
    private val loadingTimeoutMs = 10000L
    val frameDelay = 16L
    val pollInterval = 1000L
    val debounceDelay = 100L
    val retryDelay = 50L

    /**
     * BillingRepository is prepared before the skeleton timer starts and before list and tab
     * collection begins.
     */
    override fun onPrepare() {
        Logger4.log(TAG, "onPrepare() called")
        BillingRepository.getInstance().prepare()
        startLoadingWithTimeout()
        meetingListRepository?.let { repo -> observeMeetingListData(repo) }
        meetingTabBtnRepository?.let { repo -> observeMeetingTabData(repo) }
    }

    /**
     * Restarts the timers that onDeactivate2 cancelled, each with a full new period; a skeleton
     * shown 4 s before deactivation stays up to 10 s more after reactivation.
     */
    override fun onActivate2() {
        super.onActivate2()
        Logger4.log(TAG, "onActivate() called")
        if (_isRefreshing.value) {
            startRefreshingWithTimeout()
        }
        if (_isSkeletonVisible.value) {
            loadingJob?.cancel()
            loadingJob = activeScope.launch {
                delay(loadingTimeoutMs)
                if (_isSkeletonVisible.value) {
                    Logger4.log(TAG, "Loading timeout reached, hiding skeleton screen")
                    _isSkeletonVisible.value = false
                }
            }
        }
    }

    /**
     * Only the timers are cancelled; the flags keep their values so onActivate2 can resume the
     * timeouts.
     */
    override fun onDeactivate2() {
        super.onDeactivate2()
        Logger4.log(TAG, "onDeactivate() called")
        loadingJob?.cancel()
        refreshJob?.cancel()
    }

    private fun observeMeetingListData(meetingListRepo: MeetingListRepository) {
        Logger4.log(TAG, "observeMeetingListData() called")
        // If the flow throws, the error is logged and collection ends, so no later list updates
        // reach the UI.
        activeScope.launch {
            try {
                meetingListRepo.listDataFlow().collect { meetingDataList ->
                    Logger4.log(TAG, "Received meeting list data: ${meetingDataList.size} groups")
                    updateUiState(meetingDataList)
                }
            } catch (e: Exception) {
                Logger4.logError(TAG, "Error collecting meeting list data flow", e)
            }
        }
    }

    /**
     * Runs on every emission. A TODAY item with dateText D becomes "<today string> • D", while a
     * CUSTOM_DATE item keeps its dateText unchanged.
     */
    private fun updateUiState(meetingDataList: List<MeetingListItem>) {
        val updatedList = meetingDataList.map { item ->
            val label = if (item.labelType == MeetingLabelType.CUSTOM_DATE) {
                item.dateText
            } else {
                formatMeetingLabel(item)
            }
            Logger4.log(TAG, "Updated UI state with label=$label")
            item.copy(dateText = label)
        }

        // Refreshing is cleared on any emission, even an empty one; an empty list leaves the
        // skeleton up until its timeout.
        _meetingDataList.value = updatedList
        _hasList.value = updatedList.isNotEmpty()
        _isRefreshing.value = false

        if (updatedList.isNotEmpty()) {
            loadingJob?.cancel()
            refreshJob?.cancel()
            _isSkeletonVisible.value = false
        }

        Logger4.log(TAG, ",updateUiState selectDateLabelFlow=$selectDateLabel")
        // With no chosen date the header shows today's label, built from the current time;
        // otherwise it shows the chosen label.
        displayDateLabel = selectDateLabel.ifEmpty {
            getContext().getString(R.string.zm_today_85318) + " \u2022 " + TimeFormatter.formatDateShortWeekMonth(
                getContext(),
                System.currentTimeMillis()
            )
        }
        // The date resets to now only in the default view, so a date picked from the calendar
        // survives later emissions.
        if (selectDateLabel.isEmpty()) {
            _currentMeetingDate = System.currentTimeMillis()
        }

        Logger4.log(TAG, "Updated UI state with ${updatedList.size} meeting label groups")
    }

    /**
     * The CUSTOM_DATE branch returns an empty string, but updateUiState handles that type itself;
     * RECURRING ignores dateText.
     */
    private fun formatMeetingLabel(item: MeetingListItem): String {
        val dateText = item.dateText
        return when (item.labelType) {
            MeetingLabelType.CUSTOM_DATE -> ""
            MeetingLabelType.TOMORROW -> "${getContext().getString(R.string.zm_lbl_tomorrow_75475)} \u2022 $dateText"
            MeetingLabelType.YESTERDAY -> "${getContext().getString(R.string.zm_yesterday_85318)} \u2022 $dateText"
            MeetingLabelType.TODAY -> "${getContext().getString(R.string.zm_today_85318)} \u2022 $dateText"
            MeetingLabelType.RECURRING -> getContext().getString(R.string.zm_lbl_recurring_meeting)
        }
    }

    override fun getContext(): Context {
        return appContext
    }

    fun getCurrentMeetingDate(): Long {
        return _currentMeetingDate
    }

    /**
     * Ignored while a refresh is running. The new label comes from BillingRepository for the
     * scroll direction. If refreshForScroll returns false, no emission will follow, so the flag
     * and timer are undone and the header is set at once.
     */
    fun scrollToTopOrBottom(toTop: Boolean) {
        Logger4.log(TAG, ",scrollToTopOrBottom toTop==$toTop _isRefreshing.value=${_isRefreshing.value}")

        if (_isRefreshing.value) {
            return
        }
        startRefreshingWithTimeout()
        selectDateLabel = BillingRepository.getInstance().getScrollDateLabel(toTop)

        Logger4.log(TAG, ",scrollToTopOrBottom selectDateLabelFlow==$selectDateLabel")
        val preRefresh = BillingRepository.getInstance().refreshForScroll(toTop)
        if (!preRefresh) {
            _isRefreshing.value = false
            refreshJob?.cancel()
            displayDateLabel = selectDateLabel
        }
    }

    fun onCoachMarkPresented() {

        Logger4.log(TAG, ",onMeetingTabMyNotesCoachMarkPresented ")
        val config = BillingRepository.myNotesCoachMark()
        config.onPresented()
    }

    /**
     * Does not cancel an earlier loadingJob; onPrepare is its only caller.
     */
    private fun startLoadingWithTimeout() {
        _isSkeletonVisible.value = true
        _hasList.value = false
        loadingJob = activeScope.launch {
            delay(loadingTimeoutMs)
            if (_isSkeletonVisible.value) {
                Logger4.log(TAG, "Loading timeout reached, hiding skeleton screen")
                _isSkeletonVisible.value = false
            }
        }
    }

    /**
     * Cancels any pending refresh timer first, so only one timeout can clear _isRefreshing.
     */
    private fun startRefreshingWithTimeout() {
        refreshJob?.cancel()
        _isRefreshing.value = true
        refreshJob = activeScope.launch {
            delay(loadingTimeoutMs)
            if (_isRefreshing.value) {
                Logger4.log(TAG, "refresh timeout reached, hiding skeleton screen")
                _isRefreshing.value = false
            }
        }
    }

    /**
     * The ZMActivity is cast to FragmentActivity before it is passed on.
     */
    fun openTransferPage(context: ZMActivity) {
        api?.openTransferPage(context as FragmentActivity)
    }

    fun onJoinClick(context: ZMActivity) {
        api?.onJoinClick(context)
    }

    fun onStartClick(context: ZMActivity) {
        api?.onStartClick(context)
    }

    fun onScheduleClick(activity: ZMActivity) {
        api?.onScheduleClick(activity)
    }

    fun onSwitchToMyPhoneClick(meetingNumber: String) {
        Logger4.log(TAG, ",onSwitchToMyPhoneClick meetingNumber=" + meetingNumber)
        api?.onSwitchToMyPhoneClick(meetingNumber)
    }

    /**
     * Reloads the date currently in _currentMeetingDate and leaves the labels unchanged; a false
     * result from refreshMeetings undoes the refreshing state at once.
     */
    fun onRefreshMeetingData() {

        Logger4.log(TAG, ",onclickRefreshMeetingData _isRefreshing.value=${_isRefreshing.value}")
        if (_isRefreshing.value) {
            return
        }
        startRefreshingWithTimeout()
        val preRefresh = BillingRepository.getInstance().refreshMeetings(_currentMeetingDate)
        if (!preRefresh) {
            _isRefreshing.value = false
            refreshJob?.cancel()
        }

    }

    /**
     * Sets selectDateLabel to a non-empty today label, so later emissions show this fixed label
     * rather than rebuilding it from the current time.
     */
    fun onRefreshTodayMeetingData() {

        Logger4.log(TAG, ",onclickRefreshMeetingDataForToday _isRefreshing.value=${_isRefreshing.value}")
        if (_isRefreshing.value) {
            return
        }
        startRefreshingWithTimeout()
        _currentMeetingDate = System.currentTimeMillis()
        selectDateLabel =
            getContext().getString(R.string.zm_today_85318) + " \u2022 " + TimeFormatter.formatDateShortWeekMonth(
                getContext(),
                _currentMeetingDate
            )

        Logger4.log(TAG, ",onclickRefreshMeetingDataForToday selectDateLabelFlow=$selectDateLabel")

        val preRefresh = BillingRepository.getInstance().refreshMeetings(_currentMeetingDate)
        if (!preRefresh) {
            _isRefreshing.value = false
            refreshJob?.cancel()
        }
    }

    /**
     * Flips the picker's visibility before any check, so it toggles even when the refresh is
     * skipped. Picking the label already selected, picking during a refresh, or passing dateTime
     * <= 0 changes nothing else.
     */
    fun onClickSelectCalendarPicker(label: String, dateTime: Long) {

        Logger4.log(
            TAG,
            ",onClickSelectCalendarPicker label==$label dateTime=$dateTime selectDateLabelFlow=$selectDateLabel _isRefreshing.value=${_isRefreshing.value}"
        )

        isCalendarPickerOpen = !isCalendarPickerOpen

        if (selectDateLabel == label) return

        if (_isRefreshing.value || dateTime <= 0L) {
            return
        }
        // The label is stored before the refresh starts, so updateUiState shows it once data for
        // dateTime arrives.
        selectDateLabel = label
        startRefreshingWithTimeout()
        _currentMeetingDate = dateTime
        val preRefresh = BillingRepository.getInstance().refreshMeetings(dateTime)
        if (!preRefresh) {
            _isRefreshing.value = false
            refreshJob?.cancel()
            displayDateLabel = selectDateLabel

        }
    }

    fun onClickCalendarPicker() {
        Logger4.log(TAG, ",onClickCalendarPicker")
        isCalendarPickerOpen = !isCalendarPickerOpen
    }

    /**
     * Sets both labels and the date directly, without starting a refresh or touching the loading
     * flags.
     */
    fun updateCurrentMeetingLabelFlow(label: String, customDateTimestamp: Long) {
        AppVersion.trace("updateCurrentMeetingLabelFlow")
        Logger4.log(
            TAG,
            ",updateCurrentMeetingLabelFlow label==$label customDateTimestamp=$customDateTimestamp formatDateShortWeekMonth=${TimeFormatter.formatDateShortWeekMonth(getContext(), customDateTimestamp)}"
        )
        selectDateLabel = label
        displayDateLabel = label
        _currentMeetingDate = customDateTimestamp
    }

    fun onMeetingTabClick(activity: ZMActivity) {
        api?.onMeetingTabClick(activity)
    }

    /**
     * Tries three paths in order: open My Notes if available, else show the intro if it is still
     * pending, else report it unavailable.
     */
    fun onMyNotesClick(activity: ZMActivity) {
        if (api?.isMyNotesAvailable() == true) {
            // api is a val, and the true result above proves it is non-null, so it is smart-cast
            // here.
            api.openMyNotes(activity)
            return
        }
        if (!showMyNotesIntroIfNeeded(activity)) {
            api?.onMyNotesUnavailable(activity)
        }
    }

    // Shows the My Notes intro while the preference still marks it as pending.
    private fun showMyNotesIntroIfNeeded(activity: ZMActivity): Boolean {
        // The default is true, so the intro counts as pending until the key is written; this
        // method only reads it.
        if (PreferenceUtil.readBooleanValue("MY_NOTES_TOOLBAR_FIRST_START_INTRO_SHOWN", true)) {
            api?.showMyNotesIntro(activity)
            return true
        }
        return false
    }

    private fun observeMeetingTabData(meetingTabBtnRepository: MeetingTabRepository) {
        Logger4.log(TAG, "observeMeetingTabData() called")
        activeScope.launch {
            try {
                // Each tab state replaces the previous value; an exception ends collection after
                // it is logged.
                meetingTabBtnRepository.tabStateFlow().collect { data ->
                    Logger4.log(TAG, "Received meeting tab data: $Unit groups")
                    _tabState.value = data
                }
            } catch (e: Exception) {
                Logger4.logError(TAG, "Error collecting tab button state flow", e)
            }
        }
    }
    /**
     * Returns true only when the context is a ZMActivity and the provider returns true; a null api
     * gives false.
     */
    fun onTransferClick(resId: String, deviceId: String): Boolean {
        Logger4.log(TAG, ",onTransferClick ")
        val context = getContext()
        if (context is ZMActivity) {
            return api?.onTransferClick(resId, deviceId, context) == true
        }
        return false
    }

    /**
     * Follows the same rule as onTransferClick: a ZMActivity context and a true provider result
     * are both needed for true.
     */
    fun onCompanionClick(resId: String, deviceId: String): Boolean {
        Logger4.log(TAG, ",onCompanionClick ")
        val context = getContext()
        if (context is ZMActivity) {
            return api?.onCompanionClick(resId, deviceId, context) == true
        }
        return false
    }

    fun sendOpenLobby() {
        Logger4.log(TAG, ",sendOpenLobby ")
        api?.sendOpenLobby()
    }

    fun showTransferView() {
        Logger4.log(TAG, ",showTransferView ")

        val context = getContext()
        // Passes the context held by the controller, not an activity supplied by the caller.
        ZmTransferMeetingFragment.show(context)
    }

    fun showLoading() {
        isLoading = true
    }

}

/*
 * Gathers meeting, calendar, lobby, transfer and no-fixed-time meeting data for a meeting list
 * screen, folds it into a MeetingListCache and republishes the results through state flows.
 * Requests go out through the meeting list service's requestMergeMeetingList with a fresh UUID
 * each time. The replies arrive later in processCalendarEventsResult, which waits 500 ms for
 * further replies before the cache merges the data and the meeting list flow is updated. When
 * newMeetingListEnabled is true, cache-only and date-select requests wait until
 * isCalendarConfigReady is set by a calendar result, by event type 8 or by a non-null
 * no-fixed-time reply, and clearUserData resets it. lastRequestTime marks the start of the 15-day
 * window that later requests reuse; date selection, paging and requestMeetingListData move it.
 */
package us.zoom.premeeting.data.impl

import android.content.Context
import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import us.zoom.proguard.AppContextHolder
import us.zoom.proguard.AppVersion
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.BillingRepository
import us.zoom.proguard.CrossBannerItem
import us.zoom.proguard.LobbyItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingDetailItem
import us.zoom.proguard.MeetingListCache
import us.zoom.proguard.MeetingListItem
import us.zoom.proguard.MeetingListRepository
import us.zoom.proguard.MeetingListServiceProvider
import us.zoom.proguard.MergeCalendarConfig
import us.zoom.proguard.NoFixTimeMeetingItem
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TimeFormatter
import us.zoom.proguard.ZmTimeUtil

/**
 * Repository implementation responsible for merging meeting and calendar
 * data into `MeetingListItem` instances and exposing them as flows.
 * The [newMeetingListEnabled] flag controls whether calendar results are merged
 * and whether requests wait for the calendar config to be ready.
 */
class ZmMeetingListRepositoryImpl(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val newMeetingListEnabled: Boolean
) : MeetingListRepository {
    /**
     * Holds the log tag and the 500 ms wait that processCalendarEventsResult applies before
     * merging a reply.
     */
    companion object {
        private const val TAG = "ZmMeetingListRepositoryImpl"

        // Constants
        private const val refreshDelayMillis = 500L
    }

    /**
     * Gates pullCachedMeetingList and pullMergerMeetingBySelectDate, but only when
     * newMeetingListEnabled is true. It is set to true by processCalendarEventsResult (before the
     * delay), by processCalendarEventsUpdated for event type 8 and by
     * processRequestNoFixTimeMeetingsResult with non-null data. Only clearUserData sets it back to
     * false.
     */
    override var isCalendarConfigReady: Boolean = false

    // Cache for merged meeting data
    private val cache = MeetingListCache(context)

    /**
     * Holds the list taken from cache.getMergedMeetingList(). As a StateFlow it keeps only the
     * latest value and ignores an assignment equal to the current one. Writers assign it after
     * each cache change, and addRefreshUpcomingTimer reads it right afterwards, so the timer check
     * sees the newly assigned list.
     */
    private val mutableMeetingList = MutableStateFlow(emptyList<MeetingListItem>())
    /**
     * Read-only view returned by getMeetingListFlow, so collectors cannot assign values; a new
     * collector receives the current list first.
     */
    private val meetingList: Flow<List<MeetingListItem>> = mutableMeetingList.asSharedFlow()

    // Transfer meeting items.
    private val mutableTransferMeetings =
        MutableStateFlow<List<CrossBannerItem>>(emptyList())
    /**
     * Set in processTransferMeetingRefreshed. getTransferMeetings reads the backing value
     * directly, while getTransferMeetingsFlow returns this view.
     */
    private val transferMeetings = mutableTransferMeetings.asSharedFlow()

    // Lobby meetings.
    private val mutableLobbyList = MutableStateFlow<List<LobbyItem>>(emptyList())
    /**
     * Filled by getLobbyList from the meeting service's lobby meetings, or with an empty list when
     * that service is null.
     */
    private val lobbyList = mutableLobbyList.asSharedFlow()

    /**
     * Banner configuration rebuilt from the current transfer and lobby lists in
     * processTransferMeetingRefreshed; clearUserData resets it to a default BannerConfig().
     */
    private val mutableLifecycleState = MutableStateFlow(BannerConfig())
    /**
     * Returned with the StateFlow type, unlike the other flows, so callers of
     * getLifecycleStateFlow can read the current value synchronously.
     */
    private val lifecycleState: StateFlow<BannerConfig> = mutableLifecycleState

    // Flow for asynchronously load no fixed time meetings.
    private val mutableNoFixTimeMeetings = MutableStateFlow<List<NoFixTimeMeetingItem>>(emptyList())
    /**
     * Assigned only in processRequestNoFixTimeMeetingsResult and cleared by clearUserData.
     * getMeetingSnapshot reads the cache directly, not this flow.
     */
    private val noFixTimeMeetings = mutableNoFixTimeMeetings.asSharedFlow()

    // Start time of the last requested range, in milliseconds
    var lastRequestTime: Long = System.currentTimeMillis()

    // constant variables ========================================================================

    val rangeDays = 15

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the date and paging helpers step by one or seven of
     * these. rangeDays (15) is the day count sent with each request, and lastRequestTime is the
     * millisecond start that pullCachedMeetingList and event type 13 reuse.
     */
    private val dayInMillis = 24 * 60 * 60 * 1000L

    /**
     * Call id for invitation requests; processRequestMeetingItemDataResult ignores any reply whose
     * requestId differs from it.
     */
    private val requestInvitationTag = "request_invitation"

    /**
     * Pending delayed merge job, or null when none is waiting. It is swapped atomically so that a
     * new callback can cancel the previous job.
     */
    private val refreshJob = AtomicReference<Job?>(null)

    /**
     * Receives a merged-list reply. Readiness is set at once, but the data is merged only after a
     * quiet period: each call starts a job that sleeps 500 ms and cancels the job the previous
     * call left behind. Example: replies at 0, 200 and 400 ms cancel the first two jobs, and only
     * the third reply's data is processed, at about 900 ms; the earlier replies' data is dropped.
     */
    override fun processCalendarEventsResult(
        requestId: String,
        result: Int,
        data: HashMap<String, HashMap<String, ByteArray>>?
    ) {
        Logger4.debug(TAG, "processCalendarEventsResult() result=$result, maps=${data?.size} requestId=$requestId")

        isCalendarConfigReady = true

        Logger4.debug(TAG, "processCalendarEventsResult: isCalendarConfigReady set to true")

        // Debounce so that rapid callbacks are processed as one update.
        val exitingJob = coroutineScope.launch {
            // Cancellation during this delay is what drops a superseded reply; a cancelled job
            // never reaches the merge below.
            delay(refreshDelayMillis)

            // Clears the slot only if it still holds this job, so a newer job stored by a later
            // call is not erased. coroutineContext[Job] is the running job itself.
            refreshJob.compareAndSet(coroutineContext[Job], null)

            processCalendarEventsResultImpl(requestId, result, data)
        }

        // Stores the new job and cancels whichever job was waiting. If the earlier job has already
        // passed its delay, it cleared its own slot at the compareAndSet above, so null comes back
        // and nothing is cancelled.
        refreshJob.getAndSet(exitingJob)?.cancel()
    }

    /**
     * Handles calendar change notifications by event type number. Type 8 sets readiness before the
     * merge-calendar check, so it takes effect even when that feature is off. Every later step is
     * skipped when MergeCalendarConfig reports the feature disabled.
     */
    override fun processCalendarEventsUpdated(eventType: Int) {
        Logger4.debug(TAG, "processCalendarEventsUpdated() eventType=$eventType" )

        // Set isCalendarConfigReady to true when EventsAndMeetingsDataReady event is received
        if (eventType == 8) {
            isCalendarConfigReady = true
            Logger4.debug(TAG, "processCalendarEventsUpdated: isCalendarConfigReady set to true for EventsAndMeetingsDataReady")
        }

        // Check if merge calendar feature is enabled
        if (!MergeCalendarConfig.isMergeCalendarEnabled()) {
            Logger4.debug(TAG, "processCalendarEventsUpdated: merge calendar feature not enabled, skipping")
            return
        }
        // Refresh data when any relevant event occurs
        when (eventType) {
            // Type 13 asks the service for fresh data (onlyCache false) for the window starting at
            // lastRequestTime, without the readiness gate that pullCachedMeetingList applies. It
            // is absent from the list below, so it also logs the no-refresh message.
            13 -> {
                pullMergerMeetingPlusCalendarEvents(
                    time = lastRequestTime,
                    days = rangeDays,
                    onlyCache = false,
                    forceReq = false
                )
            }
        }
        when (eventType) {
            // These types re-read the cached range through pullCachedMeetingList. That call
            // returns false without sending a request while newMeetingListEnabled is true and
            // readiness is still false; type 8 passes the gate because readiness was set above.
            0,
            4,
            7,
            8, // EventsAndMeetingsDataReady
            12,
            9,
            10 -> {
                Logger4.debug(TAG, "processCalendarEventsUpdated: triggering data refresh for eventType=$eventType")
                pullCachedMeetingList()
            }
            else -> {
                Logger4.debug(TAG, "processCalendarEventsUpdated: eventType=$eventType does not require refresh")
            }
        }
    }

    /**
     * Process history meeting updated event - history meeting list has been updated
     */
    override fun processHistoryMeetingUpdated(jsonResult: String) {
        Logger4.debug(TAG, "processHistoryMeetingUpdated() jsonResult=$jsonResult")

        if (StringUtils.isEmptyOrNull(jsonResult)) {
            Logger4.warn(TAG, "processHistoryMeetingUpdated: jsonResult is empty or null, skipping")
            return
        }
    }

    /**
     * Process meeting life cycle updated event - meeting status has changed
     */
    override fun processMeetingLifeCycleUpdated(status: Int, jsonResult: String?) {
        Logger4.debug(TAG, "processMeetingLifeCycleUpdated() status=$status, jsonResult=$jsonResult")

        if (StringUtils.isEmptyOrNull(jsonResult)) {
            Logger4.warn(TAG, "processMeetingLifeCycleUpdated: jsonResult is empty or null, skipping")
            return
        }
        try {
            // Process the JSON data to update meeting lifecyce
            if (jsonResult.isNullOrEmpty()) {
                Logger4.debug(TAG, "processMeetingLifeCycleUpdated: jsonResult.isNullOrEmpty()")
                return
            }

            // The cache reports whether applying the JSON changed anything. Only then is the
            // merged list re-read, published and the upcoming timer started, so unchanged data
            // emits nothing.
            val modified = cache.processMeetingLifeCycle(jsonResult)
            if (!modified) {
                Logger4.debug(TAG, "processMeetingLifeCycleUpdated: no modifications made")
                return
            }
            Logger4.debug(TAG, "processMeetingLifeCycleUpdated: meeting data modified, emitting update")
            mutableMeetingList.value = cache.getMergedMeetingList()

            addRefreshUpcomingTimer()

        } catch (e: Exception) {
            // An exception from the cache is logged and leaves the published list at its previous
            // value.
            Logger4.error(TAG, "Error in processMeetingLifeCycleUpdated: ${e.message}", *arrayOf<Any?>(e))
        }
    }

    override fun processInMeetingUsersUpdated(jsonResult: String?) {
        Logger4.debug(TAG, "processInMeetingUsersUpdated() jsonResult=$jsonResult")
        if (StringUtils.isEmptyOrNull(jsonResult)) {
            Logger4.warn(TAG, "processInMeetingUsersUpdated: jsonResult is empty or null, skipping")
            return
        }
        try {
            // Process the JSON data to update in-meeting users
            if (jsonResult.isNullOrEmpty()) {
                Logger4.debug(TAG, "processInMeetingUsersUpdated: jsonResult.isNullOrEmpty()")
                return
            }

            // As with lifecycle updates, only a reported change republishes the list and starts
            // the timer; otherwise the current value stays.
            val modified = cache.processInMeetingUsers(jsonResult)
            if (!modified) {
                Logger4.debug(TAG, "processInMeetingUsersUpdated: no modifications made")
                return
            }

            Logger4.debug(TAG, "processInMeetingUsersUpdated: meeting data modified, emitting update")
            mutableMeetingList.value = cache.getMergedMeetingList()

            addRefreshUpcomingTimer()

        } catch (e: Exception) {
            // An exception is logged and leaves the published list at its previous value.
            Logger4.error(TAG, "Error in processInMeetingUsersUpdated: ${e.message}", *arrayOf<Any?>(e))
        }
    }

    /**
     * Process transfer meeting refreshed event - transfer meetings have been updated
     */
    override fun processTransferMeetingRefreshed(transferMeetingItems: List<CrossBannerItem>) {
        Logger4.debug(TAG, "processTransferMeetingRefreshed() called with ${transferMeetingItems.size} items")

        try {
            // Stored first because buildBannerConfig below reads this flow's value rather than the
            // parameter.
            mutableTransferMeetings.value = transferMeetingItems

            // Refresh the lobby list before rebuilding the banner config.
            getLobbyList()

            // The banner is rebuilt on every call, even when the cache reports no change below,
            // from the lobby value that getLobbyList has just replaced.
            mutableLifecycleState.value = cache.buildBannerConfig(
                mutableTransferMeetings.value,
                mutableLobbyList.value
            )

            // updateTransferMeetings returns whether the merged data changed; only then is the
            // list republished and the timer started.
            if (cache.updateTransferMeetings(transferMeetingItems)) {
                mutableMeetingList.value = cache.getMergedMeetingList()

                addRefreshUpcomingTimer()
            }

            Logger4.debug(TAG, "processTransferMeetingRefreshed: successfully updated transfer meeting flow")
        } catch (e: Exception) {
            // Assignments made before an exception keep their new values; the steps after it are
            // skipped.
            Logger4.error(TAG, "Error in processTransferMeetingRefreshed", e)
        }
    }

    override fun refreshMeetingDataBySelectDate(dateTime: Long): Boolean {
        Logger4.debug(TAG, "refreshMeetingDataBySelectDate() called dateTime=$dateTime")
        // Returns false when the readiness gate blocks the request, and true once a request is
        // sent.
        return pullMergerMeetingBySelectDate(dateTime)
    }

    /**
     * Load a batch of calendar events in the requested direction relative to the cached range.
     */
    override fun loadMoreMeeting(forward: Boolean): Boolean {
        Logger4.debug(TAG, "loadMoreMeeting() called  forward=$forward")
        // Returns false when the computed start time would be negative; see
        // pullMoreCalendarEvents.
        return pullMoreCalendarEvents(forward)
    }

    /**
     * Get boundary date label for pagination UI
     */
    override fun getBoundaryDateLabel(forward: Boolean): String {
        // Forward labels the day before the first cached label time, backward the day after the
        // last; a negative result falls back to lastRequestTime. Example: a first label time of
        // 259,200,000 ms gives 172,800,000 ms, while one below 86,400,000 ms goes negative and
        // lastRequestTime is formatted instead.
        val timeMillis = if (forward) {
            val data = cache.getFirstMeetingLabelTime() - dayInMillis
            if (data < 0L) lastRequestTime else data
        } else {
            val data = cache.getLastMeetingLabelTime() + dayInMillis
            if (data < 0L) lastRequestTime else data
        }
        return TimeFormatter.formatDateShortWeekMonth(context, timeMillis)
    }

    /**
     * Get last request time for tracking selected date
     */
    override fun getLastRequestTimeMillis(): Long {
        return lastRequestTime
    }

    /**
     * Reads the current value directly instead of collecting the flow.
     */
    override fun getTransferMeetings(): List<CrossBannerItem> = mutableTransferMeetings.value

    /**
     * Clear all user data for compliance scenarios
     * This method clears all meeting-related data from memory
     */
    override fun clearUserData() {
        Logger4.debug(TAG, "clearUserData() called - clearing all user data for compliance")

        // Every flow, the readiness flag and lastRequestTime return to their starting values.
        // While newMeetingListEnabled is true, pullCachedMeetingList then refuses to send requests
        // until a new ready signal arrives. If cache.clear() throws, none of the resets below run.
        try {
            // Clear core meeting data
            cache.clear()

            // Clear all flow states
            mutableMeetingList.value = emptyList()

            mutableTransferMeetings.value = emptyList()

            mutableLobbyList.value = emptyList()

            mutableNoFixTimeMeetings.value = emptyList()

            mutableLifecycleState.value = BannerConfig()

            // Clear calendar config ready state
            isCalendarConfigReady = false

            // Reset request timing
            lastRequestTime = System.currentTimeMillis()

            Logger4.debug(TAG, "clearUserData() completed - all user data cleared")

        } catch (e: Exception) {
            Logger4.error(TAG, "Error clearing user data", e)
        }
    }

    /**
     * Runs on the delayed coroutine 500 ms after the reply that launched it; result is passed to
     * the cache unchanged.
     */
    private fun processCalendarEventsResultImpl(
        requestId: String,
        result: Int,
        data: HashMap<String, HashMap<String, ByteArray>>?
    ) {
        Logger4.debug(
            TAG,
            "processCalendarEventsResultImpl() result=$result, maps=${data?.size} requestId=$requestId"
        )

        if (data.isNullOrEmpty()) {
            Logger4.debug(TAG, "processCalendarEventsResultImpl: maps is null or empty, skipping processing")
            return
        }

        try {
            // With the flag off, the reply is dropped before the cache sees it, and none of the
            // follow-up steps run.
            if (!newMeetingListEnabled) {
                Logger4.warn(TAG, "processCalendarEventsResultImpl: merge calendar feature not enabled")
                return
            }

            val modified = cache.processCalendarEvents(result, data)
            // If the cache reports no change, the list is kept as it was. An empty or
            // null map returns earlier and leaves the list as it was.
            if (modified) mutableMeetingList.value = cache.getMergedMeetingList()

            // These four steps run whether or not the cache changed: the upcoming timer (skipped
            // for an empty list), a fresh lobby list, a calendar refresh on the meeting service,
            // and pushing the cache's calendar meetings to that service.
            addRefreshUpcomingTimer()
            getLobbyList()
            triggerCalendarRefresh()
            pushCalendarMeetings()

        } catch (e: Exception) {
            Logger4.error(TAG, "Error in processCalendarEventsResultImpl", e)
            // On failure the published list is emptied rather than left at its old value.
            mutableMeetingList.value = emptyList()
        }
    }

    override fun updateMeetingListStatus() {
        AppVersion.log("updateMeetingListStatus: ")
        Logger4.debug(TAG, "updateMeetingListStatus: ")
        // Uses the same readiness gate as requestMeetingListData but keeps lastRequestTime as it
        // is.
        pullCachedMeetingList()
    }

    override fun requestMeetingListData(): Boolean {
        Logger4.debug(TAG, "requestMeetingListData() called")

        // When billing state is not ready, the home UI is still notified, lastRequestTime is left
        // unchanged and nothing is requested.
        if (!BillingRepository.getState().isReady()) {
            // notify home ui ready, and return false
            BillingRepository.getMeetingService()?.notifyHomeUIIsReady()
            return false
        }

        // Resets the window start to now, so after paging or date selection the next cached pull
        // starts from the current time again.
        lastRequestTime = System.currentTimeMillis()
        return pullCachedMeetingList()
    }

    override fun getGoogCalendarEvent(): PTAppProtos.GoogCalendarEvent = cache.getGoogCalendarEvent()

    override fun getMeetingSnapshot(): List<NoFixTimeMeetingItem>  = cache.getNoFixTimeMeetingSnapshot()

    override fun getNoFixTimeMeetingsFlow(): Flow<List<NoFixTimeMeetingItem>> = noFixTimeMeetings

    override fun getTransferMeetingsFlow(): Flow<List<CrossBannerItem>> = transferMeetings

    override fun getMeetingInfo(realNo: Long): String? = cache.getMeetingInfo(realNo)

    override fun getMeetingDetail(meetingNo: Long, occurrenceTime: Long, originalMeetingNo: Long): MeetingDetailItem =
        cache.getMeetingDetail(meetingNo, occurrenceTime, originalMeetingNo)

    override fun loadMergedCalendarPlusMeetingData() {
        Logger4.debug(TAG, "loadMergedCalendarPlusMeetingData() called")
        // Publishes what the cache already holds without any service request; an exception empties
        // the list.
        try {
            // Load calendar events data from cache
            val groups = cache.getMergedMeetingList()
            Logger4.debug(TAG, "loadMergedCalendarPlusMeetingData() loaded ${groups.size} label groups")
            mutableMeetingList.value = groups

            Logger4.debug(TAG, "loadMergedCalendarPlusMeetingData() completed successfully")
        } catch (e: Exception) {
            Logger4.error(TAG, "Error in loadMergedCalendarPlusMeetingData", e)
            mutableMeetingList.value = emptyList()
        }
    }

    override fun processRequestNoFixTimeMeetingsResult(
        callId: String,
        result: Int,
        data: ByteArray?
    ) {
        Logger4.debug(TAG, "processRequestNoFixTimeMeetingsResult() callId=$callId, result=$result, data=${data?.size}")

        // A null payload returns before the readiness flag is set, so it neither unblocks requests
        // nor changes the flow.
        if (data == null) {
            Logger4.warn(TAG, "processRequestNoFixTimeMeetingsResult: data is null, treating as error")
            return
        }
        // A reply with no-fixed-time meetings data marks the calendar configuration as ready.
        isCalendarConfigReady = true
        Logger4.debug(TAG, "processRequestNoFixTimeMeetingsResult: isCalendarConfigReady set to true")

        try {
            val success = cache.processNoFixTimeMeetings(result, data)
            Logger4.debug(TAG, "processRequestNoFixTimeMeetingsResult: cache processing success=$success")

            // A failed parse publishes an empty list; an exception leaves the previous value.
            mutableNoFixTimeMeetings.value = if (success) cache.getNoFixTimeMeetings() else emptyList()

        } catch (e: Exception) {
            Logger4.error(TAG, "Error in processRequestNoFixTimeMeetingsResult", e)
        }
    }

    /**
     * Process data request failed event - data request operation failed
     */
    override fun processRequestDataFailed(requestId: String, result: Int, errorMsg: String) {
        // Only logs: no flow, flag or pending job changes, so the screen keeps its previous data.
        Logger4.warn(TAG, "processRequestDataFailed() requestId=$requestId, result=$result, error=$errorMsg")

        Logger4.error(TAG, "Calendar data request failed - RequestId: $requestId, ResultCode: $result, ErrorMessage: $errorMsg")
    }

    override fun processGoogCalendarEvent(event: PTAppProtos.GoogCalendarEvent) {
        // Stored in the cache, where getGoogCalendarEvent reads it back.
        cache.setGoogCalendarEvent(event)
    }

    /**
     * Requests merged meeting and calendar data for [days] days starting at [time].
     */
    private fun pullMergerMeetingPlusCalendarEvents(
        time: Long,
        days: Int,
        onlyCache: Boolean,
        forceReq: Boolean
    ): Boolean {
        Logger4.debug(TAG, "pullMergerMeetingPlusCalendarEvents() called with: time = $time, days = $days, onlyCache = $onlyCache, forceReq = $forceReq")

        // Integer division truncates to whole seconds, for example 90,500 ms becomes 90 s.
        val seconds = time / 1000
        val uuid = UUID.randomUUID().toString()

        // The today and start-of-day labels feed only the AppVersion log line below; they do not
        // change the request.
        val currentDate = System.currentTimeMillis()
        val todayLabel = TimeFormatter.formatDateTime(AppContextHolder.getContext(), currentDate)

        // Start of the requested day in seconds, converted back to milliseconds before formatting
        val startOfDayTime = ZmTimeUtil.getStartOfDay(seconds, TimeZone.getDefault().id)
        val startOfDayLabel = TimeFormatter.formatDateTime(AppContextHolder.getContext(), startOfDayTime * 1000)

        AppVersion.log("pullMergerMeetingPlusCalendarEvents  requestTime:${todayLabel}  StartTimeOfDay:${startOfDayLabel} days:$days onlyCache:$onlyCache")

        Logger4.debug(TAG,
            ",pullMergerMeetingPlusCalendarEvents timeGMTSeconds==$seconds,days==$days," +
                    "onlyCache==$onlyCache,forceReq==$forceReq")

        // The reply returns through processCalendarEventsResult. This method has no failure path
        // and returns true once the call is made.
        MeetingListServiceProvider.getMeetingListService().requestMergeMeetingList(
            uuid,
            days,
            seconds,
            onlyCache,
            forceReq,
            newMeetingListEnabled
        )

        return true
    }

    /**
     * Requests data for a range starting one week before [dateTime].
     */
    private fun pullMergerMeetingBySelectDate(dateTime: Long): Boolean {
        // The readiness gate applies only when newMeetingListEnabled is true.
        if (newMeetingListEnabled) {
            val isReady = isCalendarConfigReady
            Logger4.debug(TAG,"pullMergerMeetingPlusCalendarEventsBySelectDate: isReady = $isReady, dateTime=$dateTime")
            if (!isReady) {
                AppVersion.log("pullMergerMeetingPlusCalendarEventsBySelectDate  isCalendarConfigReady false")
                return false
            }
        }

        Logger4.debug(TAG,"pullMergerMeetingPlusCalendarEventsBySelectDate: dateTime=$dateTime ")

        Logger4.debug(TAG,"pullMergerMeetingPlusCalendarEventsBySelectDate: forward=${dateTime - cache.getFirstMeetingLabelTime() < 0} backward=${dateTime - cache.getLastMeetingLabelTime() > 0}")

        // The window starts seven days before the selected time and runs rangeDays days. Example:
        // selecting day 20 stores day 13 and requests days 13 to 27. Later cached pulls reuse this
        // start.
        lastRequestTime = dateTime - 7 * dayInMillis

        val startTimeOfDay = TimeFormatter.formatDateTime(AppContextHolder.getContext(), lastRequestTime)

        Logger4.debug(TAG,"pullMergerMeetingPlusCalendarEventsBySelectDate: daysDifference between firstMeetingLabelTime and selectTime = $lastRequestTime startTimeOfDay =$startTimeOfDay")

        // Unlike pullCachedMeetingList, this asks the service for non-cached data (onlyCache
        // false).
        requestMergedCalendarEvents(
            time = lastRequestTime,
            days = rangeDays,
            onlyCache = false,
            forceReq = false
        )

        return true
    }

    /**
     * Requests another range starting one week before the first or last cached
     * calendar label time.
     */
    private fun pullMoreCalendarEvents(forward: Boolean): Boolean {
        val firstMeetingTime = cache.getFirstMeetingLabelTime()
        val lastMeetingTime = cache.getLastMeetingLabelTime()

        Logger4.debug(TAG, "pullMoreCalendarEvents() called with: cache.firstMeetingLabelTime=$firstMeetingTime cache.lastMeetingLabelTime=$lastMeetingTime")

        val days7InMillis = 7 * dayInMillis

        // Both directions step back seven days, forward from the first cached label time and
        // backward from the last. A start below zero returns false without a request or a change
        // to lastRequestTime. Example: a last label time of day 30 starts at day 23 and asks for
        // 15 days, through day 37.
        val targetRange = if (forward) {
            val targetRange = cache.getFirstMeetingLabelTime() - days7InMillis
            if (targetRange < 0) {
                return false
            } else {
                targetRange
            }
        } else {
            val targetRange = cache.getLastMeetingLabelTime() - days7InMillis
            if (targetRange < 0) {
                return false
            } else {
                targetRange
            }
        }

        // Stored so that later cached pulls and the boundary-label fallback use this page's start.
        lastRequestTime = targetRange
        val pageSize = rangeDays

        val seconds = (targetRange / 1000)

        val uuid = UUID.randomUUID().toString()

        Logger4.debug(TAG, ",pullMoreCalendarEvents  timeGMTSeconds==${seconds},days==1,mCallId==$uuid")

        // Sent without the readiness gate, with onlyCache and forceReq both false; the reply
        // arrives through processCalendarEventsResult.
        MeetingListServiceProvider.getMeetingListService().requestMergeMeetingList(
            uuid,
            pageSize,
            seconds,
            false,
            false,
            newMeetingListEnabled
        )

        return true
    }

    private fun requestMergedCalendarEvents(
        time: Long, days: Int, onlyCache: Boolean, forceReq: Boolean
    ) {
        Logger4.debug(TAG,
            "pullMergerMeetingPlusCalendarEventsBySelectDate() called with: time = $time, days = $days, onlyCache = $onlyCache, forceReq = $forceReq")

        // Same service call as pullMergerMeetingPlusCalendarEvents, but without its date labels or
        // a return value.
        val seconds = time / 1000
        val uuid = UUID.randomUUID().toString()

        Logger4.debug(TAG,
            ",pullMergerMeetingPlusCalendarEventsBySelectDate timeGMTSeconds==$seconds,days==$days,"
                    + "onlyCache==$onlyCache,forceReq==$forceReq mCallId=$uuid")

        MeetingListServiceProvider.getMeetingListService().requestMergeMeetingList(
            uuid,
            days,
            seconds,
            onlyCache,
            forceReq,
            newMeetingListEnabled
        )
    }

    /**
     * Starts the upcoming-meeting refresh timer when the meeting list is not empty.
     */
    private fun addRefreshUpcomingTimer() {
        Logger4.debug(
            TAG,
            "addRefreshUpcomingTimer: "
        )
        // Reads the value the caller has just assigned; an empty list starts no timer.
        val meetingListValue = mutableMeetingList.value
        if (meetingListValue.isEmpty()) {
            Logger4.debug(TAG, "addRefreshUpcomingTimer: isEmpty")
            return
        }
        cache.startRefreshUpcomingTimer()
    }

    /**
     * Requests cached data only (onlyCache true) for the window at lastRequestTime; returns false
     * only when the readiness gate blocks the request.
     */
    private fun pullCachedMeetingList(): Boolean {
        if (newMeetingListEnabled) {
            Logger4.debug(TAG,"pullMergerMeetingPlusCalendarEvents: isCalendarConfigReady = $isCalendarConfigReady")
            if (!isCalendarConfigReady) {
                AppVersion.log("pullMergerMeetingPlusCalendarEvents  isCalendarConfigReady false")
                return false
            }
        }

        return pullMergerMeetingPlusCalendarEvents(
            time = lastRequestTime,
            days = rangeDays,
            onlyCache = true,
            forceReq = false
        )
    }

    private fun getLobbyList() {
        Logger4.debug(TAG,"getLobbyList() called")
        val repository = BillingRepository.getMeetingService()
        // A null meeting service publishes an empty lobby list, replacing any earlier one.
        val list = repository?.getLobbyMeetings() ?: emptyList()
        mutableLobbyList.value = list

        Logger4.debug(TAG,"getLobbyList: lobbyMeetingListFlow=${getLobbyListFlow()}")
    }

    private fun triggerCalendarRefresh() {
        // Does nothing when the meeting service is null.
        BillingRepository.getMeetingService()?.refreshCalendar()
    }

    private fun pushCalendarMeetings() {
        // Hands the cache's calendar meetings to the meeting service when one exists.
        BillingRepository.getMeetingService()?.setCalendarMeetings(cache.getCalendarMeetings())
    }

    /**
     * Process request invitation result - invitation information has been retrieved
     */
    override fun processRequestMeetingItemDataResult(
        requestId: String,
        result: Int,
        meetingItemProto: ByteArray?
    ) {
        Logger4.debug(TAG, "processRequestMeetingItemDataResult: requestId=${requestId}")

        // Only replies tagged with requestInvitationTag that carry a payload reach the cache; a
        // reply with any other tag or a null payload is ignored.
        if (meetingItemProto != null && requestId == requestInvitationTag) {
            val modified = cache.processMeetingItemData(meetingItemProto)
            if (modified) {
                mutableMeetingList.value  = cache.getMergedMeetingList()

                addRefreshUpcomingTimer()
            }
        }
    }

    override fun getMeetingListFlow(): Flow<List<MeetingListItem>> {
        return meetingList
    }

    override fun getLobbyListFlow(): Flow<List<LobbyItem>> {
        return lobbyList
    }

    override fun getLifecycleStateFlow(): StateFlow<BannerConfig> {
        return lifecycleState
    }

    /**
     * Request invitation information for a specific meeting
     * This triggers the request for detailed invitation data
     */
    override fun requestInvitation(
        meetingNo: Long,
        occurrenceTime: Long,
        originalMeetingNo: Long,
        meetingEventId: String
    ) {
        Logger4.debug(TAG, "requestInvitation: meetingNo=$meetingNo occurrenceTime=$occurrenceTime originalMeetingNo=$originalMeetingNo meetingEventId=$meetingEventId")

        // Look the cached info up by the original meeting number when there is one
        val lookupNum = if (originalMeetingNo == 0L) meetingNo else originalMeetingNo
        // A cached non-empty info string means no request is sent. Otherwise the service is asked,
        // and its reply comes back to processRequestMeetingItemDataResult under
        // requestInvitationTag.
        val info = cache.getMeetingInfo(lookupNum)
        if (info.isNullOrEmpty()) {
            // The service takes meetingEventId before originalMeetingNo, unlike this method's own
            // parameter order.
            MeetingListServiceProvider.getMeetingListService().requestInvitation(
                requestInvitationTag, meetingNo, occurrenceTime, meetingEventId, originalMeetingNo
            )
        } else {
            Logger4.debug(TAG, "requestInvitation: info=$info")
        }
    }
}

package us.zoom.premeeting.data.impl

import com.belrozo.videobox.ptapp.PTAppProtos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import us.zoom.component.sdk.premeetingdef.MeetingLabelType
import us.zoom.proguard.AiCompanionTag
import us.zoom.proguard.BannerConfig
import us.zoom.proguard.LobbyItem
import us.zoom.proguard.Logger4
import us.zoom.proguard.MeetingHostInfo
import us.zoom.proguard.MeetingItem
import us.zoom.proguard.MeetingJoinerInfo
import us.zoom.proguard.MeetingListItem
import us.zoom.proguard.MeetingListRepository
import us.zoom.proguard.MeetingRoomInfo
import us.zoom.proguard.MeetingTimeInfo
import us.zoom.proguard.MeetingUiModuleInfo
import us.zoom.proguard.TransferMeetingItem

/**
 * Fake implementation for debugging
 *
 * This implementation provides mock data for MeetingListRepository
 */
class ZmMeetingListRepositoryFakeImpl(
    private val scope: CoroutineScope
): MeetingListRepository {

    private val tag = "ZmMeetingListRepositoryFakeImpl"

    // Mock data storage
    private var meetings: List<MeetingListItem> = emptyList()

    // State flow for meetings
    private val mutableMeetings = MutableStateFlow<List<MeetingListItem>>(emptyList())
    /**
     * This is a read-only view. Every write goes through mutableMeetings, and the meetings field
     * is assigned alongside wherever refreshes must see the same data.
     */
    private val meetings4UI = mutableMeetings.asStateFlow()

    // Enable/disable state
    private var isEnabled: Boolean = true

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * source order and initMockData() writes both meetings and mutableMeetings. It fills the flow
     * with the four sample groups before any collector subscribes.
     */
    init {
        Logger4.i(tag, "ZmMeetingListRepositoryFakeImpl initialized")
        initMockData()
    }

    companion object {
        /**
         * Creates a test meeting item for development and testing
         */
        fun createTestMeeting(
            topic: String = "Test Meeting",
            timeText: String = "10:00",
            hostName: String = "Test Host"
        ): MeetingItem {
            // The id is built from the current millisecond, so two calls in the same millisecond
            // produce the same id. The index is always 0.
            return MeetingItem(
                0,
                "test_${System.currentTimeMillis()}",
                topic,
                0L,
                0L,
                0L,
                0L,
                MeetingTimeInfo(timeText, "1h", false),
                MeetingHostInfo(hostName, 3),
                MeetingRoomInfo("Test Room"),
                MeetingJoinerInfo(3),
                MeetingUiModuleInfo(),
                joinUrl = ""
            )
        }
    }

    /**
     * Sets whether the model is enabled
     */
    override fun setMeetingListEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun onMeetingDetailResult(jsonResult: String?) {
    }

    /**
     * Checks if the model is enabled
     */
    override fun isMeetingListEnabled(): Boolean {
        return isEnabled
    }

    /**
     * Gets meetings as a StateFlow for UI consumption
     */
    override fun getMeetingListGroups(): StateFlow<List<MeetingListItem>> {
        return meetings4UI
    }

    /**
     * Refreshes meeting data by date and time
     */
    override fun refreshMeetingDataBySelectDate(dateTime: Long): Boolean {
        Logger4.i(tag, "refreshMeetingDataBySelectDate() datetime called")
        // Just re-emits the current data
        mutableMeetings.value = meetings
        return true
    }

    /**
     * Gets private meeting info
     */
    override fun getPrivateMeetingInfo(meetingNo: Long, occurrenceTime: Long, originalMeetingNo: Long): MeetingJoinerInfo {
        return MeetingJoinerInfo(0, emptyList())
    }

    /**
     * Gets real meeting number
     */
    override fun getRealMeetingNumber(realNo: Long): String {
        return ""
    }

    override fun setCalendarEventCmd(event: PTAppProtos.GoogCalendarEvent) {
    }

    override fun onMeetingStatusResult(status: Int, jsonResult: String?) {
    }

    override fun getCurrentCursor(forward: Boolean): String {
        return ""
    }

    /**
     * Refreshes meeting list data
     * In this fake implementation, we'll just update our mock data
     */
    override fun refreshMeetingListData(): Boolean {
        Logger4.i(tag, "refreshMeetingListData() called")
        // Re-emitting an equal list is dropped by the StateFlow, so this only has a visible effect
        // after the flow and meetings have diverged.
        mutableMeetings.value = meetings
        return true
    }

    /**
     * Gets lobby meetings info
     * In this fake implementation, we'll return an empty list
     */
    override fun getLobbyMeetings(): StateFlow<List<LobbyItem>> {
        // A fresh, always-empty flow is returned on each call, so two callers never share one
        // instance.
        return MutableStateFlow<List<LobbyItem>>(emptyList())
    }

    /**
     * Clears user data and resets the repository state for logout
     */
    override fun clearUserData() {
        // Both the stored groups and the UI flow are emptied, so later refreshes emit an empty
        // list until updateMockData() supplies new groups. The refresh methods do not read
        // isEnabled.
        Logger4.i(tag, "clearUserData() called - clearing all mock data for compliance")
        try {
            // Reset meetings data
            meetings = emptyList()

            // Clear UI StateFlow
            mutableMeetings.value = emptyList()

            // Disable the model
            setMeetingListEnabled(false)

            Logger4.i(tag, "clearUserData() completed - all mock data cleared")
        } catch (e: Exception) {
            Logger4.e(tag, "Error clearing mock data", e)
        }
    }

    /**
     * Updates mock data with new groups
     */
    fun updateMockData(newData: List<MeetingListItem>) {
        Logger4.i(tag, "updateMockData() called with ${newData.size} groups")
        meetings = newData
        // The field and the flow receive the same list, so later refreshes re-emit exactly this
        // data.
        mutableMeetings.value = newData
    }

    // Meeting List Repository Interface Methods

    override fun getMeetingHistoryData(): StateFlow<List<MeetingItem>> {
        // Return a placeholder flow - this fake implementation doesn't provide real history data
        return MutableStateFlow<List<MeetingItem>>(emptyList())
    }

    override fun getTransferMeetingItemsFlow(): StateFlow<List<TransferMeetingItem>> {
        return MutableStateFlow<List<TransferMeetingItem>>(emptyList())
    }

    override fun getBannerConfig(): StateFlow<BannerConfig> {
        // Return a placeholder flow - this fake implementation doesn't provide real banner config
        return MutableStateFlow(BannerConfig())
    }

    override fun getTodayMeetings(): List<MeetingItem> {
        // Return empty list - this fake implementation doesn't provide real today's meetings
        return emptyList()
    }

    override fun getStatusChangeTime(): Long {
        return 0L
    }

    override fun checkUpcomingMeetingState() {
    }

    override fun getCalendarEventCmd(): PTAppProtos.GoogCalendarEvent? {
        // Return null as placeholder - this fake implementation doesn't provide real calendar events
        return null
    }

    override fun registerMeetingListCallbacks() {
    }

    override fun removeMeetingItem(meetingNo: Long, occurrenceTime: Long, originalMeetingNo: Long, meetingEventId: String) {
    }

    override fun hasCursor(forward: Boolean): Boolean {
        return false
    }

    override fun getTransferMeetingItems(): List<TransferMeetingItem> {
        return emptyList()
    }

    override fun processCalendarEventsResult(requestId: String, result: Int, maps: HashMap<String, HashMap<String, ByteArray>>?) {
        Logger4.i(tag, "processCalendarEventsResult() called with: result = $result, maps = $maps")

        // The flow is written about 500 ms after this call returns, so a reader checking the flow
        // right after the call still sees the old value.
        scope.launch(Dispatchers.IO) {
            try {
                // Simulate processing time
                delay(500)

                // Both the normal and the failure path write the flow from Dispatchers.Main.
                withContext(Dispatchers.Main) {
                    // Update the meetings StateFlow with current data
                    mutableMeetings.value = meetings
                    Logger4.i(tag, "Mock data updated with ${meetings.size} meeting label groups")
                }

            } catch (e: Exception) {
                Logger4.e(tag, "Error in processCalendarEventsResult", e)
                // On failure only the UI flow is emptied. The meetings field keeps its groups, so
                // a later refresh brings them back.
                withContext(Dispatchers.Main) {
                    // Emit empty list for graceful degradation
                    mutableMeetings.value = emptyList()
                }
            }
        }
    }

    override fun processRequestNoFixTimeMeetingsResult(callId: String, result: Int, data: ByteArray?) {
        Logger4.i(tag, "processRequestNoFixTimeMeetingsResult() called (fake implementation)")
    }

    // Test and Development Methods

    /**
     * Adds a mock meeting item to a specific label group
     */
    fun addMockMeetingItem(labelIndex: Int, meetingItem: MeetingItem) {
        Logger4.i(tag, "addMockMeetingItem() called for label index: $labelIndex")

        // Only indices below the current group count are applied. Larger ones are ignored without
        // an error, and a negative index reaches the list access and throws.
        if (labelIndex < meetings.size) {
            // New lists are built instead of editing in place, so the list already held by the
            // StateFlow is left untouched. The changed list is unequal to the old one, so it is
            // emitted.
            val updatedGroups = meetings.toMutableList()
            val group = updatedGroups[labelIndex]
            val updatedData = group.meetingItems.toMutableList()
            updatedData.add(meetingItem)
            updatedGroups[labelIndex] = group.copy(meetingItems = updatedData)
            meetings = updatedGroups
            mutableMeetings.value = meetings
        }
    }

    /**
     * Clears all mock data
     */
    fun clearMockData() {
        Logger4.i(tag, "clearMockData() called")
        meetings = emptyList()
        mutableMeetings.value = meetings
    }

    /**
     * Creates initial meeting items for testing
     */
    private fun createMeetingItem(
        index: Int,
        id: String,
        topic: String,
        timeText: String,
        upcomingText: String,
        isRecurring: Boolean,
        hostName: String,
        roomName: String,
        meetingType: String,
        canJoin: Boolean,
        isAllDay: Boolean = false,
        joinerCount: Int = 5
    ): MeetingItem {
        // The second AiCompanionTag flag is the inverse of canJoin. The one sample entry built
        // with canJoin = false is the only one with that flag set.
        return MeetingItem(
            index,
            id,
            topic,
            0L,
            0L,
            0L,
            0L,
            MeetingTimeInfo(timeText, upcomingText, isRecurring),
            MeetingHostInfo(hostName, joinerCount),
            MeetingRoomInfo(roomName),
            MeetingJoinerInfo(joinerCount),
            MeetingUiModuleInfo(AiCompanionTag(false, !canJoin, "AI Companion Available")),
            joinUrl = ""
        )
    }

    /**
     * Initializes mock data with sample meeting groups
     */
    private fun initMockData() {
        val initialGroups = createInitialMeetings()
        meetings = initialGroups
        mutableMeetings.value = meetings
        Logger4.i(tag, "Mock data initialized with ${initialGroups.size} groups")
    }

    /**
     * Creates initial meeting groups for testing
     */
    private fun createInitialMeetings(): List<MeetingListItem> {
        // The group numbers 0 to 3 match their positions in this list, so a labelIndex passed to
        // addMockMeetingItem picks the same group by either reading. Item indices restart at 0 in
        // each group.
        return listOf(
            // Today's meetings
            MeetingListItem(
                0,
                MeetingLabelType.TODAY,
                meetingItems = listOf(
                    createMeetingItem(0, "123456789", "Daily Standup Meeting", "09:00", "Now", false, "John Smith", "Conference Room A", "Zoom Meeting", true),
                    createMeetingItem(1, "987654321", "Product Review Session", "14:30", "2h", false, "Sarah Johnson", "Virtual Meeting", "Zoom Meeting", true),
                    createMeetingItem(2, "456789123", "All Day Workshop", "All Day", "1d", false, "Mike Wilson", "Training Center", "Calendar Event", false, isAllDay = true)
                )
            ),

            // Tomorrow's meetings
            MeetingListItem(
                1,
                MeetingLabelType.TOMORROW,
                meetingItems = listOf(
                    createMeetingItem(0, "111222333", "Weekly Team Sync", "10:00", "1d", true, "Emily Davis", "Main Conference Room", "Zoom Meeting", true),
                    createMeetingItem(1, "444555666", "Client Presentation", "15:00", "1d", false, "David Brown", "Client Meeting Room", "Zoom Meeting", true)
                )
            ),

            // Custom date meetings
            MeetingListItem(
                2,
                MeetingLabelType.CUSTOM_DATE,
                meetingItems = listOf(
                    createMeetingItem(0, "777888999", "Quarterly Planning Meeting", "09:30", "5d", false, "Lisa Anderson", "Executive Boardroom", "Zoom Meeting", true)
                )
            ),

            // Recurring meetings
            MeetingListItem(
                3,
                MeetingLabelType.RECURRING,
                meetingItems = listOf(
                    createMeetingItem(0, "recurring_001", "Daily Scrum", "09:00", "Now", true, "Alex Chen", "Scrum Room", "Zoom Meeting", true),
                    createMeetingItem(1, "recurring_002", "Weekly Retrospective", "16:00", "2h", true, "Maria Garcia", "Retro Room", "Zoom Meeting", true)
                )
            )
        )
    }

    /**
     * Simulates an error condition
     */
    fun simulateError() {
        Logger4.i(tag, "simulateError() called")
        // Only the UI flow is cleared. The meetings field is kept, so refreshMeetingListData() or
        // simulateLoading() restores the groups.
        mutableMeetings.value = emptyList()
    }

    /**
     * Simulates a loading state
     */
    fun simulateLoading() {
        Logger4.i(tag, "simulateLoading() called")
        // This runs on the scope's own dispatcher. After 1000 ms it re-emits the stored groups, so
        // an earlier simulateError() shows an empty list for about a second.
        scope.launch {
            delay(1000)
            mutableMeetings.value = meetings
        }
    }

    override fun setTransferMeetingItems(transferMeetingItems: List<TransferMeetingItem>) {
    }

    override fun onMeetingListEvent(eventType: Int) {
    }

    override fun onMeetingListResult(jsonResult: String) {
    }

    override fun onRequestFailed(requestId: String, result: Int, errorMsg: String) {
    }

    override fun processMeetingItemResult(requestId: String, result: Int, meetingItemProto: ByteArray?) {
    }
}

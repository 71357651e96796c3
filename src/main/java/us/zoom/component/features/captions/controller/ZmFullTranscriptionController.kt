package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionControllerProvider
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.Logger4
import us.zoom.proguard.ZmPageHost
import us.zoom.proguard.ZmTranscriptionUiState

/**
 * Controller for Full Transcription page. Manages its own state and CaptionDispatcher lifecycle.
 * Subscribes to CaptionDispatcher directly to receive updates.
 *
 * Uses onPrepare() for initialization and onClear() for cleanup.
 *
 * Uses lazy loading: only loads the most recent page of data initially.
 */
class ZmFullTranscriptionController constructor(
        private val appContext: Context,
        private val captionApi: CaptionApi?,
        private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {

    companion object {
        private const val TAG = "ZmFullTranscriptionController"

        /**
         * Default page size for lazy loading
         * Load this many messages per page
         */
        private const val PAGE_SIZE = 20
    }

    // Loading state tracking
    private var isLoading = false
    // Current page range: startIndex (inclusive) to endIndex (exclusive)
    // Only loads messages in this range for lazy loading
    private var currentStartIndex = 0
    /**
     * The end index is exclusive. Both indices are written only by the initial load and by the
     * resets.
     */
    private var currentEndIndex = 0

    // Page host set by setTranscriptionHost
    private var host: ZmPageHost? = null

    // Single state object following pattern
    private val _uiState = MutableStateFlow(ZmTranscriptionUiState())
    val uiState: StateFlow<ZmTranscriptionUiState> = _uiState.asStateFlow()

    /**
     * CaptionListener implementation
     * Receives updates directly from CaptionDispatcher
     */
    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        Logger4.info(TAG, "onMessageUpdated: callback received ${cache.size} messages")
        onCacheUpdated(cache)
    }

    /**
     * Additions are picked up only through the full list passed to onMessagesUpdated.
     */
    override fun onMessageReceived(msg: CaptionMessage) {}

    /**
     * Handle scroll position changes
     * @param isNearBottom true if user is near bottom of list
     * @param isUserInitiated true if scroll was initiated by user (not programmatic)
     */
    fun onScrollPositionChanged(isNearBottom: Boolean, isUserInitiated: Boolean = true) {
        val currentState = _uiState.value

        // Update auto-scroll and hasUnread based on scroll position:
        // - isAutoScrollEnabled: turned on at bottom, otherwise kept as is
        // - hasUnread: true when not at bottom, has messages, and not loading
        val newAutoScrollEnabled = if (isNearBottom) {
            // At bottom, enable auto-scroll
            true
        } else {
            // Leaving the bottom never turns auto-scroll off here. It keeps whatever value it
            // already had.
            currentState.isAutoScrollEnabled
        }

        // User is scrolling when the scroll was user-initiated away from the bottom
        val newUserScrolling = isUserInitiated && !isNearBottom

        // Unread is never flagged while the loading indicator shows or when the list is empty.
        val newState = currentState.copy(
            isAutoScrollEnabled = newAutoScrollEnabled,
            isUserScrolling = newUserScrolling,
            isNearBottom = isNearBottom,
            hasUnread = !isNearBottom && currentState.messages.isNotEmpty() && !currentState.isLoading // Has unread when not at bottom, has messages, and not loading (not showing loading indicator)
        )

        _uiState.value = newState

        Logger4.info(TAG, "onScrollPositionChanged: isNearBottom=$isNearBottom, isUserInitiated=$isUserInitiated, showScrollButton=${newState.showScrollButton}")
    }

    /**
     * Load initial data (first screen)
     * Only loads the most recent PAGE_SIZE messages initially
     */
    private suspend fun loadInitialData() {
        try {
            isLoading = true

            // Get total count of messages
            val totalCount = getTotalMessageCount()
            Logger4.info(TAG, "loadInitialData: totalCount = $totalCount")

            // Calculate initial page range (load most recent PAGE_SIZE messages)
            val startIndex = maxOf(0, totalCount - PAGE_SIZE)
            // Requests the newest PAGE_SIZE messages as a half-open range. With 45 messages this
            // loads 25 to 45 and hasMoreMessages is true; with 12 it loads 0 to 12 and
            // hasMoreMessages is false. With no CaptionApi the count is 0, so the range is 0 to 0
            // and the list is empty.
            val endIndex = totalCount

            Logger4.info(TAG, "loadInitialData: loading messages from $startIndex to $endIndex")

            // Load initial page
            val messages = loadTranscriptionMessages(startIndex, endIndex)

            Logger4.info(TAG, "loadInitialData: loaded ${messages.size} messages")

            // Cleared before the state update. The catch branch clears it too, so an exception
            // never leaves the flag set.
            isLoading = false

            // Update UI state using copy
            _uiState.value = _uiState.value.copy(
                messages = messages,
                isLoading = false,
                isLoadingMore = false,
                hasMoreMessages = startIndex > 0,
                totalMessageCount = totalCount
            )

            // The page indices are stored only after a successful load. On failure they keep the
            // zeros set when initialization started.
            currentStartIndex = startIndex
            currentEndIndex = endIndex

            Logger4.info(TAG, "loadInitialData: currentStartIndex = $currentStartIndex, currentEndIndex = $currentEndIndex")
        } catch (e: Exception) {
            Logger4.error(TAG, "Error loading initial data: ${e.message}")
            isLoading = false

            // Update UI state with error
            _uiState.value = _uiState.value.copy(
                isLoading = false,
                isLoadingMore = false,
                errorMessage = "Failed to load transcription data"
            )
        }
    }

    /**
     * Set the page host
     */
    fun setTranscriptionHost(host: ZmPageHost) {
        this.host = host
    }

    /**
     * Load transcription messages from CaptionApi (lazy loading support)
     * @param startIndex Start index of the requested range (inclusive)
     * @param endIndex End index of the requested range (exclusive)
     * @return List of messages in the specified range
     */
    private suspend fun loadTranscriptionMessages(startIndex: Int, endIndex: Int): List<CaptionMessage> {
        // A missing CaptionApi or a null result both give an empty page rather than an error.
        val api = captionApi ?: return emptyList()

        // Use CaptionApi to load messages on demand
        return api.getTranscriptionMessages(startIndex, endIndex)
    }

    /**
     * Get total count of messages available
     *
     * @return Total number of caption messages
     */
    private suspend fun getTotalMessageCount(): Int {
        val api = captionApi ?: return 0
        return api.getCaptionCount()
    }

    /**
     * Called when controller is being prepared
     * Register observer and initialize data
     */
    override fun onPrepare() {
        super.onPrepare()
        Logger4.info(TAG, "onPrepare: registering observer")

        // Register directly with CaptionDispatcher to receive updates
        dispatcher.register(this)

        // Initialize transcription data
        initializeTranscription()
    }

    /**
     * Called when controller is being cleared
     * Unregister observer
     */
    override fun onClear() {
        Logger4.info(TAG, "onClear: unregistering observer")
        // Unregistering comes before the parent cleanup, and pagination is reset so the next
        // prepare starts from zero.
        dispatcher.unregister(this)
        isLoading = false
        currentStartIndex = 0
        currentEndIndex = 0
        super.onClear()
    }

    override fun refresh() {
        Logger4.info(TAG, "onCaptionUIStateChanged: ")
    }

    override fun getContext(): Context {
        return appContext
    }

    private fun onCacheUpdated(cache: List<us.zoom.proguard.CaptionMessage>) {
        Logger4.info(TAG, "onCacheUpdated: received ${cache.size} messages")

        // Update transcription messages - UI will automatically recompose
        updateTranscriptionMessages(cache)
    }

    /**
     * Update transcription messages and handle auto-scroll logic
     * @param messages New list of messages
     */
    private fun updateTranscriptionMessages(messages: List<CaptionMessage>) {
        val currentState = _uiState.value
        val hasNewMessages = messages.size > currentState.messages.size
        val firstMessageId = messages.firstOrNull()?.id
        val previousFirstMessageId = currentState.messages.firstOrNull()?.id
        // With an empty new list and an empty old list, both ids are null, so this is false. A
        // list emptied from a non-empty one counts as a change at the top.
        val isNewMessageAtTop = firstMessageId != previousFirstMessageId

        // Determine if we should auto-scroll:
        // 1. Auto-scroll is enabled
        // 2. User is not currently manually scrolling
        // 3. List is near bottom, or there are new messages (count increased or new message at top)
        val shouldAutoScroll = currentState.isAutoScrollEnabled &&
                !currentState.isUserScrolling &&
                (currentState.isNearBottom || hasNewMessages || isNewMessageAtTop)

        // Update state using copy
        val newState = currentState.copy(
            messages = messages,
            isLoading = false,
            totalMessageCount = messages.size,
            shouldAutoScroll = shouldAutoScroll,
            lastProcessedMessageId = messages.firstOrNull()?.id,
            hasUnread = !shouldAutoScroll && messages.isNotEmpty() // Has unread when not auto-scrolling and has messages
        )

        _uiState.value = newState

        Logger4.info(TAG, "updateTranscriptionMessages: messageCount=${messages.size}, shouldAutoScroll=$shouldAutoScroll, isNearBottom=${currentState.isNearBottom}, isUserScrolling=${currentState.isUserScrolling}")
    }

    /**
     * Initialize transcription data
     * This is called when the controller is prepared
     * Only loads the first screen of data initially
     */
    fun initializeTranscription() {
        Logger4.info(TAG, "initializeTranscription")

        // Launch coroutine to load initial data
        getClearScope().launch {
            // Reset pagination state
            isLoading = false
            currentStartIndex = 0
            currentEndIndex = 0

            // Reset state using copy
            val currentState = _uiState.value
            // Messages are emptied and the error is cleared before loading, so the page shows the
            // loading state instead of stale or failed content.
            _uiState.value = currentState.copy(
                messages = emptyList(),
                isLoading = true,
                errorMessage = null
            )

            // Initial load - only load first page
            loadInitialData()
        }
    }

    /**
     * Navigate back to previous page
     */
    fun navigateBack() {
        Logger4.info(TAG, "navigateBack")

        val captionController = CaptionControllerProvider.getCaptionService()
        captionController.getUiController().navigateBack()
    }

    /**
     * Reset the unread flag if it is set
     */
    fun clearUnreadState() {
        val currentState = _uiState.value
        // Writes only when the flag is set; otherwise the state is left untouched.
        if (currentState.hasUnread) {
            _uiState.value = currentState.copy(
                hasUnread = false
            )
        }
    }

    /**
     * Mark the list as being scrolled by the user, if not already
     */
    fun resetScrollState() {
        val currentState = _uiState.value
        // Sets the user-scrolling flag only if it is not already set. This blocks auto-scroll in
        // updateTranscriptionMessages until onUserScrollFinished or scrollToBottom clears it.
        if (!currentState.isUserScrolling) {
            _uiState.value = currentState.copy(
                isUserScrolling = true
            )
        }
    }

    /**
     * Clear the user scrolling state
     */
    fun onUserScrollFinished() {
        val currentState = _uiState.value
        _uiState.value = currentState.copy(
            isUserScrolling = false
        )
    }

    /**
     * Manual scroll to bottom
     * Triggers auto-scroll on next update
     */
    fun scrollToBottom() {
        val currentState = _uiState.value
        // Forces every auto-scroll condition to true at once, so the next cache update scrolls to
        // the bottom, and clears the unread marker.
        _uiState.value = currentState.copy(
            isAutoScrollEnabled = true,
            isUserScrolling = false,
            isNearBottom = true,
            shouldAutoScroll = true,
            hasUnread = false // Reset unread state when user manually scrolls to bottom
        )
        Logger4.info(TAG, "scrollToBottom: manual scroll to bottom triggered")
    }
}

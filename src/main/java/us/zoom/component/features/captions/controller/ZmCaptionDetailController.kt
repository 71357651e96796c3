package us.zoom.component.features.captions.controller

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import us.zoom.component.clientbase.uicore.compose.ZmAbsComposePageController
import us.zoom.proguard.CaptionAction
import us.zoom.proguard.CaptionApi
import us.zoom.proguard.CaptionDispatcher
import us.zoom.proguard.CaptionEvent
import us.zoom.proguard.CaptionListener
import us.zoom.proguard.CaptionMessage
import us.zoom.proguard.CaptionPageState
import us.zoom.proguard.DetailPageUiState
import us.zoom.proguard.Logger4
import us.zoom.proguard.ToolbarState

/**
 * Controller for the caption detail page
 * Handles caption detail UI logic and business operations
 * Injected via constructor for dependencies
 */
class ZmCaptionDetailController(
    private val captionApi: CaptionApi?,
    private val appContext: Context,
    private val dispatcher: CaptionDispatcher
) : ZmAbsComposePageController(), CaptionListener {
    
    companion object {
        private const val TAG = "ZmCaptionDetailController"
        /**
         * Upper bound on messages shown once more than this many indices have passed since
         * entering the page.
         */
        private const val MAX_DETAIL_LIST_SIZE = 20
    }
    
    private var detailPageStartTime: Long = 0L
    private var detailPageStartIndex: Int = 0 // The first index of detail page
    private var detailPageMessages: List<CaptionMessage>? = null
    
    private var navigateToSettingsCallback: (() -> Unit)? = null
    
    // Captions state management
    private val _pageState = MutableStateFlow(defaultPageState())
    val pageStateFlow: StateFlow<CaptionPageState> = _pageState.asStateFlow()
    
    private val _toolbarState = MutableStateFlow(createToolbarState())
    val toolbarStateFlow: StateFlow<ToolbarState> = _toolbarState.asStateFlow()
    
    // Detail UI state flow - unified page state for detail page
    private val _detailState = MutableStateFlow(createDetailUiState())
    val detailStateFlow: StateFlow<DetailPageUiState> = _detailState.asStateFlow()
    
    // Action flow for one-time events (like intent navigation, dialogs)
    private val _actionChannel = MutableSharedFlow<CaptionEvent>()
    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and an
     * event emitted while nothing collects is lost. Emits therefore run inside getActiveScope().launch
     * and not on the caller.
     */
    val actionFlow: SharedFlow<CaptionEvent> = _actionChannel.asSharedFlow()
    
    override fun getContext(): Context {
        return appContext
    }

    /**
     * Callback when a new caption message arrives
     */
    override fun onMessageReceived(message: CaptionMessage) {
        // Individual messages are not handled here
    }

    private fun filterMessagesAfterDetailStart(cache: List<CaptionMessage>): List<CaptionMessage> {
        val start = detailPageStartIndex
        // A start at or past the cache end means nothing new has been cached since entry, so the
        // list is empty.
        if (cache.isEmpty() || start >= cache.size) return emptyList()

        // With no API or presenter this is 0, so the difference is never positive and the cap
        // never applies.
        val lastIndex = captionApi?.getCaptionPresenter()?.lastIndex ?: 0
        Logger4.debug(TAG, "filterMessagesAfterDetailPageStart: detailPageStartIndex = $start, " +
                "lastIndex = ${lastIndex}, cache size = ${cache.size}")
        // The cap applies only when more than 20 indices have passed since entry, measured by the
        // presenter's lastIndex rather than by cache size. For example, start 5 and lastIndex 30
        // give 25, which is over 20, so only the last 20 cached messages are kept.
        if (lastIndex - start > MAX_DETAIL_LIST_SIZE) {
            // Keep only the most recent messages
            return cache.takeLast(MAX_DETAIL_LIST_SIZE)
        }
        // 包含首条
        if (start > 0) {
            // This keeps one message before the recorded start. For example, start 5 with a cache
            // of 10 drops 4 and keeps indices 4 to 9, which is 6 messages.
            return cache.drop(start - 1)
        }

        // Only a start of exactly 0 returns the whole cache. A negative start gets an empty list.
        val result = if (start==0) cache else emptyList()
        Logger4.debug(TAG, "filterMessagesAfterDetailPageStart: size = ${result.size}")
        return result
    }

    /**
     * Callback when the caption message list is updated
     */
    override fun onMessagesChanged(cache: List<CaptionMessage>) {
        Logger4.debug(TAG, "onMessageUpdated: received ${cache.size} messages")
        updateDetailListIfNeeded(cache)
    }

    /**
     * Update detailPageMessages with the latest messages from presenter if have new messages or last message changed
     * @param cache The latest caption message list from presenter
     */
    private fun updateDetailListIfNeeded(cache: List<CaptionMessage>) {
        // The filtered list always replaces the page messages, even when it is shorter than the
        // current one.
        val newMessages = filterMessagesAfterDetailStart(cache)

        val currentState = _pageState.value
        val newMessagesCount = newMessages.size
        val currentMessagesCount = currentState.messages.size
        val hasNewMessages = newMessagesCount > currentMessagesCount
        // Check if a new user message is added
        val lastNewMessage = newMessages.lastOrNull()?.id != currentState.messages.lastOrNull()?.id
        // Determine if we should auto-scroll to bottom
        // Conditions: caption list expanded, not loading, and auto-scroll enabled or new messages added or the last message changed
        val shouldScrollToBottom = (currentState.isExpanded) && !currentState.isLoading &&
                (currentState.shouldAutoScroll || hasNewMessages || lastNewMessage)

        // Update state with new messages
        val updatedState = currentState.copy(

            messages = newMessages,
            newMessageCount = newMessages.size,
            hasNewMessages = shouldScrollToBottom,
            lastMessageId = newMessages.lastOrNull()?.id
        )

        // The auto-scroll decision is stored in hasNewMessages, so the UI must clear it through
        // ClearTransientFlags once it has scrolled.
        _pageState.value = updatedState
        Logger4.debug(TAG,"updateDetailListIfNeeded: newMessagesCount=${newMessages.size}, " +
                "shouldAutoScroll=$shouldScrollToBottom, hasNewMessages=$hasNewMessages")
    }

    /**
     * Set callback for navigation to settings page
     */
    fun setNavigateToSettingsCallback(callback: () -> Unit) {
        navigateToSettingsCallback = callback
    }
    
    /**
     * Handle user actions from UI
     */
    fun handleAction(action: CaptionAction) {
        when (action) {
            is CaptionAction.CloseClicked, is CaptionAction.CloseRequested -> handleCloseClicked()
            is CaptionAction.BackClicked -> navigateBack()
            is CaptionAction.SaveClicked -> handleSaveClicked()
            is CaptionAction.ScrollToBottomClicked -> handleScrollToBottomClicked()
            is CaptionAction.MessagesUpdated -> onMessagesChanged(action.messages)
            is CaptionAction.LoadMoreMessages -> handleLoadMoreMessages(action.fromIndex)
            is CaptionAction.RefreshMessages -> handleRefreshMessages()
            is CaptionAction.SettingsToggled -> handleSettingsToggled()
            is CaptionAction.EnableDetailLoading -> {
                enableDetailLoading()
            }
            is CaptionAction.DisableDetailLoading -> disableDetailLoading()
            is CaptionAction.ToggleExpanded -> toggleDetailExpanded()
            is CaptionAction.ClearTransientFlags -> clearTransientFlags()
        }
    }
    
    /**
     * Update near bottom state when scroll position changes
     */

    private fun setNearBottom(isNearBottom: Boolean) {
        _pageState.value = _pageState.value.copy(isNearBottom = isNearBottom)
    }

    
    /**
     * Handle loading more historical messages
     */
    private fun handleLoadMoreMessages(fromIndex: Int) {
        Logger4.debug(TAG, "handleLoadMoreMessages: fromIndex=$fromIndex")
        // Only logs the request
    }
    
    /**
     * Called when caption enabled state changes (from external API)
     */
    fun onCaptionStateChanged(isEnabled: Boolean, isTranslationEnabled: Boolean) {
        getActiveScope().launch {
            Logger4.debug(TAG, "onCaptionStateChanged: enabled=$isEnabled, translation=$isTranslationEnabled")
            
            _pageState.value = _pageState.value.copy(
                isCaptionEnabled = isEnabled,
                isTranslationEnabled = isTranslationEnabled
            )
            refreshDetailState()
        }
    }
    
    /**
     * Clear all transient flags after action is handled
     */
    private fun clearTransientFlags() {
        // This consumes the one-shot scroll signal set by updateDetailListIfNeeded and
        // ensureDetailMessages.
        _pageState.value = _pageState.value.copy(
            hasNewMessages = false
        )
    }

    /**
     * Clear all detail page related state and cache
     * This should be called when the detail page is closed or reset
     */
    private fun clearDetailPageState() {
        // Reset detail page tracking variables
        detailPageStartTime = 0L
        detailPageStartIndex = 0
        detailPageMessages = null

        Logger4.debug(TAG, "clearDetailPageState: detail page state cleared")
    }

    
    /**
     * Called when caption UI state changes (external notification)
     */
    override fun refresh() {
        Logger4.debug(TAG, "onCaptionUIStateChanged: ")
        refreshDetailState()
    }
    
    /**
     * Initialize state when detail page is first shown
     * Called from the detail page composable
     */
    fun initializeDetailPage() {
        Logger4.debug(TAG, "initializeDetailPage")
        // The start index is captured before the state sync, so message updates that follow are
        // filtered against this entry point.
        recordDetailPageStartPoint()
        initializeDetailState()
    }
    
    /**
     * Returns a handler that navigates back to portrait controller
     */
    fun getBackClickHandler(): () -> Unit = {
        navigateToSettingsCallback?.invoke() ?: captionApi?.closeCaptionDetail()
    }
    
    /**
     * Navigate back to portrait controller
     */
    private fun navigateBack() {
        // invoke() returns Unit, which is never null, so the API fallback runs only when no
        // settings callback is set.
        navigateToSettingsCallback?.invoke() ?: captionApi?.closeCaptionDetail()
    }
    
    /**
     * Handle close button click via user action - closes the entire captions feature
     */
    private fun handleCloseClicked() {
        Logger4.debug(TAG, "handleCloseClicked")
        // Close the entire captions feature, not just navigate back
        captionApi?.dismissPopup()
    }
    
    /**
     * Handle refresh messages
     */
    private fun handleRefreshMessages() {
        Logger4.debug(TAG, "handleRefreshMessages")
    }
    
    /**
     * Handle save messages - emits the save event
     */
    private fun handleSaveClicked() {
        Logger4.debug(TAG, "handleSaveClicked")
        getActiveScope().launch {
            _actionChannel.emit(CaptionEvent.SaveClicked)
        }
    }
    
    /**
     * Handle scroll to bottom button click
     */
    private fun handleScrollToBottomClicked() {
        getActiveScope().launch {
            _actionChannel.emit(CaptionEvent.ScrollToBottomClicked)
        }
    }
    
    /**
     * Toggle expanded state - for external handling
     */
    private fun toggleDetailExpanded() {
        val currentState = _pageState.value
        val newExpandedState = !currentState.isExpanded
        
        _pageState.value = currentState.copy(
            isExpanded = newExpandedState
        )
    }
    
    /**
     * Handle settings button click - show caption settings modal
     */
    private fun handleSettingsToggled() {
        getActiveScope().launch {
            showSettingsPanel()
        }
    }
    
    /**
     * Enable detail loading state
     */
    private fun enableDetailLoading() {
        _pageState.value = _pageState.value.copy(isLoading = true)
    }
    
    /**
     * Disable detail loading state
     */
    private fun disableDetailLoading() {
        _pageState.value = _pageState.value.copy(isLoading = false)
    }
    
    /**
     * Hide the settings panel - internal implementation
     */
    private fun hideSettingsPanel() {
        resetToolbar()
        // Emit event to hide the settings panel in the UI
        getActiveScope().launch {
            _actionChannel.emit(CaptionEvent.HideSettingsPanel)
        }
     }

    private fun createToolbarState(): ToolbarState {
        return ToolbarState(
            title = "Captions",
            false,
            showBackButton = true,
            showCloseButton = false,
            showSaveButton = true,
            showMoreButton = false,
            showSettingsIcon = false
        )
    }
   
    private fun ensureDetailMessages() {
        // The list is seeded only once per detail session. If the presenter has no latest message
        // yet, it stays null and the next refresh tries again.
        if (detailPageMessages != null) return

        val latest = captionApi?.getCaptionPresenter()?.latestMessage
        if (latest != null) {
            // This seeds the page with the single latest message and raises hasNewMessages, so an
            // expanded list scrolls to it.
            detailPageMessages = listOf(latest)
            // Also sync to page state
            _pageState.value = _pageState.value.copy(
                messages = detailPageMessages!!,
                lastMessageId = detailPageMessages!!.lastOrNull()?.id,
                newMessageCount = detailPageMessages!!.size,
                hasNewMessages = true
            )
        }
    }

    private fun refreshDetailState() {
        // Each refresh rebuilds the toolbar from defaults, discarding any toolbar changes made
        // meanwhile.
        resetToolbar()
        ensureDetailMessages()
    }
    
    /**
     * Initialize detail page state on entry
     * Syncs caption settings into the page state
     */
    private fun initializeDetailState() {
        // With no API, entry leaves the page state and toolbar untouched.
        captionApi?.let { api ->
            try {
                // If getSettings or isTranslationEnabled throws, the page state is left unchanged
                // and the refresh is skipped. The error is only logged.
                val settings = api.getCaptionState()
                val translationEnabled = api.isCaptionTranslationOn()

                _pageState.value = _pageState.value.copy(
                    isCaptionEnabled = settings.isCaptionEnabled,
                    isTranslationEnabled = settings.isTranslationEnabled,
                    isTranslationSettingEnabled = translationEnabled
                )

                refreshDetailState()
            } catch (e: Exception) {
                Logger4.error("ZmCaptionDetailController", "Error initializing detail controller: ${e.message}")
            }
        }
    }
    
    /**
     * Record the current timestamp and index when entering detail page
     * This is used to mark the boundary for "messages after detail page start"
     */
    private fun recordDetailPageStartPoint() {
        // The timestamp is only logged. The index alone bounds the filtered messages.
        detailPageStartTime = System.currentTimeMillis()
        // Without a presenter the start is 0, and the filter then passes the whole cache.
        detailPageStartIndex = captionApi?.getCaptionPresenter()?.lastIndex ?: 0
        Logger4.debug(TAG, "recordDetailPageStartPoint: timestamp=$detailPageStartTime, detailPageStartIndex=$detailPageStartIndex")
    }
    
    /**
     * Show the settings panel - internal implementation
     * Resets toolbar contents and triggers settings panel display via event system
     */
    private fun showSettingsPanel() {
        resetToolbar()
        // Emit an event to show the settings panel in the UI
        getActiveScope().launch {
            _actionChannel.emit(CaptionEvent.ShowSettingsPanel)
        }
    }
    
    /**
     * Reset the toolbar to its default state
     */
    private fun resetToolbar() {
        _toolbarState.value = createToolbarState()
    }
    
     /**
     * Reset all controller state and cache
     * Called when the captions feature is closed or reset
     */
    fun resetState() {
         Logger4.debug(TAG, "resetState called")
         // Clear detail state and cache
         clearDetailPageState()
        // Dropping the callback makes later back actions fall through to the API's navigateBack.
        navigateToSettingsCallback = null
    }

    private fun defaultPageState(): CaptionPageState {
        return CaptionPageState.default()
    }
    private fun createDetailUiState(): DetailPageUiState {
        val detail = try {
            // This runs once, during the initializer of _detailState, and reads _pageState.
            // _pageState must therefore stay declared above _detailState.
            _pageState.value
        } catch (e: Exception) {
            CaptionPageState.default()
        }
        
        return DetailPageUiState(
            messages = detail.messages,
            isExpanded = true,  // Always expanded to show messages fully
            isSettingsListEnabled = detail.isSettingsVisible,
            isNearBottom = detail.isNearBottom,
            lastMessageTimestamp = detail.messages.lastOrNull()?.timestamp ?: 0L,
            isCaptionEnabled = detail.isCaptionEnabled,
            isTranslationEnabled = detail.isTranslationEnabled
        )
    }

    /**
     * Called when controller is cleared
     */
    override fun onClear() {
        Logger4.debug(TAG, "onClear called")
        // Unregistering first stops list callbacks from arriving while the detail state is being
        // cleared.
        dispatcher.unregister(this)
        // Clear detail state and cache
        clearDetailPageState()
        // Reset entire controller state
        resetState()
        super.onClear()
    }

    /**
     * Called when controller is prepared
     */
    override fun onPrepare() {
        super.onPrepare()
        // Initialize state sync on prepare
        initializeDetailState()
        // State is synced before registering, so the first list update is compared against
        // settings already read from the API.
        dispatcher.register(this)
    }
}

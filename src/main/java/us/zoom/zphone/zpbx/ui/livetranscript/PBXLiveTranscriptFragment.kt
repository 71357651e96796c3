package us.zoom.zphone.zpbx.ui.livetranscript

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.view.ZMSearchBar
import java.lang.ref.WeakReference
import java.util.Locale
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.prism.badge.BadgeDescription
import us.zoom.prism.button.ZMPrismButton
import android.content.DialogInterface
import us.zoom.prism.dialog.PrismDialog
import us.zoom.prism.image.ZMPrismImageView
import us.zoom.prism.topbar.ZMPrismDefaultTopBar
import us.zoom.proguard.AvatarParamsFactory
import us.zoom.proguard.BackgroundExecutor
import us.zoom.proguard.BadgeBinder
import us.zoom.proguard.BaseContextMenuAdapter
import util.CollectionUtils
import us.zoom.proguard.ChatAppShortcutProvider
import us.zoom.proguard.ContextMenuHeaderFactory
import us.zoom.proguard.ContextMenuItem
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.Event
import us.zoom.proguard.KeyboardUtils
import us.zoom.proguard.LoadingAnimator
import us.zoom.proguard.Logger4
import us.zoom.proguard.RestrictionChecker
import us.zoom.proguard.SearchMatch
import us.zoom.proguard.SearchableTranscript
import us.zoom.proguard.StringUtils
import us.zoom.proguard.TranscriptItem
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.ZMDialogFragment
import us.zoom.uicommon.fragment.ZmContainerDialogFragment
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.ZmSipLiveTranscriptionBinding
import us.zoom.zmsg.view.SimpleContextMenuDialog
import us.zoom.zphone.server.CmmSIPCallManager
import us.zoom.zimmsg.module.MessengerModule

/**
 * Dialog for displaying live call transcription. Handles transcript display, auto-scroll,
 * error handling, and user interactions (language/translation settings, search).
 */
class PBXLiveTranscriptFragment : ZMDialogFragment(), View.OnClickListener {

    companion object {

        private const val TAG = "PBXLiveTranscriptFragment"

        /** Argument key for call ID passed to this fragment. */
        private const val ARG_CALL_ID = "arg_call_id"

        /**
         * Launches the transcript in [PBXLiveTranscriptActivity].
         *
         * @param activity ZMActivity for launching the transcript activity.
         * @param callId The call ID to display transcript for.
         */
        @JvmStatic
        fun show(activity: ZMActivity?, callId: String?) {
            Bundle().apply { putString(ARG_CALL_ID, callId) }.let {
                PBXLiveTranscriptActivity.show(activity, it)
            }
        }

        /**
         * Shows the transcript as a dialog fragment in the specified fragment manager.
         *
         * @param manager FragmentManager to attach the dialog.
         * @param callId The call ID to display transcript for.
         */
        fun show(manager: FragmentManager?, callId: String?) {
            ZmContainerDialogFragment.show(
                manager ?: return,
                PBXLiveTranscriptFragment::class.java.name,
                Bundle().apply { putString(ARG_CALL_ID, callId) }
            )
        }
    }

    /**
     * The factory runs on the first access to viewModel, which happens in onViewCreated after
     * onCreate has read callId. A missing id reaches the factory as an empty string.
     */
    private val viewModel: PBXLiveTranscriptViewModel by viewModels(
        factoryProducer = { createViewModelFactory() })

    private fun createViewModelFactory(): ViewModelProvider.Factory {
        return PBXLiveTranscriptViewModel.Factory(callId.orEmpty())
    }

    // region Views
    private lateinit var searchBar: PBXLiveTranscriptSearchBar
    private lateinit var rvTranscription: PBXLiveTranscriptRecyclerView
    private lateinit var tvAutoScroll: TextView
    private lateinit var tvPrompt: TextView
    private lateinit var tvAsrEngine: TextView
    private lateinit var promptPanel: View
    private lateinit var ivLoading: ZMPrismImageView
    private lateinit var topBar: ZMPrismDefaultTopBar
    private lateinit var btnLanguage: ZMPrismButton
    private lateinit var btnTranslate: ZMPrismButton
    private var translationBadge: BadgeDescription? = null
    private var showTranslationBadge: Boolean = false

    // endregion

    // region State

    private var callId: String? = null
    private val searchLock: Any = Any()
    private var searchFilter: String? = null
    private val searchResults = ArrayList<SearchMatch>()
    // The latest scan's matches, set under searchLock and copied into searchResults on the UI thread.
    private var foundResults: List<SearchMatch> = emptyList()
    private var searchPending = false
    private var contextMenuRef: WeakReference<SimpleContextMenuDialog>? = null

    // endregion

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments callId stays null. The mismatch check in onViewCreated then closes the
        // fragment unless the current call id is also null.
        arguments?.let {
            callId = it.getString(ARG_CALL_ID)
            if (StringUtils.isEmptyOrNull(callId)) {
                // The fragment is relying on the call id, it should never be empty.
                Logger4.error(TAG, "call id cannot be empty.")
                closeFragmentOrDialog()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            ZmSipLiveTranscriptionBinding.inflate(inflater, container, false)
        searchBar = binding.searchBar
        rvTranscription = binding.rvTranscription
        tvAutoScroll = binding.tvResumeAutoScroll
        tvPrompt = binding.tvTranscriptPrompt
        tvAsrEngine = binding.tvAsrEngine
        promptPanel = binding.promptPanel
        ivLoading = binding.ivLoading
        topBar = binding.topBar
        btnLanguage = binding.btnLanguage
        btnTranslate = binding.btnTranslate
        // The badge starts visible only while the stored flag is false.
        showTranslationBadge = !PreferenceUtil.readBooleanValue(
            "pref_key_live_transcript_translation_badge_shown",
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupScrollListener()
        setupAutoScrollButton()
        setupSearchBar()
        // The focus listener is already set, and gaining focus enters search mode, so the screen
        // starts with the search box unfocused.
        searchBar.getEditText()?.clearFocus()
        // Touching the transcript drops search-box focus so the keyboard closes, without leaving
        // search mode.
        rvTranscription.setOnDownEventListener {
            // When user touches the transcript, remove focus from search bar to dismiss keyboard.
            hideKeyboard()
            searchBar.getEditText()?.clearFocus()
        }
        observeViewModel()

        // The transcript belongs to a single call. If the call it was opened for is no longer the
        // current one, the screen closes.
        if (!StringUtils.isSameString(callId, CmmSIPCallManager.getInstance().getCurrentCallId())) {
            closeFragmentOrDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the keyboard in case the search box still had it open when the screen went away.
        hideKeyboard()
    }

    override fun onStart() {
        super.onStart()
        // onStart and onStop tell the call manager when the transcript is visible, so every start
        // is paired with a stop.
        CmmSIPCallManager.getInstance().onLiveTranscriptUIShown()
    }

    override fun onStop() {
        super.onStop()
        CmmSIPCallManager.getInstance().onLiveTranscriptUIHidden()
    }

    // endregion

    // region View setup

    /**
     * Sets up auto-scroll button and top bar.
     */
    private fun setupAutoScrollButton() {
        tvAutoScroll.setOnClickListener(this)
        setupTopBar()
    }

    override fun onClick(v: View) {
        when (v) {
            tvAutoScroll -> onAutoScrollClick()
        }
    }

    /**
     * Called when auto-scroll button is clicked.
     *
     * Triggers scroll to bottom for auto-scrolling.
     *
     * Logs UI click
     */
    private fun onAutoScrollClick() {
        CmmSIPCallManager.getInstance().logEvent(
            CmmSIPCallManager.getInstance().getCurrentCallId(),
            286,
            0,
            47,
            1079,
            1936,
            358
        )
        rvTranscription.scrollToBottom()
    }

    /**
     * Sets up top bar with back button and action buttons.
     *
     * Configures back navigation, language settings, and translation settings.
     */
    private fun setupTopBar() {
        topBar.setActionListener(object : ZMPrismDefaultTopBar.ActionListener {
            override fun onBack() {
                dispatchCloseFragmentOrDialog()
            }
        })
        btnLanguage.setOnClickListener {
            dispatchLanguageClick(it)
        }
        btnTranslate.setOnClickListener {
            dispatchTranslateClick(it)
        }

        // Applies the current state immediately. HIDDEN is used until the view model has published
        // one.
        handleSettingsButtonStateChanged(
            viewModel.settingsButtonState().value
                ?: PBXLiveTranscriptViewModel.SettingsButtonState.HIDDEN
        )
    }

    /**
     * Sets up search bar with listeners for search callbacks.
     *
     * Configures text change, search, and result navigation listeners.
     */
    private fun setupSearchBar() {
        searchBar.setOnSearchBarListener(object : ZMSearchBar.OnSearchBarListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.setSearchMode(true)
                    handleSearch(searchBar.getText())
                }
                // Returning false leaves the default editor-action handling in place.
                return false
            }

            override fun afterTextChanged(s: Editable) {
                // Empty text outside search mode is ignored, so clearing the box does not switch
                // search mode back on.
                if (s.isEmpty() && !viewModel.isInSearchMode()) {
                    return
                }
                viewModel.setSearchMode(true)
                handleSearch(searchBar.getText())
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun onClearSearch() {
                dispatchClearSearch()
            }
        })
        searchBar.setSearchOperateListener(object : PBXLiveTranscriptSearchBar.SearchOperateListener {
            override fun onCancel() {
                dispatchCancelSearch()
            }

            override fun onSelectedIndexChanged(index: Int, triggeredByClick: Boolean) {
                // The search bar reports a 1-based index; for example, index 1 selects
                // searchResults[0]. Any index outside the results, such as 0, clears the
                // selection.
                val i = index - 1
                if (i in searchResults.indices) {
                    val set = searchResults[i]
                    rvTranscription.setSearchSelected(set)
                    if (triggeredByClick) {
                        // The copy text is always the item's original text, even when the selected
                        // match lies in the translated text. Non-searchable items give null.
                        val data = rvTranscription.getData()[set.getItemIndex()]
                        var textForCopy = if (data is SearchableTranscript) {
                            data.getOriginalText()
                        } else {
                            null
                        }
                        searchBar.setSelectedText(textForCopy)
                    }
                } else {
                    rvTranscription.setSearchSelected(null)
                }
            }
        })

        searchBar.getEditText()?.setOnFocusChangeListener { v, hasFocus ->
            onSearchFocusChange(v, hasFocus)
        }
    }

    /**
     * Observes view model events and state changes. Updates transcription list, animations, and
     * navigation based on view model state.
     */
    private fun observeViewModel() {
        viewModel.getTranscriptionsLiveData().observe(this, ::updateTranscript)
        viewModel.asrEngineType().observe(this, ::updateEngineType)
        viewModel.getDialogEvents().observe(this, ::handleDialogEvent)
        viewModel.getNavigationEvents().observe(this, ::handleNavigationEvent)
        viewModel.getIsSearchMode().observe(this, ::updateSearchModeState)
        viewModel.getStatusLiveData().observe(this, ::updateTranscriptStatusUI)
        viewModel.settingsButtonState().observe(this, ::handleSettingsButtonStateChanged)
        viewModel.getLiveOptionLiveData().observe(this, ::handleTranscriptOptionChanged)
    }

    // endregion

    // region ViewModel event handlers

    /**
     * Handles auto-scroll visibility state changes.
     *
     * Shows or hides auto-scroll button based on scroll state and view model state.
     *
     * @param isScrollAtBottom True if RecyclerView is scrolled to bottom.
     */
    private fun updateAutoScrollVisibility(isScrollAtBottom: Boolean) {
        // The button is only needed when the list is scrolled away from the bottom, and it is
        // always hidden in search mode.
        val autoScrollVisibility =
            if (isScrollAtBottom || viewModel.isInSearchMode()) View.GONE else View.VISIBLE
        tvAutoScroll.visibility = autoScrollVisibility
    }

    /**
     * Handles dialog event changes.
     *
     * Shows error dialogs based on the event type.
     *
     * @param event The dialog event wrapper.
     */
    private fun handleDialogEvent(event: Event<out PBXLiveTranscriptDialogEvent>) {
        // A null content falls to the else branch and shows nothing.
        when (event.getContentIfNotHandled()) {
            PBXLiveTranscriptDialogEvent.TRY_AGAIN -> {
                showTranscriptFailedDialog()
            }
            PBXLiveTranscriptDialogEvent.SWITCH_LANGUAGE_FAILED -> {
                showSwitchLanguageFailedDialog()
            }
            PBXLiveTranscriptDialogEvent.MISS_MATCH -> {
                showConfirmLanguageDialog()
            }
            else -> {}
        }
    }

    /**
     * Handles navigation event changes.
     *
     * Closes fragment or dialog when requested.
     *
     * @param navigationEvent The navigation event wrapper.
     */
    private fun handleNavigationEvent(navigationEvent: Event<out PBXLiveTranscriptNavigationEvent>) {
        when (navigationEvent.getContentIfNotHandled()) {
            PBXLiveTranscriptNavigationEvent.FINISH -> {
                closeFragmentOrDialog()
            }
            else -> {}
        }
    }

    /**
     * Handles search mode state changes.
     *
     * Shows/hides search bar, manages keyboard visibility, and clears search results when exiting
     * search mode.
     *
     * @param isInSearchMode True if search mode is active.
     */
    private fun updateSearchModeState(isInSearchMode: Boolean) {
        if (isInSearchMode) {
            searchBar.enterSearchMode()
        } else {
            hideKeyboard()
            searchBar.getEditText()?.clearFocus()
            searchResults.clear()
            rvTranscription.showSearchResult(false)
            // The search bar is reset after the results are cleared. The empty-text guard in
            // afterTextChanged keeps the reset from turning search mode back on.
            searchBar.reset()
            searchPending = false

            viewModel.loadTranscriptions()
        }
        rvTranscription.setInSearchMode(isInSearchMode)
    }

    /**
     * Handles transcript status UI changes.
     *
     * Shows/hides prompt panel, updates text, and manages loading animations
     * based on the current transcript status.
     *
     * @param status The current transcript status.
     */
    private fun updateTranscriptStatusUI(status: PBXLiveTranscriptStatus) {
        val list = viewModel.getTranscriptionsLiveData().value
        when (status) {
            PBXLiveTranscriptStatus.SUCCESS -> {
                // On success the prompt stays visible only while there is nothing to show yet. The
                // settings buttons are enabled in this state only.
                promptPanel.visibility =
                    if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
                tvPrompt.text =
                    getString(R.string.zm_pbx_transcript_ready_prompt_288876)
                LoadingAnimator.hide(ivLoading)
                setButtonsEnabled(true)
            }
            PBXLiveTranscriptStatus.PREPARING -> {
                promptPanel.visibility = View.VISIBLE
                tvPrompt.text =
                    getString(R.string.zm_pbx_transcript_preparing_prompt_288876)
                LoadingAnimator.hide(ivLoading)
                setButtonsEnabled(false)
            }
            PBXLiveTranscriptStatus.SWITCHING -> {
                promptPanel.visibility = View.VISIBLE
                tvPrompt.text =
                    getString(R.string.zm_pbx_live_transcript_processing_819583)
                // SWITCHING is the only status that runs the loading animation; every other status
                // stops it.
                LoadingAnimator.show(ivLoading)
                setButtonsEnabled(false)
            }
            PBXLiveTranscriptStatus.FAILED -> {
                promptPanel.visibility = View.VISIBLE
                tvPrompt.text =
                    getString(R.string.zm_pbx_transcript_failed_prompt_288876)
                LoadingAnimator.hide(ivLoading)
                setButtonsEnabled(false)
            }
        }
    }

    /**
     * Handles settings button state changes.
     *
     * Updates the visibility of language/translate buttons based on the
     * current state (hidden, text, or icon).
     *
     * @param state The settings button state defining button visibility and style.
     */
    private fun handleSettingsButtonStateChanged(state: PBXLiveTranscriptViewModel.SettingsButtonState) {
        when (state) {
            PBXLiveTranscriptViewModel.SettingsButtonState.HIDDEN -> {
                btnLanguage.visibility = View.GONE
                btnTranslate.visibility = View.GONE
                // Uses the existing badge only if one was created, so hidden or text states never
                // create a badge.
                translationBadge?.setBadgeCount(0)
            }
            PBXLiveTranscriptViewModel.SettingsButtonState.TEXT -> {
                btnLanguage.visibility = View.VISIBLE
                btnTranslate.visibility = View.GONE
                translationBadge?.setBadgeCount(0)
            }
            PBXLiveTranscriptViewModel.SettingsButtonState.ICON -> {
                btnLanguage.visibility = View.GONE
                btnTranslate.visibility = View.VISIBLE
                // The dot is shown only in ICON state, and only until the translate button is
                // clicked or the stored flag has been set.
                if (showTranslationBadge) {
                    getTranslationBadge().setBadgeCount(1)
                } else {
                    translationBadge?.setBadgeCount(0)
                }
            }
        }
    }

    /**
     * Applies the transcript display options to the RecyclerView.
     *
     * @param option The transcript display options.
     */
    private fun handleTranscriptOptionChanged(option: PhoneProtos.LiveTranscriptOptionProto?) {
        rvTranscription.setTranscriptOption(option)
    }

    // endregion

    // region Search Bar

    /**
     * Handles search text changes.
     *
     * Filters the transcript list in the background, searching both original and translated
     * text, and posts the result to the UI.
     *
     * @param srcFilter The search text, or null to clear the search.
     */
    private fun handleSearch(srcFilter: String?) {
        // Lowercasing both the filter and the searched text with Locale.ROOT makes matching
        // case-insensitive and independent of the device locale. The filter is published under
        // searchLock because the background task compares against it to tell whether it is still
        // current.
        val text = srcFilter?.lowercase(Locale.ROOT)
        synchronized(searchLock) {
            searchFilter = text
        }
        val data = rvTranscription.getData()
        searchPending = false
        // Empty adapter data with a null or non-empty list means the view model holds data the
        // RecyclerView has not received yet. The search is then deferred through searchPending,
        // and updateTranscript runs it again after the data is set. Only a truly empty list lets
        // the search go ahead on no data.
        if (data.isEmpty()) {
            val list = viewModel.getTranscriptionsLiveData().value
            if (list == null || list.isNotEmpty()) {
                // The transcription data have not been set, try to search again.
                Logger4.warn(TAG, "[handleSearch] Data is not synchronous, try to search again.")
                searchPending = true
                return
            }
        }
        searchResults.clear()
        // Drops a result post still queued from an earlier search, so its stale count never
        // reaches the bar after this search starts.
        rvTranscription.removeCallbacks(searchRunnable)
        // A null or empty filter only clears the shown results and count; no background task is
        // started.
        if (StringUtils.isEmptyOrNull(text)) {
            rvTranscription.showSearchResult(false)
            searchBar.clearSearchResult()
            return
        }
        val fragment: PBXLiveTranscriptFragment = this
        // The scan runs off the UI thread over the data snapshot taken above, into its own list.
        // Each item contributes its original-text matches first, then its translated-text matches,
        // so the results keep item order and, within an item, original before translated.
        BackgroundExecutor.getExecutor().submit(Runnable {
            val filter = text!!
            val filterLength = filter.length
            val matches = ArrayList<SearchMatch>()
            for (i in data.indices) {
                // A newer filter has replaced this one, so the rest of the scan would only produce
                // outdated results.
                if (!StringUtils.isSameString(filter, fragment.searchFilter)) {
                    // Current task has been aborted.
                    return@Runnable
                }
                // An item that is not a SearchableTranscript ends the whole task, and no results
                // are posted for this filter.
                val item = data[i] as? SearchableTranscript ?: return@Runnable
                val originHighLight =
                    item.getOriginalText()?.lowercase(Locale.ROOT)
                // Each item records the filter length so its matches can be highlighted from the
                // stored start positions.
                item.setFilterLength(filterLength)
                var indexPairs = item.getSearchResult()
                findMatchIndexes(originHighLight, filter, indexPairs)
                for (j in indexPairs.indices) {
                    // SearchMatch holds the item position, the match's position within that item's
                    // list, and whether it refers to the translated text.
                    matches.add(SearchMatch(i, j, false))
                }
                val translatedHighLight =
                    item.getTranslatedText()?.lowercase(Locale.ROOT)
                indexPairs = item.getTranslatedSearchResult()
                findMatchIndexes(translatedHighLight, filter, indexPairs)
                for (j in indexPairs.indices) {
                    matches.add(SearchMatch(i, j, true))
                }
            }
            // Re-checked under the same lock that guards writes to searchFilter, so results are
            // posted only if the filter did not change while scanning.
            synchronized(fragment.searchLock) {
                if (StringUtils.isSameString(filter, fragment.searchFilter)) {
                    fragment.foundResults = matches
                    rvTranscription.post(fragment.searchRunnable)
                } else {
                    // Search result has been changed, the searching is invalid now.
                    Logger4.warn(TAG, "filter changed, abort search result.")
                }
            }
        })
    }

    /**
     * Hides soft keyboard.
     */
    private fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(context, searchBar.getEditText())
    }

    /**
     * Handles search focus state changes.
     *
     * Enters search mode and logs UI click.
     *
     * @param v View that has focus changed.
     * @param hasFocus True if view has focus, false otherwise.
     */
    private fun onSearchFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            dispatchEnterSearch()
            // Track entering the transcript search box.
            CmmSIPCallManager.getInstance().logEvent(
                CmmSIPCallManager.getInstance().getCurrentCallId(),
                286,
                0,
                5,
                1079,
                1839,
                358
            )
        }
    }

    /**
     * Sets up scroll listener for RecyclerView.
     *
     * Monitors scroll position and updates auto-scroll button visibility.
     */
    private fun setupScrollListener() {
        rvTranscription.setOnScrollBottomChangedListener { isAtBottom ->
            updateAutoScrollVisibility(isAtBottom)
        }
    }

    /**
     * Dispatches close fragment or dialog.
     *
     * Delegates to closeFragmentOrDialog().
     */
    private fun dispatchCloseFragmentOrDialog() {
        closeFragmentOrDialog()
    }

    /**
     * Closes fragment or dialog.
     *
     * If hosted in a container dialog, dismisses that dialog. Otherwise finishes the fragment.
     */
    private fun closeFragmentOrDialog() {
        // When hosted in a container dialog, that dialog is dismissed with state loss allowed, so
        // closing still works when observers fire after state has been saved.
        val parent = parentFragment
        if (parent is ZmContainerDialogFragment) {
            parent.dismissAllowingStateLoss()
        } else {
            finishFragment(true)
        }
    }

    /**
     * Dispatches language settings button click.
     *
     * Shows language selection dialog when settings button is clicked in top bar. Delegates to
     * onLanguageClick().
     *
     * @param v View that was clicked.
     */
    private fun dispatchLanguageClick(v: View) {
        onLanguageClick(v)
    }

    /**
     * Dispatches translation settings button click.
     *
     * Clears the translation badge and opens the live transcript settings.
     *
     * @param v View that was clicked.
     */
    private fun dispatchTranslateClick(v: View) {
        // Clearing the flag keeps the dot hidden for the rest of this fragment's life, even if the
        // ICON state is applied again.
        showTranslationBadge = false
        translationBadge?.setBadgeCount(0)
        openSettings()
    }

    private fun openSettings() {
        // In tablet mode settings open as a dialog in the parent fragment manager; otherwise they
        // open through the activity.
        if (ZmDeviceUtils.isTabletNew(context)) {
            PBXLiveTranscriptSettingsFragment.show(
                parentFragmentManager,
                callId,
                0
            )
        } else {
            PBXLiveTranscriptSettingsFragment.show(
                activity as? ZMActivity,
                callId,
                0
            )
        }
    }

    /**
     * Enters search mode.
     */
    private fun dispatchEnterSearch() {
        viewModel.setSearchMode(true)
    }

    /**
     * Dispatches cancel search.
     *
     * Leaves search mode when the user cancels search.
     */
    private fun dispatchCancelSearch() {
        viewModel.setSearchMode(false)
    }

    /**
     * Dispatches clear search text.
     *
     * Resets the search when the user clears the search text.
     */
    private fun dispatchClearSearch() {
        handleSearch(null)
    }

    /**
     * Posted to the RecyclerView, so it runs on the UI thread and shows the count of matches found
     * for the current filter.
     */
    private val searchRunnable = Runnable {
        // Show the search results on the UI thread.
        searchResults.clear()
        searchResults.addAll(foundResults)
        rvTranscription.showSearchResult(true)
        searchBar.setResultCount(searchResults.size)
    }

    /**
     * Finds match indexes of a filter in an original string.
     *
     * Searches for all non-overlapping occurrences of the filter
     * and collects their start positions.
     *
     * @param src The source string to search in.
     * @param filter The filter string to search for.
     * @param indexList Output list of match indexes.
     */
    private fun findMatchIndexes(src: String?, filter: String, indexList: MutableList<Int>) {
        // The list is cleared first, so an empty source or filter leaves it empty rather than
        // holding earlier matches.
        indexList.clear()
        if (StringUtils.isEmptyOrNull(src) || StringUtils.isEmptyOrNull(filter)) {
            return
        }

        val filterLength = filter.length
        val startIndex = 0
        var index = src!!.indexOf(filter, startIndex)
        // The search resumes after the whole match, so matches never overlap. For example, "aaaa"
        // with filter "aa" yields 0 and 2, not 0, 1 and 2.
        while (index != -1) {
            indexList.add(index)
            index = src.indexOf(filter, index + filterLength)
        }
    }

    // endregion

    // region Dialog management

    /**
     * Shows confirm speaking language dialog.
     *
     * Asks user to confirm the detected speaking language when a mismatch occurs.
     */
    private fun showConfirmLanguageDialog() {
        showContextMenu(
            R.string.zm_pbx_live_transcript_confirm_speaking_language_819583,
            R.string.zm_pbx_live_transcript_confirm_speaking_language_prompt_819583
        )
    }

    /**
     * Shows switch language failed dialog.
     *
     * Displays error when changing speaking language fails.
     * User can only dismiss the dialog.
     */
    private fun showSwitchLanguageFailedDialog() {
        // Dialogs are shown only while the fragment is attached, since they need its context.
        if (!isAdded) {
            return
        }
        context?.let {
            PrismDialog(it).setTitle(R.string.zm_pbx_live_transcript_switch_speaking_language_failed_819583)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .show()
        }
    }

    /**
     * Shows transcript failed dialog.
     *
     * Allows user to retry enabling transcript or cancel.
     */
    private fun showTranscriptFailedDialog() {
        if (!isAdded) {
            return
        }
        context?.let {
            PrismDialog(it).setTitle(R.string.zm_pbx_transcript_failed_dialog_title_288876)
                .setMessage(R.string.zm_pbx_transcript_failed_dialog_msg_288876)
                .setPositiveButton(
                    R.string.zm_pbx_transcript_failed_dialog_try_again_288876
                ) { dialog, which -> onRetryDialogClick(dialog, which) }
                .setNegativeButton(R.string.zm_pbx_transcript_failed_dialog_cancel_288876, null)
                .show()
        }
    }

    /**
     * Dispatches retry dialog button click.
     *
     * User chose to retry enabling transcript. Delegates to view model.
     *
     * @param dialogInterface Dialog interface.
     * @param which Which button was clicked.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onRetryDialogClick(dialogInterface: DialogInterface, which: Int) {
        // User choose to try again.
        viewModel.startTranscription()
    }

    // endregion

    // region Language settings dialog

    /**
     * Shows language settings dialog.
     *
     * Displays available speaking languages and allows user to switch
     * to a different language for transcription.
     *
     * @param v View that was clicked.
     */
    private fun onLanguageClick(v: View) {
        showContextMenu(
            R.string.zm_pbx_live_transcript_select_speaking_language_819583,
            null
        )
    }

    /**
     * Shows a context menu dialog listing the speaking languages of the call.
     *
     * @param titleRes Title text resource ID.
     * @param subTitleRes Optional subtitle text resource ID.
     */
    private fun showContextMenu(
        @StringRes titleRes: Int,
        @StringRes subTitleRes: Int? = null,
    ) {
        if (!isAdded) {
            return
        }
        // Any menu still showing is dismissed first, so at most one language menu is open at a
        // time.
        dismissContextMenu()
        val adapter = ChatAppShortcutAdapter(context)
        adapter.addAll(ChatAppShortcutProvider.getInstance().getSpeakingLanguages(context, callId))
        val headerView = ContextMenuHeaderFactory.createHeaderView(
            context,
            getString(titleRes),
            subTitleRes?.let { getString(it) }
        )
        val contextMenuDialog = SimpleContextMenuDialog.builder(requireContext())
            .setAdapter(adapter) { view, position ->
                handleContextMenuItemClick(adapter, this, view, position)
            }
            .setTitleView(headerView)
            .setAutoDismiss(true)
            .build()
        contextMenuDialog.show(getFragmentManagerByType(1))
        // The weak reference lets dismissContextMenu reach the dialog without the fragment keeping
        // a dismissed dialog alive.
        contextMenuRef = WeakReference(contextMenuDialog)
    }

    /**
     * Dismisses the context menu if it is currently showing.
     */
    private fun dismissContextMenu() {
        contextMenuRef?.get()?.dismiss()
        contextMenuRef = null
    }

    /**
     * Handles context menu item click.
     *
     * Updates the transcription language based on the selected item. Finds the language ID
     * corresponding to the clicked menu item and sets it in the view model.
     *
     * @param adapter Adapter containing menu items.
     * @param fragment Source fragment (this).
     * @param view Clicked view.
     * @param position Position of clicked item.
     */
    private fun handleContextMenuItemClick(
        adapter: ChatAppShortcutAdapter,
        fragment: PBXLiveTranscriptFragment,
        view: View,
        position: Int,
    ) {
        // A position without an item is ignored.
        val item = adapter.getItem(position) ?: return
        viewModel.selectLanguage(item.code)
    }

    // endregion

    // region Translation settings dialog

    private fun getTranslationBadge(): BadgeDescription {
        // The badge is created and attached to the translate button once, then reused.
        translationBadge?.let { return it }
        val context = requireContext()
        return BadgeDescription(context).apply {
            setShowNumber(false)
            setBorderColor(Color.WHITE)
            setStyle(BadgeDescription.Style.Type.DOT)
            BadgeBinder.attach(this, btnTranslate) { anchorWidth, anchorHeight ->
                computePopupOffset(anchorWidth, anchorHeight)
            }
        }.also { translationBadge = it }
    }

    private fun computePopupOffset(anchorWidth: Int, anchorHeight: Int): IntArray {
        // The badge sits 12dp in from the anchor's right edge and 6dp down. For example, at a
        // scale of 2 on a 100px-wide anchor, dx = 100 - 24 = 76 and dy = 12.
        val dx = anchorWidth - DisplayUtils.dip2px(requireContext(), 12f)
        val dy = DisplayUtils.dip2px(requireContext(), 6f)
        return intArrayOf(dx, dy)
    }

    // endregion
    class ChatAppShortcutAdapter(context: Context?) :
        BaseContextMenuAdapter<ContextMenuItem>(context) {

            override fun getChatAppShortCutPicture(chatAppInfo: Any?): String {
                return AvatarParamsFactory.getChatAppShortCutPicture(
                    MessengerModule.getInstance(),
                    chatAppInfo
                )
            }
        }

    /**
     * Updates the UI with the provided transcription list.
     *
     * Manages visibility of the prompt panel based on whether data exists or if the status is not
     * SUCCESS. Triggers a pending search filter if one was requested during a loading phase.
     *
     * @param transcriptionList The latest list of transcription items to display.
     */
    private fun updateTranscript(transcriptionList: List<TranscriptItem>?) {
        val isEmpty = CollectionUtils.isEmpty(transcriptionList)
        if (isEmpty) {
            promptPanel.visibility = View.VISIBLE
            rvTranscription.visibility = View.GONE
            tvAsrEngine.visibility = View.GONE
        } else {
            // With data present, the prompt stays visible unless the status is SUCCESS.
            promptPanel.visibility =
                if (viewModel.getStatusLiveData().value != PBXLiveTranscriptStatus.SUCCESS)
                    View.VISIBLE
                else
                    View.GONE
            rvTranscription.visibility = View.VISIBLE
            rvTranscription.setTranscriptData(transcriptionList)

            // A search deferred because the adapter was still empty runs here with the stored
            // filter, once the data has been set.
            if (searchPending) {
                handleSearch(searchFilter)
            }
        }
    }

    private fun updateEngineType(engineType: Int) {
        val logoName = RestrictionChecker.getAsrEngineName(engineType)
        // The "powered by" label appears only when the engine type resolves to a non-empty name.
        if (!logoName.isNullOrEmpty()) {
            tvAsrEngine.text = getString(R.string.zm_powered_by_321270, logoName)
            tvAsrEngine.visibility = View.VISIBLE
        } else {
            tvAsrEngine.visibility = View.GONE
        }
    }

    /**
     * Enables/disables the language and translate buttons.
     */
    private fun setButtonsEnabled(enabled: Boolean) {
        btnLanguage.isEnabled = enabled
        btnTranslate.isEnabled = enabled
    }
}

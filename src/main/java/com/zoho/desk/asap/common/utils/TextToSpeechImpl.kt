/*
 * Drives the read-aloud controls and the in-article search bar of an article detail screen, on top
 * of a ZDPTextToSpeechUtil and a ZDPortalWebViewBinder. bindTextToSpeechItems keeps references to
 * bound view data by key; later actions change those objects and push them back through
 * uiHandler.updateSegmentItemUI. onAction dispatches clicks, and onTextChange reacts to search
 * input; both use the highLightWords callbacks to update the match label and scroll position. The
 * textToSpeechIsPlaying flag is flipped by pauseAndPlayToggleLogic, and callers pair that flip
 * with an engine call. init creates ttsUtil and binding stores the views, so both must happen
 * first; until then every ?. call does nothing.
 */
package com.zoho.desk.asap.common.utils

import android.content.Context
import android.graphics.drawable.Drawable

import com.zoho.desk.asap.common.R
import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import com.zoho.desk.platform.proto.ZPlatformUIProtoConstants

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.math.abs

class TextToSpeechImpl(val context: Context) : TextToSpeechInterface {
    override var articleWebViewBinder: ZDPortalWebViewBinder? = null
    /**
     * Set to true when a speech-rate click had to stop playback; the job launched for that click
     * reads it to resume playback and then clears it.
     */
    override var ttsState: Boolean = false
    override var playButtonIconView: ZPlatformViewData? = null
    override var listenButtonView: ZPlatformViewData? = null
    override var playButtonView: ZPlatformViewData? = null
    override var inArticleSearchView: ZPlatformViewData? = null
    override var buttonContentWrapperView: ZPlatformViewData? = null
    override var inArticleView: ZPlatformViewData? = null
    override var inArticleTotalWordCountLabelView: ZPlatformViewData? = null
    override var speechRateButtonView: ZPlatformViewData? = null
    override var scrollview: ZPlatformViewData? = null
    override var webView: ZPlatformViewData? = null
    /**
     * Filled by init from the display metrics; scroll uses half of it as the reading line.
     */
    override var deviceScreenHeight: Int = 0
    /**
     * Absolute top offset of the web view inside the scroll container, as measured by
     * getViewOffsetTop; it is added to in-page highlight positions in scroll.
     */
    override var webViewOffsetTop: Int = 0
    /**
     * Set by resumePause: false on resume and true on pause.
     */
    override var onPauseCalled: Boolean = false
    override var textToSpeechIsPlaying: Boolean = false
    override var ttsUtil: ZDPTextToSpeechUtil? = null
    override var isInArticleSearchAvailable: Boolean = false
    override var inArticleSearchedText: String = ""
    override var inArticleTotalFoundWordsCount: Int = 0
    /**
     * One-based position of the current search match shown in the label; highLightWords receives
     * it minus one as a zero-based index.
     */
    override var inArticleCurrentHighlightedIndex: Int = 1
    override var isTextToSpeechAvailable: Boolean = false

    override var initialTagRemovedHtmlContent: String = ""
    /**
     * The last absolute offset scrolled to by scroll, kept so repeated callbacks for the same line
     * do not scroll again; textToSpeechInitialStage resets it to 0.
     */
    override var currentReadingLineOffset: Int = 0


    /**
     * Decides which of the listen and play holders is visible when views are bound again, so a
     * rebind keeps the current mode.
     */
    override var listenButtonDisplayed: Boolean = true
    override var speechRate: String = "${SpeechRate.Normal.rate}x"

    /**
     * Job launched after a speech rate or play change; cancelled when the next change happens.
     */
    override var speechRateJob: Job? = null

    override var currentTagRemovedHtml: String = ""

    /**
     * This theme is to compare if the application is changed from dark to the light theme and vice versa
     * This is needed to compare and modify accordingly
     */
    override var theme: Boolean = DeskCommonUtil.getInstance().isDarkTheme()
    override var played: Boolean = false

    override var textToSpeechIsAvailableForDetail = true
    override var keySearcher : Boolean = true

    /**
     * Rotating list of rates in which the first entry is always the active rate; zpSpeechRateClick
     * moves the head to the end.
     */
    override var speechRates = arrayListOf(
        SpeechRate.Normal,
        SpeechRate.Medium,
        SpeechRate.Fast,
        SpeechRate.Low
    )


    /**
     * Walks the bound items once, keyed by view key, storing the views that later methods update
     * and setting visibility from the current flags so a rebind reproduces the state. Icon cases
     * only choose a drawable, which is applied after the when so every icon key shares one
     * setImageData call; keys not listed are left untouched.
     */
    override fun bindTextToSpeechItems(
        uiHandler: ZPlatformOnDetailUIHandler?,
        items: ArrayList<ZPlatformViewData>
    ) {
        for (viewData in items) {
            var drawable : Drawable? = null
            when (viewData.key) {
                "zpListenButtonHolder" -> {
                    // The listen and play holders are mutually exclusive: exactly one is hidden,
                    // based on listenButtonDisplayed.
                    viewData.isHide = !listenButtonDisplayed
                    listenButtonView = viewData
                }
                "zpPlayButtonHolder" -> {
                    viewData.isHide = listenButtonDisplayed
                    playButtonView = viewData
                }
                "zpTtsListenLabel" -> {
                    viewData.setData(DeskCommonUtil.getInstance().getString(context, R.string.DeskPortal_Helpcenter_article_listen))
                }

                "zpTtsSpeechRateLabel" -> {
                    speechRateButtonView = viewData
                    viewData.setData(speechRate)
                }

                "zpTextToSpeechContainer" -> {
                    buttonContentWrapperView = viewData
                    viewData.isHide = !isTextToSpeechAvailable
                }

                "zpTtsResetIcon" -> {
                    viewData.setBasicAccessibilityData(DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Replay))
                    drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_tts_retry)
                }

                "zpTtsListenIcon" -> {
                    viewData.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_tts_volume)
                }
                "zpTtsPlayIcon" -> {
                    playButtonIconView = viewData
                    // The icon shows the action a tap performs, so a playing state binds the pause
                    // drawable and label.
                    if (!textToSpeechIsPlaying) {
                        viewData.setBasicAccessibilityData(DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Play))
                        drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_baseline_play_arrow_24)
                    } else {
                        viewData.setBasicAccessibilityData(DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Pause))
                        drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_play_one)
                    }
                }
                "zpTtsPlayIconBackground" -> {
                    viewData.setBasicAccessibilityData(null, null, ZPlatformViewData.AccessibilityStatus.DISABLE_ACCESSIBILITY)
                    drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_play_two)
                }
                "zpTtsCancelIcon" -> {
                    viewData.setBasicAccessibilityData(
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Close)
                    )
                    drawable = DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_tts_close)
                }

                "zpInArticleSearchContainer" -> {
                    inArticleView = viewData
                    viewData.isHide = !isInArticleSearchAvailable
                }
                "zpInArticleSearchInput" -> {
                    inArticleSearchView = viewData
                    // The second argument is shown when the current search text is empty.
                    viewData.setData(inArticleSearchedText,
                        DeskCommonUtil.getInstance().getString(context, R.string.DeskPortal_Options_search))
                }

                "zpUpItemIcon" -> {
                    drawable = DeskCommonUtil.getInstance().getDrawable(context,R.drawable.zdp_ic_in_article_up)
                    viewData.setBasicAccessibilityData(
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Previous))
                }
                "zpDownItemIcon" -> {
                    viewData.setBasicAccessibilityData(
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Next))
                    drawable = DeskCommonUtil.getInstance().getDrawable(context,R.drawable.zdp_ic_in_article_down)
                }

                "zpCloseItemIcon" -> {
                    viewData.setBasicAccessibilityData(
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Close)
                    )
                    drawable = DeskCommonUtil.getInstance().getDrawable(context,R.drawable.zdp_ic_in_article_close)
                }

                "zpInArticleWordCount" -> {
                    inArticleTotalWordCountLabelView = viewData
                    // The label starts as "0/0" until a highLightWords callback reports a real
                    // count.
                    viewData.setData("0/0")
                }
                "scrollViewHolder" -> {
                    scrollview = viewData
                }

                else->{
                }

            }
            drawable?.let {
                viewData.setImageData(null,it)
            }
        }
    }

    /**
     * Re-runs the highlight for the current one-based index and then scrolls to the reported
     * position. It leaves the stored total unchanged, so it is meant for moving between matches of
     * the same search. Example: index 3 with 7 matches passes 2 to the binder and shows "3 / 7".
     */
    override fun inArticleHighlight(uiHandler: ZPlatformOnDetailUIHandler?){
        articleWebViewBinder?.highLightWords(inArticleSearchedText,inArticleCurrentHighlightedIndex - 1){ matchedCount,scrollPosition ->
            uiHandler?.let {
                scroll(uiHandler,scrollPosition)
            }
            inArticleTotalWordCountLabelView?.let {
                // With no matches the label shows 0 for the index rather than the stored index,
                // giving "0 / 0".
                val displayableString = "${if (matchedCount == 0) 0 else inArticleCurrentHighlightedIndex} / $matchedCount"
                it.setData(displayableString)
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,it)
            }
        }
    }

    /**
     * Switches the bar from read-aloud controls to the search input: the search container is
     * shown, the TTS container is hidden, and both flags follow so a rebind keeps that choice.
     */
    override fun inArticleState(uiHandler: ZPlatformOnDetailUIHandler?) {
        isInArticleSearchAvailable = true
        inArticleView?.isHide = false
        buttonContentWrapperView?.isHide = true
        isTextToSpeechAvailable = false
        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,ZDPCommonUtil.getInstance(context).updateViews(inArticleView, buttonContentWrapperView))
    }

    /**
     * The engine is created only when there is no saved instance state. On recreation the existing
     * ttsUtil is kept and is not re-initialised with the title.
     */
    override fun init(uiHandler: ZPlatformOnDetailUIHandler?, title: String) {
        if(uiHandler?.savedInstanceState==null){
            if(textToSpeechIsAvailableForDetail) {
                ttsUtil = ZDPTextToSpeechUtil().apply {
                    initialiseTTS(context, title)
                }
                ttsUtil?.setTitle(title)
            }
        }
        if(textToSpeechIsAvailableForDetail)
            // Runs on every init, so the engine always uses the rate at the head of speechRates,
            // including one rotated before a recreation.
            ttsUtil?.changeSpeechRate(speechRates[0].rate, textToSpeechIsPlaying)
        deviceScreenHeight = (context.resources.displayMetrics.heightPixels)
    }

    /**
     * Returns to the idle listen mode. It changes only flags and visibility, not the engine, so
     * callers reset or stop ttsUtil themselves.
     */
    override fun listenButtonState(uiHandler: ZPlatformOnDetailUIHandler?) {
        textToSpeechIsPlaying = false
        playButtonView?.isHide = true
        listenButtonView?.isHide = false
        listenButtonDisplayed = true
        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,ZDPCommonUtil.getInstance(context).updateViews(playButtonView, listenButtonView))
    }

    /**
     * A locale change empties both stored tag-removed HTML strings; onWebContentLoaded later
     * passes currentTagRemovedHtml to highlightText. Read-aloud is reset to the listen state at
     * the top of the page, and any active search is closed with its index and count returned to
     * their starting values.
     */
    override fun localeChanged(uiHandler: ZPlatformOnDetailUIHandler?) {
        /*if the article is not text to speech available for detail and not key search available no need to make any changes*/
        if (textToSpeechIsAvailableForDetail || keySearcher) {
            currentTagRemovedHtml = ""
            initialTagRemovedHtmlContent = ""
            isTextToSpeechAvailable = textToSpeechIsAvailableForDetail
            if (isTextToSpeechAvailable) {
                ttsUtil?.reset()
                listenButtonState(uiHandler)
                scrollview?.let {
                    uiHandler?.scrollTo(0, 0, true, it.key)
                }
            }
            if (keySearcher) {
                /**when the locale changed searching will get canceled*/
                inArticleSearchedText = ""
                isInArticleSearchAvailable = false
                inArticleView?.isHide = true
                inArticleTotalFoundWordsCount = 0
                inArticleCurrentHighlightedIndex = 1
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,ZDPCommonUtil.getInstance(context).updateViews(inArticleView))
            }
        }
    }

    /**
     * Dispatches the control keys from the screen. Unknown keys fall through to the empty else
     * branch.
     */
    override fun onAction(actionKey: String, uiHandler: ZPlatformOnDetailUIHandler?) {
        when (actionKey) {
            "zpPlayAndPause" -> {
                togglePlayAndPauseWithJob(uiHandler)
            }

            "zpResetClick" -> {
                ttsUtil?.reset()
                // The replay starts in a Main coroutine after the reset. Clearing the flag first
                // makes togglePlayAndPause with isPlayCheck start playback and flip the icon to
                // pause.
                with(CoroutineScope(Dispatchers.Main)) {
                    launch {
                        // Replay from the beginning after the reset
                        textToSpeechIsPlaying = false
                        togglePlayAndPause(isPlayCheck = true, uiHandler = uiHandler)
                    }
                }
            }

            "zpCancel" -> {
                ttsUtil?.reset()
                with(CoroutineScope(Dispatchers.Main)) {
                    launch {
                        listenButtonState(uiHandler)
                    }
                }
            }

            "zpListenClick" -> {
                // Listening always starts from the top of the article. The web view offset is
                // measured again because scroll depends on it once highlighting begins.
                scrollview?.let {
                    uiHandler?.scrollTo(0, 0, false, it.key)
                }
                uiHandler?.getViewOffsetTop(
                    ZPlatformUIProtoConstants.ZPSegmentType.container,
                    webView
                ) { offsetTop ->
                    webViewOffsetTop = abs(offsetTop)
                }
                ttsUtil?.playPauseResume()
                // Playback was idle here, so flipping the flag makes it true; the icon is then set
                // to pause directly.
                textToSpeechIsPlaying = !textToSpeechIsPlaying
                playButtonView?.isHide = false
                listenButtonView?.isHide = true
                listenButtonDisplayed = false
                uiHandler?.updateSegmentItemUI(
                    ZPlatformUIProtoConstants.ZPSegmentType.container,
                    ZDPCommonUtil.getInstance(context).updateViews(playButtonView, listenButtonView)
                )
                playButtonIconView?.let {
                    it.setBasicAccessibilityData(
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Pause)
                    )
                    it.setImageData(null, DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_play_one))
                    uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
                }
            }

            "zpUpClicked" -> {
                // Moves to the previous match only when it is not already on the first, so the
                // index never drops below 1.
                if(inArticleCurrentHighlightedIndex > 1) {
                    inArticleCurrentHighlightedIndex = inArticleCurrentHighlightedIndex - 1
                    inArticleHighlight(uiHandler)
                }
            }

            "zpDownClicked" -> {
                // Moves forward only while the index is below the last match. Example: with 5
                // matches, index 4 goes to 5, but index 5 stays, as does any index when the total
                // is 0.
                if (inArticleCurrentHighlightedIndex in 1..<inArticleTotalFoundWordsCount){
                    inArticleCurrentHighlightedIndex = inArticleCurrentHighlightedIndex + 1
                    inArticleHighlight(uiHandler)
                }
            }

            "zpInArticleCloseClicked" -> {
                inArticleSearchedText = ""
                inArticleSearchView?.setData(inArticleSearchedText)
                // Highlighting an empty string clears the marks. The callback records the
                // resulting count and resets the index to 1 when it is zero.
                articleWebViewBinder?.highLightWords("",inArticleCurrentHighlightedIndex - 1){
                    matchedCount , _->
                    inArticleTotalFoundWordsCount = matchedCount
                    inArticleTotalWordCountLabelView?.let {
                        if (matchedCount == 0) inArticleCurrentHighlightedIndex = 1
                        val displayableString = "${if (matchedCount == 0) 0 else inArticleCurrentHighlightedIndex} / $matchedCount"
                        it.setData(displayableString)
                        uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,it)
                    }
                }
                isInArticleSearchAvailable = false
                inArticleView?.isHide = true
                // Closing the search brings back the read-aloud bar only when the article supports
                // it; otherwise both sections stay hidden.
                if(textToSpeechIsAvailableForDetail) {
                    listenButtonState(uiHandler)
                    isTextToSpeechAvailable = true
                    buttonContentWrapperView?.isHide = false
                }
                scrollview?.let {
                    uiHandler?.scrollTo(0, 0, false, it.key)
                }
                uiHandler?.updateSegmentItemUI(
                    ZPlatformUIProtoConstants.ZPSegmentType.container,
                    ZDPCommonUtil.getInstance(context).updateViews(inArticleSearchView, inArticleView, buttonContentWrapperView, playButtonView, listenButtonView)
                )

            }

            "zpSpeechRateClick" -> {
                // Cancels a pending resume job from an earlier rate click or play toggle, so rapid
                // clicks cannot leave a stale job that resumes playback.
                speechRateJob?.cancel()
                if (textToSpeechIsPlaying) {
                    ttsUtil?.stop()
                    // Stopping flips the flag to false and the icon to play, so changeSpeechRate
                    // below is told playback is not running; ttsState remembers that it should
                    // resume.
                    pauseAndPlayToggleLogic(uiHandler)
                    ttsState = true
                }
                // Rotates the list by one. Example: Normal, Medium, Fast, Low becomes Medium,
                // Fast, Low, Normal and the label shows Medium's rate followed by x; four clicks
                // bring Normal back.
                val rate = speechRates[0]
                speechRates.removeAt(0)
                speechRates.add(rate)
                speechRate = "${speechRates[0].rate}x"
                speechRateButtonView?.setData("${speechRates[0].rate}x")
                speechRateButtonView?.let {
                    uiHandler?.updateSegmentItemUI(
                        ZPlatformUIProtoConstants.ZPSegmentType.container,
                        it
                    )
                }
                ttsUtil?.changeSpeechRate(speechRates[0].rate, textToSpeechIsPlaying)
                // The job is stored so that the next rate click or play toggle can cancel it
                // before it resumes playback.
                speechRateJob =with(CoroutineScope(Dispatchers.Main)) {
                    launch {
                        // Resume speaking when it was stopped for the rate change
                        if (ttsState) {
                            ttsState = false
                            togglePlayAndPause(isPlayCheck = true, uiHandler = uiHandler)
                        }
                    }
                }
            }

            else -> {
                //Nothing to do
            }
        }

    }

    /**
     * A null input counts as an empty search. The stored index is passed along, so a new search
     * first highlights the match at the current position.
     */
    override fun onTextChange(uiHandler: ZPlatformOnDetailUIHandler?, changedText: String?) {
        inArticleSearchedText = changedText ?: ""
        articleWebViewBinder?.highLightWords((changedText ?: ""),inArticleCurrentHighlightedIndex - 1){
            matchedCount , scrollPosition ->
            inArticleTotalFoundWordsCount = matchedCount
            inArticleTotalWordCountLabelView?.let {
                /**
                 * When nothing matches, the highlighted index goes back to 1 and the view scrolls to the top.
                 * Otherwise the current highlighted index is kept, or moved to the last match when it is beyond
                 * the count, and the view scrolls to the match.
                 */
                if (matchedCount == 0) {
                    inArticleCurrentHighlightedIndex = 1
                    scrollview?.key?.let { key ->
                        uiHandler?.scrollTo(0, 0, true, key)
                    }
                } else if (inArticleCurrentHighlightedIndex > matchedCount) {
                    inArticleCurrentHighlightedIndex = matchedCount
                    inArticleHighlight(uiHandler)
                } else {
                    uiHandler?.let { handler ->
                        scroll(handler, scrollPosition)
                    }
                }
                val displayableString = "${if (matchedCount == 0) 0 else inArticleCurrentHighlightedIndex} / $matchedCount"
                it.setData(displayableString)
                uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container,it)
            }
        }
    }

    /**
     * Runs after the article content loads. While playing, it returns the view to the top,
     * refreshes the tag-removed HTML and the web view offset, and re-applies the reading highlight
     * to currentTagRemovedHtml.
     */
    override fun onWebContentLoaded(uiHandler: ZPlatformOnDetailUIHandler?) {
        if(textToSpeechIsAvailableForDetail) {
            if (textToSpeechIsPlaying) {
                scrollview?.let {
                    uiHandler?.scrollTo(0, 0, false, it.key)
                }
            }
        }
        if(keySearcher || textToSpeechIsAvailableForDetail) {
            CoroutineScope(Dispatchers.Main).launch {
                // Runs in a Main coroutine; the highlight coroutine launched below is separate and
                // is not ordered after it by this code.
                initialTagRemovedHtmlStringTask()
            }
            uiHandler?.getViewOffsetTop(
                ZPlatformUIProtoConstants.ZPSegmentType.container,
                webView
            ) { offsetTop ->
                webViewOffsetTop = abs(offsetTop)
            }
            // Runs when the current dark-theme setting differs from the value captured at
            // construction. The playing state is saved into played first, and the toggle is called
            // with the interface's defaults for the other flags.
            if (textToSpeechIsAvailableForDetail && theme != DeskCommonUtil.getInstance().isDarkTheme()) {
                played = textToSpeechIsPlaying
                togglePlayAndPause(uiHandler = uiHandler)
            }
            with(CoroutineScope(Dispatchers.Main)) {
                launch {
                    // Any exception from highlightText is printed and swallowed, so a failed
                    // highlight does not stop the loading callback.
                    try {
                        if (textToSpeechIsAvailableForDetail) {
                            ttsUtil?.highlightText(currentTagRemovedHtml)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Flips only the playing flag and the play icon with its accessibility label; it never touches
     * the engine. Each caller pairs it with playPauseResume or stop so that the flag and the audio
     * stay in step.
     */
    fun pauseAndPlayToggleLogic(uiHandler: ZPlatformOnDetailUIHandler?) {
        textToSpeechIsPlaying = !textToSpeechIsPlaying
        playButtonIconView?.let {
            it.setBasicAccessibilityData(
                when (textToSpeechIsPlaying) {
                    true -> {
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Pause)
                    }
                    else -> {
                        DeskCommonUtil.getInstance().getString(context,R.string.DeskPortal_Accessibility_Play)
                    }
                }
            )
            it.setImageData(
                null,
                if (textToSpeechIsPlaying) {
                    DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_play_one)
                } else {
                    DeskCommonUtil.getInstance().getDrawable(context, R.drawable.ic_baseline_play_arrow_24)
                }
            )
            uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, it)
        }
    }

    /**
     * Hands ttsUtil a completion callback. When it runs, the view goes back to the top, the engine
     * is reset and the listen button returns on the Main dispatcher.
     */
    override fun resetContent(uiHandler: ZPlatformOnDetailUIHandler?) {
        ttsUtil?.resetContent {
            scrollview?.key?.let {
                uiHandler?.scrollTo(0, 0, true, it)
            }
            ttsUtil?.reset()
            with(CoroutineScope(Dispatchers.Main)) {
               launch {
                    listenButtonState(uiHandler)
                }
            }
        }
    }

    /**
     * Each call toggles the engine and the flag once. The icon follows isResume, not the flag:
     * resuming shows pause and pausing shows play.
     */
    override fun resumePause(uiHandler: ZPlatformOnDetailUIHandler?,isResume: Boolean) {
        onPauseCalled = !isResume
        ttsUtil?.playPauseResume()
        textToSpeechIsPlaying = !textToSpeechIsPlaying
        playButtonIconView?.apply {
            setBasicAccessibilityData(
                DeskCommonUtil.getInstance().getString(
                    context,
                    if (isResume)
                        R.string.DeskPortal_Accessibility_Pause
                    else
                        R.string.DeskPortal_Accessibility_Play
                )
            )
            setImageData(
                null,
                DeskCommonUtil.getInstance().getDrawable(
                    context,
                    if (isResume) R.drawable.ic_play_one else R.drawable.ic_baseline_play_arrow_24
                )
            )
            uiHandler?.updateSegmentItemUI(ZPlatformUIProtoConstants.ZPSegmentType.container, this)
        }
    }

    /**
     * Converts the in-page position from density-independent units to pixels and keeps the reading
     * line at half the screen height. Example: position 300 at density 2 is 600 px, and with
     * offset 200 that gives 800; on a 1000 px screen 800 > 500, so it scrolls to 300. Positions in
     * the top half scroll to 0 instead.
     */
    override fun scroll(uiHandler: ZPlatformOnDetailUIHandler?, scrollPosition: Int) {
        val scrollPositionInPixels = (scrollPosition * context.resources.displayMetrics.density).toInt()
        if (webViewOffsetTop + scrollPositionInPixels > (deviceScreenHeight / 2)) {
            // Skips scrolling when the line has not moved since the last call, which avoids
            // re-issuing the same animated scroll for each highlight callback on that line.
            if (currentReadingLineOffset != webViewOffsetTop + scrollPositionInPixels) {
                currentReadingLineOffset = webViewOffsetTop + scrollPositionInPixels
                uiHandler?.scrollTo(
                    0,
                    (webViewOffsetTop + scrollPositionInPixels) - (deviceScreenHeight / 2),
                    true,
                    scrollview?.key!!
                )
            }
        } else {
            uiHandler?.scrollTo(0, 0, true, scrollview?.key!!)
        }
    }

    /**
     * Registers a callback on ttsUtil that receives each spoken sentence and a scroll flag. The
     * sentence is highlighted at zero-based index 0 in a Main coroutine, and the view follows only
     * when the callback asks for it.
     */
    override fun setHighLightListener(uiHandler: ZPlatformOnDetailUIHandler?) {
        ttsUtil?.setHighLightListener { sentence, shouldScroll ->
            with(CoroutineScope(Dispatchers.Main)) {
                launch {
                    // Highlight the sentence being spoken and follow it on screen
                    articleWebViewBinder?.highLightWords(sentence, 0) { _, scrollPosition ->
                        if (shouldScroll) {
                            scroll(uiHandler, scrollPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets read-aloud to a stopped state at the top of the article with a fresh offset
     * measurement, then opens the search bar with an empty input. Clearing
     * currentReadingLineOffset makes the next scroll call move even to a line it used before.
     */
    override fun textToSpeechInitialStage(uiHandler: ZPlatformOnDetailUIHandler?) {
        ttsUtil?.reset()
        with(CoroutineScope(Dispatchers.Main)) {
            launch {
                // The flag is cleared inside a Main coroutine, so it changes after this method's
                // synchronous steps rather than before them.
                textToSpeechIsPlaying = false
            }
        }
        currentReadingLineOffset = 0
        scrollview?.let {
            uiHandler?.scrollTo(
                0,
                0,
                false,
                it.key
            )
        }
        uiHandler?.getViewOffsetTop(
            ZPlatformUIProtoConstants.ZPSegmentType.container,
            webView
        ) { offsetTop ->
            webViewOffsetTop = abs(offsetTop)
        }
        inArticleSearchView?.setData("")
        inArticleState(uiHandler)
        uiHandler?.updateSegmentItemUI(
            ZPlatformUIProtoConstants.ZPSegmentType.container,
            ZDPCommonUtil.getInstance(context).updateViews(inArticleView, buttonContentWrapperView, inArticleSearchView)
        )
    }

    /**
     * Acts only when playback is running or isPlayCheck forces it. The engine and the icon are
     * toggled together, and persistIsPlaying then pins the flag to true whatever the toggle
     * produced.
     */
    override fun togglePlayAndPause(
        isPlayCheck: Boolean,
        persistIsPlaying: Boolean,
        uiHandler: ZPlatformOnDetailUIHandler?
    ) {
        if (textToSpeechIsPlaying || isPlayCheck) {
            ttsUtil?.playPauseResume()
            pauseAndPlayToggleLogic(uiHandler)
            if (persistIsPlaying) textToSpeechIsPlaying = true
        }

    }

    /**
     * Flips the flag and icon first and then acts on the new value: a paused state stops the
     * engine at once, while a playing state resumes from a Main job that is stored so a later rate
     * change or toggle can cancel it.
     */
    override fun togglePlayAndPauseWithJob(uiHandler: ZPlatformOnDetailUIHandler?) {
        speechRateJob?.cancel()
        pauseAndPlayToggleLogic(uiHandler)
        if (!textToSpeechIsPlaying)
            ttsUtil?.stop()
        else speechRateJob = with(CoroutineScope(Dispatchers.Main)) {
            launch {
                ttsUtil?.playPauseResume()
            }
        }
    }

}

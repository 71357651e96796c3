/*
 * Holds a details screen's article-reader and in-article-search state (its views, playback flags,
 * search counts and speech rates) and the calls its binder hands on; the one default method asks
 * the web view binder for the article's text without tags and stores that text in both
 * initialTagRemovedHtmlContent and currentTagRemovedHtml.
 */
package com.zoho.desk.asap.common.utils

import com.zoho.desk.asap.common.databinders.ZDPortalWebViewBinder
import com.zoho.desk.platform.binder.core.data.ZPlatformViewData
import com.zoho.desk.platform.binder.core.handlers.ZPlatformOnDetailUIHandler
import kotlinx.coroutines.Job

/**
 * The article reader and in-article search of a details screen (`TextToSpeechImpl`): its views, its
 * state, and the calls a details binder hands on to it.
 */
interface TextToSpeechInterface {
    var articleWebViewBinder: ZDPortalWebViewBinder?
    var ttsState: Boolean
    var playButtonIconView: ZPlatformViewData?
    var listenButtonView: ZPlatformViewData?
    var playButtonView: ZPlatformViewData?
    var inArticleSearchView: ZPlatformViewData?
    var buttonContentWrapperView: ZPlatformViewData?
    var inArticleView: ZPlatformViewData?
    var inArticleTotalWordCountLabelView: ZPlatformViewData?
    var speechRateButtonView: ZPlatformViewData?
    var scrollview: ZPlatformViewData?
    var webView: ZPlatformViewData?
    var deviceScreenHeight: Int
    var webViewOffsetTop: Int
    var onPauseCalled: Boolean
    var textToSpeechIsPlaying: Boolean
    var ttsUtil: ZDPTextToSpeechUtil?
    var isInArticleSearchAvailable: Boolean
    var inArticleSearchedText: String
    var inArticleTotalFoundWordsCount: Int
    var inArticleCurrentHighlightedIndex: Int
    var isTextToSpeechAvailable: Boolean
    var initialTagRemovedHtmlContent: String
    var currentReadingLineOffset: Int
    var listenButtonDisplayed: Boolean
    var speechRate: String
    var speechRateJob: Job?
    var currentTagRemovedHtml: String
    var theme: Boolean
    var played: Boolean
    var textToSpeechIsAvailableForDetail: Boolean
    var keySearcher: Boolean
    var speechRates: ArrayList<SpeechRate>

    fun bindTextToSpeechItems(uiHandler: ZPlatformOnDetailUIHandler?, items: ArrayList<ZPlatformViewData>)
    fun inArticleHighlight(uiHandler: ZPlatformOnDetailUIHandler?)
    fun inArticleState(uiHandler: ZPlatformOnDetailUIHandler?)
    fun init(uiHandler: ZPlatformOnDetailUIHandler?, title: String)
    fun listenButtonState(uiHandler: ZPlatformOnDetailUIHandler?)
    fun localeChanged(uiHandler: ZPlatformOnDetailUIHandler?)
    fun onAction(actionKey: String, uiHandler: ZPlatformOnDetailUIHandler?)
    fun onTextChange(uiHandler: ZPlatformOnDetailUIHandler?, changedText: String?)
    fun onWebContentLoaded(uiHandler: ZPlatformOnDetailUIHandler?)
    fun resetContent(uiHandler: ZPlatformOnDetailUIHandler?)
    fun resumePause(uiHandler: ZPlatformOnDetailUIHandler?, isResume: Boolean)
    fun scroll(uiHandler: ZPlatformOnDetailUIHandler?, scrollPosition: Int)
    fun setHighLightListener(uiHandler: ZPlatformOnDetailUIHandler?)
    fun textToSpeechInitialStage(uiHandler: ZPlatformOnDetailUIHandler?)
    fun togglePlayAndPause(isPlayCheck: Boolean = false, persistIsPlaying: Boolean = false, uiHandler: ZPlatformOnDetailUIHandler?)
    fun togglePlayAndPauseWithJob(uiHandler: ZPlatformOnDetailUIHandler?)

    /** Takes the article's text without its tags from its web view, for reading aloud and searching. */
    fun initialTagRemovedHtmlStringTask() {
        articleWebViewBinder?.getContentAfterTagRemoval({ text ->
            initialTagRemovedHtmlContent = text
            currentTagRemovedHtml = text
        })
    }
}

/*
 * Declares the calls the video details screen takes from its view model and lookups. They cover
 * the content and the user's data on it, the season and episode spinners, and watchlist,
 * permission and stream results. They also cover playback errors. None of the calls declared here
 * has a body.
 */
package xm

import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.model.user_content_data.UserContentDataResponse

/**
 * The video details screen as its view model and lookups call it back (onSelect shows a message).
 */
interface ContentView : OnOptionSelectedListener {
    fun onContentLoaded(content: Content?)
    fun onClearContinueWatching()
    fun updateContentData(response: UserContentDataResponse, androidSecureFlag: Boolean, id: String, isGroup: String)
    fun setupSeasonSpinners(seasons: Array<String?>, content: Content)
    fun setupEpisodeSpinner(items: Array<String>, content: Content, groupIndex: Int)
    fun onWatchlistResult(watchlist: LookUpResponses)
    fun onIfAllowedResponse(allowedResponse: IfAllowedResponse, error: Int)
    fun onStreamLoaded(response: GetStreamResponse)
    /**
     * Unlike a playback error, a stream error may come with no code at all.
     */
    fun onStreamError(code: Int?)
    fun onPlaybackError(errorCode: Int, errorMessage: String?)
}

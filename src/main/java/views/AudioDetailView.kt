/*
 * Declares the calls the audio details screen takes from its view model and lookups. They cover
 * the content and the user's data on it, seasons and episodes, and like, my-list, stream and
 * permission results. They also cover playlist loading and playlist actions. None of the calls
 * declared here has a body, so an implementer must supply each one.
 */
package views

import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.model.content.Content
import com.bratemex.aol.model.create_play_list.CreatePlayListResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse
import com.bratemex.aol.model.like.LikeDislikeResponse
import com.bratemex.aol.model.login.LookUpResponses
import com.bratemex.aol.model.stream.GetStreamResponse
import com.bratemex.aol.model.user_content_data.UserContentDataResponse
import com.bratemex.aol.model.user_list.UserPlayListResponse

/**
 * The audio details screen as its view model and lookups call it back (onSelect shows a message).
 */
interface AudioDetailView : OnOptionSelectedListener {
    fun onListChanged(key: String?, newItem: ArrayList<*>)
    fun clearContinueWatching()
    fun attachPlayerView()
    fun showContent(content: Content?)
    /**
     * The response may be null, and it comes with a cached flag, a content id and a group flag.
     */
    fun handleUserContentData(response: UserContentDataResponse?, cached: Boolean, contentId: String, groupFlag: String)
    fun onSeasonsLoaded(seasons: Array<String>, content: Content)
    fun onEpisodesLoaded(episodes: Array<String>, content: Content, seasonIndex: Int)
    fun expandUserPlayList()
    fun collapseUserPlayList()
    fun onMyListResult(lookUpResponses: LookUpResponses)
    /**
     * Both the like response and the count may be null, so an implementer must handle either one
     * missing.
     */
    fun onLikeUpdated(lookUpResponses: LikeDislikeResponse?, likeCounttt: Int?)
    fun onStreamLoaded(streamResponse: GetStreamResponse?)
    fun onIfAllowedResult(response: IfAllowedResponse?, index: Int)
    fun onUserPlayListLoaded(response: UserPlayListResponse)
    fun onPlayListCreated(response: CreatePlayListResponse)
    fun onPlaylistActionResult(resultCode: Int, message: String?)
}

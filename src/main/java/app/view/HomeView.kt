/*
 * Collects the callbacks through which loaders deliver a category screen's results and failures.
 * The implementing screen decides what each one shows.
 */
package app.view

import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse

/**
 * A category screen as its view model and loaders see it.
 */
interface HomeView {
    fun populateHomeCategories(data: Home4Response)
    /**
     * Unlike the categories, the menu response may be null.
     */
    fun onHomeMenuLoaded(response: HomeMenuResponse?)
    fun onCompleted()
    fun handleAllowedResult(data: IfAllowedResponse, s: Int)
    fun handleEventStatus(data: EventAllowedResponse?, it: ContentItem?, type: String)
    /**
     * The token may be null.
     */
    fun initZoomSdk(token: String?)
    /**
     * Failures carry a numeric code as well as an optional message.
     */
    fun onError(code: Int, message: String?)
}

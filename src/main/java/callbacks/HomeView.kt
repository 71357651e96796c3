/*
 * Declares what a "view all" screen receives from its view model, with every result non-null, plus
 * the order to go to the dashboard.
 */
package callbacks

import com.bratemex.aol.model.eventAllowed.EventAllowedResponse
import com.bratemex.aol.model.eventMeeting.ContentItem
import com.bratemex.aol.model.home.Home4Response
import com.bratemex.aol.model.home_menu.HomeMenuResponse
import com.bratemex.aol.model.ifallowed.IfAllowedResponse

/** The "view all" screen as its view model sees it. */
interface HomeView {
    fun navigateToDashboard()

    fun onHomeLoaded(response: Home4Response)

    fun onIfAllowed(response: IfAllowedResponse, fav: Int)

    fun onHomeMenuLoaded(response: HomeMenuResponse)

    /**
     * Failures arrive as text only, without a code.
     */
    fun onError(message: String)

    /**
     * The event answer comes with the item it concerns and that item's position as a string.
     */
    fun onEventAllowed(response: EventAllowedResponse, item: ContentItem, position: String)
}

package app.state

import com.bratemex.aol.model.login.LookUpResponses

/**
 * The favourites screen as its view model sees it: the answer to a delete comes back here.
 */
interface ViewState {
    fun onDeleteResponse(lookUpResponses: LookUpResponses)
}

package xm

import app.launcher.OnOptionSelectedListener
import com.bratemex.aol.model.login.LookUpResponses

/**
 * The e-book details screen as its view model and lookups call it back (onSelect shows a message).
 */
interface ActivityCallbacks : OnOptionSelectedListener {
    fun onLikeStateChanged(result: Int?)
    fun onWatchlistResult(responses: LookUpResponses)
    fun onFailure(code: Int, message: String?)
}

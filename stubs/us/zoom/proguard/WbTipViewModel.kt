package us.zoom.proguard

import androidx.lifecycle.ViewModel

/**
 * Stand-in for the meeting SDK's whiteboard-tip view model (not in this tree), shared by the screens of one
 * activity: the host's Continue on the open-whiteboard tip lets the whiteboard go on opening. The web whiteboard
 * that would open is not in this build, so the request is logged.
 */
class WbTipViewModel : ViewModel() {
    fun continueOpenWhiteboard() {
        Logger4.i(TAG, "continueOpenWhiteboard: no web whiteboard in this build")
    }

    private companion object {
        const val TAG = "WbTipViewModel"
    }
}

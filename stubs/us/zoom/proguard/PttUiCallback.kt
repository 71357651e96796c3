package us.zoom.proguard

import android.os.Bundle

/**
 * Stand-in for a tablet right-pane screen that takes new arguments in place (not in this tree): the
 * tablet phone tab hands an open request for the screen already shown to it instead of opening it again.
 */
interface PttUiCallback {
    fun onArgumentsUpdated(bundle: Bundle?)
}

/*
 * Sets the call UI state to hidden, suspends the calling coroutine for six seconds, then sets it
 * back to shown.
 */
package app.dorveno

import livechat.di.CallManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

val showTimedIndicator: suspend CoroutineScope.() -> Unit = {
    CallManager.updateCallState(uiShown = false)
    delay(6000L)
    CallManager.updateCallState(uiShown = true)
    Unit
}

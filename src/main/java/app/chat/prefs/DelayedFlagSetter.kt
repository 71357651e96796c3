/*
 * Sets delayElapsed to true three seconds after run starts.
 */
package app.chat.prefs

import kotlinx.coroutines.delay

object DelayedFlagSetter {

    suspend fun run() {
        delay(3000L)
        delayElapsed = true
    }
}

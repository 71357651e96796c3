package com.bratemex.aol.ui.login

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Stores the current time in milliseconds once per second, starting after the first second
suspend fun elapsedTimeUpdater(elapsed: MutableState<Long>) {
    // The loop never ends by itself; it stops only when the calling coroutine is cancelled.
    delay(1000L)
    while (true) {
        val nowSec = System.currentTimeMillis()
        elapsed.value = nowSec
        delay(1000L)
    }
}

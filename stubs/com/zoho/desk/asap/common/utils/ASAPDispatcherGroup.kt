package com.zoho.desk.asap.common.utils

/**
 * Stand-in for the portal's dispatch group (missing from the tree): callers enter it once per
 * request and leave it when the request ends; the block given to notify runs once every request
 * has left (at once when none is pending).
 */
class ASAPDispatcherGroup {
    private var pending = 0
    private var onDone: (() -> Unit)? = null

    @Synchronized
    fun enter() {
        pending++
    }

    fun leave() {
        val done = synchronized(this) {
            pending--
            if (pending == 0) onDone.also { onDone = null } else null
        }
        done?.invoke()
    }

    fun notify(block: () -> Unit) {
        val runNow = synchronized(this) {
            if (pending == 0) true else { onDone = block; false }
        }
        if (runNow) block()
    }
}

/*
 * Implements the time bar's scrub callbacks with empty bodies, so start, move and stop events are
 * received and ignored.
 */
package com.bratemex.aol.ui.dashboard.home.details

import com.google.android.exoplayer2.ui.TimeBar

class NoOpScrubListener : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // Do nothing
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        // Do nothing
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // Do nothing
    }
}

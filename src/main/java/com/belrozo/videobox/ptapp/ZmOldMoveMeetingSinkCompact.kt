/*
 * Adapts the move-meeting observer interface to the ZmMoveMeetingSinkUI singleton by forwarding
 * each state change with its arguments unchanged.
 */
package com.belrozo.videobox.ptapp

import us.zoom.proguard.MoveMeetingUIObserver

object ZmOldMoveMeetingSinkCompact : MoveMeetingUIObserver {
    private val oldCallback: ZmMoveMeetingSinkUI = ZmMoveMeetingSinkUI.getInstance()

    override fun notifyStateChange(state: Int, webReturnCode: Int) {
        oldCallback.notifyStateChange(state, webReturnCode)
    }
}

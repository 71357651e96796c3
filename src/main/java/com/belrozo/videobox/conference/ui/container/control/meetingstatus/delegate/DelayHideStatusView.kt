/*
 * Shows the status view when it is made visible during sharing, then hides it again after
 * HIDE_DELAY_MILLIS. When not sharing, visibility goes straight to the view. The timer runs as a
 * coroutine on MainScope, so applyVisibility runs on the main thread. hideNow and
 * restoreVisibility both cancel any pending timer first, so it cannot undo their result.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayHideStatusView(
    private val owner: FakeStatusViewOwner
) : StatusViewDelegate(owner) {
    companion object {
        const val HIDE_DELAY_MILLIS = 3_000L
    }

    /**
     * Pending hide timer. It is non-null once one has been started, and counts as active only
     * until it fires or is cancelled.
     */
    private var hideJob: Job? = null

    private val scope = MainScope()

    // Shows the view, then re-applies the share-mode visibility after a delay.
    private fun showAndScheduleHide() {
        getOwner().setVisible()

        // The timer is not restarted. If requests come at 0 ms and 2000 ms, the view still hides
        // at 3000 ms.
        if (hideJob?.isActive == true) {
            return
        }

        hideJob = scope.launch {
            delay(HIDE_DELAY_MILLIS)
            // Sharing is still on when the timer fires in the normal case, so this hides the view
            // and saves its animation.
            applyVisibility()
        }
    }

    override fun onVisibilityChanged(visibility: Int) {
        super.onVisibilityChanged(visibility)
        if (visibility == View.VISIBLE && isShareMode()) {
            showAndScheduleHide()
        } else {
            getOwner().setReallyVisibility(visibility)
        }
    }

    override fun getOwner(): FakeStatusViewOwner = owner

    override fun hideNow() {
        hideJob?.cancel()
        getOwner().setGone()
    }

    override fun restoreVisibility() {
        hideJob?.cancel()
        applyVisibility()
    }
}

/*
 * Routes visibility requests from the owner to the real view, and forces the view to GONE while
 * isShareMode() is true. The requested value is still stored by the base class, so
 * restoreVisibility can re-apply it once sharing stops.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner

class ConditionalHideStatusView(
    private val owner: FakeStatusViewOwner
) : StatusViewDelegate(owner) {

    /**
     * super stores the requested value before the share check replaces it with GONE. Storing it
     * first lets applyVisibility later bring back VISIBLE.
     */
    override fun onVisibilityChanged(visibility: Int) {
        super.onVisibilityChanged(visibility)
        getOwner().setReallyVisibility(
            if (isShareMode()) View.GONE else visibility
        )
    }

    override fun getOwner(): FakeStatusViewOwner = owner

    override fun hideNow() {
        getOwner().setGone()
    }

    override fun restoreVisibility() {
        applyVisibility()
    }
}

/*
 * Sealed base for the status-view delegates. It stores the last requested visibility, and
 * applyVisibility reconciles that value with the sharing state. While sharing, the view is hidden
 * and its animation is kept. After sharing, a stored VISIBLE shows the view again and restarts
 * that animation once. isShareMode() is shared by all subclasses and reads conference state on
 * every call, so its result can change between calls.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate

import android.view.View
import android.view.animation.Animation
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner
import us.zoom.module.api.zoomdocs.IConfZoomDocsService
import us.zoom.proguard.MeetingStatusUtil
import us.zoom.proguard.ServiceLocator3
import us.zoom.proguard.ShareSessionHub
import us.zoom.proguard.ShareSessionState

sealed class StatusViewDelegate(
    private val owner: FakeStatusViewOwner
) {
    /**
     * Only records the value; subclasses decide what reaches the view.
     */
    open fun onVisibilityChanged(visibility: Int) {
        this.visibility = visibility
    }

    open fun getOwner(): FakeStatusViewOwner = owner

    /**
     * Starts as GONE, so applyVisibility shows nothing until a VISIBLE value is stored.
     */
    private var visibility = View.GONE
    private var savedAnimation: Animation? = null

    // While sharing, the view is hidden and its running animation is kept to be restarted later.
    fun applyVisibility() {
        if (isShareMode()) {
            // May store null when nothing is running. It replaces any animation saved by an
            // earlier call.
            savedAnimation = getOwner().getReallyAnimation()
            getOwner().clearReallyAnimation()
            getOwner().setGone()
            return
        }
        // Outside sharing, a stored value other than VISIBLE leaves the view's current state
        // unchanged.
        if (visibility == View.VISIBLE) {
            getOwner().setVisible()
            // savedAnimation is restarted once and then reset.
            savedAnimation?.let(getOwner()::startReallyAnimation)
            savedAnimation = null
        }
    }

    /**
     * Stores the value without touching the view. It takes effect on the next applyVisibility.
     */
    fun setVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun getVisibility(): Int = visibility

    abstract fun hideNow()

    open fun restoreVisibility() = Unit

    companion object {
        const val DELEGATE_TAG = "MeetingStatusViewDelegate"
        /**
         * True when the docs service reports this user as sharing presenter, or MeetingStatusUtil
         * is active. Otherwise it is true when the share session is Sharing or Starting. A missing
         * docs service counts as not presenting.
         */
        fun isShareMode(): Boolean {
            val isPresenter = ServiceLocator3.getInstance().getService(
                IConfZoomDocsService::class.java
            )?.isSharingPresenter == true
            val isStartDocs = MeetingStatusUtil.isActive()
            if (isPresenter || isStartDocs) {
                return true
            }
            val shareState = ShareSessionHub.di.session.state
            return shareState is ShareSessionState.Sharing || shareState is ShareSessionState.Starting
        }
    }
}

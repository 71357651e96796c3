package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MeetingStatusView
import us.zoom.proguard.MeetingStatusViewDispatcher

/**
 * @brief [FrameLayout] implements [MeetingStatusView]
 *
 */
open class ZmMeetingStatusFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MeetingStatusView {

    /**
     * @brief View's visibility dispatcher
     */
    override val viewDispatcher = MeetingStatusViewDispatcher(this)

    /**
     * @brief host activity
     */
    override val hostActivity: FragmentActivity?
        get() = DisplayUtils.getFragmentActivity(this)

    /**
     * @brief apply the visibility to the [FrameLayout] itself
     * and notify the dispatcher's visibility listener
     */
    override fun setReallyVisibility(visibility: Int) {
        // Calls super directly, because this class's setVisibility routes back into the dispatcher
        // and would loop.
        super.setVisibility(visibility)
        // Notified only after the view has changed, so the listener reads the new visibility.
        viewDispatcher.visibilityListener?.onVisibilityChanged()
    }

    /**
     * @brief route [FrameLayout]'s visibility changes through the dispatcher
     */
    override fun setVisibility(visibility: Int) {
        // Super is not called here; the visibility changes only when the dispatcher calls
        // setReallyVisibility.
        viewDispatcher.callSetVisibility(visibility)
    }

    /**
     * @brief get [FrameLayout]'s own visibility
     */
    override fun getReallyVisibility(): Int = super.getVisibility()

    /**
     * @brief clear views animation function
     *
     */
    override fun clearReallyAnimation() {
        clearAnimation()
    }

    /**
     * @brief get [FrameLayout]'s animation
     *
     */
    override fun getReallyAnimation(): Animation? = animation


    /**
     * @brief start [FrameLayout]'s animation function
     *
     * @param animation
     */
    override fun startReallyAnimation(animation: Animation) {
        // The dispatcher uses this hook to run animations on the view itself.
        startAnimation(animation)
    }
}

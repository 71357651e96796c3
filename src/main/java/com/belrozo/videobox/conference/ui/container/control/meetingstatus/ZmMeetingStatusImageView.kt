package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MeetingStatusView
import us.zoom.proguard.MeetingStatusViewDispatcher

/**
 * @brief [AppCompatImageView] implements [MeetingStatusView]
 *
 */
class ZmMeetingStatusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), MeetingStatusView {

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
     * @brief apply the visibility to the [AppCompatImageView] itself
     * and notify the dispatcher's visibility listener
     */
    override fun setReallyVisibility(visibility: Int) {
        // Goes to super on purpose; the overridden setVisibility would hand the call back to the
        // dispatcher again.
        super.setVisibility(visibility)
        // The listener fires after the visibility is applied, so it sees the updated state.
        viewDispatcher.visibilityListener?.onVisibilityChanged()
    }

    /**
     * @brief route [AppCompatImageView]'s visibility changes through the dispatcher
     */
    override fun setVisibility(visibility: Int) {
        // Super is skipped, so nothing changes on screen unless the dispatcher calls
        // setReallyVisibility.
        viewDispatcher.callSetVisibility(visibility)
    }

    /**
     * @brief get [AppCompatImageView]'s own visibility
     */
    override fun getReallyVisibility(): Int = visibility

    /**
     * @brief clear views animation function
     *
     */
    override fun clearReallyAnimation() {
        clearAnimation()
    }

    /**
     * @brief get [AppCompatImageView]'s animation
     *
     */
    override fun getReallyAnimation(): Animation? = animation


    /**
     * @brief start [AppCompatImageView]'s animation function
     *
     * @param animation
     */
    override fun startReallyAnimation(animation: Animation) {
        // The hook through which the dispatcher animates this image view.
        startAnimation(animation)
    }
}

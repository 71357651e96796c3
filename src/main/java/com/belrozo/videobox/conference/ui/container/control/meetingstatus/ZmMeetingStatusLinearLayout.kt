package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MeetingStatusView
import us.zoom.proguard.MeetingStatusViewDispatcher

/**
 * @brief [LinearLayout] implements [MeetingStatusView]
 *
 */
class ZmMeetingStatusLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MeetingStatusView {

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
     * @brief apply the visibility to the [LinearLayout] itself
     * and notify the dispatcher's visibility listener
     */
    override fun setReallyVisibility(visibility: Int) {
        // Uses super, because the overridden setVisibility would send this call back into the
        // dispatcher.
        super.setVisibility(visibility)
        // The listener runs only after the layout's visibility has changed, so it reads the new
        // value.
        viewDispatcher.visibilityListener?.onVisibilityChanged()
    }

    /**
     * @brief route [LinearLayout]'s visibility changes through the dispatcher
     */
    override fun setVisibility(visibility: Int) {
        // Super is not called; only the dispatcher applies the change, through
        // setReallyVisibility.
        viewDispatcher.callSetVisibility(visibility)
    }

    /**
     * @brief get [LinearLayout]'s own visibility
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
     * @brief get [LinearLayout]'s animation
     *
     */
    override fun getReallyAnimation(): Animation? = animation


    /**
     * @brief start [LinearLayout]'s animation function
     *
     * @param animation
     */
    override fun startReallyAnimation(animation: Animation) {
        // Lets the dispatcher start an animation on this layout itself.
        startAnimation(animation)
    }
}

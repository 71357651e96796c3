package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import us.zoom.proguard.DisplayUtils
import us.zoom.proguard.MeetingStatusView
import us.zoom.proguard.MeetingStatusViewDispatcher
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton

/**
 * @brief [ZMAppCompatTextButton] implements [MeetingStatusView]
 *
 */
class ZmMeetingStatusTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZMAppCompatTextButton(context, attrs, defStyleAttr), MeetingStatusView {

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
     * @brief apply the visibility to the [ZMAppCompatTextButton] itself
     * and notify the dispatcher's visibility listener
     */
    override fun setReallyVisibility(visibility: Int) {
        // Calls super directly, since the overridden setVisibility would forward to the dispatcher
        // and recurse.
        super.setVisibility(visibility)
        // Fires after the button's visibility is updated, so the listener observes the new state.
        viewDispatcher.visibilityListener?.onVisibilityChanged()
    }

    /**
     * @brief route [ZMAppCompatTextButton]'s visibility changes through the dispatcher
     */
    override fun setVisibility(visibility: Int) {
        // Super is never called here; the button changes only when the dispatcher calls
        // setReallyVisibility.
        viewDispatcher.callSetVisibility(visibility)
    }

    /**
     * @brief get [ZMAppCompatTextButton]'s own visibility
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
     * @brief get [ZMAppCompatTextButton]'s animation
     *
     */
    override fun getReallyAnimation(): Animation? = animation

    /**
     * @brief start [ZMAppCompatTextButton]'s animation function
     *
     * @param animation
     */
    override fun startReallyAnimation(animation: Animation) {
        // The hook the dispatcher uses to animate this button.
        startAnimation(animation)
    }
}

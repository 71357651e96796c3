/*
 * Routes a one-argument callback by mode. Mode 0 stores the String argument in target's value.
 * Mode 1 calls target as a no-argument function and ignores p1. Other modes pass target and p1 to
 * static methods and return their result.
 */
package app.login.callbacks

import b2.x1_2
import us.zoom.android.navigation.ZmNavigationParentFragment
import us.zoom.android.navigation.i_2
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink
import us.zoom.prism.datetimepicker.ZMPrismTimePickerView
import us.zoom.proguard.ui2
import us.zoom.proguard.vo2

class MultiActionCallback(val target: Any?, val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val resendIntervalState = target as x1_2
                val value = p1 as String
                resendIntervalState.value = value
            }
            1 -> {
                val onDismiss = target as Function0<*>
                onDismiss()
            }
            2 -> return ZmNavigationParentFragment.X(target as ZmNavigationParentFragment, p1 as i_2)
            3 -> return ZMPrismTimePickerView.h(target as ZMPrismTimePickerView, p1 as Int)
            else -> return ZmMeetingUISink.B0(target as ui2, p1 as vo2)
        }
        // Only modes 0 and 1 reach here.
        return Unit
    }
}

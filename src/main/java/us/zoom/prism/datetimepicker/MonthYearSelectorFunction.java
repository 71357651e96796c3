/*
 * A shared single-argument function whose mode decides how the stored target and the incoming
 * value are cast, and which method receives them. Mode 0 sends an Integer to onMonthSnapped and
 * mode 1 sends a Float to onHueChanged. Every other mode goes to OnLaunchConfParamReady.
 */
package us.zoom.prism.datetimepicker;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.prism.colorpicker.ZMPrismColorPickerView;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class MonthYearSelectorFunction implements Function1 {
    // Selects which call this shared lambda makes.
    public final int mode;
    public final Object target;

    public MonthYearSelectorFunction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                return ZMPrismMothYearSelectorView.onMonthSnapped(
                    (ZMPrismMothYearSelectorView)this.target,
                    ((Integer)value).intValue()
                );
            }
            case 1: {
                return ZMPrismColorPickerView.onHueChanged(
                    (ZMPrismColorPickerView)this.target,
                    ((Float)value).floatValue()
                );
            }
        }
        // Reached for every mode except 0 and 1, since both of those cases return. Here the target
        // must be a ConfInstInfo2 and the value a ConfStatusListener.
        return ZmMeetingUISink.OnLaunchConfParamReady(
            (ConfInstInfo2)this.target,
            (ConfStatusListener)value
        );
    }
}

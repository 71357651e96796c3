/*
 * Adapts six static functions to a one-argument function: the constructor stores a target and a
 * kind, and invoke passes that target with its argument to the function the kind picks, returning
 * what it returns. Both target and argument are cast to the types that case expects, so a
 * mismatched pair throws ClassCastException only when invoke runs.
 */
package app.dialog;

import compose.ComposeEvent;

import kotlin.jvm.functions.Function1;

import us.zoom.component.clientbase.uicore.compose.ZmAbsNavComposePage;
import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.prism.colorpicker.ZMPrismColorPickerView;
import us.zoom.proguard.k0_2;
import us.zoom.proguard.qw6;
import us.zoom.proguard.se3;
import us.zoom.proguard.ui2;
import us.zoom.proguard.vk_2;
import us.zoom.proguard.vo2;
import us.zoom.zimmsg.teamchat.chatlist.all.CLAllFragment;
import us.zoom.zphone.zpbx.ui.history.PhonePBXHistoryNewFragment;

public final class ResultFunction implements Function1 {
    public ResultFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 each have their own case, and every other value, negative ones included,
        // takes the default branch.
        switch (this.kind) {
            case 0:
                // The argument must be a boxed Float, and a null argument is passed on as it is,
                // with no unboxing here.
                return ZMPrismColorPickerView.h((ZMPrismColorPickerView) this.target, (Float) obj);
            case 1:
                return ZmAbsNavComposePage.B((ZmAbsNavComposePage) this.target, (ComposeEvent) obj);
            case 2:
                // Here the stored target is a String and not a view or fragment, so callers using
                // kind 2 pass text to the constructor.
                return qw6.o((String) this.target, (k0_2) obj);
            case 3:
                return CLAllFragment.M8((CLAllFragment) this.target, (se3.a_2) obj);
            case 4:
                return PhonePBXHistoryNewFragment.E0((PhonePBXHistoryNewFragment) this.target, (vk_2) obj);
            default:
                // The default expects a ui2 target and a vo2 argument.
                return ZmMeetingUISink.V1((ui2) this.target, (vo2) obj);
        }
    }

    public final int kind;
    public final Object target;
}

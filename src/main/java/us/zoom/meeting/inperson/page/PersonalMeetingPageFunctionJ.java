package us.zoom.meeting.inperson.page;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;

/**
 * Stores a kotlin Function target and, on invoke, narrows it to the arity its kind requires before
 * passing it to one of two calls.
 */
public final class PersonalMeetingPageFunctionJ implements Function0 {
    public final int kind;
    public final Function target;

    /**
     * The argument order is the function first, then the kind.
     */
    public PersonalMeetingPageFunctionJ(Function function, int i) {
        this.kind = i;
        this.target = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 narrows the target to Function0. Any other kind narrows it to Function1.
                // A function of the other arity throws ClassCastException here.
                return ZmPersonalMeetingPage.runCallback((Function0) this.target);
            default:
                return ZClipsRecordingElementUIKt.emitValue((Function1) this.target);
        }
    }
}

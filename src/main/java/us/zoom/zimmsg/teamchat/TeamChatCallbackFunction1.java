/*
 * One-argument callback whose behavior is chosen by kind: 0 routes a String to
 * SecondaryPageController.handlePageKey, 1 routes a ConfStatusListener to
 * ZmMeetingUISink.onVideoAppQAObjCreated, and any other value calls target as a Function1.
 */
package us.zoom.zimmsg.teamchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;

public final class TeamChatCallbackFunction1 implements Function1 {
    public final Object target;
    public final int kind;

    public TeamChatCallbackFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        // Each case casts target and the argument, so a kind that does not match their real types
        // throws ClassCastException.
        switch (kind) {
            case 0:
                return SecondaryPageController.handlePageKey((SecondaryPageController)target, (String)it);
            case 1:
                return ZmMeetingUISink.onVideoAppQAObjCreated((ConfInstInfo2)target, (ConfStatusListener)it);
            default:
                {
                    // Forwards the flag to the wrapped callback and discards its result.
                    Function1 callback = (Function1) target;
                    callback.invoke(it);
                    return Unit.INSTANCE;
                }
        }
    }
}

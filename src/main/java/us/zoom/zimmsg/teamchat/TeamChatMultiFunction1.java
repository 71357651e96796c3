/*
 * One-argument callback with two captured objects, chosen by kind: 0 returns
 * VIPChoseDialogFragment.isHiddenSession for a String argument, and any other value calls
 * ZmMeetingUISink.OnToastStatusUpdated with a byte array and a listener.
 */
package us.zoom.zimmsg.teamchat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmMeetingUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.ConfStatusListener;
import us.zoom.proguard.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class TeamChatMultiFunction1 implements Function1 {
    public final Object target;
    public final Object target1;
    public final int kind;

    public TeamChatMultiFunction1(int kind, Object target, Object target1) {
        this.kind = kind;
        this.target = target;
        this.target1 = target1;
    }

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0:
                return VIPChoseDialogFragment.isHiddenSession((MessengerInstance)target, (ZoomMessenger) target1, (String)it);
            default:
                // This branch hands back no value from the call; callers always get Unit.
                ZmMeetingUISink.OnToastStatusUpdated((ConfInstInfo2)target, (byte[]) target1, (ConfStatusListener)it);
                return Unit.INSTANCE;
        }
    }
}

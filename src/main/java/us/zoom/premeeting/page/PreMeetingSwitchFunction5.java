/*
 * Runs one of three bodies chosen by kind, each pairing the captured target with the argument.
 * Kind 0 invokes a URL action on a q4_2 target with a String, and kind 1 filters a List by a
 * MeetingEvent through SentMessagesViewModel. Any other kind removes a participant action-bar
 * action for a ConfInstInfo2 via ZmPListUniversalUISink.
 */
package us.zoom.premeeting.page;

import b2.q4_2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmPListUniversalUISink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.MeetingEvent;
import us.zoom.proguard.PListCallback2;
import us.zoom.proguard.SentMessagesViewModel;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction5 implements Function1 {
    public final int kind;
    public final Object target;

    public PreMeetingSwitchFunction5(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.invokeUrlActionPublic((q4_2) this.target, (String) value);
            case 1:
                return SentMessagesViewModel.filterItems((List) this.target, (MeetingEvent) value);
            // Default catches every kind besides 0 and 1, so the target must then be a
            // ConfInstInfo2.
            default:
                return ZmPListUniversalUISink.removeParticipantActionBarAction((ConfInstInfo2) this.target, (PListCallback2) value);
        }
    }
}

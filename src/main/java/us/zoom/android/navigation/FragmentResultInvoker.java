/*
 * Holds only a kind. This Function1 sends its single argument to one of two static handlers and
 * returns what that handler returns.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.meeting.ZmConfMgrEventSink;
import us.zoom.proguard.ConferenceEvent;

public final class FragmentResultInvoker implements Function1 {
    public final int kind;

    public FragmentResultInvoker(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a Fragment. Every other kind treats it as a
        // ConferenceEvent for the main-session-destroying dispatch.
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.invokeNotifyHandlerReadyStatic((Fragment) obj);
            default:
                return ZmConfMgrEventSink.dispatchMainSessionDestroying((ConferenceEvent) obj);
        }
    }
}

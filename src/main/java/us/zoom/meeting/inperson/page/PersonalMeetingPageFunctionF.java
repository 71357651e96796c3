package us.zoom.meeting.inperson.page;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActivityLauncher;
import us.zoom.proguard.LaunchRequest;

/**
 * Holds two objects and a kind, and on invoke passes both objects, cast to the types the kind
 * requires, to one of two calls.
 */
public final class PersonalMeetingPageFunctionF implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is the kind first, then the two objects.
     */
    public PersonalMeetingPageFunctionF(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 expects a page and a FragmentActivity, in that order. Any other kind
                // expects a Function0 and a LaunchRequest. Swapped or mismatched objects throw
                // ClassCastException.
                return ZmPersonalMeetingPage.onActivityAction((ZmPersonalMeetingPage) this.first, (FragmentActivity) this.second);
            default:
                return ActivityLauncher.launch((Function0) this.first, (LaunchRequest) this.second);
        }
    }
}

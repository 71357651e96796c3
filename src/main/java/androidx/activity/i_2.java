/*
 * Wraps one of five deferred calls as a no-argument function; the case index chosen at
 * construction selects which call invoke makes on the stored payload, and the payload must have
 * the type that case casts it to.
 */
package androidx.activity;

import compose.FloatStatePair;

import kotlin.jvm.functions.Function0;

import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zimmsg.teamchat.reminders.IMReactiveRemindersFragment;
import us.zoom.zmsg.view.viewpager.FragmentPagerStateAdapter;

public final class i_2 implements Function0 {
    public final int p;
    public final Object B;

    public i_2(Object payload, int caseIndex) {
        this.p = caseIndex;
        this.B = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return ComponentActivity.M((ComponentActivity) this.B);
            case 1:
                // Case 1 yields a Boolean that is true only when the first float is strictly
                // smaller, so equal values such as 0.5 and 0.5 give false.
                FloatStatePair pair = (FloatStatePair) this.B;
                return pair.first.getFloatValue() < pair.second.getFloatValue();
            case 2:
                return ZClipsRecordingElementUIKt.evaluateProvider((Function0) this.B);
            case 3:
                return IMReactiveRemindersFragment.evaluateState((IMReactiveRemindersFragment) this.B);
            // Every index of 4 or above falls to this branch.
            default:
                return FragmentPagerStateAdapter.evaluateState((FragmentPagerStateAdapter) this.B);
        }
    }
}

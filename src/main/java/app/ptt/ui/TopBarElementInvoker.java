/*
 * Supplies a zero-argument Kotlin callback whose result depends on caseId. Case 0 builds a PTT
 * channel view model factory for the detail screen's channel id, which it reads at call time. Any
 * other value passes the wrapped function to a top-bar UI helper and returns that helper's result.
 */
package app.ptt.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.meeting.inperson.ui.ZmTopBarElementUIKt;
import us.zoom.proguard.PttChannelViewModel;

public final class TopBarElementInvoker implements Function0 {

    public final int caseId;
    public final Object target;

    public TopBarElementInvoker(Object obj, int caseId) {
        this.caseId = caseId;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch(this.caseId) {
            case 0:
                PttChannelDetailFragment pttChannelDetailFragment = (PttChannelDetailFragment) this.target;
                return new PttChannelViewModel.Factory(pttChannelDetailFragment.channelId);
            default:
                return ZmTopBarElementUIKt.callInvokeCallbackC((Function0) this.target);
        }
    }
}

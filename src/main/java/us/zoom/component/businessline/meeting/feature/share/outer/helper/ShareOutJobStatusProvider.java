/*
 * Adapts two target-based calls to Function0, choosing between the alert OK action and a job
 * status lookup by the stored selector on every invoke.
 */
package us.zoom.component.businessline.meeting.feature.share.outer.helper;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.JobStatusState;
import us.zoom.proguard.LaunchRequest;

public final class ShareOutJobStatusProvider implements Function0 {
    public final int selector;
    public final Object target;

    public ShareOutJobStatusProvider(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selector 0 expects a GrabAlertState target; every other value, including negatives,
        // expects a JobStatusState.
        switch (this.selector) {
            case 0:
                return ShareOutJobHelper.okAlertAction((LaunchRequest.GrabAlertState) this.target);
            default:
                return JobStatusState.provideStatus((JobStatusState) this.target);
        }
    }
}

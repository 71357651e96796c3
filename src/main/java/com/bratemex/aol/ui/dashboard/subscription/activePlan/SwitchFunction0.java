/*
 * No-argument callback with a branch per switchId. Id 0 makes an ActivePlanFragment target call
 * loadActivePlan and returns Unit; any other id returns the result of
 * ZmTranscriptionStatusManager.w for the target.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.transcription.status.ZmTranscriptionStatusManager;

public final class SwitchFunction0 implements Function0 {
    public final int switchId;
    public final Object target;

    /**
     * The target comes before switchId here, the reverse of the Function2 switch classes.
     */
    public SwitchFunction0(Object target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                ((ActivePlanFragment) this.target).loadActivePlan();
                return Unit.INSTANCE;
            default:
                return ZmTranscriptionStatusManager.w((ZmTranscriptionStatusManager) this.target);
        }
    }
}

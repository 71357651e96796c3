/*
 * One Function2 class with two uses, picked by switchId. Id 0 reruns
 * PurchaseSuccessFragment.DrawContent with the composer and saved flags and returns Unit; any
 * other id passes target, flags, composer and the unboxed changed value to ZmMeetingTipPage.B and
 * returns what it gives.
 */
package com.bratemex.aol.ui.dashboard.subscription.activePlan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.component.businessline.meeting.layout.common.page.ZmMeetingTipPage;

public final class PurchaseSuccessSwitchLambda implements Function2 {
    public final int switchId;
    public final Object target;
    public final int flags;

    /**
     * Takes flags first, then switchId, then target. The target must be a PurchaseSuccessFragment
     * for id 0 and a ZmMeetingTipPage otherwise, or the cast in invoke fails.
     */
    public PurchaseSuccessSwitchLambda(int flags, int switchId, Object target) {
        this.switchId = switchId;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.switchId) {
            case 0: {
                PurchaseSuccessFragment fragment = (PurchaseSuccessFragment) this.target;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                fragment.DrawContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default:
                return ZmMeetingTipPage.B((ZmMeetingTipPage) this.target, this.flags, (Composer) obj, ((Integer) changed).intValue());
        }
    }
}

/*
 * Runs a zero-argument call on one captured target, chosen by kind. Kind 0 runs
 * UserDashboardParentBinder.onFollowSuccess, 1 runs ShareOutUiFragment.X, 2 runs dt6.h, 3 runs
 * lz6.e, and any other value runs tr8.g.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.share.outer.ui.fragment.ShareOutUiFragment;
import us.zoom.proguard.dt6;
import us.zoom.proguard.lz6;
import us.zoom.proguard.tr8;

public final class BinderInvokeNoArgD implements Function0 {
    public final int kind;
    public final Object target;

    public BinderInvokeNoArgD(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts the target to its own type and returns the callee's result unchanged.
        switch (this.kind) {
            case 0:
                return UserDashboardParentBinder.onFollowSuccess((UserDashboardParentBinder) this.target);
            case 1:
                return ShareOutUiFragment.X((ShareOutUiFragment) this.target);
            case 2:
                return dt6.h((dt6) this.target);
            case 3:
                return lz6.e((lz6) this.target);
            default:
                return tr8.g((tr8) this.target);
        }
    }
}

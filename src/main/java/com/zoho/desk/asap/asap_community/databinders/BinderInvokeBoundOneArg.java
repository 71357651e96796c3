/*
 * A one-argument callback with two captured values. Kind 0 passes the captured binder, the
 * captured Function1 and the ArrayList argument to CommunityDashboardBinder.onListFetched. Other
 * kinds call lm3.c.
 */
package com.zoho.desk.asap.asap_community.databinders;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.lm3;
import us.zoom.proguard.mm3;
import us.zoom.proguard.qp1;

public final class BinderInvokeBoundOneArg implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BinderInvokeBoundOneArg(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 is matched; every other kind, including a negative one, falls to default.
        switch (this.kind) {
            case 0:
                return CommunityDashboardBinder.onListFetched((CommunityDashboardBinder) this.target, (Function1) this.extra, (ArrayList) obj);
            default:
                return lm3.c((mm3) this.target, (qp1) this.extra, (b2.w0_2) obj);
        }
    }
}

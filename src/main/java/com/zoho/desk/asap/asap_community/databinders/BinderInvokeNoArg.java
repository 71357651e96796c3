/*
 * A zero-argument callback over one captured target, with kind choosing among three static calls.
 * Kind 0 resets drafts on an AddEditTopicBinder, kind 1 calls ZmCreateBOElementUIKt.G0, and any
 * other value calls li_2.u.
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import focus.bridge.a0_2;

import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;
import us.zoom.proguard.b38;
import us.zoom.proguard.li_2;

public final class BinderInvokeNoArg implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target before kind, the reverse order of the three-field callback
     * classes.
     */
    public BinderInvokeNoArg(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AddEditTopicBinder.onDraftsReset((AddEditTopicBinder) this.target);
            case 1:
                return ZmCreateBOElementUIKt.G0((b38) this.target);
            default:
                return li_2.u((a0_2) this.target);
        }
    }
}

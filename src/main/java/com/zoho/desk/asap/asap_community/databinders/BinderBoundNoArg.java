/*
 * A zero-argument callback holding two captured values, with kind choosing the call. Kind 0 sends
 * a category follow event through CommunityCategoryBinder. Any other kind calls a_2.a_3.b with the
 * target as a String and extra as a ZoomMessage.
 */
package com.zoho.desk.asap.asap_community.databinders;

import com.zoho.desk.asap.asap_community.entities.CommunityCategoryEntity;

import kotlin.jvm.functions.Function0;

import us.zoom.zimmsg.mentions.a_2;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;

public final class BinderBoundNoArg implements Function0 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public BinderBoundNoArg(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind is fixed at construction, so an instance always takes the same branch. The casts
        // throw ClassCastException if target or extra do not fit that branch.
        switch (this.kind) {
            case 0:
                return CommunityCategoryBinder.sendFollowEvent((CommunityCategoryBinder) this.target, (CommunityCategoryEntity) this.extra);
            default:
                return a_2.a_3.b((String) this.target, (ZoomMessage) this.extra);
        }
    }
}

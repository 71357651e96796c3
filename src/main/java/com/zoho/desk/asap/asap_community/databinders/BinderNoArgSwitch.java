/*
 * A supplier with no captured state: kind 0 returns
 * CommunityParticipantsBinder.initialParticipants(), and any other kind returns hc0.u0().
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.hc0;

public final class BinderNoArgSwitch implements Function0 {
    public final int kind;

    public BinderNoArgSwitch(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityParticipantsBinder.initialParticipants();
            default:
                return hc0.u0();
        }
    }
}

/*
 * A supplier with no captured state: kind 0 returns
 * CommunityParticipantsBinder.emptyParticipants(), kind 1 returns dh_2.k(), and any other value
 * returns hc0.E0().
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.dh_2;
import us.zoom.proguard.hc0;

public final class BinderNoArgSwitchF implements Function0 {
    public final int kind;

    public BinderNoArgSwitchF(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityParticipantsBinder.emptyParticipants();
            case 1:
                return dh_2.k();
            default:
                return hc0.E0();
        }
    }
}

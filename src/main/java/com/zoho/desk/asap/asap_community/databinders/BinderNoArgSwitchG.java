/*
 * A supplier with no captured state: kind 0 returns
 * CommunityParticipantsBinder.defaultParticipants(), and any other kind returns dh_2.x().
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.dh_2;

public final class BinderNoArgSwitchG implements Function0 {
    public final int kind;

    public BinderNoArgSwitchG(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CommunityParticipantsBinder.defaultParticipants();
            default:
                return dh_2.x();
        }
    }
}

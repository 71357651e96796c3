/*
 * A supplier with no captured state: kind 0 returns TopicDetailsBinder.noOpUnit(), and any other
 * kind returns xl0.h().
 */
package com.zoho.desk.asap.asap_community.databinders;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.xl0;

public final class BinderNoArgSwitchH implements Function0 {
    public final int kind;

    public BinderNoArgSwitchH(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TopicDetailsBinder.noOpUnit();
            default:
                return xl0.h();
        }
    }
}

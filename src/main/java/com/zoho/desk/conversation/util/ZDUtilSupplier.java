/*
 * A Kotlin Function0 whose invoke result depends on the type fixed at construction: type 0 returns
 * ZDUtil.defaultAction(), and any other type returns xl0.g().
 */
package com.zoho.desk.conversation.util;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.xl0;

public final class ZDUtilSupplier implements Function0 {
    public final int type;
    public ZDUtilSupplier(int type) {
        this.type = type;
    }
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ZDUtil.defaultAction();
            default:
                return xl0.g();
        }
    }
}

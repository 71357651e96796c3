/*
 * Function0 that picks its call by kind and returns that call's result. With 0 it runs
 * SubscriptionManageLogic.provideViewModel$lambda$4, with 1 FusionImageKt.provideOnLoad$lambda$0
 * on a Function0, and with any other value ValueProvider.provideValue.
 */
package com.belrozo.videobox.billing.webview;

import kotlin.jvm.functions.Function0;

import us.zoom.component.features.fusion.component.image.FusionImageKt;
import us.zoom.proguard.ValueProvider;

public final class SubscriptionInvoker implements Function0 {
    public final int kind;
    /**
     * It must have the type that kind expects, or the cast in invoke throws ClassCastException.
     */
    public final Object receiver;

    public SubscriptionInvoker(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // kind selects which wrapped call runs on the receiver
        switch (this.kind) {
            case 0:
                return SubscriptionManageLogic.provideViewModel$lambda$4((SubscriptionManageLogic) this.receiver);
            case 1:
                return FusionImageKt.provideOnLoad$lambda$0((Function0) this.receiver);
            default:
                return ValueProvider.provideValue((ValueProvider) this.receiver);
        }
    }
}

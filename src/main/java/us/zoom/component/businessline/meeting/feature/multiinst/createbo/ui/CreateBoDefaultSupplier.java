/*
 * A Function0 that holds no receiver. invoke calls one of two static factories with no arguments:
 * selector 0 picks ZmCreateBOElementUIKt.createInitialState, and every other value picks
 * DefaultValueProvider.createDefault.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultValueProvider;

public final class CreateBoDefaultSupplier implements Function0 {
    /**
     * Fixed at construction and never changed, so one instance always calls the same factory.
     */
    public final int kind;

    public CreateBoDefaultSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.createInitialState();
            default:
                return DefaultValueProvider.createDefault();
        }
    }
}

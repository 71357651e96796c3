/*
 * Function0 that returns ActivityToastMargins.getInstance() for kind 0 and the
 * DefaultFactory.createDefault() result for any other kind.
 */
package us.zoom.prism.toast;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.DefaultFactory;

public final class ToastSupplier implements Function0 {
    public final int kind;

    public ToastSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ActivityToastMargins.getInstance();
            default:
                return DefaultFactory.createDefault();
        }
    }
}

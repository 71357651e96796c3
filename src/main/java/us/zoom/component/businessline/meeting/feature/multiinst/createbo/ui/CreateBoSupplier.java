/*
 * A Function0 over two calls. Selector 0 passes a stored CreateBoDialogState to onItemClick. Any
 * other selector passes a LazyDelegateOwner to createDelegate, returning whatever that gives back.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyDelegateOwner;
import us.zoom.proguard.CreateBoDialogState;

public final class CreateBoSupplier implements Function0 {
    public final int kind;
    /**
     * Cast to CreateBoDialogState or LazyDelegateOwner by selector, only when invoke runs.
     */
    public final Object target;

    public CreateBoSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onItemClick((CreateBoDialogState) this.target);
            default:
                return LazyDelegateOwner.createDelegate((LazyDelegateOwner) this.target);
        }
    }
}

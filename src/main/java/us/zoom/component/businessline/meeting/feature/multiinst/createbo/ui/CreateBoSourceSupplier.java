/*
 * A Function0 over two calls. Selector 0 passes a stored AvatarCreateRunner to onCancelClick. Any
 * other selector passes a LazyFactoryOwner to createInstance, returning whatever that gives back.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyFactoryOwner;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoSourceSupplier implements Function0 {
    public final int kind;
    /**
     * Cast to AvatarCreateRunner or LazyFactoryOwner by selector, only when invoke runs.
     */
    public final Object target;

    public CreateBoSourceSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onCancelClick((AvatarCreateRunner) this.target);
            default:
                return LazyFactoryOwner.createInstance((LazyFactoryOwner) this.target);
        }
    }
}

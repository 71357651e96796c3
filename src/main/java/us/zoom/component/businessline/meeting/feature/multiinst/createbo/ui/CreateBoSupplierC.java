/*
 * A Function0 over two calls. Selector 0 passes a stored AvatarCreateRunner to onBackClick. Any
 * other selector passes a LazyStateOwner to createState, returning whatever that gives back.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyStateOwner;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoSupplierC implements Function0 {
    public final int kind;
    /**
     * Cast to AvatarCreateRunner or LazyStateOwner by selector, only when invoke runs.
     */
    public final Object target;

    public CreateBoSupplierC(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onBackClick((AvatarCreateRunner) this.target);
            default:
                return LazyStateOwner.createState((LazyStateOwner) this.target);
        }
    }
}

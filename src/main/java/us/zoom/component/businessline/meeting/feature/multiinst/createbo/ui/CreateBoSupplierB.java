/*
 * A Function0 over two calls. Selector 0 passes a stored ZmMoreOptionItem to
 * invokeMoreOptionCancel. Any other selector passes a PanelStateOwner to createPanelAdapter,
 * returning whatever that method gives back.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmMoreOptionItem;
import us.zoom.proguard.PanelStateOwner;

public final class CreateBoSupplierB implements Function0 {
    public final int kind;
    /**
     * Cast to ZmMoreOptionItem or PanelStateOwner by selector; a mismatch fails with
     * ClassCastException at invoke time.
     */
    public final Object target;

    public CreateBoSupplierB(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.invokeMoreOptionCancel((ZmMoreOptionItem) this.target);
            default:
                return PanelStateOwner.createPanelAdapter((PanelStateOwner) this.target);
        }
    }
}

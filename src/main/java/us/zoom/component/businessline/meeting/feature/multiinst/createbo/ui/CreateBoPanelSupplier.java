/*
 * A Function0 with three branches. Selector 0 passes a stored AvatarCreateRunner to onAddClick.
 * Selector 1 passes a PanelStateOwner to createPanelState. Any other value passes a
 * ViewPanelFactory to getInputHelperFor. Each branch returns the called method's result.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.PanelStateOwner;
import us.zoom.proguard.AvatarCreateRunner;
import us.zoom.zmsg.fragment.ViewPanelFactory;

public final class CreateBoPanelSupplier implements Function0 {
    public final int kind;
    /**
     * One receiver serves all three branches, so it must be of the type the chosen selector casts
     * to.
     */
    public final Object target;

    public CreateBoPanelSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onAddClick((AvatarCreateRunner) this.target);
            case 1:
                return PanelStateOwner.createPanelState((PanelStateOwner) this.target);
            default:
                return ViewPanelFactory.getInputHelperFor((ViewPanelFactory) this.target);
        }
    }
}

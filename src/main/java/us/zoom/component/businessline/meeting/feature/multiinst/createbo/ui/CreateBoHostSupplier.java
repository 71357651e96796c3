/*
 * A Function0 over two calls. Selector 0 passes the stored AvatarCreateRunner to onDismissRequest.
 * Any other selector passes the stored IDeepFakeHost to DeepFakeHostUtils.getHostState, returning
 * whatever that gives back.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.component.businessline.meeting.feature.deepfake.base.IDeepFakeHost;
import us.zoom.proguard.DeepFakeHostUtils;
import us.zoom.proguard.AvatarCreateRunner;

public final class CreateBoHostSupplier implements Function0 {
    /**
     * Declared before kind but assigned after it; the order has no effect, since both are set once
     * in the constructor.
     */
    public final Object target;
    public final int kind;

    public CreateBoHostSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.onDismissRequest((AvatarCreateRunner) this.target);
            default:
                return DeepFakeHostUtils.getHostState((IDeepFakeHost) this.target);
        }
    }
}

/*
 * With which 0, passes an s2.s_2 to ZmCreateBOPage.handleCountInput; with any other which, hands
 * the argument, uncast and of any type, to ObjectHelper.mapValue.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ObjectHelper;

public final class CreateBoPageMapperL implements Function1 {
    public final int which;

    public CreateBoPageMapperL(int which) {
        this.which = which;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.handleCountInput((s2.s_2) obj);
            default:
                return ObjectHelper.mapValue(obj);
        }
    }
}

/*
 * Forwards a stored target, a stored int and the call's two arguments, cast to b2.m_2 and Integer,
 * to one of three restart methods. It calls ZmCreateBOPage.restartPanel for which 0,
 * CreateBoFunctionHelperB.restartContent for 1, and CreateBoFunctionHelper.restartContent for any
 * other value.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function2;

import us.zoom.proguard.CreateBoFunctionHelperB;
import us.zoom.proguard.CreateBoFunctionHelper;

public final class CreateBoPageBinaryFunctionE implements Function2 {
    public final int which;
    public final Object target;
    public final int changed;

    /**
     * The parameters come in the order changed, which, target, which is not the order the fields
     * are declared in; callers must pass them in this order.
     */
    public CreateBoPageBinaryFunctionE(int changed, int which, Object obj) {
        this.which = which;
        this.target = obj;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.restartPanel((ZmCreateBOPage) this.target, this.changed, (b2.m_2) obj, (Integer) obj2);
            case 1:
                return CreateBoFunctionHelperB.restartContent((CreateBoFunctionHelperB) this.target, this.changed, (b2.m_2) obj, (Integer) obj2);
            default:
                return CreateBoFunctionHelper.restartContent((CreateBoFunctionHelper) this.target, this.changed, (b2.m_2) obj, (Integer) obj2);
        }
    }
}

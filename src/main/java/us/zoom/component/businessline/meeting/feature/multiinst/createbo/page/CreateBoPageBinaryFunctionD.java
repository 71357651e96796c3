/*
 * Forwards two captured objects, a stored int and the call's two arguments to one of two methods.
 * For which 0, the objects are a ZmCreateBOPage and its CreateBoSettings, passed to
 * renderContentAt. Otherwise they are two Function0 callbacks, passed to
 * CallbackHelperB.restartWithCallbacks.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.CallbackHelperB;
import us.zoom.proguard.CreateBoSettings;

public final class CreateBoPageBinaryFunctionD implements Function2 {
    public final int which;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * first and second are typed Object, so storing the wrong pair for the chosen branch compiles
     * and fails only when invoke casts them.
     */
    public CreateBoPageBinaryFunctionD(Object obj, int changed, int which, Object second) {
        this.which = which;
        this.first = obj;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.which) {
            case 0:
                return ZmCreateBOPage.renderContentAt((ZmCreateBOPage) this.first, (CreateBoSettings) this.second, this.changed, (b2.m_2) obj, (Integer) obj2);
            default:
                return CallbackHelperB.restartWithCallbacks((Function0) this.first, (Function0) this.second, this.changed, (b2.m_2) obj, (Integer) obj2);
        }
    }
}

/*
 * A Function1 with three branches. Selector 0 passes a String and a j0_2 to applyTestTag. Selector
 * 1 passes the same pair to SemanticsHelper.applyContentDescription. Any other value passes an
 * AddEditTopicBinder and an Integer to its static method k.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import com.zoho.desk.asap.asap_community.databinders.AddEditTopicBinder;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.proguard.SemanticsHelper;

public final class CreateBoTopicHandler implements Function1 {
    public final int kind;
    /**
     * Cast to String for selectors 0 and 1 and to AddEditTopicBinder otherwise.
     */
    public final Object target;

    public CreateBoTopicHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyTestTag((String) this.target, (j0_2) obj);
            case 1:
                return SemanticsHelper.applyContentDescription((String) this.target, (j0_2) obj);
            default:
                // The argument is cast to Integer here, not to j0_2 as in the other branches.
                return AddEditTopicBinder.k((AddEditTopicBinder) this.target, (Integer) obj);
        }
    }
}

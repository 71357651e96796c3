/*
 * Captures a ZmCreateBOPage with its data, an index, an enabled flag and four state holders. When
 * invoked, it hands them all, together with its single argument cast to f1.f0_2, to
 * ZmCreateBOPage.buildListContent. Building the list content therefore waits until the caller
 * supplies that argument.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.page;

import b2.q4_2;
import b2.x1_2;

import kotlin.jvm.functions.Function1;

public final class CreateBoPageDeferredMapper implements Function1 {
    public final x1_2 fourthState;
    public final ZmCreateBOPage page;
    public final h9.f_2 data;
    public final int index;
    public final q4_2 firstState;
    public final q4_2 secondState;
    public final boolean enabled;
    public final x1_2 thirdState;

    public CreateBoPageDeferredMapper(ZmCreateBOPage zmCreateBOPage, h9.f_2 data, int index, x1_2 firstState, x1_2 secondState, boolean enabled, x1_2 thirdState, x1_2 fourthState) {
        this.page = zmCreateBOPage;
        this.data = data;
        this.index = index;
        this.firstState = firstState;
        this.secondState = secondState;
        this.enabled = enabled;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object obj) {
        x1_2 state = this.fourthState;
        // The arguments follow the order page, data, index, first and second state, enabled, third
        // and fourth state, then the invoke argument; they are positional and must keep matching
        // buildListContent's parameters.
        return ZmCreateBOPage.buildListContent(this.page, this.data, this.index, this.firstState, this.secondState, this.enabled, this.thirdState, state, (f1.f0_2) obj);
    }
}

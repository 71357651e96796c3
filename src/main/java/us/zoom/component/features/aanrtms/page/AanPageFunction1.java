/*
 * Function1 that closes over three state values and a page. On invoke it casts its argument to
 * f0_2 and passes all five values, in a fixed order, to ZmAanPage.buildLazyColumn.
 */
package us.zoom.component.features.aanrtms.page;

import b2.q4_2;
import b2.x1_2;

import app.tts.support.f0_2;

import kotlin.jvm.functions.Function1;

public final class AanPageFunction1 implements Function1 {
    public final q4_2 firstState;
    public final q4_2 secondState;
    public final ZmAanPage page;
    public final q4_2 thirdState;

    /**
     * The parameters are typed x1_2 but stored in q4_2 fields, so x1_2 must be assignable to q4_2.
     * The order of the three states must match buildLazyColumn's parameters.
     */
    public AanPageFunction1(x1_2 firstState, x1_2 secondState, ZmAanPage page, x1_2 thirdState) {
        this.firstState = firstState;
        this.secondState = secondState;
        this.page = page;
        this.thirdState = thirdState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ZmAanPage.buildLazyColumn(this.firstState, this.secondState, this.page, this.thirdState, (f0_2) obj);
    }
}

/*
 * Wraps ZmSelectRecordFragment.clearSemanticsAllEntry as a Kotlin Function1; the argument is cast
 * to j0_2, so an argument of any other type throws ClassCastException.
 */
package selectrecord;

import com.belrozo.videobox.fragment.selectrecord.ZmSelectRecordFragment;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

public final class SelectRecordFunction1 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object receiver) {
        return ZmSelectRecordFragment.clearSemanticsAllEntry((j0_2) receiver);
    }
}

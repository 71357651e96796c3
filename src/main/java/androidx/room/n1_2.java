/*
 * Implements a no-argument function that captures no object. p = 0 returns Boolean.TRUE, and every
 * other value returns ZappActionSheetViewModel.v1().
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

import us.zoom.zapp.customview.actionsheet.viewmodel.ZappActionSheetViewModel;

/* Shared lambda holder; p selects which body runs. */
public final class n1_2 implements Function0 {
    public final int p;

    public n1_2(int i) {
        this.p = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.p;
        if (i != 0) {
            return ZappActionSheetViewModel.v1();
        }
        return Boolean.TRUE;
    }
}

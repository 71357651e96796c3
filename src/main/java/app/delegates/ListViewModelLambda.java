/*
 * By kind, returns field d of the f2_2 target's c.b, or the result of
 * MMListViewModel.startLoadingCallback for the target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.mmchat.uicomm.list.MMListViewModel;

public final class ListViewModelLambda implements Function0 {
    public final int kind;
    public final Object target;

    public ListViewModelLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kinds other than 0 require an MMListViewModel target.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.d;
            default:
                return MMListViewModel.startLoadingCallback((MMListViewModel) this.target);
        }
    }
}

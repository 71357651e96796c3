/*
 * Chooses among three suppliers on one stored target. It returns field g of the f2_2 target's c.b,
 * or the result of AbsMultiTabFragment.obtainTabAdapter or ZappUIComponent.createAppViewModel
 * applied to that target.
 */
package app.delegates;

import app.delegates.f2_2;

import kotlin.jvm.functions.Function0;

import us.zoom.feature.mmchat.uicomm.home.AbsMultiTabFragment;
import us.zoom.zapp.fragment.ZappUIComponent;

public final class MultiTabFragmentLambda implements Function0 {
    public final int kind;
    public final Object target;

    public MultiTabFragmentLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 2 and any larger value both reach the default branch, which needs a ZappUIComponent
        // target.
        switch (this.kind) {
            case 0:
                return ((f2_2) this.target).c.b.g;
            case 1:
                return AbsMultiTabFragment.obtainTabAdapter((AbsMultiTabFragment) this.target);
            default:
                return ZappUIComponent.createAppViewModel((ZappUIComponent) this.target);
        }
    }
}

/*
 * Function1 that chooses by kind between a tab-bar visibility handler and a preview-item lookup,
 * and passes the captured target to either one.
 */
package us.zoom.android.navigation;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.component.businessline.meeting.feature.share.outer.ui.view.ImagesPreviewPagerKt;
import us.zoom.proguard.NavigationScope;

public final class PreviewPagerMapper implements Function1 {
    public final int kind;
    public final Object target;

    public PreviewPagerMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmNavigationParentFragment.initTabBarVisibilityListener$lambda$21((ZmNavigationParentFragment) this.target, (NavigationScope) obj);
            default:
                // The argument arrives boxed, so intValue throws NullPointerException on null. The
                // index is passed before the List, the reverse of the target-first order used
                // elsewhere.
                return ImagesPreviewPagerKt.getPreviewItem(((Integer) obj).intValue(), (List) this.target);
        }
    }
}

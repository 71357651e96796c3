/*
 * Supplies a value with no arguments by forwarding the stored target to one of three static
 * providers, chosen by kind. The target's runtime class must match the selected case, or the cast
 * throws.
 */
package us.zoom.component.businessline.meeting.feature.share.sheet.view;

import us.zoom.proguard.BarProvider;
import us.zoom.zapp.customview.titlebar.ZappTitleBarComponent;

public final class ShareActionSheetTitleSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * 0 selects the bottom-sheet state, 1 selects BarProvider, and 2 or any other value selects
     * the title bar component.
     */
    public final int kind;
    public final Object target;

    public ShareActionSheetTitleSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ShareActionSheetBottomSheet.provideState((ShareActionSheetBottomSheet) this.target);
            case 1:
                return BarProvider.provideBar((BarProvider) this.target);
            default:
                return ZappTitleBarComponent.provideTitle((ZappTitleBarComponent) this.target);
        }
    }
}

/*
 * Supplies a value with no arguments by sending the stored target to one of four static factory
 * methods, chosen by the kind fixed at construction. Cases 0, 1 and 2 each name a target class,
 * and every other kind goes to IMTeamChatFragment.createDispatcher. The target is cast on each
 * call, so it must be an instance of the class that its kind expects.
 */
package us.zoom.component.businessline.meeting.feature.share.pressentmode.usecase;

import us.zoom.proguard.ValueHolder;
import us.zoom.zapp.customview.actionsheet.view.ZappOpenedAppListActionSheet;
import us.zoom.zimmsg.teamchat.IMTeamChatFragment;

public final class PresentModeInfoSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 2 map to their own cases; 3, 7 or a negative value all reach the default branch.
     */
    public final int kind;
    public final Object target;

    public PresentModeInfoSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The switch runs on every invoke, so no result is cached between calls.
        switch (this.kind) {
            case 0:
                return PresentModeInfoUseCase.provideInfo((PresentModeInfoUseCase) this.target);
            case 1:
                return ValueHolder.createValue((ValueHolder) this.target);
            case 2:
                return ZappOpenedAppListActionSheet.provideContent((ZappOpenedAppListActionSheet) this.target);
            default:
                return IMTeamChatFragment.createDispatcher((IMTeamChatFragment) this.target);
        }
    }
}

/*
 * Produces a value on invoke. Kind 0 reads the secondary main value of an EpubNavigator's state.
 * Kinds 1, 2 and any other kind pass the target to a static call.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.aicplus.conf.newflow.ZmAICompanionLearnMoreBottomSheet;
import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.wm3;
import us.zoom.uinova.compose.BaseActionSheetKt;

public final class ActionSheetThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public ActionSheetThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The target is cast only here, so a target of the wrong type for its kind throws
        // ClassCastException on invoke, not at construction.
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.secondary.main;
            case 1:
                return ZmAICompanionLearnMoreBottomSheet.U((ZmAICompanionLearnMoreBottomSheet) this.target);
            case 2:
                return ZmPreMeetingListElementUI.T((wm3) this.target);
            default:
                return BaseActionSheetKt.p((Function0) this.target);
        }
    }
}

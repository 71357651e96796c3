/*
 * Chooses one of five producers by kind. Kind 0 reads the secondary detail of an EpubNavigator's
 * state. Kinds 1 to 3 pass the target to a static call that takes it as its only argument. Any
 * other kind passes an x76 target to x76.e.
 */
package app.thunk;

import kotlin.jvm.functions.Function0;

import us.zoom.aicplus.conf.newflow.ZmAICompanionLearnMoreBottomSheet;
import us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui.ZmCreateBOElementUIKt;
import us.zoom.premeeting.ui.ZmPreMeetingListElementUI;
import us.zoom.proguard.wg8;
import us.zoom.proguard.x76;

public final class LearnMoreThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;
    public final Object target;

    public LearnMoreThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The expected target type depends on kind: an EpubNavigator, the bottom sheet, a wg8, a
        // Function0 or an x76. A mismatch throws ClassCastException here.
        switch (this.kind) {
            case 0:
                return ((EpubNavigator) this.target).state.secondary.detail;
            case 1:
                return ZmAICompanionLearnMoreBottomSheet.R((ZmAICompanionLearnMoreBottomSheet) this.target);
            case 2:
                return ZmCreateBOElementUIKt.j0((wg8) this.target);
            case 3:
                return ZmPreMeetingListElementUI.o0((Function0) this.target);
            default:
                return x76.e((x76) this.target);
        }
    }
}

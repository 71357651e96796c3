/*
 * Supplies a value from one of four static calls that need no bound target, chosen by kind. Case 0
 * calls ZmTranscriptionStatusManager.doNothingAction, cases 1 and 2 call factory methods, and any
 * other kind calls SecondaryPageController.isAlwaysTrueSecondary.
 */
package us.zoom.component.businessline.meeting.feature.transcription.status;

import us.zoom.proguard.CaptionModeView;
import us.zoom.proguard.ValueFactory;
import us.zoom.zimmsg.teamchat.SecondaryPageController;

public final class TranscriptionStatusSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * With no target field, this is the only state, so two instances with the same kind behave the
     * same.
     */
    public final int kind;

    public TranscriptionStatusSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmTranscriptionStatusManager.doNothingAction();
            case 1:
                return ValueFactory.create();
            case 2:
                return CaptionModeView.createDefault();
            default:
                return SecondaryPageController.isAlwaysTrueSecondary();
        }
    }
}

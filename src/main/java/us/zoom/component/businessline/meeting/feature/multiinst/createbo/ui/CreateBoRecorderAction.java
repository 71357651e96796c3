/*
 * A Function1 that carries an int next to its receiver. Selector 0 calls applyIndexedDescription
 * with the String receiver, the index and a j0_2 argument. Any other selector calls notifyObserver
 * with the ConfInstInfo2 receiver, the index and a VoiceRecorderUiObserver argument.
 */
package us.zoom.component.businessline.meeting.feature.multiinst.createbo.ui;

import kotlin.jvm.functions.Function1;

import r3.j0_2;

import us.zoom.component.sdk.meetingsdk.sink.universalui.ZmVoiceRecorderUniversalUiSink;
import us.zoom.proguard.ConfInstInfo2;
import us.zoom.proguard.VoiceRecorderUiObserver;

public final class CreateBoRecorderAction implements Function1 {
    public final Object target;
    /**
     * Passed unchanged as the middle argument in both branches.
     */
    public final int index;
    public final int kind;

    /**
     * Takes index, selector, receiver in that order, unlike the receiver-then-selector order of
     * the other classes here.
     */
    public CreateBoRecorderAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ZmCreateBOElementUIKt.applyIndexedDescription((String) this.target, this.index, (j0_2) obj);
            default:
                return ZmVoiceRecorderUniversalUiSink.notifyObserver((ConfInstInfo2) this.target, this.index, (VoiceRecorderUiObserver) obj);
        }
    }
}

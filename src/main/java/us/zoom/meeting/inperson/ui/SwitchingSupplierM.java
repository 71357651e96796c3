/*
 * Zero-argument supplier over five calls keyed by selector: 0 callEmptyActionC, 1
 * MessengerProvider.MessengerFactory.createMessenger(), 2 StateProvider.defaultState(), 3
 * recordingDefault, and any other value MitelCallForwardManager.getInstance().
 */
package us.zoom.meeting.inperson.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.MessengerProvider;
import us.zoom.proguard.StateProvider;
import us.zoom.zclips.ui.widgets.ZClipsRecordingElementUIKt;
import us.zoom.zphone.zpsi.server.mitel.MitelCallForwardManager;

public final class SwitchingSupplierM implements Function0<Object> {
    public final int selector;
    public SwitchingSupplierM(int selector) {
        this.selector = selector;
    }
    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return ZmTopBarElementUIKt.callEmptyActionC();
            case 1: return MessengerProvider.MessengerFactory.createMessenger();
            case 2: return StateProvider.defaultState();
            case 3: return (ZClipsRecordingElementUIKt.recordingDefault());
            // Selectors outside 0 to 3 all fall through to this call.
            default: return MitelCallForwardManager.getInstance();
        }
    }
}

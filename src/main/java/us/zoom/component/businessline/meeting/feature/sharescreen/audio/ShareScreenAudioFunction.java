/*
 * Adapts a one-argument function. Kind 0 forwards a Boolean to
 * ShareScreenAudioHelper.onAudioShareChanged on the bound helper. Any other kind passes each
 * Map.Entry to ValidationFlow.collectEntry together with the bound HashSet.
 */
package us.zoom.component.businessline.meeting.feature.sharescreen.audio;

import java.util.HashSet;
import java.util.Map;

import us.zoom.proguard.ValidationFlow;

public final class ShareScreenAudioFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Its type changes with kind: a ShareScreenAudioHelper for 0, a HashSet for every other value.
     */
    public final Object target;

    public ShareScreenAudioFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ShareScreenAudioHelper.onAudioShareChanged((ShareScreenAudioHelper) this.target, (Boolean) obj);
            default:
                return ValidationFlow.collectEntry((HashSet) this.target, (Map.Entry) obj);
        }
    }
}

/*
 * Wraps three no-argument calls behind Function0; kind chooses the call and target is the single
 * capture, cast at invoke time to the receiver type that branch needs.
 */
package us.zoom.feature.videoeffects.ui;

import b2.q4_2;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.VideoEffectsSupplierHelper;
import us.zoom.zclips.ui.recording.ZClipsRecordingPage;

public final class VideoEffectsSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public VideoEffectsSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return VideoEffectsHomePage.stopActionBridge((VideoEffectsHomePage) this.target);
            case 1:
                return VideoEffectsSupplierHelper.trySendVideoStopBridge((VideoEffectsSupplierHelper) this.target);
            // Kinds 0 and 1 cast target to a page or helper object, while every other kind expects
            // a q4_2 value.
            default:
                return ZClipsRecordingPage.eventStateBridge((q4_2) this.target);
        }
    }
}

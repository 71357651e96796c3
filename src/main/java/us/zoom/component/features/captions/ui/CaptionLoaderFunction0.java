package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ActionCallbacks;
import us.zoom.proguard.DialogCallbacks;
import us.zoom.proguard.ZmMoreOptionItem;

/**
 * A no-argument function with four bodies chosen by kind: 0 runs noOpBackAction, 1 runs
 * onSelected, and 2 runs DialogCallbacks.onDismiss.
 */
public final class CaptionLoaderFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public CaptionLoaderFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.noOpBackAction();
            case 1:
                return ZmMoreOptionItem.onSelected();
            case 2:
                return DialogCallbacks.onDismiss();
            // Catches kind 3 and every value outside 0 to 2, so both -1 and 9 also return the
            // result of ActionCallbacks.onConfirm.
            default:
                return ActionCallbacks.onConfirm();
        }
    }
}

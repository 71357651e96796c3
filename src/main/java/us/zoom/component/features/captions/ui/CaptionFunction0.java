/*
 * A no-argument function with three bodies chosen by kind: 0 returns the result of noOpAdd, 1
 * returns the result of ClickCallbacks.onClick, and every other value, such as 2, 7 or -1, returns
 * the result of ListCallbacks.onItemAdded.
 */
package us.zoom.component.features.captions.ui;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ClickCallbacks;
import us.zoom.proguard.ListCallbacks;

public final class CaptionFunction0 implements Function0 {
    // Selects which of the merged bodies this instance runs.
    public final int kind;

    public CaptionFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ZmCaptionComponentsKt.noOpAdd();
            case 1:
                return ClickCallbacks.onClick();
            default:
                return ListCallbacks.onItemAdded();
        }
    }
}

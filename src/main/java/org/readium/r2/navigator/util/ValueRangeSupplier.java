/*
 * One Function0 serving three suppliers picked by the type tag. Tag 0 returns a range from zero to
 * a lazy number, tag 1 defers to DeferredValueHolder.computeValue, and any other tag builds a
 * CaptionModeView. The source must be of the class its tag expects, or the cast fails.
 */
package org.readium.r2.navigator.util;

import kotlin.jvm.functions.Function0;

import lazy.LazyValue;
import range.ValueRange;

import us.zoom.component.features.captions.controller.ZmCaptionDetailController;
import us.zoom.proguard.CaptionModeView;
import us.zoom.proguard.DeferredValueHolder;

public final class ValueRangeSupplier implements Function0 {
    public final int type;
    public final Object source;

    public ValueRangeSupplier(Object obj, int type) {
        this.type = type;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // A lazy value of 12.5 yields ValueRange(0.0, 12.5).
                return new ValueRange(0.0d, ((Number) ((LazyValue) this.source).getValue()).doubleValue());
            case 1:
                return DeferredValueHolder.computeValue((DeferredValueHolder) this.source);
            default:
                return CaptionModeView.fromController((ZmCaptionDetailController) this.source);
        }
    }
}

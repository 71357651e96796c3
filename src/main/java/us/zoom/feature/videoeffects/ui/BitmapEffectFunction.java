/*
 * Adapts two unrelated one-argument calls to the Function1 interface so one class can be passed
 * where a lambda is expected; the constructor stores a selector and two captured objects, and
 * invoke casts those captures plus its argument to the types the chosen static method takes.
 */
package us.zoom.feature.videoeffects.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import b2.q4_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.AnnotationController;
import us.zoom.proguard.OrientationHelper;

public final class BitmapEffectFunction implements Function1 {
    /**
     * Selector read by invoke: 0 runs the tab-click bridge, and any other value falls through to
     * the bitmap drawing call.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BitmapEffectFunction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind selects which of the bridged calls runs
        switch (this.kind) {
            case 0:
                return ZmVideoEffectsFeaturePage.onTabClickedBridge((ZmVideoEffectsFeaturePage) this.first, (q4_2) this.second, (Integer) obj);
            default:
                // Every kind other than 0 lands here, so first must hold a Bitmap and second a
                // Canvas, or the casts throw ClassCastException.
                return OrientationHelper.drawBitmap((Bitmap) this.first, (Canvas) this.second, (AnnotationController) obj);
        }
    }
}

/*
 * Maps animation progress through evenly spaced sample values, linearly blending the two samples
 * around the input and returning exactly 0 or 1 outside the open range; it needs at least two
 * values.
 */
package app.animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        int min = Math.min((int) ((values.length - 1) * f), values.length - 2);
        float stepSize = this.stepSize;
        float start = values[min];
        // With five values stepSize is 0.25, so f = 0.3 gives min 1 and moves 0.2 of the way from
        // values[1] to values[2].
        return (values[min + 1] - start) * ((f - min * stepSize) / stepSize) + start;
    }
}

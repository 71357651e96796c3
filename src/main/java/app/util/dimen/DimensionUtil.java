package app.util.dimen;

import android.content.Context;
import android.util.TypedValue;

/**
 * DimensionUtil is a java class for converting a specific dimension for Android devices.
 * This class is useful for calculating appropriate sizes to display / rendering elements on devices.
 */
public final class DimensionUtil {
    /**
     * Scales by display density, so 16 dp at density 2.0 gives 32.0 px. dpUnit must not be null.
     */
    public static Float dpToPixels(Integer dpUnit, Context context) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpUnit.floatValue(),
                context.getResources().getDisplayMetrics()
        );
    }
}

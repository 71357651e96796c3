/*
 * Appends a LayoutWeightElement with the given weight and fill flag to modifier and returns the
 * chained Modifier.
 */
package app.profile;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifierKt {
    public static Modifier weight(float weight, Modifier modifier, boolean fill) {
        return modifier.then(new LayoutWeightElement(weight, fill));
    }
}

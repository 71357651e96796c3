package app.profile;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.e_2;

public final class WeightModifierKt {
    /**
     * Chains a LayoutWeightElement onto modifier. Weight comes first in the argument list.
     */
    public static e_2 weight(float weight, e_2 modifier, boolean fill) {
        return modifier.h(new LayoutWeightElement(weight, fill));
    }
}

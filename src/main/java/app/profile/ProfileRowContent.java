/*
 * Callback that redraws one profile menu row by calling ProfileMenuItem with the stored icon,
 * label and click action.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bratemex.aol.ui.dashboard.profile.ProfileScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileRowContent implements Function2 {
    public final String label;
    public final androidx.compose.ui.graphics.painter.Painter icon;
    public final Function0 onClick;

    public ProfileRowContent(String label, androidx.compose.ui.graphics.painter.Painter icon, Function0 onClick, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Composer c = (Composer) o;
        ((Integer) o1).intValue();
        // Every call passes the constant 1 through updateChangedFlags, so the result does not
        // depend on any stored field.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order differs from the constructor, with icon before label.
        ProfileScreenKtKt.ProfileMenuItem(icon, label, onClick, c, flags);
        return Unit.INSTANCE;
    }
}

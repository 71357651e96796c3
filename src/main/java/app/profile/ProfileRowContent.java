package app.profile;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.ProfileComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls profileMenuItem with icon first and label second. Its flag argument is built from the
 * constant 1.
 */
public final class ProfileRowContent implements Function2 {
    public final String label;
    public final z2.c_2 icon;
    public final Function0 onClick;

    public ProfileRowContent(String label, z2.c_2 icon, Function0 onClick, int changedFlags) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 c = (m_2) o;
        ((Integer) o1).intValue();
        int flags = z2_2.a(1);
        ProfileComposablesKt.profileMenuItem(icon, label, onClick, c, flags);
        return Unit.a;
    }
}

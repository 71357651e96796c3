/*
 * A two-way two-argument callback picked by kind. Kind 0 redraws the edit-profile save button with
 * the stored flags. Any other kind passes the target, the flags and both arguments on and returns
 * that call's result.
 */
package app.language.ui;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.lz6;

public final class ProfileSwitchAction implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public ProfileSwitchAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        switch (this.kind) {
            // For kind 0 the target must be an EditProfileFragment, and its flags get the lowest
            // bit set, so 4 becomes 5.
            case 0:
                ((Integer) obj2).intValue();
                ((EditProfileFragment) this.target).SaveButton(composer, z2_2.a(this.changed | 1));
                return Unit.INSTANCE;
            default:
                return lz6.d((lz6) this.target, this.changed, composer, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Puts three two-argument callbacks in one class, picked by the kind given at construction. Each
 * receives a composer object and an Integer. Kind 0 redraws the edit-profile full-name field, and
 * the other kinds pass the target, the stored int and both arguments to a static method of the
 * target's type, returning its result.
 */
package app.language.ui;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.edit.EditProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.m08;
import us.zoom.proguard.tr8;

public final class ProfileDispatchAction implements Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The flags come first and the kind second, the reverse of the field order.
     */
    public ProfileDispatchAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        m_2 composer = (m_2) obj;
        // Any kind other than 0 or 1 falls to the default branch.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ((EditProfileFragment) this.target).FullNameField(composer, z2_2.a(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                return m08.z((m08) this.target, this.changed, composer, ((Integer) obj2).intValue());
            default:
                return tr8.i((tr8) this.target, this.changed, composer, ((Integer) obj2).intValue());
        }
    }
}

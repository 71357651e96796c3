package app.profile;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.ProfileItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls fragment.DrawContent again. Bit 0 of changedFlags is forced on, so 0 reaches z2_2.a as 1.
 */
public final class ProfileItemContent implements Function2 {
    public final ProfileItemFragment fragment;
    public final int changedFlags;

    public ProfileItemContent(ProfileItemFragment fragment, int changedFlags) {
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        m_2 c = (m_2) o;
        ((Integer) o1).intValue();
        int flags = z2_2.a(changedFlags | 1);
        fragment.DrawContent(c, flags);
        return Unit.a;
    }
}

package aboutus;

import android.text.Spanned;

import b2.m_2;
import b2.z2_2;

import com.bratemex.aol.ui.dashboard.profile.support.aboutus.AboutUsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutUsTextLambda implements Function2 {

    public final int changedFlags;
    public final AboutUsFragment fragment;
    /**
     * Captured at construction and passed unchanged to AboutUsContent on every invocation.
     */
    public final Spanned text;

    public AboutUsTextLambda(Spanned text, AboutUsFragment fragment, int changedFlags) {
        this.text = text;
        this.fragment = fragment;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        m_2 composer2 = (m_2) composer;
        ((Integer) i).getClass();
        // Bit 0 is always set before z2_2.a; changedFlags 2 becomes 3.
        int i2 = z2_2.a(this.changedFlags | 1);
        AboutUsScreen.AboutUsContent(text, fragment, composer2, i2);
        return Unit.a;
    }
}

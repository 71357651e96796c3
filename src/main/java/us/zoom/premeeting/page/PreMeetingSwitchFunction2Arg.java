/*
 * Acts as a two-argument Kotlin function whose body depends on kind. For kind 0 it shows the
 * default billing banner for a ZmPreMeetingPage target. For any other kind it binds a View through
 * FragmentHelper, with the target treated as a Function1.
 */
package us.zoom.premeeting.page;

import android.view.View;

import b2.m_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import us.zoom.proguard.FragmentHelper;

/** Shared lambda class; {@code kind} selects the body to run. */
public final class PreMeetingSwitchFunction2Arg implements Function2 {
    public final int kind;
    /**
     * Typed as Object because its runtime type depends on kind; a target that does not match the
     * chosen branch throws ClassCastException in invoke.
     */
    public final Object target;

    public PreMeetingSwitchFunction2Arg(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ZmPreMeetingPage.showDefaultBillingBanner((ZmPreMeetingPage) this.target, (m_2) first, (Integer) second);
            default:
                return FragmentHelper.bindView((Function1) this.target, (androidx.fragment.app.s_2) first, (View) second);
        }
    }
}

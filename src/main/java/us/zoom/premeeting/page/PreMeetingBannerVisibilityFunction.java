/*
 * Adapts a one-argument Kotlin function call into ZmPreMeetingPage.updateBannerVisibilityPublic,
 * binding the wrapper and state captured at construction to the View given at invoke time.
 */
package us.zoom.premeeting.page;

import android.view.View;

import b2.q4_2;
import b2.x1_2;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.BillingBannerWrapper;

public final class PreMeetingBannerVisibilityFunction implements Function1 {
    public final BillingBannerWrapper owner;
    public final q4_2 state;

    public PreMeetingBannerVisibilityFunction(x1_2 state, BillingBannerWrapper owner) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        q4_2 state = this.state;
        // The cast means any non-null argument that is not a View throws ClassCastException.
        View view = (View) value;
        return ZmPreMeetingPage.updateBannerVisibilityPublic(this.owner, state, view);
    }
}

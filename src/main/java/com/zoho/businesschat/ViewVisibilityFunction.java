package com.zoho.businesschat;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.premeeting.page.ZmPreMeetingPage;

public final class ViewVisibilityFunction implements Function1 {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;

    public ViewVisibilityFunction(Object obj, int i2) {
        kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                FrameLayout frameLayout = (FrameLayout) target;
                Boolean bool = (Boolean) obj;
                if (frameLayout != null) {
                    // True shows the layout (0, VISIBLE) and false sets 8 (GONE). A null layout is
                    // skipped, but a null value throws on unboxing.
                    frameLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            default:
                return ZmPreMeetingPage.O((String) target, (r3.j0_2) obj);
        }
    }
}

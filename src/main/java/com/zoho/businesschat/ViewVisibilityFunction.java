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
                // True shows the layout and false hides it; a null value throws on unboxing.
                ChatFragment2.showIf((FrameLayout) target, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                return ZmPreMeetingPage.O((String) target, (r3.j0_2) obj);
        }
    }
}

package com.zoho.businesschat;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.cr3;
import us.zoom.proguard.p85;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class VisibilityToggleFunction implements Function1 {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;

    public VisibilityToggleFunction(Object obj, int i2) {
        kind = i2;
        target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 maps the Boolean onto the fragment's progress bar; a missing bar is
                // ignored.
                ChatFragment2 chatFragment = (ChatFragment2) target;
                Boolean bool = (Boolean) obj;
                View view = chatFragment.progressBar;
                if (view != null) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar also gives up its
                    // layout space.
                    view.setVisibility(bool.booleanValue() ? 0 : 8);
                }
                return Unit.INSTANCE;
            default:
                return p85.z1((ZoomMessenger) target, (cr3) obj);
        }
    }
}

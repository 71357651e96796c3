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
                // Kind 0 maps the Boolean onto the fragment's progress bar.
                ((ChatFragment2) target).showProgress(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            default:
                return p85.z1((ZoomMessenger) target, (cr3) obj);
        }
    }
}

/*
 * Runs one of three callbacks, chosen by the kind. Kind 0 enables or disables an image view, and
 * the others delegate to static helpers and return their results.
 */
package com.zoho.businesschat;

import android.content.Context;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import us.zoom.proguard.d63;
import us.zoom.proguard.kp4;
import us.zoom.proguard.n72;
import us.zoom.proguard.rc5;

public final class ViewEnableFunction implements Function1 {
    // Selects which of the callbacks sharing this class runs.
    public final int kind;
    public final Object target;

    public ViewEnableFunction(Object obj, int i2) {
        kind = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Like the other kinds, this throws on a null Boolean.
                ChatFragment2.disableIf((ImageView) target, ((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 1:
                return kp4.b((rc5) target, (n72) obj);
            // Any kind other than 0 or 1 treats the target as a Context.
            default:
                Context context = (Context) target;
                return us.zoom.zmsg.deeplink.b_2.j(context, (d63) obj);
        }
    }
}

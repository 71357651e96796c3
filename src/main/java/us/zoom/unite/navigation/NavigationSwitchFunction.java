/*
 * Turns two unrelated two-argument calls into one-argument Kotlin functions by binding the first
 * argument at construction. switchIndex picks which call invoke makes.
 */
package us.zoom.unite.navigation;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.NavigationItem;
import us.zoom.zimmsg.module.ZmIMChatServiceImpl;

public final class NavigationSwitchFunction implements Function1 {

    public final int switchIndex;
    public final Object value;

    public NavigationSwitchFunction(Object obj, int i) {
        this.switchIndex = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 combines the bound BitmapDrawable with the NavigationItem argument. Any other
        // index merges the bound Bundle with the argument Bundle, so value must match the type the
        // chosen case expects.
        switch (this.switchIndex) {
            case 0:
                return NavigationHandler.combineDrawable((BitmapDrawable) this.value, (NavigationItem) obj);
            default:
                return ZmIMChatServiceImpl.combineBundles((Bundle) this.value, (Bundle) obj);
        }
    }
}

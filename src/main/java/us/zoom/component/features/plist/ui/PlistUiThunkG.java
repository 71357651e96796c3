package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function1;

/**
 * Stateless. obj must be a String or null, or the cast throws.
 */
public final class PlistUiThunkG implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ZmPListElementUIKt.ignoreTextX((String) obj);
    }
}

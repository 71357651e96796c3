package us.zoom.component.features.plist.ui;

import kotlin.jvm.functions.Function1;

/**
 * Stateless. obj must be a String or null, or ClassCastException is thrown.
 */
public final class PlistUiThunkI implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ZmPListElementUIKt.ignoreTextEntry((String) obj);
    }
}

package us.zoom.component.features.plist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless. obj must be a String or null, or the cast throws.
 */
public final class PlistUiThunkG implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The participant list's text lambda ignores its text, { _: String -> }.
        String ignored = (String) obj;
        return Unit.INSTANCE;
    }
}

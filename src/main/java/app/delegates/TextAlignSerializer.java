/*
 * Supplies the Readium TextAlign companion serializer each time it is invoked and keeps no state.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.TextAlign;

public final class TextAlignSerializer implements Function0 {
    @Override
    public final Object invoke() {
        return TextAlign.Companion.serializer();
    }
}

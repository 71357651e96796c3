/*
 * Supplies the Readium Theme companion serializer on every invoke and keeps no state.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Theme;

public final class ThemeSerializer implements Function0 {
    @Override
    public final Object invoke() {
        return Theme.Companion.serializer();
    }
}

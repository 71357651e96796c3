/*
 * Returns a value chosen by kind with no target involved: kind 0 gives the Readium Spread
 * companion serializer, kind 1 a default from BooleanMapperUtil, and any other kind the spread
 * provider.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Spread;

import us.zoom.proguard.BooleanMapperUtil;
import us.zoom.proguard.SpreadProvider;

public final class SpreadSerializer implements Function0 {
    public final int kind;

    public SpreadSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Spread.Companion.serializer();
            case 1:
                return BooleanMapperUtil.getDefaultValue();
            default:
                return SpreadProvider.getSpreadProvider();
        }
    }
}

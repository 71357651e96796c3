/*
 * Supplies a serializer on demand and holds no target: kind 0 returns the Readium ColumnCount
 * companion serializer, and every other kind returns the column serializer from
 * SerializerProvider.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.ColumnCount;

import us.zoom.proguard.SerializerProvider;

public final class ColumnCountSerializer implements Function0 {
    public final int kind;

    public ColumnCountSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ColumnCount.Companion.serializer();
            default:
                return SerializerProvider.getColumnSerializer();
        }
    }
}

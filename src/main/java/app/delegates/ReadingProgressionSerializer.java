/*
 * Hands out a serializer chosen by kind and holds no target: kind 0 returns the Readium
 * ReadingProgression companion serializer, and every other kind returns SerializerProvider's
 * progression serializer.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.ReadingProgression;

import us.zoom.proguard.SerializerProvider;

public final class ReadingProgressionSerializer implements Function0 {
    public final int kind;

    public ReadingProgressionSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReadingProgression.Companion.serializer();
            default:
                return SerializerProvider.getProgressionSerializer();
        }
    }
}

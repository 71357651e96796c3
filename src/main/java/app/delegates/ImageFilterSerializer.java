/*
 * Returns a value chosen by kind each time invoke runs, with no target to read: kind 0 gives the
 * ImageFilter companion serializer, kind 1 the image filter serializer from SerializerProvider,
 * and any other kind the reader defaults.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.ImageFilter;

import us.zoom.proguard.SerializerProvider;
import us.zoom.proguard.ZappReaderDefaults;

public final class ImageFilterSerializer implements Function0 {
    public final int kind;

    public ImageFilterSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ImageFilter.Companion.serializer();
            case 1:
                return SerializerProvider.getImageFilterSerializer();
            default:
                return ZappReaderDefaults.getDefaults();
        }
    }
}

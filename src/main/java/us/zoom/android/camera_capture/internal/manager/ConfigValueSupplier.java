/*
 * A no-argument Kotlin function that returns either CameraDeviceManager's shared executor or a
 * value from one of two lazy factories, chosen by a kind code set at construction.
 */
package us.zoom.android.camera_capture.internal.manager;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyConfig;
import us.zoom.proguard.LazyFactories;

public final class ConfigValueSupplier implements Function0 {
    public final int kind;

    public ConfigValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Every value other than 0 and 1 falls to LazyFactories.createSecondary().
        switch (this.kind) {
            case 0:
                return CameraDeviceManager.getSharedExecutor();
            case 1:
                return LazyConfig.create();
            default:
                return LazyFactories.createSecondary();
        }
    }
}

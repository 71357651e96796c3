/*
 * A no-argument Kotlin function whose kind code, fixed at construction, picks which factory it
 * calls on each invoke and whose result it returns.
 */
package us.zoom.android.camera_capture.internal.manager;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.LazyDefaults;
import us.zoom.proguard.LazyFactories;
import us.zoom.zphone.zpbx.ui.cellular.IPBXCellularCompanionServiceEventSinkUI;

public final class CameraValueSupplier implements Function0 {
    public final int kind;

    public CameraValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 each map to one factory; any other value, negative ones included, returns
        // IPBXCellularCompanionServiceEventSinkUI.getLazyInstance().
        switch (this.kind) {
            case 0:
                return CameraDeviceManager.provideLazyValue();
            case 1:
                return LazyDefaults.create();
            case 2:
                return LazyFactories.createPrimary();
            default:
                return IPBXCellularCompanionServiceEventSinkUI.getLazyInstance();
        }
    }
}

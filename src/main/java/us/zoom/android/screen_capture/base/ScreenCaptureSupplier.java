/*
 * Supplies a capture-related object for its stored target by type code. Code 0 gets the capture
 * manager of a ScreenCaptureImpl, and any other code has ZmCommonCallbacks.createFor build a value
 * for a ZmCaptureHost.Session.
 */
package us.zoom.android.screen_capture.base;

import kotlin.jvm.functions.Function0;

import us.zoom.proguard.ZmCaptureHost;
import us.zoom.proguard.ZmCommonCallbacks;

public final class ScreenCaptureSupplier implements Function0 {
    public final int type;
    public final Object target;

    public ScreenCaptureSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke makes a fresh static call, and nothing is cached.
        switch (this.type) {
            case 0:
                return ScreenCaptureImpl.getCaptureManagerOf((ScreenCaptureImpl) this.target);
            default:
                return ZmCommonCallbacks.createFor((ZmCaptureHost.Session) this.target);
        }
    }
}

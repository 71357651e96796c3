/*
 * Dispatches a one-argument Kotlin function to one of two static methods by type code. Type 0
 * updates the more menu of a ZmNavigationParentFragment for the given Fragment, and every other
 * code applies a CameraApiPreference to a CameraApiSwitcher.
 */
package us.zoom.android.navigation;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.android.camera_capture.model.CameraApiPreference;
import us.zoom.proguard.CameraApiSwitcher;

public final class NavigationFragmentHandler implements Function1 {
    public final int type;
    public final Object target;

    public NavigationFragmentHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The target cast depends on type, so pairing code 0 with a target that is not the
                // fragment fails here at call time.
                return ZmNavigationParentFragment.invokeUpdateMoreMenu((ZmNavigationParentFragment) this.target, (Fragment) obj);
            default:
                return CameraApiSwitcher.applyPreference((CameraApiSwitcher) this.target, (CameraApiPreference) obj);
        }
    }
}

/*
 * Exposes a single profile flag, link preview, from native code. It returns false without calling
 * native code when NativeLibLoader reports that the library is not loaded.
 */
package us.zoom.component.sdk.commonsdk.jni.profile;

import us.zoom.proguard.IZmProfileApi;
import us.zoom.proguard.NativeLibLoader;

public class ZmProfileNative implements IZmProfileApi {
    private final String tag = "ZmProfileNative";

    @Override
    public boolean isEnableLinkPreview() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isEnableLinkPreviewImpl();
    }

    // ###################################Native Function################################

    private native boolean isEnableLinkPreviewImpl();
}

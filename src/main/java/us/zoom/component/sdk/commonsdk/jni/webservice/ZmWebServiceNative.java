package us.zoom.component.sdk.commonsdk.jni.webservice;


import us.zoom.proguard.IZmWebServiceApi;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.NativeLibLoader;

/**
 * Each wrapper returns 0, false or null while the native library is not loaded, so no call reaches
 * an unlinked native method and throws UnsatisfiedLinkError.
 */
public class ZmWebServiceNative implements IZmWebServiceApi {
    private final String tag = "ZmWebServiceNative";

    @Override
    public int getZoomSessionIDState() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return 0;
        }
        return getZoomSessionIDStateImpl();
    }

    @Override
    public String getWebDomain(boolean z) {
        // This sits before the load check, so it runs even when the method returns null.
        Logger4.a(tag, "[getWebDomain] is called. isInMeeting=" + z);
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getWebDomainImpl(z);
    }

    @Override
    public boolean isCheckIfZoomInternalNavigateURLAction(int i, String str) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            // Without the library, every action and URL pair is reported as not matching.
            return false;
        }
        return isCheckIfZoomInternalNavigateURLActionImpl(i, str);
    }

    @Override
    public int checkIfZoomInternalNavigateURLAction(String str) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return 0;
        }
        return checkIfZoomInternalNavigateURLActionImpl(str);
    }

    @Override
    public boolean isValidJoinMeetingLink(String str) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            // No link counts as valid until the library loads.
            return false;
        }
        return isValidJoinMeetingLinkImpl(str);
    }

    @Override
    public boolean isValidZoomInternalNavigateLink(String str) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isValidZoomInternalNavigateLinkImpl(str);
    }

    @Override
    public String getDigitalSignageZak() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            // Null means either that the library is unloaded or that native code gave no value.
            return null;
        }
        return getDigitalSignageZakImpl();
    }

    @Override
    public String getClusterDBName(boolean z) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getClusterDBNameImpl(z);
    }

    // ###################################Native Function################################

    private native int getZoomSessionIDStateImpl();
    private native String getWebDomainImpl(boolean z);
    private native boolean isCheckIfZoomInternalNavigateURLActionImpl(int i, String str);
    private native int checkIfZoomInternalNavigateURLActionImpl(String str);
    private native boolean isValidJoinMeetingLinkImpl(String str);
    private native boolean isValidZoomInternalNavigateLinkImpl(String str);
    private native String getClusterDBNameImpl(boolean z);
    private native String getDigitalSignageZakImpl();
}

/*
 * A guarded wrapper for native web-service queries: session-ID state, web domain, cluster database
 * name, getDigitalSignageZak and several URL checks. Each method returns 0, false or null when
 * NativeLibLoader reports the library unloaded. Otherwise it delegates unchanged to its native
 * Impl counterpart. Before loading, every check therefore answers false or 0, which a caller
 * cannot tell apart from the same answer coming from native code.
 */
package us.zoom.component.sdk.commonsdk.jni.webservice;


import us.zoom.proguard.IZmWebServiceApi;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.NativeLibLoader;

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
    public String getWebDomain(boolean isInMeeting) {
        // The log call comes before the load check, so it runs even when null is then returned.
        Logger4.a(tag, "[getWebDomain] is called. isInMeeting=" + isInMeeting);
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getWebDomainImpl(isInMeeting);
    }

    @Override
    public boolean isCheckIfZoomInternalNavigateURLAction(int action, String url) {
        // While the library is unloaded, this check returns false whatever the action and url
        // values are.
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isCheckIfZoomInternalNavigateURLActionImpl(action, url);
    }

    @Override
    public int checkIfZoomInternalNavigateURLAction(String url) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return 0;
        }
        return checkIfZoomInternalNavigateURLActionImpl(url);
    }

    @Override
    public boolean isValidJoinMeetingLink(String link) {
        // A link is never reported valid before loading. Once the library is loaded, the link,
        // including a null one, is passed to native code without any Java-side check.
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isValidJoinMeetingLinkImpl(link);
    }

    @Override
    public boolean isValidZoomInternalNavigateLink(String link) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isValidZoomInternalNavigateLinkImpl(link);
    }

    @Override
    public String getDigitalSignageZak() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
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
    private native String getWebDomainImpl(boolean isInMeeting);
    private native boolean isCheckIfZoomInternalNavigateURLActionImpl(int action, String url);
    private native int checkIfZoomInternalNavigateURLActionImpl(String url);
    private native boolean isValidJoinMeetingLinkImpl(String link);
    private native boolean isValidZoomInternalNavigateLinkImpl(String link);
    private native String getClusterDBNameImpl(boolean z);
    private native String getDigitalSignageZakImpl();
}

/*
 * A guarded bridge from IZmFoundationApi to native foundation functions: call status, app
 * visibility, domain and URL lookup, notification-setting and phone-number helper values, and
 * joining a meeting by URL. Each method checks NativeLibLoader.INSTANCE.isLoaded(). When that is
 * false, it returns 0, false or null, or skips the setter, without touching native code. Otherwise
 * the arguments go straight to the matching Impl method, and its result is returned as is.
 */
package us.zoom.component.sdk.commonsdk.jni.foundation;

import us.zoom.proguard.IZmFoundationApi;
import us.zoom.proguard.NativeLibLoader;

public class ZmFoundationNative implements IZmFoundationApi {
    private final String tag = "ZmFoundationNative";

    @Override
    public int getCallStatus() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            // A caller cannot tell this 0 apart from a 0 returned by getCallStatusImpl.
            return 0;
        }
        return getCallStatusImpl();
    }

    @Override
    public void setAppVisibilityState(boolean z) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return;
        }
        setAppVisibilityStateImpl(z);
    }

    @Override
    public String getClipsDomain() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getClipsDomainImpl();
    }

    @Override
    public boolean isSMSSearchEnabled() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isSMSSearchEnabledImpl();
    }

    @Override
    public String getZoomDomain(boolean z) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getZoomDomainImpl(z);
    }

    @Override
    public String getURLByType(int type) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getURLByTypeImpl(type);
    }

    @Override
    public long getNotificationSettingMgr() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            // When the library is not loaded, 0 is returned in place of the value from
            // getNotificationSettingMgrImpl. getZMPhoneNumberHelper uses the same default.
            return 0;
        }
        return getNotificationSettingMgrImpl();
    }

    @Override
    public boolean joinMeetingByURL(String str, boolean z) {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        // Before loading, the URL is not passed anywhere and false is reported, so no join is
        // attempted.
        return joinMeetingByURLImpl(str, z);
    }

    @Override
    public long getZMPhoneNumberHelper() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return 0;
        }
        return getZMPhoneNumberHelperImpl();
    }

    // ###################################Native Function################################

    private native int getCallStatusImpl();

    private native void setAppVisibilityStateImpl(boolean z);

    private native String getClipsDomainImpl();

    private native boolean isSMSSearchEnabledImpl();

    private native String getZoomDomainImpl(boolean z);

    private native String getURLByTypeImpl(int type);

    private native long getNotificationSettingMgrImpl();

    private native boolean joinMeetingByURLImpl(String str, boolean z);

    private native long getZMPhoneNumberHelperImpl();
}

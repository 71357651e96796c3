/*
 * A Java facade for account-related settings held in native code. Each public method first asks
 * NativeLibLoader whether the native library is loaded. If it is not, the method returns a default
 * (false or null) or does nothing. This means the private native Impl methods are reached only
 * once the library is available.
 */
package us.zoom.component.sdk.commonsdk.jni.account;

import us.zoom.proguard.IZmAccountApi;
import us.zoom.proguard.NativeLibLoader;

public class ZmAccountNative implements IZmAccountApi {
    private final String tag = "ZmAccountNative";

    @Override
    public boolean isMultipleAccountsSwitchDisabled() {
        // Calling a native method whose library is not loaded would throw UnsatisfiedLinkError, so
        // false is returned instead.
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isMultipleAccountsSwitchDisabledImpl();
    }

    @Override
    public boolean isFilterTwEmojidEnable() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isFilterTwEmojidEnableImpl();
    }

    @Override
    public String getDeviceUserName() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return null;
        }
        return getDeviceUserNameImpl();
    }

    @Override
    public void setDeviceUserName(String name) {
        // Before the library loads, the name is dropped silently and is not kept for a later call.
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return;
        }
        setDeviceUserNameImpl(name);
    }

    @Override
    public boolean isTwEmojidLibEnable() {
        if (!NativeLibLoader.INSTANCE.isLoaded()) {
            return false;
        }
        return isTwEmojidLibEnableImpl();
    }

    // ###################################Native Function################################

    private native boolean isMultipleAccountsSwitchDisabledImpl();
    private native boolean isFilterTwEmojidEnableImpl();
    private native String getDeviceUserNameImpl();
    private native void setDeviceUserNameImpl(String name);
    private native boolean isTwEmojidLibEnableImpl();
}

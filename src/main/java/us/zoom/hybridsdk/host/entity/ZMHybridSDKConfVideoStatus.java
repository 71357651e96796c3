/*
 * Snapshot of video state, set once by the constructor and read through getters. The fields are
 * package-private and have no setters.
 */
package us.zoom.hybridsdk.host.entity;

import androidx.annotation.Keep;

@Keep
public class ZMHybridSDKConfVideoStatus {
    boolean mHasVideoDevices;
    boolean mIsOn;
    int mResolution;

    /**
     * Argument order is isOn then hasVideoDevices, the reverse of the field declarations. Swapping
     * the two booleans still compiles, so mixed-up calls go unnoticed.
     */
    public ZMHybridSDKConfVideoStatus(boolean isOn, boolean hasVideoDevices, int resolution) {
        this.mIsOn = isOn;
        this.mHasVideoDevices = hasVideoDevices;
        this.mResolution = resolution;
    }

    public int getResolution() {
        return this.mResolution;
    }

    public boolean hasVideoDevices() {
        return this.mHasVideoDevices;
    }

    public boolean isOn() {
        return this.mIsOn;
    }

    @Override
    public String toString() {
        return "ZMHybridSDKConfVideoStatus{mIsOn=" + this.mIsOn + ", mHasVideoDevices=" + this.mHasVideoDevices + ", mResolution=" + this.mResolution + '}';
    }
}

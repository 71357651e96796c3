/*
 * Forwards phone state observer events to three native methods; a managed call and any other call
 * both map to onCalling, so native code cannot tell them apart.
 */
package us.zoom.android.audiomanager.deviceState;

import us.zoom.proguard.PhoneStateObserver;

class ZmSysPhoneStateNativeListener implements PhoneStateObserver {
    public ZmSysPhoneStateNativeListener() {
    }

    private native void onCallEnd();

    private native void onCallRinging();

    private native void onCalling();

    @Override
    public void onCallEnded() {
        onCallEnd();
    }

    @Override
    public void onRinging() {
        onCallRinging();
    }

    @Override
    public void onInCall() {
        onCalling();
    }

    @Override
    public void onInManagedCall() {
        onCalling();
    }
}

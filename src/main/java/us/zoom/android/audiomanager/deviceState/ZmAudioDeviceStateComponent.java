/*
 * Implements AudioDeviceStateController by combining a version-specific phone state listener, the
 * recording callback and two native hooks. Observer and call-state queries delegate to the phone
 * listener, while named start and stop requests go through the inherited tryStartListen and
 * tryStopListen. startListener and stopListener post the native start or stop to the TaskManager
 * worker, then start or stop phone listening and the recording callback on the calling thread.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;

import us.zoom.proguard.AudioDeviceStateBase;
import us.zoom.proguard.Logger4;
import us.zoom.proguard.PhoneStateObserver;
import us.zoom.proguard.TaskManager;

class ZmAudioDeviceStateComponent extends AudioDeviceStateBase implements AudioDeviceStateController {
    private static final String logTag = "ZmAudioDeviceStateComponent";
    private final ZmAudioDeviceStateCallBack callBack;
    private final PhoneStateListenerBase phoneStateListener;

    private native void startNativeSystemListener(boolean z, int i);

    private native void stopNativeSystemListener();

    public ZmAudioDeviceStateComponent(Context context) {
        this.phoneStateListener = PhoneStateListenerBase.create(context);
        this.callBack = new ZmAudioDeviceStateCallBack(context);
    }

    @Override
    public void addListener(PhoneStateObserver phoneStateObserver) {
        this.phoneStateListener.addListener(phoneStateObserver);
    }

    @Override
    public boolean isCallActive() {
        return this.phoneStateListener.isInCallState();
    }

    @Override
    public void removeListener(PhoneStateObserver phoneStateObserver) {
        this.phoneStateListener.removeListener(phoneStateObserver);
    }

    @Override
    public boolean startSystemListen(String name) {
        Logger4.info(logTag, name + ": try startSystemListen");
        return super.tryStartListen(name);
    }

    @Override
    public synchronized boolean stopSystemListen(String name) {
        Logger4.info(logTag, name + ": try stopSystemListen");
        return super.tryStopListen(name);
    }

    @Override
    public boolean startListener() {
        Logger4.info(logTag, "startListener");
        // The native start runs later on the worker, so it reads call state and recording count
        // when it runs, not when posted.
        TaskManager.getInstance().getWorker().post(() -> startNativeListener());
        // A failure, such as missing phone-state permission, is only logged and startListener
        // still returns true.
        if (!this.phoneStateListener.startListening()) {
            Logger4.error(logTag, "Start Phone State Listener Fail");
        }
        this.callBack.register();
        return true;
    }

    // Hands the current call state and active recording count to the native side.
    private void startNativeListener() {
        startNativeSystemListener(this.phoneStateListener.isInCallState(), this.callBack.getActiveRecordingCount());
    }

    @Override
    public boolean stopListener() {
        Logger4.info(logTag, "stopListener");
        // Mirrors the start order, and also returns true even when phone listening could not be
        // stopped.
        TaskManager.getInstance().getWorker().post(() -> stopNativeSystemListener());
        if (!this.phoneStateListener.stopListening()) {
            Logger4.error(logTag, "Stop Phone State Listener Fail");
        }
        this.callBack.unregister();
        return true;
    }
}

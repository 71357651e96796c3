/*
 * Shared base for the platform call-state listeners, holding the telephony and telecom services,
 * the observer set and the listening flag. startListening requires phone-state permission,
 * installs a fresh ZmSysPhoneStateNativeListener as an observer and then asks the subclass to
 * subscribe. Subclasses feed raw states into onCallStateChanged2, which turns them into ringing,
 * managed call, other call or call ended notifications for every observer.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import java.util.HashSet;

import us.zoom.proguard.Logger4;
import us.zoom.proguard.PermissionUtils;
import us.zoom.proguard.PhoneStateObserver;

abstract class PhoneStateListenerBase {
    private static final String logTag = "ZmSystemPhoneStateListener";
    protected final Context context;
    private boolean listening = false;
    private ZmSysPhoneStateNativeListener nativeListener = null;
    /**
     * A HashSet, so adding the same observer twice keeps one entry and it is notified once per
     * change; notification order is unspecified.
     */
    private final HashSet<PhoneStateObserver> listeners = new HashSet<>();
    protected final TelephonyManager telephonyManager;
    protected final TelecomManager telecomManager;

    /**
     * The TelephonyCallback variant from Android 12 (S) on, the PhoneStateListener one before.
     */
    public static PhoneStateListenerBase create(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new PhoneStateListenerPostS(context);
        }
        return new PhoneStateListenerPreS(context);
    }

    public abstract boolean startPhoneListening();

    public abstract boolean stopPhoneListening();

    public PhoneStateListenerBase(Context context) {
        this.context = context;
        this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        this.telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
    }

    public boolean startListening() {
        if (!PermissionUtils.hasPhoneStatePermission(this.context)) {
            return false;
        }
        // Removing the previous native observer first keeps a repeated start from leaving two
        // native observers in the set.
        if (this.nativeListener != null) {
            removeListener(this.nativeListener);
        }
        ZmSysPhoneStateNativeListener zmSysPhoneStateNativeListener = new ZmSysPhoneStateNativeListener();
        this.nativeListener = zmSysPhoneStateNativeListener;
        addListener(zmSysPhoneStateNativeListener);
        // listening mirrors whether the subclass subscription succeeded.
        boolean startPhoneListening = startPhoneListening();
        this.listening = startPhoneListening;
        return startPhoneListening;
    }

    public boolean stopListening() {
        // When not listening, including after a failed start, this returns true without calling
        // the subclass.
        if (this.listening) {
            removeListener(this.nativeListener);
            this.nativeListener = null;
            boolean stopPhoneListening = stopPhoneListening();
            // If unsubscribing fails the flag stays true, so a later stopListening tries again.
            this.listening = !stopPhoneListening;
            return stopPhoneListening;
        }
        return true;
    }

    public void addListener(PhoneStateObserver phoneStateObserver) {
        this.listeners.add(phoneStateObserver);
    }

    public void removeListener(PhoneStateObserver phoneStateObserver) {
        this.listeners.remove(phoneStateObserver);
    }

    /**
     * Ringing and off-hook count as in a call, and idle does not. It is always false
     * without permission.
     */
    public boolean isInCallState() {
        if (!PermissionUtils.hasPhoneStatePermission(this.context)) {
            return false;
        }
        int callState = this.telephonyManager.getCallState();
        return callState == TelephonyManager.CALL_STATE_RINGING || callState == TelephonyManager.CALL_STATE_OFFHOOK;
    }

    /**
     * Permission is re-checked because it can be revoked while listening. Ringing is reported
     * directly; for idle or off-hook, TelecomManager decides, with a managed call taking
     * precedence over any call. Example: off-hook with isInManagedCall false and isInCall true
     * reaches notifyCalling, so observers get onInCall.
     */
    public void onCallStateChanged2(int state) {
        if (!PermissionUtils.hasPhoneStatePermission(this.context)) {
            Logger4.error(logTag, "Permissions disappeared during the dynamic process.");
            return;
        }
        if (state == TelephonyManager.CALL_STATE_RINGING) {
            notifyRinging();
            return;
        }
        // These TelecomManager queries need the phone-state permission checked above.
        boolean isInManagedCall = this.telecomManager.isInManagedCall();
        boolean isInCall = this.telecomManager.isInCall();
        if (isInManagedCall) {
            notifyInManagedCall();
        } else if (isInCall) {
            notifyCalling();
        } else {
            notifyCallEnded();
        }
    }

    /**
     * Each notify method hands a new consumer to forEach, so every observer gets one callback per
     * change.
     */
    private void notifyRinging() {
        this.listeners.forEach(new RingingConsumer());
    }

    private void notifyCalling() {
        this.listeners.forEach(new CallingConsumer());
    }

    private void notifyInManagedCall() {
        this.listeners.forEach(new InCallConsumer());
    }

    private void notifyCallEnded() {
        this.listeners.forEach(new CallEndedConsumer());
    }
}

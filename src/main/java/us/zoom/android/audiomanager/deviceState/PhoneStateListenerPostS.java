/*
 * Supplies call states on Android 12 (S) and later, as chosen by PhoneStateListenerBase.create: a
 * TelephonyCallback implementing CallStateListener forwards each state to onCallStateChanged2.
 * Registration uses the context's main executor, so observers are notified on the main thread.
 * Start and stop return false and log on any exception, which lets the base class keep its
 * listening flag accurate.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;
import android.telephony.TelephonyCallback;

import us.zoom.android.audiomanager.audiodevice.ExceptionLogger;

class PhoneStateListenerPostS extends PhoneStateListenerBase {
    private static final String logTag2 = "ZmSystemPhoneStateListenerPostS";
    /**
     * Created once and reused, since unregisterTelephonyCallback must get the object that was
     * registered.
     */
    private final TelephonyCallback telephonyCallback;

    public class TelephonyStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
        private TelephonyStateCallback() {
        }

        @Override
        public void onCallStateChanged(int state) {
            PhoneStateListenerPostS.this.onCallStateChanged2(state);
        }
    }

    public PhoneStateListenerPostS(Context context) {
        super(context);
        this.telephonyCallback = new TelephonyStateCallback();
    }

    @Override
    public boolean startPhoneListening() {
        try {
            this.telephonyManager.registerTelephonyCallback(this.context.getMainExecutor(), this.telephonyCallback);
            return true;
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("start Exception:"), logTag2);
            return false;
        }
    }

    @Override
    public boolean stopPhoneListening() {
        try {
            this.telephonyManager.unregisterTelephonyCallback(this.telephonyCallback);
            return true;
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("stop Exception:"), logTag2);
            return false;
        }
    }
}

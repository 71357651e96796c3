/*
 * Supplies call states before Android 12 through the older PhoneStateListener API, subscribing
 * with TelephonyManager.listen and unsubscribing with LISTEN_NONE. Each callback is reposted to
 * the TaskManager worker before reaching onCallStateChanged2, so observers run on that worker
 * rather than on the thread that delivered the callback. Start and stop return false and log on
 * any exception.
 */
package us.zoom.android.audiomanager.deviceState;

import android.content.Context;
import android.telephony.PhoneStateListener;

import us.zoom.android.audiomanager.audiodevice.ExceptionLogger;
import us.zoom.proguard.TaskManager;

class PhoneStateListenerPreS extends PhoneStateListenerBase {
    private static final String logTag3 = "ZmSystemPhoneStateListenerPreS";
    private final PhoneStateListener phoneStateListener;

    public class PhoneStateCallback extends PhoneStateListener {
        private PhoneStateCallback() {
        }

        private void dispatchCallState(int state) {
            PhoneStateListenerPreS.this.onCallStateChanged2(state);
        }

        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            super.onCallStateChanged(state, phoneNumber);
            // Only the state is captured by the lambda; the phone number argument is not passed
            // on.
            TaskManager.getInstance().getWorker().post(() -> dispatchCallState(state));
        }
    }

    public PhoneStateListenerPreS(Context context) {
        super(context);
        this.phoneStateListener = new PhoneStateCallback();
    }

    @Override
    public boolean startPhoneListening() {
        try {
            // Only call-state changes are handled here.
            this.telephonyManager.listen(this.phoneStateListener,
                    PhoneStateListener.LISTEN_CALL_STATE | PhoneStateListener.LISTEN_DATA_CONNECTION_STATE);
            return true;
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("start Exception:"), logTag3);
            return false;
        }
    }

    @Override
    public boolean stopPhoneListening() {
        try {
            // LISTEN_NONE removes every subscription for this listener.
            this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
            return true;
        } catch (Exception e) {
            ExceptionLogger.logException(e, new StringBuilder("stop Exception:"), logTag3);
            return false;
        }
    }
}

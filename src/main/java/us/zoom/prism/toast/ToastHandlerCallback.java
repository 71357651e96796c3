/*
 * Handler.Callback that returns ZMPrismBaseToast.handleMessage's result, telling the Handler
 * whether each message was handled.
 */
package us.zoom.prism.toast;

import android.os.Handler;
import android.os.Message;

public final class ToastHandlerCallback implements Handler.Callback {
    public ToastHandlerCallback() {
    }

    @Override
    public final boolean handleMessage(Message message) {
        return ZMPrismBaseToast.handleMessage(message);
    }
}

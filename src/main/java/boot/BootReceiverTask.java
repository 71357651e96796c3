/*
 * Runs a push-token refresh later, on whatever thread or executor runs it. The constructor keeps
 * two contexts and a receiver, and run passes them in the same order to the receiver class's
 * static refreshPushToken method.
 */
package boot;

import android.content.Context;

import com.pritanor.android.smartechpush.receivers.SMTPNBootReceiver;

public final class BootReceiverTask implements Runnable {
    public final SMTPNBootReceiver receiver;
    public final Context context;
    public final Context otherContext;

    public BootReceiverTask(Context context, Context otherContext, SMTPNBootReceiver receiver) {
        this.context = context;
        this.otherContext = otherContext;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        SMTPNBootReceiver.refreshPushToken(context, otherContext, receiver);
    }
}

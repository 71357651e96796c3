/*
 * Adapts a Play services task success callback to the stored f_2 handler. onSuccess hands the
 * task's result object straight to handler.invoke with no checks or conversion.
 */
package app.splash.coroutines;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bratemex.aol.ui.splash.LauncherActivity;
import com.belrozo.videobox.notification.receiver.f_2;

import java.util.Set;

public final class LauncherSuccessListener implements OnSuccessListener {

    public final f_2 handler;

    public LauncherSuccessListener(f_2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(Object p0) {
        Set<String> keys = LauncherActivity.notificationKeys;
        handler.invoke(p0);
    }
}

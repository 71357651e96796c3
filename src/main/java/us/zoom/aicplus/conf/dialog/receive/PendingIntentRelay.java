/*
 * Relays an alert-button click to the summary-request dialog's accept handler, or a controller
 * callback that stores a new PendingIntent. The constructor chosen decides whether target holds
 * the intent or the dialog.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.app.PendingIntent;
import android.os.Looper;

import androidx.media3.session.k_2;
import androidx.media3.session.l_2;
import androidx.media3.session.m_2;

import java.util.Objects;

import us.zoom.proguard.ZmAlertDialogBuilder;

public final class PendingIntentRelay implements ZmAlertDialogBuilder.Companion.ClickListener, m_2.a_2 {
    public final Object target;

    @Override
    public void a(l_2 controller) {
        PendingIntent pendingIntent = (PendingIntent) this.target;
        // The intent is written only when controller.p() holds and it differs from the current
        // one. Objects.equals is used, so null against null counts as equal and leaves the
        // controller untouched without the looper check.
        if (controller.p() && !Objects.equals(controller.q, pendingIntent)) {
            controller.q = pendingIntent;
            k_2 host = controller.l();
            host.getClass();
            com.google.common.base.l_2.o(Looper.myLooper() == host.f.getLooper());
            host.e.getClass();
        }
    }

    @Override
    public void call() {
        ZmAicReceiveRequestToStartSummaryMsgDialogFragment.onAcceptClicked((ZmAicReceiveRequestToStartSummaryMsgDialogFragment) target);
    }

    public PendingIntentRelay(int i, PendingIntent pendingIntent) {
        this.target = pendingIntent;
    }

    public PendingIntentRelay(ZmAicReceiveRequestToStartSummaryMsgDialogFragment fragment) {
        this.target = fragment;
    }

}

/*
 * Routes three callbacks: a context-menu item click goes to the park menu dialog, and an
 * alert-button click goes to the AI-features dialog's deny-recording action. A controller callback
 * stores new extras. The target is a Bundle for a() and a dialog for the other two, so each
 * instance serves one role. a() stores the extras, recomputes the two derived controller values
 * with them, and calls the host listener's f() only when the first of them changed.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.media3.session.k_2;
import androidx.media3.session.l_2;
import androidx.media3.session.m_2;

import com.google.common.collect.c2_2;

import us.zoom.proguard.ContextMenuClickListener;
import us.zoom.proguard.ZmAlertDialogBuilder;
import us.zoom.zphone.zpbx.ui.ParkContextMenuDialog;

public final class ExtrasRelay implements ZmAlertDialogBuilder.Companion.ClickListener, ContextMenuClickListener, m_2.a_2 {
    public final Object target;

    @Override
    public void onItemClick(View view, int position) {
        ParkContextMenuDialog.handleItemClick((ParkContextMenuDialog) target, view, position);
    }

    @Override
    public void a(l_2 controller) {
        Bundle extras = (Bundle) this.target;
        // When controller.p() is false nothing happens, and the extras are not stored either.
        if (!controller.p()) {
            return;
        }
        c2_2 previousLayout = controller.t;
        c2_2 previousButtons = controller.u;
        controller.H = extras;
        controller.u = l_2.D(controller.t = l_2.E(controller.s, controller.r, controller.v, controller.y, extras), controller.r, controller.H, controller.v, controller.y);
        // The notification at the end depends only on whether controller.t differs from its value
        // before this call.
        boolean equals = controller.t.equals(previousLayout);
        controller.u.equals(previousButtons);
        k_2 host = controller.l();
        host.getClass();
        com.google.common.base.l_2.o(Looper.myLooper() == host.f.getLooper());
        k_2.a_2 listener = host.e;
        listener.getClass();
        if (!equals) {
            listener.f();
        }
    }

    @Override
    public void call() {
        ZmAicReceiveTurnOnAiFeaturesDialogFragment.onDenyRecording((ZmAicReceiveTurnOnAiFeaturesDialogFragment) target);
    }

    public ExtrasRelay(Object obj) {
        this.target = obj;
    }

}

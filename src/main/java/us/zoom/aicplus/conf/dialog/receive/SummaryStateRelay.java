/*
 * Relays an alert-button click to the enable-summary dialog's close handler, or a controller
 * callback that applies a new CommandSet. a() stores the set and recomputes controller.y from it
 * and controller.w. Only when y changes does it recompute the two derived values and post a
 * CommandsChangedEvent with code 13, then notify the host's listener if the layout value changed.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.os.Looper;

import androidx.media3.session.k_2;
import androidx.media3.session.l_2;
import androidx.media3.session.m_2;

import com.google.common.collect.c2_2;

import java.util.Objects;

import playback.PlaybackControl;

import sessioncore.CommandsChangedEvent;

import us.zoom.proguard.ZmAlertDialogBuilder;

public final class SummaryStateRelay implements ZmAlertDialogBuilder.Companion.ClickListener, m_2.a_2 {
    public final Object target;

    @Override
    public void a(l_2 controller) {
        PlaybackControl.CommandSet commands = (PlaybackControl.CommandSet) this.target;
        // Nothing happens when controller.p() is false or the new set equals the stored
        // controller.x.
        if (controller.p() && !Objects.equals(controller.x, commands)) {
            controller.x = commands;
            PlaybackControl.CommandSet previousCommands = controller.y;
            // The recomputed y is compared with the old one. An equal result skips every later
            // step, so no event is posted and the listener is not called.
            boolean unchanged = (controller.y = l_2.c(controller.w, commands)).equals(previousCommands);
            boolean layoutChanged;
            boolean buttonsChanged;
            if (!unchanged) {
                c2_2 previousLayout = controller.t;
                c2_2 previousButtons = controller.u;
                // E's result is stored in controller.t and is also passed as D's first argument,
                // so both derived values come from the same new y and extras.
                controller.u = l_2.D(controller.t = l_2.E(controller.s, controller.r, controller.v, controller.y, controller.H), controller.r, controller.H, controller.v, controller.y);
                layoutChanged = !controller.t.equals(previousLayout);
                buttonsChanged = !controller.u.equals(previousButtons);
                // The event is posted whenever y changed, even if neither t nor u differs
                // afterwards.
                controller.i.f(13, new CommandsChangedEvent(controller));
            } else {
                layoutChanged = false;
                buttonsChanged = false;
            }
            // A change in u only runs the looper check on the host; the listener's f() is called
            // only when t changed.
            if (buttonsChanged) {
                k_2 host = controller.l();
                host.getClass();
                com.google.common.base.l_2.o(Looper.myLooper() == host.f.getLooper());
                host.e.getClass();
            }
            if (layoutChanged) {
                k_2 host = controller.l();
                host.getClass();
                com.google.common.base.l_2.o(Looper.myLooper() == host.f.getLooper());
                host.e.f();
            }
        }
    }

    @Override
    public void call() {
        ZmAicReceiveEnableSummaryDialogFragment.onCloseClicked((ZmAicReceiveEnableSummaryDialogFragment) target);
    }

    public SummaryStateRelay(Object obj) {
        this.target = obj;
    }

}

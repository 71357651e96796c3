/*
 * Relays either an alert-button click to the enable dialog's request handler, or a controller
 * callback that applies a connection result to the controller it is given. One untyped target
 * serves both roles, so it is cast to the dialog in call() and to c_2 in a(). The construction
 * site decides which use is valid. a() copies the result's values into the controller, derives
 * command and layout values from them, and creates a MediaController when a token exists. It then
 * links to the binder's death, builds a new descriptor, and finally marks the holder ready.
 */
package us.zoom.aicplus.conf.dialog.receive;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import androidx.media3.session.a_2;
import androidx.media3.session.c_2;
import androidx.media3.session.k_2;
import androidx.media3.session.l_2;
import androidx.media3.session.m_2;

import com.google.common.collect.o0_2;

import logging.Logger;

import playback.PlaybackControl;

import sessioncore.CommandEntry;
import sessioncore.ControllerHolder;
import sessioncore.SessionDescriptor;
import sessioncore.SessionDescriptorImpl;

import us.zoom.proguard.ZmAlertDialogBuilder;

public final class EnableConnectionRelay implements ZmAlertDialogBuilder.Companion.ClickListener, m_2.a_2 {
    public final Object target;

    @Override
    public void a(l_2 controller) {
        c_2 connectionResult = (c_2) this.target;
        SessionDescriptor descriptor = controller.e;
        // A second delivery is rejected: once controller.C already holds a binder, the call logs
        // and calls m() on the host instead of applying anything.
        if (controller.C != null) {
            Logger.log("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
            controller.l().m();
        } else {
            androidx.media3.session.g_2 sessionBinder = connectionResult.c;
            o0_2<a_2> commandButtons = connectionResult.n;
            Bundle extras = connectionResult.i;
            controller.C = sessionBinder;
            controller.q = connectionResult.d;
            controller.v = connectionResult.e;
            // The raw values are written to the controller first, and the derived values follow
            // from them. controller.v, set just above, is passed into both l_2.E and l_2.D.
            PlaybackControl.CommandSet commands = controller.y = l_2.c(controller.w = connectionResult.f, controller.x = connectionResult.g);
            o0_2 layout = controller.r = connectionResult.k;
            controller.u = l_2.D(controller.t = l_2.E(controller.s = connectionResult.l, layout, controller.v, commands, extras), controller.r, extras, controller.v, controller.y);
            com.google.common.collect.q0_2.a_2 buttonMap = new com.google.common.collect.q0_2.a_2<>(4);
            // Only buttons whose command is non-null and has type 0 are put into the map, under
            // the command's key; all other buttons are skipped.
            for (int index = 0; index < commandButtons.size(); index++) {
                a_2 button = commandButtons.get(index);
                CommandEntry command = button.a;
                if (command != null && command.type == 0) {
                    buttonMap.d(command.key, button);
                }
            }
            buttonMap.a(true);
            controller.p = connectionResult.j;
            MediaSession.Token resultToken = connectionResult.m;
            // The result's token wins. When it is null, the existing descriptor's platform token
            // is used, and with neither token no MediaController is created.
            MediaSession.Token token = resultToken == null ? descriptor.impl.platformToken : resultToken;
            if (token != null) {
                controller.D = new MediaController(controller.d, token);
            }
            // If linking to the binder's death throws RemoteException, m() is called on the host
            // and the method returns. The new descriptor, the extras and the ready state are then
            // never set, while the fields assigned above keep their new values.
            try {
                connectionResult.c.asBinder().linkToDeath(controller.g, 0);
            } catch (RemoteException e) {
                controller.l().m();
                return;
            }
            SessionDescriptorImpl impl = descriptor.impl;
            // The new descriptor keeps uid and package name from the old impl and takes the
            // remaining values from the result, with the token chosen above.
            controller.n = new SessionDescriptor(impl.uid, connectionResult.a, connectionResult.b, impl.packageName, connectionResult.c, connectionResult.h, token);
            controller.H = extras;
            k_2 host = controller.l();
            host.getClass();
            // Before host.h is set, o() is given two conditions: the current thread's looper is
            // host.f's looper, and host.h is still false.
            com.google.common.base.l_2.o(Looper.myLooper() == host.f.getLooper());
            com.google.common.base.l_2.o(!host.h);
            host.h = true;
            ControllerHolder holder = host.i;
            // The holder is marked ready first; dispatchReady runs only when a controller is
            // already stored in the holder.
            holder.ready = true;
            k_2 pending = holder.controller;
            if (pending != null) {
                holder.dispatchReady(pending);
            }
        }
    }

    @Override
    public void call() {
        ZmAicReceiveEnableDialogFragment.callRequestFeature((ZmAicReceiveEnableDialogFragment) target);
    }

    public EnableConnectionRelay(Object obj) {
        this.target = obj;
    }

}

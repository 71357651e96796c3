/*
 * Serves both as a task success listener, forwarding results to ResultHandler.deliverResult
 * through a stored Function1, and as a z_2.e_2 whose b runs a stored z_2.b_2 task against the
 * session. Which role works depends on the type of the stored target.
 */
package com.pritanor.android.callbacks;

import androidx.media3.session.u_2;
import androidx.media3.session.z_2;

import chat.ChatMessageViewHolder;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import results.ResultHolder;

public final class SuccessForwarder implements OnSuccessListener, z_2.e_2, ChatMessageViewHolder.Callback {
    public final Object target;

    public SuccessForwarder(Object handler) {
        this.target = handler;
    }

    @Override
    public Object b(u_2 session, androidx.media3.session.t_2.d_2 controller, int sequence) {
        z_2.b_2 task = (z_2.b_2) this.target;
        com.google.common.util.concurrent.o_2 result = com.google.common.util.concurrent.o_2.B;
        // The task runs and z_2.r is called with a ResultHolder(0) only when session.k() is false;
        // either way the same constant o_2.B is returned.
        if (!session.k()) {
            task.a(session.t, controller);
            z_2.r(session, controller, sequence, new ResultHolder(0));
        }
        return com.google.common.util.concurrent.o_2.B;
    }

    @Override
    public void onSuccess(Object env) {
        final Function1 callback = (Function1) this.target;
        ResultHandler.deliverResult(env, callback);
    }
}

/*
 * Adapter that either forwards a task result with its stored Function1 to
 * ResultHandler.deliverCallback, or, through b, passes session, controller, sequence, the target
 * and a new ResultSupplier on to z_2.j.
 */
package com.pritanor.android.callbacks;

import androidx.media3.session.u_2;
import androidx.media3.session.z_2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import results.ResultSupplier;

public final class ResultForwarder implements OnSuccessListener, z_2.e_2 {
    public final Object target;

    public ResultForwarder(Object forwarder) {
        this.target = forwarder;
    }

    @Override
    public Object b(u_2 session, androidx.media3.session.t_2.d_2 controller, int sequence) {
        // The target is cast to the same interface this class implements, so on this path the
        // stored object must itself be a z_2.e_2; the ResultSupplier is built from the same three
        // values.
        return z_2.j(
                session,
                controller,
                sequence,
                (z_2.e_2) this.target,
                new ResultSupplier(session, controller, sequence)
        );
    }

    @Override
    public void onSuccess(Object executor) {
        Function1 callback = (Function1) this.target;
        ResultHandler.deliverCallback(executor, callback);
    }
}

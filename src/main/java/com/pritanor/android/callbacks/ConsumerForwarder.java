/*
 * One adapter for two callback interfaces: the single stored callback is cast per entry point, so
 * it must be an ItemConsumer when a is called and a Function1 when onSuccess is called.
 */
package com.pritanor.android.callbacks;

import androidx.media3.session.z_2;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import results.ResultItem;

import util.ItemConsumer;

public final class ConsumerForwarder implements OnSuccessListener, z_2.b_2 {
    public final Object callback;

    public ConsumerForwarder(Object callback) {
        this.callback = callback;
    }

    @Override
    public void a(ResultItem item, androidx.media3.session.t_2.d_2 controller) {
        ((ItemConsumer) this.callback).accept(item);
    }

    @Override
    public void onSuccess(Object initialState) {
        // Delivery is delegated to ResultHandler.deliverValue, with the value first and the
        // callback second.
        ResultHandler.deliverValue(initialState, (Function1) this.callback);
    }
}

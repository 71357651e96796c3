/*
 * Success listener that passes each task result with its stored Function1 to
 * LocationTracker.dispatch.
 */
package com.pritanor.android.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessHandler implements OnSuccessListener {
    public final Function1 callback;

    public SuccessHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        LocationTracker.dispatch(result, callback);
    }
}

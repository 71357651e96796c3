/*
 * Success listener that passes each result, together with its stored Function1, to
 * ResultHandler.ResultReporter.report.
 */
package com.pritanor.android.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackForwarder implements OnSuccessListener {
    public final Function1 callback;

    public SuccessCallbackForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        ResultHandler.ResultReporter.report(result, callback);
    }
}

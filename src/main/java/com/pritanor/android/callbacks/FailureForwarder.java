/*
 * Failure listener that routes a task's exception, together with its stored ResultHandler, into
 * ResultHandler.handleFailure.
 */
package com.pritanor.android.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureForwarder implements OnFailureListener {
    public final ResultHandler handler;

    public FailureForwarder(ResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onFailure(Exception exception) {
        ResultHandler.handleFailure(handler, exception);
    }
}

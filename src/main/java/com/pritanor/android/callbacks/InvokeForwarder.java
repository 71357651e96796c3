/*
 * Holds one target whose type depends on the constructor used: a Function1 for the success path,
 * or a SessionContext for invoke. onSuccess hands the result and that function to
 * ResultHandler.deliverSuccess.
 */
package com.pritanor.android.callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

import messaging.ComposerState;
import messaging.Sender;
import messaging.SenderOptions;
import messaging.SessionContext;

import util.FutureRunner;

public final class InvokeForwarder implements OnSuccessListener, FutureRunner.FutureCallback {
    public final Object target;

    public InvokeForwarder(Function1 callback) {
        this.target = callback;
    }

    /**
     * Only the context is stored, so an instance built here must be used through invoke; onSuccess
     * would fail its Function1 cast.
     */
    public InvokeForwarder(SessionContext holder, SenderOptions options) {
        this.target = holder;
    }

    @Override
    public void invoke(Object listener) {
        // Both casts throw ClassCastException if this instance came from the Function1 constructor
        // or the listener is of another type.
        SessionContext context = (SessionContext) this.target;
        Sender.SenderListener senderListener = (Sender.SenderListener) listener;
        ComposerState state = context.composerState;
        // the listener is only checked for null
        senderListener.getClass();
    }

    @Override
    public void onSuccess(Object state) {
        final Function1 receiver = (Function1) this.target;
        ResultHandler.deliverSuccess(state, receiver);
    }
}

/*
 * Adapts a two-argument callback to one of two receivers. Case 0 hands both arguments to the
 * fragment's bindContent and returns its result. Any other selector treats the arguments as an
 * error code and a message for a resource listener.
 */
package com.belrozo.videobox.mynotes.joinfromcall;

import b2.m_2;

import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.OpenResourceListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import nv.h1_2$a;

/** Shared Function2 whose body is selected by {@link #kind}. */
public final class JoinFromCallResultCallback implements Function2 {
    public final int kind;
    public final Object receiver;

    public JoinFromCallResultCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ZmMyNotesJoinFromCallFragment.bindContent((ZmMyNotesJoinFromCallFragment) this.receiver, (m_2) first, (Integer) second);
            // Every nonzero kind ends up here. The first argument must be an Integer and the
            // second a String. Unit is returned because the listener call yields nothing.
            default:
                OpenResourceListener listener = (h1_2$a) this.receiver;
                Integer errorCode = (Integer) first;
                String message = (String) second;
                listener.onFailure(errorCode, message);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Forwards one invoke argument to one of three static handlers chosen by an integer fixed at
 * construction; with no other state, one instance serves every call for its id.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.fragment;

import kotlin.jvm.functions.Function1;

import us.zoom.component.sdk.meetingsdk.sink.aiinterpreter.ZmAIInterpreterSink;
import us.zoom.proguard.PresentModeEvent;
import us.zoom.proguard.MessageContext;
import us.zoom.proguard.AIInterpreterObserver;
import us.zoom.proguard.MessageActionHelper;

/** Shared lambda body; {@code id} selects which call runs. */
public final class PresentModeDispatcher1 implements Function1 {
    public final int id;

    public PresentModeDispatcher1(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Ids 0 and 1 have their own cases; any other value, negative included, reaches the
        // default.
        switch (this.id) {
            case 0:
                return PresentModeFragment.handlePresentModeEvent((PresentModeEvent) arg);
            case 1:
                return ZmAIInterpreterSink.dispatchMeetingSpeakerModeStop((AIInterpreterObserver) arg);
            default:
                return MessageActionHelper.handleContext((MessageContext) arg);
        }
    }
}

/*
 * Pairs two untyped values for one of two roles. As a ListenerSet event it forwards an event time
 * and track selection parameters to DefaultAnalyticsCollector.i0. As a ResultOnSubscribe it passes
 * a ZmIMChatInputFragment, a List and the emitter to ZmIMChatInputFragment.emitTrackParameters.
 * Each instance works only in the role whose types it was built with.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import java.util.List;

import reactive.ResultEmitter;
import reactive.ResultOnSubscribe;

import us.zoom.zimmsg.fragment.ZmIMChatInputFragment;

public final class l0_2 implements ListenerSet.Event, ResultOnSubscribe {
    public final Object eventTime;
    public final Object trackSelectionParameters;

    public l0_2(Object obj, Object obj2) {
        this.eventTime = obj;
        this.trackSelectionParameters = obj2;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters)this.trackSelectionParameters;
        DefaultAnalyticsCollector.i0(eventTime, trackSelectionParameters, ((AnalyticsListener)obj));
    }

    @Override
    public void subscribe(ResultEmitter emitter) {
        // The emitter is cast to SingleCreate.Emitter before it is handed on, so subscribe accepts
        // only emitters of that type.
        ZmIMChatInputFragment.emitTrackParameters(((ZmIMChatInputFragment)this.eventTime), ((List)this.trackSelectionParameters), ((SingleCreate.Emitter)emitter));
    }
}

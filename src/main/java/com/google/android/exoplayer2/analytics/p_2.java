/*
 * Holds three untyped values for one of two roles. As a ListenerSet event, invoke casts them to an
 * event time, load event info and media load data and passes them, with the listener, to
 * DefaultAnalyticsCollector.r. As an AsyncFunction, apply reads them as a u_2, a t_2.d_2 and a
 * z_2.c_2, builds a request around the incoming List, and returns a new future that it passes into
 * a FutureCallbackWrapper.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Handler;

import androidx.media3.session.u_2;
import androidx.media3.session.z_2;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import concurrent.FutureCallbackWrapper;
import concurrent.FutureUtils;

import session.ResultCallback;
import session.ResultHolder;

import us.zoom.proguard.ChatMailRequest;

public final class p_2 implements ListenerSet.Event, AsyncFunction {
    public final Object eventTime;
    public final Object loadEventInfo;
    public final Object mediaLoadData;

    public p_2(Object obj, Object obj2, Object obj3) {
        this.eventTime = obj;
        this.loadEventInfo = obj2;
        this.mediaLoadData = obj3;
    }

    @Override  // com.google.common.util.concurrent.AsyncFunction
    public ListenableFuture apply(Object obj) {
        u_2 session = (u_2)this.eventTime;
        androidx.media3.session.t_2.d_2 controllerInfo = (androidx.media3.session.t_2.d_2)this.loadEventInfo;
        z_2.c_2 callback = (z_2.c_2)this.mediaLoadData;
        List list = (List)obj;
        Handler handler = session.l;
        // The callback captures the session, the z_2.c_2 callback, the controller info and the
        // incoming list. The request built next wraps that callback together with the session and
        // controller info.
        ResultCallback resultCallback = new ResultCallback(session, callback, controllerInfo, list);
        ChatMailRequest request = new ChatMailRequest(session, controllerInfo, resultCallback);
        ResultHolder resultHolder = new ResultHolder(0);
        int sdkInt = FutureUtils.SDK_INT;
        // The future is created empty and returned right after postOrRun is called. Whether it is
        // already complete at that point depends on FutureUtils.postOrRun and
        // FutureCallbackWrapper.
        com.google.common.util.concurrent.v_2 future = new com.google.common.util.concurrent.v_2<>();
        FutureUtils.postOrRun(handler, new FutureCallbackWrapper(future, request, resultHolder));
        return future;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        LoadEventInfo loadEventInfo = (LoadEventInfo)this.loadEventInfo;
        MediaLoadData mediaLoadData = (MediaLoadData)this.mediaLoadData;
        DefaultAnalyticsCollector.r(eventTime, loadEventInfo, mediaLoadData, ((AnalyticsListener)obj));
    }
}

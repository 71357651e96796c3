/*
 * Stores an event time, a format and a decoder reuse evaluation as untyped fields. When a
 * ListenerSet fires it, it casts them back and hands them, with the listener, to
 * DefaultAnalyticsCollector.g0.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class e0_2 implements ListenerSet.Event {
    public final Object eventTime;
    public final Object format;
    public final Object reuseEvaluation;

    public e0_2(Object obj, Object obj2, Object obj3) {
        this.eventTime = obj;
        this.format = obj2;
        this.reuseEvaluation = obj3;
    }

    @Override
    public void invoke(Object obj) {
        // These casts throw ClassCastException if the constructor got values of other types, so
        // callers must pass them in this order and with these types.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        Format format = (Format)this.format;
        DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation)this.reuseEvaluation;
        DefaultAnalyticsCollector.g0(eventTime, format, decoderReuseEvaluation, (AnalyticsListener)obj);
    }
}

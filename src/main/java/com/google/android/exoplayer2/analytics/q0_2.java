/*
 * Wraps one value for two uses. apply reads it as a Curve and returns AudioMath.evaluate for the
 * input. invoke reads it as an event time and passes it, with the listener, to
 * DefaultAnalyticsCollector.B.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import v2.AudioMath;
import v2.Curve;
import v2.DoubleFunction;

public final class q0_2 implements ListenerSet.Event, DoubleFunction {
    public final Object eventTime;

    public q0_2(Object obj) {
        this.eventTime = obj;
    }

    @Override  // v2.DoubleFunction
    public double apply(double value) {
        Curve curve = (Curve)this.eventTime;
        float[] coefficients = AudioMath.COEFFICIENTS;
        return AudioMath.evaluate(curve, value);
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        DefaultAnalyticsCollector.B(eventTime, ((AnalyticsListener)obj));
    }
}

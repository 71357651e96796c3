/*
 * Fills two callback roles and keeps no state. As a ListenerSet iteration-finished event it passes
 * each listener and the flag set to DefaultAnalyticsCollector.i. As a g_2.g_3 it calls a() on the
 * given listener and ignores the transition and the flag.
 */
package com.google.android.exoplayer2.analytics;

import androidx.transition.g_2;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

public final class k0_2 implements ListenerSet.IterationFinishedEvent, g_2.g_3 {
    @Override
    public void b(g_2.f_2 listener, g_2 transition, boolean z) {
        listener.a();
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.i(((AnalyticsListener)obj), flagSet);
    }
}

/*
 * Two callbacks built from the same pair of values. As a ListenerSet iteration-finished event it
 * casts them to a DefaultAnalyticsCollector and a Player and passes both, with the listener and
 * flag set, to DefaultAnalyticsCollector.V. As a FutureRunner.FutureCallback it reads them as a
 * Sender and a SenderEvent.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import concurrent.FutureRunner;

import sender.ComposerState;
import sender.Sender;
import sender.SenderEvent;

public final class t_2 implements ListenerSet.IterationFinishedEvent, FutureRunner.FutureCallback {
    public final Object owner;
    public final Object player;

    public t_2(Object obj, Object obj2) {
        this.owner = obj;
        this.player = obj2;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$IterationFinishedEvent
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.V(((DefaultAnalyticsCollector)this.owner), ((Player)this.player), ((AnalyticsListener)obj), flagSet);
    }

    @Override
    public void invoke(Object obj) {
        Sender sender = (Sender)this.owner;
        SenderEvent senderEvent = (SenderEvent)this.player;
        Sender.SenderListener listener = (Sender.SenderListener)obj;
        // composerState is read at delivery time, so each listener sees its value as of this call,
        // not as of construction.
        ComposerState composerState = sender.composerState;
        listener.onSenderEvent(composerState, senderEvent);
    }
}

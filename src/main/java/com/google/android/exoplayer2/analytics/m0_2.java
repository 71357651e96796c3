/*
 * Holds two untyped values whose meaning depends on the method called. invoke reads them as an
 * event time and decoder counters for DefaultAnalyticsCollector.c. onActionSelected reads them as
 * a PhonePBXChatMailListView and a ChatMailGroup and passes them, with the chosen item, to
 * handleActionSelected.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

import us.zoom.proguard.ActionSheetItem;
import us.zoom.proguard.ChatMailCallbacks;
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;
import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailListView;

public final class m0_2 implements ListenerSet.Event, ChatMailCallbacks.OnActionSelectedListener {
    public final Object decoderCounters;
    public final Object eventTime;

    public m0_2(Object obj, Object obj2) {
        // The first constructor argument goes to eventTime and the second to decoderCounters, the
        // reverse of the order the fields are declared in.
        this.eventTime = obj;
        this.decoderCounters = obj2;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        DecoderCounters decoderCounters = (DecoderCounters)this.decoderCounters;
        DefaultAnalyticsCollector.c(eventTime, decoderCounters, ((AnalyticsListener)obj));
    }

    @Override
    public void onActionSelected(ActionSheetItem item) {
        PhonePBXChatMailListView.handleActionSelected(((PhonePBXChatMailListView)this.eventTime), ((ChatMailGroup)this.decoderCounters), item);
    }
}

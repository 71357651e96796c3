/*
 * Holds two untyped values used by whichever method is called. invoke reads them as an event time
 * and a decoder name for DefaultAnalyticsCollector.b. onActionSelected reads them as a
 * PhonePBXChatMailListView and a ChatMailGroup for handleMoreActionSelected, along with the
 * selected item.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import us.zoom.proguard.ActionSheetItem;
import us.zoom.proguard.ChatMailCallbacks;
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;
import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailListView;

public final class n0_2 implements ListenerSet.Event, ChatMailCallbacks.OnActionSelectedListener {
    public final Object decoderName;
    public final Object eventTime;

    public n0_2(Object obj, Object obj2) {
        this.eventTime = obj;
        this.decoderName = obj2;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        // A null decoder name passes the String cast and reaches the collector as null.
        String decoderName = (String)this.decoderName;
        DefaultAnalyticsCollector.b(eventTime, decoderName, ((AnalyticsListener)obj));
    }

    @Override
    public void onActionSelected(ActionSheetItem item) {
        PhonePBXChatMailListView.handleMoreActionSelected(((PhonePBXChatMailListView)this.eventTime), ((ChatMailGroup)this.decoderName), item);
    }
}

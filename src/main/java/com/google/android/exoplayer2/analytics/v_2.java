/*
 * Holds two untyped values for one of two roles. invoke casts them to an event time and
 * MediaMetadata and forwards them, with the listener, to DefaultAnalyticsCollector.b0.
 * onActionSelected casts them to a PhonePBXChatMailFragment and a ChatMailGroup and passes them,
 * with the selected item, to handleGroupAction.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

import us.zoom.proguard.ActionSheetItem;
import us.zoom.proguard.ChatMailCallbacks;
import us.zoom.zphone.zpbx.chatmail.ChatMailGroup;
import us.zoom.zphone.zpbx.ui.chatmail.PhonePBXChatMailFragment;

public final class v_2 implements ListenerSet.Event, ChatMailCallbacks.OnActionSelectedListener {
    public final Object eventTime;
    public final Object mediaMetadata;

    public v_2(Object obj, Object obj2) {
        // Arguments are stored in order, the first as eventTime and the second as mediaMetadata,
        // whichever role the instance is built for.
        this.eventTime = obj;
        this.mediaMetadata = obj2;
    }

    @Override  // com.google.android.exoplayer2.util.ListenerSet$Event
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.eventTime;
        MediaMetadata mediaMetadata = (MediaMetadata)this.mediaMetadata;
        DefaultAnalyticsCollector.b0(eventTime, mediaMetadata, ((AnalyticsListener)obj));
    }

    @Override
    public void onActionSelected(ActionSheetItem item) {
        PhonePBXChatMailFragment.handleGroupAction(((PhonePBXChatMailFragment)this.eventTime), ((ChatMailGroup)this.mediaMetadata), item);
    }
}

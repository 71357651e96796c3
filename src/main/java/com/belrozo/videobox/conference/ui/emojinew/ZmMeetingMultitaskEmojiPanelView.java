/*
 * Configures the base meeting emoji panel for a multitask layout: a non-compact layout resource, a
 * six-column grid, custom emoji switched on or off by CaptionUtils2, and categories taken from
 * MeetEmojiManager. The base panel calls back into handleEmojiPanelOpened and
 * handleEmojiPanelClosed, which pass the event on to the listener stored through
 * setICustomEmojiClickEvent.
 */
package com.belrozo.videobox.conference.ui.emojinew;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import us.zoom.common.emoji.MeetEmojiManager;
import us.zoom.proguard.CaptionUtils2;
import us.zoom.proguard.EmojiCategory;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.emoji.ZmMeetEmojiPanelView;

public class ZmMeetingMultitaskEmojiPanelView extends ZmMeetEmojiPanelView {

    /**
     * Receives the panel's open and close events; it starts out null and is only assigned by
     * setICustomEmojiClickEvent.
     */
    private ICustomEmojiClickEvent customEmojiClickEvent;

    public interface ICustomEmojiClickEvent {
        void onEmojiPanelClosed();

        void onEmojiPanelOpened();
    }

    public ZmMeetingMultitaskEmojiPanelView(Context context) {
        super(context);
    }

    public ZmMeetingMultitaskEmojiPanelView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean isCustomEmojiEnabled() {
        return CaptionUtils2.isCustomEmojiEnabled();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.zm_mm_emoji_common_multi_task_panel;
    }

    @Override
    public boolean isCompactLayout() {
        return false;
    }

    @Override
    public List<EmojiCategory> getEmojiCategories() {
        // Also caches the categories in the base panel
        return emojiCategories = MeetEmojiManager.getInstance().getEmojiCategories();
    }

    @Override
    public int getSpanCount() {
        return 6;
    }

    @Override
    public int getRecyclerViewOrientation() {
        return 1;
    }

    /**
     * Register the listener before the panel can open or close, because both handlers below call
     * it without a null check.
     */
    public void setICustomEmojiClickEvent(ICustomEmojiClickEvent iCustomEmojiClickEvent) {
        this.customEmojiClickEvent = iCustomEmojiClickEvent;
    }

    @Override
    public void handleEmojiPanelClosed() {
        this.customEmojiClickEvent.onEmojiPanelClosed();
    }

    @Override
    public void handleEmojiPanelOpened() {
        this.customEmojiClickEvent.onEmojiPanelOpened();
    }
}

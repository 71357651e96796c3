/*
 * A shared click listener that holds three untyped references and casts them by mode at click
 * time. Mode 0 calls onDateCellClick with a ZMPrismDatePickerView, ZMPrismButton and Calendar. Any
 * other mode calls onPlayClick with a Context, MessageThreadAdapter and ChatMailMessageBean.
 */
package us.zoom.prism.datetimepicker;

import android.content.Context;
import android.view.View;

import java.util.Calendar;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.zphone.zpbx.chatmail.ChatMailMessageBean;
import us.zoom.zphone.zpbx.ui.chatmail.thread.ChatMailThreadViewHolder2;
import us.zoom.zphone.zpbx.ui.chatmail.thread.MessageThreadAdapter;

public final class DatePickerButtonClickListener implements View.OnClickListener {
    // Selects which click handler this shared listener calls.
    public final int mode;
    /**
     * The field names fit mode 0 only. For other modes, owner holds the Context, button the
     * MessageThreadAdapter and calendar the ChatMailMessageBean.
     */
    public final Object owner;
    public final Object button;
    public final Object calendar;

    public DatePickerButtonClickListener(Object owner, Object button, Object calendar, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.button = button;
        this.calendar = calendar;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The clicked view goes last. A field of the wrong type for the mode throws
                // ClassCastException on click, not at construction.
                ZMPrismDatePickerView.onDateCellClick(
                    (ZMPrismDatePickerView)this.owner,
                    (ZMPrismButton)this.button,
                    (Calendar)this.calendar,
                    view
                );
                return;
            }
            default: {
                ChatMailThreadViewHolder2.onPlayClick(
                    (Context)this.owner,
                    (MessageThreadAdapter)this.button,
                    (ChatMailMessageBean)this.calendar,
                    view
                );
                return;
            }
        }
    }
}

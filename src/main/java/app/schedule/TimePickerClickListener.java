/*
 * Opens a time picker seeded with the fragment's current time and bounded by the message's from/to
 * values. On confirm, only the hour and minute of fragment.timeDate are replaced. The result is
 * written back to both timeMillis and timeDate, shown formatted in timeView, and then
 * updateTimeText is called.
 */
package app.schedule;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TimePicker;

import app.timepicker.LimitedTimePickerDialog;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;
import com.zoho.livechat.android.utils.LiveChatUtil;

import utils.FileSizeFormatter;

import java.util.Calendar;
import java.util.Date;

public final class TimePickerClickListener implements View.OnClickListener {
    public final DescriptionContentHandler fragment;

    public TimePickerClickListener(final DescriptionContentHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar timeInstance = Calendar.getInstance();
        DescriptionContentHandler fragment = this.fragment;
        // The dialog opens at the hour and minute already held in timeMillis.
        timeInstance.setTimeInMillis(fragment.timeMillis);
        int hr = timeInstance.get(Calendar.HOUR_OF_DAY);
        int min = timeInstance.get(Calendar.MINUTE);
        Context context = fragment.getContext();
        fragment.contentView.getContext();

        TimePickerDialog.OnTimeSetListener timeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hr, int min) {
                Calendar timeInstance = Calendar.getInstance();
                DescriptionContentHandler fragment = TimePickerClickListener.this.fragment;
                // Starting from timeDate keeps its day, month and year, so only the time of day
                // changes.
                timeInstance.setTime(fragment.timeDate);
                timeInstance.set(Calendar.MINUTE, min);
                timeInstance.set(Calendar.HOUR_OF_DAY, hr);
                fragment.timeMillis = timeInstance.getTimeInMillis();
                // timeMillis and timeDate are kept pointing at the same instant.
                fragment.timeDate = new Date(fragment.timeMillis);
                fragment.timeView.setText(FileSizeFormatter.format(fragment.timeMillis));
                fragment.updateTimeText();
            }
        };

        LimitedTimePickerDialog tpd = new LimitedTimePickerDialog(context, timeSetListener, hr, min);
        // A from value that is null or starts with "+" or "-" sets no lower bound. Any other value
        // is read as a millisecond timestamp, and its hour and minute become the earliest
        // selectable time.
        if(fragment.message.getFrom() != null && !fragment.message.getFrom().startsWith("+") && !fragment.message.getFrom().startsWith("-")) {
            Calendar fromInstance = Calendar.getInstance();
            fromInstance.setTimeInMillis(LiveChatUtil.getLong(fragment.message.getFrom()));
            int minHr = fromInstance.get(Calendar.HOUR_OF_DAY);
            int minMin = fromInstance.get(Calendar.MINUTE);
            tpd.minHour = minHr;
            tpd.minMinute = minMin;
        }
        if(fragment.message.getTo() != null && !fragment.message.getTo().startsWith("+") && !fragment.message.getTo().startsWith("-")) {
            Calendar toInstance = Calendar.getInstance();
            long toTime = LiveChatUtil.getLong(fragment.message.getTo());
            // For range calendars the upper bound is pulled back one minute, so a to time of 18:00
            // allows at most 17:59.
            if(fragment.message.getType() == Message.Type.WidgetRangeCalendar) {
                toInstance.setTimeInMillis(toTime - 60000L);
            }
            else {
                toInstance.setTimeInMillis(toTime);
            }
            int maxHr = toInstance.get(Calendar.HOUR_OF_DAY);
            int maxMin = toInstance.get(Calendar.MINUTE);
            tpd.maxHour = maxHr;
            tpd.maxMinute = maxMin;
        }

        tpd.show();
    }
}

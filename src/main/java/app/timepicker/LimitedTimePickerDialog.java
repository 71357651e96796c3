package app.timepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * Time picker dialog that reverts to the last accepted time when the selection
 * falls outside the configured minimum and maximum bounds.
 */
public final class LimitedTimePickerDialog extends TimePickerDialog {
    public int minHour;
    public int minMinute;
    public int maxHour;
    public int maxMinute;
    public int hour;
    public int minute;

    /**
     * Bounds start at -1 and 100, outside any real hour or minute, so nothing is rejected until
     * the fields are set. The last super argument false selects the 12-hour view.
     */
    public LimitedTimePickerDialog(Context context, OnTimeSetListener onTimeSetListener, int initialHour, int initialMinute) {
        super(context, 0, onTimeSetListener, initialHour, initialMinute, false);
        this.minHour = -1;
        this.minMinute = -1;
        this.maxHour = 100;
        this.maxMinute = 100;
        this.hour = initialHour;
        this.minute = initialMinute;
    }

    @Override
    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        super.onTimeChanged(view, hour, minute);
        // Rejects a time before minHour, an hour after maxHour when maxHour is not before minHour
        // (a 22:00 to 02:00 range keeps only its lower bound), a minute below minMinute within
        // minHour, or a minute above maxMinute within maxHour; with a 9:30 minimum, 9:15 is rejected.
        if (hour < this.minHour || (hour > this.maxHour && this.maxHour >= this.minHour) || (hour == this.minHour ? minute < this.minMinute : hour == this.maxHour && minute > this.maxMinute)) {
            // Restores the last accepted time; the rejected value is never stored.
            updateTime(this.hour, this.minute);
            return;
        }
        this.hour = hour;
        this.minute = minute;
    }
}

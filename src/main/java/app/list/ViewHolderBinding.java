/*
 * Creates and fills the day cells of the date picker's month grid. It takes the number format,
 * colours and selected date from the DatePickerDialog. create wraps a cell view in a
 * DayViewHolder. bind shows the day number, applies the custom day or week colour, and marks the
 * selected date with an oval background.
 */
package app.list;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.zoho.desk.ui.datetimepicker.date.DayType;

import java.util.Calendar;

public final class ViewHolderBinding implements ItemBinder<DayViewHolder> {
    public final DatePickerDialog holder;

    public ViewHolderBinding(DatePickerDialog datePickerDialog) {
        this.holder = datePickerDialog;
    }

    @Override
    public DayViewHolder create(View view) {
        return new DayViewHolder(holder, view);
    }

    /**
     * Days of the months before and after stay blank. The selected day gets a round selector;
     * the first time it is bound it also becomes the dialog's selected day, so the header shows it.
     */
    @Override
    public void bind(DayViewHolder dayViewHolder, DateChangeListener day) {
        dayViewHolder.setDay(day);
        // Only days of type THIS_MONTH show text. Other days become INVISIBLE, which keeps their
        // space in the grid, and return before any text, colour or background is set.
        boolean inMonth = day.getType() == DayType.THIS_MONTH;
        dayViewHolder.getDayText().setVisibility(inMonth ? View.VISIBLE : View.INVISIBLE);
        if (!inMonth) {
            return;
        }
        dayViewHolder.getDayText().setText(holder.getNumberFormat().format(day.getDate().get(Calendar.DAY_OF_MONTH)));
        // The custom day colour wins over the week colour; when neither is set, the current text
        // colour is left untouched.
        Integer dayColor = holder.getCustomDayColor() != null ? holder.getCustomDayColor() : holder.getCustomWeekColor();
        if (dayColor != null) {
            dayViewHolder.getDayText().setTextColor(dayColor);
        }
        if (CalendarUtilsKt.isSameDay(day.getDate(), holder.getSelectedDate())) {
            GradientDrawable selector = new GradientDrawable();
            selector.setShape(GradientDrawable.OVAL);
            Integer selectorColor = holder.getCustomSelectorColor();
            // Without a custom selector colour, the oval falls back to light grey.
            selector.setColor(selectorColor != null ? selectorColor : Color.LTGRAY);
            dayViewHolder.getDayText().setBackground(selector);
            if (holder.getSelectedDay() == null) {
                holder.setSelectedDay(day);
                DatePickerDialog.onDaySelected(holder, day);
            }
        } else {
            // A cell bound again to a different day would otherwise keep a selector drawn for an
            // earlier day.
            dayViewHolder.getDayText().setBackground(null);
        }
    }
}

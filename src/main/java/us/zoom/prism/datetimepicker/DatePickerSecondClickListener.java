/*
 * A click listener bound to a ZMPrismDatePickerView and a Context; each click calls onNextMonthTap
 * with both and the clicked view.
 */
package us.zoom.prism.datetimepicker;

import android.content.Context;
import android.view.View;

public final class DatePickerSecondClickListener implements View.OnClickListener {
    public final ZMPrismDatePickerView pickerView;
    public final Context context;

    /**
     * The Context comes first here but second in the onNextMonthTap call.
     */
    public DatePickerSecondClickListener(Context context, ZMPrismDatePickerView pickerView) {
        this.pickerView = pickerView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ZMPrismDatePickerView.onNextMonthTap(this.pickerView, this.context, view);
    }
}

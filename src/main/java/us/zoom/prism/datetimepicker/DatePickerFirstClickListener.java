/*
 * A click listener bound to a ZMPrismDatePickerView and a Context; each click calls
 * onPreviousMonthTap with both and the clicked view.
 */
package us.zoom.prism.datetimepicker;

import android.content.Context;
import android.view.View;

public final class DatePickerFirstClickListener implements View.OnClickListener {
    public final ZMPrismDatePickerView pickerView;
    public final Context context;

    /**
     * The Context comes first here but second in the onPreviousMonthTap call.
     */
    public DatePickerFirstClickListener(Context context, ZMPrismDatePickerView pickerView) {
        this.pickerView = pickerView;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ZMPrismDatePickerView.onPreviousMonthTap(this.pickerView, this.context, view);
    }
}

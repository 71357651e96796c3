package us.zoom.zphone.zpbx.ui.billing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TimePicker;

/** Stand-in for the meeting SDK's BillingHoursTimePicker (not in this tree): a plain TimePicker, so that its layouts inflate. */
public class BillingHoursTimePicker extends TimePicker {
  public BillingHoursTimePicker(Context context) {
    super(context);
  }

  public BillingHoursTimePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

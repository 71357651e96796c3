/*
 * Shows an SMS item's timestamp in the inherited message text view. The formatting needs the
 * application instance and is skipped when there is none; any formatted text containing "null" is
 * replaced by a fixed fallback string.
 */
package us.zoom.zphone.zpbx.ui.sms;

import android.content.Context;
import android.util.AttributeSet;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.TimeFormatter;

public class SmsTimeView extends SmsSystemView {
   public SmsTimeView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public SmsTimeView(Context context) {
      super(context);
   }

   @Override
   public void setSmsItem(SmsItem item) {
      if (ZmBaseApplication.getInstance() == null) {
         return;
      }
      String text = TimeFormatter.formatSmsTime(
            ZmBaseApplication.getInstance(), item.getTimestamp());
      if (text.contains("null")) {
         text = "Monday, 00:00 am";
      }
      if (txtMessage != null) {
         txtMessage.setText(text);
      }
   }
}

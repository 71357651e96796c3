package us.zoom.prism.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for the meeting SDK's prism dialog controller (not in this tree): only the two views
 * that its layouts name, a plain ListView and a plain TextView.
 */
public class ZMPrismDialogController {
  public static class ZMPrismDialogListView extends ListView {
    public ZMPrismDialogListView(Context context) {
      super(context);
    }

    public ZMPrismDialogListView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }

  public static class ZMPrismDialogMessageView extends TextView {
    public ZMPrismDialogMessageView(Context context) {
      super(context);
    }

    public ZMPrismDialogMessageView(Context context, AttributeSet attrs) {
      super(context, attrs);
    }
  }
}

package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMMessageTemplateItemView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMMessageTemplateItemView extends FrameLayout {
  public MMMessageTemplateItemView(Context context) {
    super(context);
  }

  public MMMessageTemplateItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

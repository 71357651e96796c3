package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's MMMessageTemplateSectionGroupView (not in this tree): a plain FrameLayout, so that its layouts inflate. */
public class MMMessageTemplateSectionGroupView extends FrameLayout {
  public MMMessageTemplateSectionGroupView(Context context) {
    super(context);
  }

  public MMMessageTemplateSectionGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

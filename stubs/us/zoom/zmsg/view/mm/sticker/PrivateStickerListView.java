package us.zoom.zmsg.view.mm.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** Stand-in for the meeting SDK's PrivateStickerListView (not in this tree): a plain ListView, so that its layouts inflate. */
public class PrivateStickerListView extends ListView {
  public PrivateStickerListView(Context context) {
    super(context);
  }

  public PrivateStickerListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}

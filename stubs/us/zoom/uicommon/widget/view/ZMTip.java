package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMTip (not in this tree): a plain FrameLayout holding a tip's content, which tip layers place; it keeps its border and shadow colours and the view and side it is anchored to (it draws neither). */
public class ZMTip extends FrameLayout {
  public ZMTip(Context context) {
    super(context);
  }

  public ZMTip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private int borderColor;
  private int shadowColor;
  private View anchor;
  private int anchorSide;

  public void setBorderColor(int color) {
    borderColor = color;
  }

  public void setShadowColor(int color) {
    shadowColor = color;
  }

  public void setAnchor(View anchor, int side) {
    this.anchor = anchor;
    anchorSide = side;
  }

  public void updateLayout() {
    requestLayout();
  }
}

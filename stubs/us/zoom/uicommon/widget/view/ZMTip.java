package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/** Stand-in for the meeting SDK's ZMTip (not in this tree): a plain FrameLayout holding a tip's content, which tip layers place; it keeps its border and shadow colours, arrow size, offset, overlying type and the view and side it is anchored to (it draws neither border nor arrow); its shadow radius is its elevation and its corner arc rounds its outline. */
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

  private int arrowWidth;
  private int arrowHeight;
  private int offsetSide;
  private int offset;
  private int overlyingType;

  public void setShadow(float radius, int dx, int dy, int color) {
    setElevation(radius);
    shadowColor = color;
  }

  public void setArrowSize(int width, int height) {
    arrowWidth = width;
    arrowHeight = height;
  }

  public void setCornerArcSize(final int size) {
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), size);
      }
    });
    setClipToOutline(true);
  }

  public void setOffset(int side, int offset) {
    offsetSide = side;
    this.offset = offset;
  }

  public void setOverlyingType(int type) {
    overlyingType = type;
  }

  public void updateLayout() {
    requestLayout();
  }
}

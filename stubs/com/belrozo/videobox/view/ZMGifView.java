package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Stand-in for the meeting SDK's ZMGifView (not in this tree): a frame that shows a picture resource or a GIF file
 * (its first frame, as a still), with rounded corners of the given radius.
 */
public class ZMGifView extends FrameLayout {
  private final ImageView image;
  private int radius;

  public ZMGifView(Context context) {
    this(context, null);
  }

  public ZMGifView(Context context, AttributeSet attrs) {
    super(context, attrs);
    image = new ImageView(context);
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    });
  }

  public int getRadius() {
    return radius;
  }

  public void setRadius(int radius) {
    this.radius = radius;
    setClipToOutline(radius > 0);
    invalidateOutline();
  }

  public void setImageResource(int resId) {
    image.setImageResource(resId);
  }

  /** Shows the GIF file at [path]; a file that can't be read shows nothing. */
  public void setGifResourse(String path) {
    image.setImageBitmap(BitmapFactory.decodeFile(path));
  }
}

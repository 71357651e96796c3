package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the meeting SDK's ZMViewPagerIndicator (not in this tree): one dot for each page of
 * the pager it is set up with, the current page's dot dark and the others light.
 */
public class ZMViewPagerIndicator extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float dot = 8 * getResources().getDisplayMetrics().density;
  @Nullable private ViewPager pager;

  public ZMViewPagerIndicator(Context context) {
    super(context);
  }

  public ZMViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setupWithViewPager(ViewPager viewPager) {
    pager = viewPager;
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        invalidate();
      }
    });
    requestLayout();
  }

  private int count() {
    return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = (int) (Math.max(0, 2 * count() - 1) * dot);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) dot, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int current = pager == null ? -1 : pager.getCurrentItem();
    for (int i = 0; i < count(); i++) {
      paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
      canvas.drawCircle(dot / 2 + 2 * i * dot, dot / 2, dot / 2, paint);
    }
  }
}

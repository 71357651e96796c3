package us.zoom.prism.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Pair;
import us.zoom.proguard.PrismAccessibilityHelper;
import us.zoom.proguard.ZmWindowHelper;

/**
 * Stand-in for the meeting SDK's ZMPrismConstraintLayout (not in this tree): a ConstraintLayout that,
 * like prism's other layouts, fits the system-bar insets its attributes ask for and announces its click role.
 */
public class ZMPrismConstraintLayout extends ConstraintLayout {
  private String accessibilityClickRole;

  public ZMPrismConstraintLayout(Context context) {
    this(context, null);
  }

  public ZMPrismConstraintLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ZMPrismConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ZMPrismConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    Pair<Boolean, Boolean> fits = ZmWindowHelper.INSTANCE.resolveFitsEdges(this, attrs, defStyleAttr, defStyleRes);
    applyFitsEdges(fits.getFirst(), fits.getSecond());
  }

  /** Called from the constructor, so an override runs before the subclass's own fields are set. */
  public void applyFitsEdges(boolean fitsTop, boolean fitsBottom) {
    ZmWindowHelper.INSTANCE.applyFitsEdges(this, fitsTop, fitsBottom);
  }

  public void setAccessibilityClickRole(String role) {
    accessibilityClickRole = role;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    PrismAccessibilityHelper.INSTANCE.applyClickRole(this, info, accessibilityClickRole);
  }

  public static class LayoutParams extends ConstraintLayout.LayoutParams {
    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ConstraintLayout.LayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }
  }
}

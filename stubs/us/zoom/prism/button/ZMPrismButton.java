package us.zoom.prism.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RelativeCornerSize;

/**
 * Stand-in for the meeting SDK's ZMPrismButton (not in this tree): a MaterialButton (text and icon), so that its
 * layouts inflate, with the icon decoration (a drawable drawn behind the icon) that the loading button keeps.
 */
public class ZMPrismButton extends MaterialButton {
  /** The icon alone, in the middle of the button (not one of MaterialButton's gravities). */
  public static final int ICON_GRAVITY_CENTER = 6;

  private Drawable iconDecoration;
  private Integer iconGravity;

  public ZMPrismButton(Context context) {
    super(context);
  }

  public ZMPrismButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZMPrismButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** One radius for all four corners; a negative radius rounds them fully (half the shorter side). */
  public void setCornerRadius(float radius) {
    setBackgroundCorner(radius, radius, radius, radius);
  }

  /** Where the icon's top stands inside the button: the top padding plus the offset MaterialButton gives it. */
  public int getIconTop() {
    Drawable icon = getIcon();
    return getPaddingTop() + (icon != null ? icon.getBounds().top : 0);
  }

  /** The four corner radii (top-left, top-right, bottom-left, bottom-right); a negative one is fully rounded. */
  public void setBackgroundCorner(float topLeft, float topRight, float bottomLeft, float bottomRight) {
    setShapeAppearanceModel(getShapeAppearanceModel().toBuilder()
        .setTopLeftCornerSize(cornerSize(topLeft))
        .setTopRightCornerSize(cornerSize(topRight))
        .setBottomLeftCornerSize(cornerSize(bottomLeft))
        .setBottomRightCornerSize(cornerSize(bottomRight))
        .build());
  }

  private static CornerSize cornerSize(float radius) {
    return radius < 0 ? new RelativeCornerSize(0.5f) : new AbsoluteCornerSize(radius);
  }

  /** The button's fill in each of its states. */
  public void setBackgroundColor(ColorStateList color) {
    setBackgroundTintList(color);
  }

  /** The button's background shape with its fill. */
  public MaterialShapeDrawable getBackgroundDrawable() {
    MaterialShapeDrawable drawable = new MaterialShapeDrawable(getShapeAppearanceModel());
    drawable.setFillColor(getBackgroundTintList());
    return drawable;
  }

  @Override
  public void setIconGravity(int gravity) {
    iconGravity = gravity;
    // MaterialButton draws no icon at the centre gravity; next to the (empty or hidden) text is the middle.
    super.setIconGravity(gravity == ICON_GRAVITY_CENTER ? ICON_GRAVITY_TEXT_START : gravity);
  }

  @Override
  public int getIconGravity() {
    return iconGravity != null ? iconGravity : super.getIconGravity();
  }

  public boolean isIconStart() {
    return getIconGravity() == ICON_GRAVITY_START || getIconGravity() == ICON_GRAVITY_TEXT_START;
  }

  public boolean isIconEnd() {
    return getIconGravity() == ICON_GRAVITY_END || getIconGravity() == ICON_GRAVITY_TEXT_END;
  }

  /** The icon as drawn now. */
  public Drawable getDisplayIcon() {
    return getIcon();
  }

  public Drawable getIconDecoration() {
    return iconDecoration;
  }

  public void setIconDecoration(Drawable iconDecoration) {
    this.iconDecoration = iconDecoration;
    invalidate();
  }

  /** The decoration's colours, where it is a shape with a fill. */
  public ColorStateList getIconDecorationTint() {
    return iconDecoration instanceof MaterialShapeDrawable
        ? ((MaterialShapeDrawable) iconDecoration).getFillColor()
        : null;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Drawable icon = getIcon();
    if (iconDecoration != null && icon != null) {
      Drawable[] drawables = getCompoundDrawablesRelative();
      Rect bounds = icon.getBounds();
      int left = getPaddingStart();
      if (drawables[2] == icon) {
        left = getWidth() - getPaddingEnd() - bounds.width();
      }
      int top = (getHeight() - bounds.height()) / 2;
      iconDecoration.setBounds(left, top, left + bounds.width(), top + bounds.height());
      iconDecoration.draw(canvas);
    }
    super.onDraw(canvas);
  }
}

/*
 * Wraps a view's context in the theme overlay named by materialThemeOverlay in its attributes or
 * default style, then reapplies the view's own theme on top. The original context comes back when
 * no overlay is set or the context already uses that overlay.
 */
package material.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps the context in a ContextThemeWrapper only when a materialThemeOverlay resolves to a resource.
 */
public final class ThemeOverlays {

  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

  public static Context wrapWithThemeOverlay(
      Context context, AttributeSet set, int defStyleAttr, int defStyleRes) {
    TypedArray overlayArray =
        context.obtainStyledAttributes(set, overlayAttrs, defStyleAttr, defStyleRes);
    int themeOverlayResId = overlayArray.getResourceId(0, 0);
    // The TypedArray is recycled right after its one read, before any early return.
    overlayArray.recycle();
    if (themeOverlayResId == 0
        || (context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayResId)) {
      // The context didn't have an overlay theme attr, or it was already wrapped.
      return context;
    }
    ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, themeOverlayResId);
    TypedArray a = context.obtainStyledAttributes(set, themeAttrs);
    int wrappedThemeAttribute = a.getResourceId(0, 0);
    int contextThemeWrapperAttribute = a.getResourceId(1, 0);
    a.recycle();
    // android:theme wins over app:theme. Applying it with force after the overlay lets its values
    // replace the overlay's for the same attributes.
    int overlayThemeResId =
        wrappedThemeAttribute != 0 ? wrappedThemeAttribute : contextThemeWrapperAttribute;
    if (overlayThemeResId != 0) {
      wrappedContext.getTheme().applyStyle(overlayThemeResId, /* force= */ true);
    }
    return wrappedContext;
  }
}

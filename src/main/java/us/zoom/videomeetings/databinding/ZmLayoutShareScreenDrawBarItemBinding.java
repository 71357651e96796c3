/*
 * Wraps the draw bar item layout, whose root is itself a ShareScreenDrawSelectView; no child views
 * are looked up. bind only checks and casts the root. The inflate overloads create the view,
 * optionally add it to a parent and pass it to bind.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.feature.annotate.sharescreendrawbar.view.ShareScreenDrawSelectView;
import us.zoom.videomeetings.R;

/**
 * A view binding class for the layout `zm_layout_share_screen_draw_bar_item.xml`.
 */
public final class ZmLayoutShareScreenDrawBarItemBinding implements ViewBinding {

  @NonNull
  private final ShareScreenDrawSelectView rootView;

  private ZmLayoutShareScreenDrawBarItemBinding(@NonNull ShareScreenDrawSelectView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShareScreenDrawSelectView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLayoutShareScreenDrawBarItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is any other view type, so bind must receive the
    // item layout's root.
    return new ZmLayoutShareScreenDrawBarItemBinding((ShareScreenDrawSelectView) rootView);
  }
  @NonNull
  public static ZmLayoutShareScreenDrawBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  @NonNull
  public static ZmLayoutShareScreenDrawBarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent.addView below runs only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_layout_share_screen_draw_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

}

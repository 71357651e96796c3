/*
 * Binds the zm_navigation_item_view layout, a ConstraintLayout root with a badge text, an icon and
 * a title, to typed final fields. inflate builds the hierarchy and calls bind. bind finds the
 * three children by id in order and returns the binding, or throws NullPointerException naming the
 * first id not present.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_navigation_item_view
 */
public final class ZmNavigationItemViewBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout; bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView navigationItemBadge;

  @NonNull
  public final ImageView navigationItemIcon;

  @NonNull
  public final TextView navigationItemTitle;

  private ZmNavigationItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView navigationItemBadge, @NonNull ImageView navigationItemIcon,
      @NonNull TextView navigationItemTitle) {
    this.rootView = rootView;
    this.navigationItemBadge = navigationItemBadge;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemTitle = navigationItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmNavigationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the root is attached only by the addView below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_navigation_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmNavigationItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If both the icon and the title are missing, only navigationItemIcon is reported, since its
    // check breaks out first.
    missingId: {
      id = R.id.navigationItemBadge;
      TextView navigationItemBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationItemBadge == null) {
        break missingId;
      }

      id = R.id.navigationItemIcon;
      ImageView navigationItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigationItemIcon == null) {
        break missingId;
      }

      id = R.id.navigationItemTitle;
      TextView navigationItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (navigationItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException after the
      // three children were found.
      return new ZmNavigationItemViewBinding((ConstraintLayout) rootView, navigationItemBadge,
          navigationItemIcon, navigationItemTitle);
    }
    // Uses rootView's Resources to turn the integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

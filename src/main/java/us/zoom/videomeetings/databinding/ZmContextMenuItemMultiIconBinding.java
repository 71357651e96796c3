/*
 * Binds the zm_context_menu_item_multi_icon layout under a ConstraintLayout root. The fields are a
 * barrier, description, main icon, sub-icon and text. inflate creates the tree and then calls
 * bind. bind searches for the five children in a fixed order and stops at the first one missing,
 * then throws naming it. Unlike the LinearLayout-based menu items, getRoot here returns the
 * ConstraintLayout type.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.videomeetings.R;

public final class ZmContextMenuItemMultiIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper, yet bind treats it as required just like the visible
   * views. Deleting it from the layout breaks binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView menuSubIcon;

  @NonNull
  public final TextView menuText;

  private ZmContextMenuItemMultiIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView menuDesc, @NonNull ImageView menuIcon,
      @NonNull ImageView menuSubIcon, @NonNull TextView menuText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuSubIcon = menuSubIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuItemMultiIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params for the root are not built during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuItemMultiIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. attachToRoot false keeps the return value
    // as the root, and the later addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_item_multi_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuItemMultiIconBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the labeled break leaves it pointing at the missing
    // child.
    missingId: {
      id = R.id.barrier;
      // The cast expects the view with this ID to be a Barrier. Another type under the same ID
      // throws ClassCastException rather than the missing-view error.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.menu_desc;
      TextView menuDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuDesc == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_sub_icon;
      ImageView menuSubIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuSubIcon == null) {
        break missingId;
      }

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ZmContextMenuItemMultiIconBinding((ConstraintLayout) rootView, barrier, menuDesc,
          menuIcon, menuSubIcon, menuText);
    }
    // For example, if only menu_sub_icon is absent, the search stops there, and the message names
    // menu_sub_icon while menu_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

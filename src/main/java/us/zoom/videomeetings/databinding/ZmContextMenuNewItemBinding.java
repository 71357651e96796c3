/*
 * Binds the zm_context_menu_new_item layout under a ConstraintLayout root. The fields are a beta
 * image, description, icon and text. inflate creates the tree and delegates to bind. bind requires
 * all four children, checked in order, and throws a NullPointerException naming the first missing
 * one.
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

public final class ZmContextMenuNewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other children. A layout variant without menu_beta cannot be bound by this
   * class.
   */
  @NonNull
  public final ImageView menuBeta;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  private ZmContextMenuNewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuBeta, @NonNull TextView menuDesc, @NonNull ImageView menuIcon,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.menuBeta = menuBeta;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuNewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params but returns the inflated
    // root. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_new_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuNewItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id set to the child that was not
    // found.
    missingId: {
      id = R.id.menu_beta;
      ImageView menuBeta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuBeta == null) {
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

      id = R.id.menu_text;
      TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ZmContextMenuNewItemBinding((ConstraintLayout) rootView, menuBeta, menuDesc,
          menuIcon, menuText);
    }
    // For example, a missing menu_icon leaves id as R.id.menu_icon, and the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the zm_context_expandable_menu_item layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind finds the status image, description, icon and text
 * children and keeps them with the LinearLayout root. A caller can use inflate or hand bind a root
 * it has already inflated. Either way the fields are final, so they keep pointing at the same
 * views for the life of the binding.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmContextExpandableMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView menuDesc;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuText;

  private ZmContextExpandableMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView menuDesc, @NonNull ImageView menuIcon,
      @NonNull TextView menuText) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextExpandableMenuItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_* attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextExpandableMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply. attachToRoot stays false so inflate returns the
    // layout root rather than parent, and attaching is done by hand below. parent must not be null
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.zm_context_expandable_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextExpandableMenuItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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

      // The root is cast to LinearLayout, so binding a root of any other type throws
      // ClassCastException.
      return new ZmContextExpandableMenuItemBinding((LinearLayout) rootView, imgStatus, menuDesc,
          menuIcon, menuText);
    }
    // getResourceName turns the numeric ID into a "package:type/entry" name. For example, a
    // missing menu_desc gives "Missing required view with ID: <package>:id/menu_desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

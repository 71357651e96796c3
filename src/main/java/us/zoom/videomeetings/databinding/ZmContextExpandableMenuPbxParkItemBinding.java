/*
 * Connects the zm_context_expandable_menu_pbx_park_item layout to typed fields. It covers a status
 * image, description, icon, main text and a postfix text, all under a LinearLayout root. inflate
 * creates the views and delegates to bind. bind requires all five children and throws if any is
 * absent, so a returned binding never has a missing field.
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

public final class ZmContextExpandableMenuPbxParkItemBinding implements ViewBinding {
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

  /**
   * Checked last in bind, so it is reported only when the four earlier views were all found.
   */
  @NonNull
  public final TextView menuTextPostfix;

  private ZmContextExpandableMenuPbxParkItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStatus, @NonNull TextView menuDesc, @NonNull ImageView menuIcon,
      @NonNull TextView menuText, @NonNull TextView menuTextPostfix) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.menuDesc = menuDesc;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.menuTextPostfix = menuTextPostfix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextExpandableMenuPbxParkItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextExpandableMenuPbxParkItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false keeps the returned view as the layout
    // root. The manual addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_expandable_menu_pbx_park_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextExpandableMenuPbxParkItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so after a break the error message names the exact
    // child that was missing.
    missingId: {
      id = R.id.imgStatus;
      // The cast assumes the layout declares this ID as an ImageView. A different widget type
      // under the same ID throws ClassCastException here instead of the missing-view error.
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

      id = R.id.menu_text_postfix;
      TextView menuTextPostfix = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTextPostfix == null) {
        break missingId;
      }

      return new ZmContextExpandableMenuPbxParkItemBinding((LinearLayout) rootView, imgStatus,
          menuDesc, menuIcon, menuText, menuTextPostfix);
    }
    // Reached only through a break. For example, if menu_text_postfix alone is missing, id is
    // R.id.menu_text_postfix and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

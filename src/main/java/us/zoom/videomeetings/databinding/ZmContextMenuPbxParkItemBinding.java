/*
 * Binds the zm_context_menu_pbx_park_item layout. It exposes a status image, description, icon,
 * main text and postfix text, all under a LinearLayout root. inflate creates the view tree and
 * hands it to bind. bind checks the five children in the order the fields are declared. Finding
 * all five yields a binding; otherwise it throws a NullPointerException naming the first missing
 * ID.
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

public final class ZmContextMenuPbxParkItemBinding implements ViewBinding {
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
   * Looked up last. A layout lacking only this view still fails binding, with this ID in the
   * message.
   */
  @NonNull
  public final TextView menuTextPostfix;

  private ZmContextMenuPbxParkItemBinding(@NonNull LinearLayout rootView,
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
  public static ZmContextMenuPbxParkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuPbxParkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives parent-derived layout params while
    // returning the layout root. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_pbx_park_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuPbxParkItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id before searching, so the shared error path after the
    // block knows which view was missing.
    missingId: {
      id = R.id.imgStatus;
      // The cast assumes an ImageView under this ID. A different type throws ClassCastException
      // rather than the missing-view error.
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

      return new ZmContextMenuPbxParkItemBinding((LinearLayout) rootView, imgStatus, menuDesc,
          menuIcon, menuText, menuTextPostfix);
    }
    // For example, if imgStatus is absent, the search stops at the first step and the message
    // names imgStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

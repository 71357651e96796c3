/*
 * Wraps the zm_context_menu_dialog layout: a LinearLayout root holding one RecyclerView,
 * menu_list. inflate creates the tree and calls bind, which fails fast if the list is absent.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;


import us.zoom.videomeetings.R;

public final class ZmContextMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuList;

  private ZmContextMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuList) {
    this.rootView = rootView;
    this.menuList = menuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmContextMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root. Attaching is done by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_context_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmContextMenuDialogBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if check replaces the labeled-block pattern. The
    // message still names the missing ID through getResourceName.
    int id = R.id.menu_list;
    RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (menuList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must really be a LinearLayout, or this cast throws.
    return new ZmContextMenuDialogBinding((LinearLayout) rootView, menuList);
  }
}

/*
 * Binds the multitasking top bar menu list item layout: an icon and a title text view inside a
 * LinearLayoutCompat root. Callers inflate through either overload, both ending in bind, or call
 * bind on an existing row view. bind resolves the icon first and then the title, and it throws on
 * the first one missing instead of returning a partly filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;


import us.zoom.videomeetings.R;

public final class ZmItemMultitaskingTopbarMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivMultitaskingTopbarMenuListIcon;

  @NonNull
  public final TextView tvMultitaskingTopbarMenuListTitle;

  @NonNull
  public static ZmItemMultitaskingTopbarMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller later adds the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemMultitaskingTopbarMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens afterwards
    // and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_multitasking_topbar_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private ZmItemMultitaskingTopbarMenuListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivMultitaskingTopbarMenuListIcon,
      @NonNull TextView tvMultitaskingTopbarMenuListTitle) {
    this.rootView = rootView;
    this.ivMultitaskingTopbarMenuListIcon = ivMultitaskingTopbarMenuListIcon;
    this.tvMultitaskingTopbarMenuListTitle = tvMultitaskingTopbarMenuListTitle;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemMultitaskingTopbarMenuListBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the error below reports the first
    // missing child. With the icon present and the title absent, the message names
    // tv_multitasking_topbar_menu_list_title.
    int id;
    missingId: {
      id = R.id.iv_multitasking_topbar_menu_list_icon;
      ImageView ivMultitaskingTopbarMenuListIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMultitaskingTopbarMenuListIcon == null) {
        break missingId;
      }

      id = R.id.tv_multitasking_topbar_menu_list_title;
      TextView tvMultitaskingTopbarMenuListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultitaskingTopbarMenuListTitle == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayoutCompat; any other root
      // type throws ClassCastException here.
      return new ZmItemMultitaskingTopbarMenuListBinding((LinearLayoutCompat) rootView,
          ivMultitaskingTopbarMenuListIcon, tvMultitaskingTopbarMenuListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

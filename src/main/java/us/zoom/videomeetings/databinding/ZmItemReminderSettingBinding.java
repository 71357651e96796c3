/*
 * Binds the reminder setting item layout: a divider, a selection image and a title text under a
 * ZMPrismLinearLayout root. Callers inflate through either overload, both of which go through
 * bind, or bind a view they already have. bind looks up the three children in order and throws on
 * the first missing one, so a returned binding has all references set.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ZmItemReminderSettingBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public static ZmItemReminderSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemReminderSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the root is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_reminder_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  private ZmItemReminderSettingBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull View divider, @NonNull ImageView imgSelected, @NonNull ZMCommonTextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSelected = imgSelected;
    this.txtTitle = txtTitle;
  }

  @NonNull
  @SuppressWarnings("missingPermission")
  public static ZmItemReminderSettingBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so the exception after the block names the first absent view.
    // For example, a missing divider is reported as R.id.divider, and the other two lookups are
    // skipped.
    int id;
    missingId: {
      id = R.id.divider;
      // No cast is applied, so any view type with this ID is accepted as the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = (ZMCommonTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view passed to bind is a
      // ZMPrismLinearLayout, so inflating a layout with a different root type into this binding
      // fails here.
      return new ZmItemReminderSettingBinding((ZMPrismLinearLayout) rootView, divider, imgSelected,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

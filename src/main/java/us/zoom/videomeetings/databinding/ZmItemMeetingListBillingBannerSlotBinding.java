/*
 * Wraps the billing banner slot item layout, whose only view is its FrameLayout root. bind does no
 * child lookups: the root itself is exposed as zmMeetingListBillingBannerSlotContainer, so getRoot
 * and that field return the same object, and callers place banner content into it.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.videomeetings.R;

public final class ZmItemMeetingListBillingBannerSlotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout zmMeetingListBillingBannerSlotContainer;

  @NonNull
  public static ZmItemMeetingListBillingBannerSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemMeetingListBillingBannerSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_item_meeting_list_billing_banner_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ZmItemMeetingListBillingBannerSlotBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout zmMeetingListBillingBannerSlotContainer) {
    this.rootView = rootView;
    this.zmMeetingListBillingBannerSlotContainer = zmMeetingListBillingBannerSlotContainer;
  }

  @NonNull
  public static ZmItemMeetingListBillingBannerSlotBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no child lookups run, so nothing else would reject
    // a null root before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout root is a FrameLayout.
    FrameLayout zmMeetingListBillingBannerSlotContainer = (FrameLayout) rootView;

    return new ZmItemMeetingListBillingBannerSlotBinding((FrameLayout) rootView, zmMeetingListBillingBannerSlotContainer);
  }
}

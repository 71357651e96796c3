/*
 * Binds the zm_my_profile_v2_subscription_view layout, whose root is a ZmSubscriptionLayout, to a
 * button, a text view and the root itself. The inflate overloads lead into bind, which finds the
 * button and text view by id. bind reuses the root object as subscriptionLayout, so that field and
 * getRoot return the same instance.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.belrozo.videobox.ZmSubscriptionLayout;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Binding for R.layout.zm_my_profile_v2_subscription_view
 */
public final class ZmMyProfileV2SubscriptionViewBinding implements ViewBinding {
  @NonNull
  private final ZmSubscriptionLayout rootView;

  @NonNull
  public final Button btnSubscription;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ZmSubscriptionLayout subscriptionLayout;

  @NonNull
  public final ZMPrismTextView txtSubscription;

  private ZmMyProfileV2SubscriptionViewBinding(@NonNull ZmSubscriptionLayout rootView,
      @NonNull Button btnSubscription, @NonNull ZmSubscriptionLayout subscriptionLayout,
      @NonNull ZMPrismTextView txtSubscription) {
    this.rootView = rootView;
    this.btnSubscription = btnSubscription;
    this.subscriptionLayout = subscriptionLayout;
    this.txtSubscription = txtSubscription;
  }

  @Override
  @NonNull
  public ZmSubscriptionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMyProfileV2SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMyProfileV2SubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_my_profile_v2_subscription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMyProfileV2SubscriptionViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubscription;
      Button btnSubscription = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      // No lookup here: the root is taken by cast, so this step can never reach the missing-id
      // path; a root of another class throws ClassCastException instead.
      ZmSubscriptionLayout subscriptionLayout = (ZmSubscriptionLayout) rootView;

      // If txtSubscription is missing, id is set to R.id.txtSubscription before the break, so the
      // error names it and not btnSubscription.
      id = R.id.txtSubscription;
      ZMPrismTextView txtSubscription = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubscription == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through
      // subscriptionLayout.
      return new ZmMyProfileV2SubscriptionViewBinding((ZmSubscriptionLayout) rootView,
          btnSubscription, subscriptionLayout, txtSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

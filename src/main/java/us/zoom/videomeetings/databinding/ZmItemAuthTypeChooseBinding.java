/*
 * Exposes the zm_item_auth_type_choose layout, rooted in a ZMPrismLinearLayout, as three typed
 * fields: a title text, a description text and an indicator image. Both inflate overloads feed
 * bind. bind looks up descView, indicator and titleView in that order and builds the binding only
 * when all three exist. Otherwise it reports the first missing one by resource name in a
 * NullPointerException.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmItemAuthTypeChooseBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismTextView descView;

  @NonNull
  public final ZMPrismImageView indicator;

  @NonNull
  public final ZMPrismTextView titleView;

  private ZmItemAuthTypeChooseBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismTextView descView, @NonNull ZMPrismImageView indicator,
      @NonNull ZMPrismTextView titleView) {
    this.rootView = rootView;
    this.descView = descView;
    this.indicator = indicator;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmItemAuthTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmItemAuthTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. The caller's attachToParent
    // flag alone decides whether it is added to parent.
    View root = inflater.inflate(R.layout.zm_item_auth_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmItemAuthTypeChooseBinding bind(@NonNull View rootView) {
    // Leaving this block means the view with the ID in id is missing.
    int id;
    missingId: {
      // descView is looked up first, so it is the ID named when every view is missing.
      id = R.id.descView;
      ZMPrismTextView descView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (descView == null) {
        break missingId;
      }

      id = R.id.indicator;
      ZMPrismImageView indicator = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.titleView;
      ZMPrismTextView titleView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ZMPrismLinearLayout, or this cast throws ClassCastException.
      return new ZmItemAuthTypeChooseBinding((ZMPrismLinearLayout) rootView, descView, indicator,
          titleView);
    }
    // Uses the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

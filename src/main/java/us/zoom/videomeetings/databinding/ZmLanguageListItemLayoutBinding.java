/*
 * Binds a two-view layout, an image and a text label, under a ZMPrismLinearLayout root. inflate
 * creates the tree from the layout resource and passes its root to bind, which looks up both
 * children by id, checking the icon before the label, and throws a NullPointerException naming
 * whichever is missing first.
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

public final class ZmLanguageListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView icon;

  @NonNull
  public final ZMPrismTextView label;

  private ZmLanguageListItemLayoutBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView icon, @NonNull ZMPrismTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmLanguageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it
   * unchecked; the root is added only after inflation, so bind still receives the item root.
   */
  @NonNull
  public static ZmLanguageListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_language_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmLanguageListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.icon;
      ZMPrismImageView icon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      ZMPrismTextView label = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast to ZMPrismLinearLayout; a layout whose root is another type fails here
      // with a ClassCastException even though both children were found.
      return new ZmLanguageListItemLayoutBinding((ZMPrismLinearLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fake search bar layout, whose text view and trailing icon button are attached straight
 * into a parent the caller supplies. inflate adds the layout's content to parent and then binds
 * parent itself, so getRoot returns the parent rather than a new view. bind looks up both children
 * by id and fails on the first one that is missing.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmPrismFakeSearchBarLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMPrismTextView prismText;

  @NonNull
  public final ZMPrismButton prismTrailingIcon;

  private ZmPrismFakeSearchBarLayoutBinding(@NonNull View rootView,
      @NonNull ZMPrismTextView prismText, @NonNull ZMPrismButton prismTrailingIcon) {
    this.rootView = rootView;
    this.prismText = prismText;
    this.prismTrailingIcon = prismTrailingIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismFakeSearchBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated content is attached into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null.
    inflater.inflate(R.layout.zm_prism_fake_search_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ZmPrismFakeSearchBarLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // prismText is checked first, so if both views are absent the message names prismText.
      id = R.id.prismText;
      ZMPrismTextView prismText = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (prismText == null) {
        break missingId;
      }
      id = R.id.prismTrailingIcon;
      ZMPrismButton prismTrailingIcon = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (prismTrailingIcon == null) {
        break missingId;
      }
      return new ZmPrismFakeSearchBarLayoutBinding(rootView, prismText, prismTrailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

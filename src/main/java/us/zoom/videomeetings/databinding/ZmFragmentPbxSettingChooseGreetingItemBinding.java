/*
 * Holds one greeting list item: the root ZMPrismLinearLayout plus a check icon and a title text,
 * resolved once through bind and kept in final fields. Either inflate variant ends in bind, so an
 * instance exists only when both children were found under the root.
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

public final class ZmFragmentPbxSettingChooseGreetingItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView greetingCheckIcon;

  @NonNull
  public final ZMPrismTextView greetingTitle;

  /**
   * Private; bind passes the two found children and the root already cast to ZMPrismLinearLayout.
   */
  private ZmFragmentPbxSettingChooseGreetingItemBinding(@NonNull ZMPrismLinearLayout rootView,
      @NonNull ZMPrismImageView greetingCheckIcon, @NonNull ZMPrismTextView greetingTitle) {
    this.rootView = rootView;
    this.greetingCheckIcon = greetingCheckIcon;
    this.greetingTitle = greetingTitle;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_choose_greeting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path; the block cannot complete normally because it ends in a return.
    missingId: {
      id = R.id.greeting_check_icon;
      ZMPrismImageView greetingCheckIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (greetingCheckIcon == null) {
        break missingId;
      }

      id = R.id.greeting_title;
      ZMPrismTextView greetingTitle = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingTitle == null) {
        break missingId;
      }

      return new ZmFragmentPbxSettingChooseGreetingItemBinding((ZMPrismLinearLayout) rootView,
          greetingCheckIcon, greetingTitle);
    }
    // getResourceName turns the last id tried into a package:type/entry string; for a missing
    // title that entry is greeting_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the add-item row layout's root ZMPrismLinearLayout together with its icon and text
 * children, found once and kept in final fields. inflate creates the tree from the layout resource
 * and hands its root to bind, which either returns a fully populated instance or throws for the
 * first absent child.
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

public final class ZmFragmentPbxSettingChooseGreetingAddItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismLinearLayout rootView;

  @NonNull
  public final ZMPrismImageView greetingAddIcon;

  @NonNull
  public final ZMPrismTextView greetingContent;

  /**
   * Private, so only bind constructs instances, and only after both children were found.
   */
  private ZmFragmentPbxSettingChooseGreetingAddItemBinding(
      @NonNull ZMPrismLinearLayout rootView, @NonNull ZMPrismImageView greetingAddIcon,
      @NonNull ZMPrismTextView greetingContent) {
    this.rootView = rootView;
    this.greetingAddIcon = greetingAddIcon;
    this.greetingContent = greetingContent;
  }

  @Override
  @NonNull
  public ZMPrismLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingAddItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is dereferenced when attachToParent is true, so pass a non-null parent in that case;
   * with false it only guides layout params during inflation.
   */
  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingAddItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_fragment_pbx_setting_choose_greeting_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ZMPrismLinearLayout for the final cast to succeed.
   */
  @NonNull
  public static ZmFragmentPbxSettingChooseGreetingAddItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.greeting_add_icon;
      ZMPrismImageView greetingAddIcon = (ZMPrismImageView) ViewBindings.findChildViewById(rootView, id);
      if (greetingAddIcon == null) {
        break missingId;
      }

      id = R.id.greeting_content;
      ZMPrismTextView greetingContent = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (greetingContent == null) {
        break missingId;
      }

      return new ZmFragmentPbxSettingChooseGreetingAddItemBinding((ZMPrismLinearLayout) rootView,
          greetingAddIcon, greetingContent);
    }
    // If greeting_add_icon is present but greeting_content is not, id was last set to
    // R.id.greeting_content, so that entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

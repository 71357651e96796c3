/*
 * Binds the zm_message_system_converted_group layout, a ConstraintLayout root holding two
 * ZMPrismButton views and two text views. inflate() creates the layout detached, adds it to a
 * parent only when asked, and hands the root to bind(). bind() looks up add_description_button,
 * information_text_view, message_text_view and setting_button in that order. Only when all four
 * exist does it build the binding, with vsBody set to the root itself. The first missing id ends
 * bind() with a NullPointerException carrying its resource name.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMessageSystemConvertedGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton addDescriptionButton;

  @NonNull
  public final ZMPrismTextView informationTextView;

  @NonNull
  public final CommonEmojiTextView messageTextView;

  @NonNull
  public final ZMPrismButton settingButton;

  @NonNull
  public final ConstraintLayout vsBody;

  private ZmMessageSystemConvertedGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton addDescriptionButton, @NonNull ZMPrismTextView informationTextView,
      @NonNull CommonEmojiTextView messageTextView, @NonNull ZMPrismButton settingButton,
      @NonNull ConstraintLayout vsBody) {
    this.rootView = rootView;
    this.addDescriptionButton = addDescriptionButton;
    this.informationTextView = informationTextView;
    this.messageTextView = messageTextView;
    this.settingButton = settingButton;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageSystemConvertedGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageSystemConvertedGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. The addView below does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_system_converted_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageSystemConvertedGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.add_description_button;
      // Each lookup casts to the expected class, so a view with the right id but another class
      // raises ClassCastException rather than the missing-view error.
      ZMPrismButton addDescriptionButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (addDescriptionButton == null) {
        break missingId;
      }

      id = R.id.information_text_view;
      ZMPrismTextView informationTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      CommonEmojiTextView messageTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.setting_button;
      ZMPrismButton settingButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      // The root itself, not a lookup. A root that is not a ConstraintLayout fails with
      // ClassCastException here, after all four children were found.
      ConstraintLayout vsBody = (ConstraintLayout) rootView;

      return new ZmMessageSystemConvertedGroupBinding((ConstraintLayout) rootView, addDescriptionButton, informationTextView, messageTextView, settingButton, vsBody);
    }
    // id still holds the lookup that broke out. For example, if message_text_view alone were
    // absent, the message would end in id/message_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

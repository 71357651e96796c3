/*
 * Binds the zm_message_system_create_group layout, a ConstraintLayout root with three
 * ZMPrismButton views, two ZMPrismImageButton views and three text views. inflate() builds the
 * layout detached, attaches it to a parent only on request, and passes the root to bind(). bind()
 * finds eight children by id in alphabetical order of their ids and casts the root into vsBody
 * along the way. It constructs the binding only when all eight are present, and the first missing
 * id ends it with a NullPointerException naming that id. Add members and setting each appear both
 * as a text button and as an image button, and both forms are required.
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
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmMessageSystemCreateGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton addDescriptionButton;

  @NonNull
  public final ZMPrismButton addMembersButton;

  @NonNull
  public final ZMPrismImageButton addMembersImageButton;

  @NonNull
  public final ZMPrismTextView informationTextView;

  @NonNull
  public final CommonEmojiTextView messageTextView;

  @NonNull
  public final ZMPrismButton settingButton;

  @NonNull
  public final ZMPrismImageButton settingImageButton;

  @NonNull
  public final ConstraintLayout vsBody;

  @NonNull
  public final ZMPrismTextView welcomeTextView;

  /**
   * Private so instances come only from bind(), which passes each view only after finding it
   * non-null. The ten parameters are positional and must keep the order bind() uses.
   */
  private ZmMessageSystemCreateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismButton addDescriptionButton, @NonNull ZMPrismButton addMembersButton,
      @NonNull ZMPrismImageButton addMembersImageButton, @NonNull ZMPrismTextView informationTextView,
      @NonNull CommonEmojiTextView messageTextView, @NonNull ZMPrismButton settingButton,
      @NonNull ZMPrismImageButton settingImageButton, @NonNull ConstraintLayout vsBody,
      @NonNull ZMPrismTextView welcomeTextView) {
    this.rootView = rootView;
    this.addDescriptionButton = addDescriptionButton;
    this.addMembersButton = addMembersButton;
    this.addMembersImageButton = addMembersImageButton;
    this.informationTextView = informationTextView;
    this.messageTextView = messageTextView;
    this.settingButton = settingButton;
    this.settingImageButton = settingImageButton;
    this.vsBody = vsBody;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMessageSystemCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMessageSystemCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. addView below
    // attaches it, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_message_system_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMessageSystemCreateGroupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.add_description_button;
      ZMPrismButton addDescriptionButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (addDescriptionButton == null) {
        break missingId;
      }

      id = R.id.add_members_button;
      ZMPrismButton addMembersButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (addMembersButton == null) {
        break missingId;
      }

      // The image-button form of add members is required alongside the text-button form. Because
      // of the casts, a matching id on a different widget class raises ClassCastException, not the
      // missing-view error.
      id = R.id.add_members_image_button;
      ZMPrismImageButton addMembersImageButton = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addMembersImageButton == null) {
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

      id = R.id.setting_image_button;
      ZMPrismImageButton settingImageButton = (ZMPrismImageButton) ViewBindings.findChildViewById(rootView, id);
      if (settingImageButton == null) {
        break missingId;
      }

      // Cast before welcome_text_view is looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException before the last child is checked. vsBody and getRoot() are the
      // same object.
      ConstraintLayout vsBody = (ConstraintLayout) rootView;

      // Checked last, so if welcome_text_view and setting_image_button were both missing, the
      // error would name setting_image_button.
      id = R.id.welcome_text_view;
      ZMPrismTextView welcomeTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      return new ZmMessageSystemCreateGroupBinding((ConstraintLayout) rootView, addDescriptionButton, addMembersButton, addMembersImageButton, informationTextView, messageTextView, settingButton, settingImageButton, vsBody, welcomeTextView);
    }
    // id holds the id of the lookup that broke out, and getResourceName renders it as
    // package:id/entry. For example, a missing add_members_button gives a message ending in
    // id/add_members_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

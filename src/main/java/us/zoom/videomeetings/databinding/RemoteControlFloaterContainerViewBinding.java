/*
 * Binds the remote-control floater layout, which merges into a supplied parent: an image button, a
 * content Group, the remoteControlEditOrQaButton frame, the floater ConstraintLayout, a hidden
 * EditText, and keyboard and QA image buttons. inflate attaches the layout's children to the
 * parent and hands the parent to bind, which looks up all seven views in a fixed order and returns
 * them in one holder whose root is that parent. A missing view aborts the lookup and raises an
 * exception naming it, so the holder is never built with a null field.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import us.zoom.videomeetings.R;

public final class RemoteControlFloaterContainerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView remoteControlButton;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id; it is bound like the
   * rest and must exist in the layout.
   */
  @NonNull
  public final Group remoteControlContentSpan;

  @NonNull
  public final FrameLayout remoteControlEditOrQaButton;

  @NonNull
  public final ConstraintLayout remoteControlFloater;

  @NonNull
  public final EditText remoteControlHiddenEditText;

  @NonNull
  public final ImageView remoteControlKeyboardButton;

  @NonNull
  public final ImageView remoteControlQAButton;

  private RemoteControlFloaterContainerViewBinding(@NonNull View rootView,
      @NonNull ImageView remoteControlButton, @NonNull Group remoteControlContentSpan,
      @NonNull FrameLayout remoteControlEditOrQaButton,
      @NonNull ConstraintLayout remoteControlFloater,
      @NonNull EditText remoteControlHiddenEditText,
      @NonNull ImageView remoteControlKeyboardButton,
      @NonNull ImageView remoteControlQAButton) {
    this.rootView = rootView;
    this.remoteControlButton = remoteControlButton;
    this.remoteControlContentSpan = remoteControlContentSpan;
    this.remoteControlEditOrQaButton = remoteControlEditOrQaButton;
    this.remoteControlFloater = remoteControlFloater;
    this.remoteControlHiddenEditText = remoteControlHiddenEditText;
    this.remoteControlKeyboardButton = remoteControlKeyboardButton;
    this.remoteControlQAButton = remoteControlQAButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlFloaterContainerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one, so if both
      // remoteControlButton and remoteControlQAButton are missing, the message names
      // remoteControlButton.
      id = R.id.remoteControlButton;
      ImageView remoteControlButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButton == null) {
        break missingId;
      }

      id = R.id.remoteControlContentSpan;
      Group remoteControlContentSpan = (Group) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlContentSpan == null) {
        break missingId;
      }

      id = R.id.remoteControlEditOrQaButton;
      FrameLayout remoteControlEditOrQaButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlEditOrQaButton == null) {
        break missingId;
      }

      id = R.id.remoteControlFloater;
      ConstraintLayout remoteControlFloater = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlFloater == null) {
        break missingId;
      }

      id = R.id.remoteControlHiddenEditText;
      EditText remoteControlHiddenEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlHiddenEditText == null) {
        break missingId;
      }

      id = R.id.remoteControlKeyboardButton;
      ImageView remoteControlKeyboardButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlKeyboardButton == null) {
        break missingId;
      }

      id = R.id.remoteControlQAButton;
      ImageView remoteControlQAButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (remoteControlQAButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so every NonNull field is filled.
      return new RemoteControlFloaterContainerViewBinding(rootView, remoteControlButton,
          remoteControlContentSpan, remoteControlEditOrQaButton, remoteControlFloater,
          remoteControlHiddenEditText, remoteControlKeyboardButton, remoteControlQAButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message reads
    // as a resource name, for example ending in id/remoteControlHiddenEditText when that is the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RemoteControlFloaterContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the merged children have no other place
    // to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.remote_control_floater_container_view, parent);
    return bind(parent);
  }
}

/*
 * Gives typed access to the new-message coachmark layout, a frame-layout root containing a
 * description text, a badge text, an OK button and a title constraint layout. Both inflate
 * overloads route the new root through bind, which looks up the four children in a fixed order and
 * throws on the first that is missing. The root is exposed twice, through getRoot and through
 * rootLayout, because the layout's root carries the root_layout field itself.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismFrameLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class ZmImNewMessageCoachmarkBinding implements ViewBinding {
  @NonNull
  private final ZMPrismFrameLayout rootView;

  @NonNull
  public final ZMPrismTextView descTextView;

  @NonNull
  public final ZMPrismTextView newBadgeTextView;

  @NonNull
  public final ZMPrismButton okButton;

  /**
   * Not a child: this is the root view itself, so it is the same object as getRoot.
   */
  @NonNull
  public final ZMPrismFrameLayout rootLayout;

  @NonNull
  public final ZMPrismConstraintLayout titleLayout;

  @NonNull
  public static ZmImNewMessageCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmImNewMessageCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so bind receives the
    // inflated root.
    View root = inflater.inflate(R.layout.zm_im_new_message_coachmark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ZMPrismFrameLayout getRoot() {
    return rootView;
  }

  private ZmImNewMessageCoachmarkBinding(@NonNull ZMPrismFrameLayout rootView,
      @NonNull ZMPrismTextView descTextView, @NonNull ZMPrismTextView newBadgeTextView,
      @NonNull ZMPrismButton okButton, @NonNull ZMPrismFrameLayout rootLayout,
      @NonNull ZMPrismConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.newBadgeTextView = newBadgeTextView;
    this.okButton = okButton;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ZmImNewMessageCoachmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.desc_text_view;
      // Each match is cast to its expected widget class; a different class declared under this id
      // throws ClassCastException.
      ZMPrismTextView descTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.new_badge_text_view;
      ZMPrismTextView newBadgeTextView = (ZMPrismTextView) ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }

      id = R.id.ok_button;
      // The OK button is looked up after both texts, so when several children are missing the
      // message names the earliest one in this sequence.
      ZMPrismButton okButton = (ZMPrismButton) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot be missing, so id is not reassigned; a root of any
      // other class throws ClassCastException here.
      ZMPrismFrameLayout rootLayout = (ZMPrismFrameLayout) rootView;

      id = R.id.title_layout;
      // The title layout is checked last; if it alone is missing, the message names title_layout
      // after the other three were found.
      ZMPrismConstraintLayout titleLayout = (ZMPrismConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast root is passed twice, once as the root and once as rootLayout.
      return new ZmImNewMessageCoachmarkBinding((ZMPrismFrameLayout) rootView, descTextView,
          newBadgeTextView, okButton, rootLayout, titleLayout);
    }
    // getResourceName gives the package-qualified name of whichever id was being searched when the
    // break fired.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

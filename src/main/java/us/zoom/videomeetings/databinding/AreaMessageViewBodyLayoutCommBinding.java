/*
 * Binds the area_message_view_body_layout_comm layout: a ConstraintLayout root with an avatar, two
 * view stubs for the body and title, an icon placeholder, starred and status images, and a
 * progress bar. The root is also exposed as vsBody. Both inflate methods pass the new root to
 * bind. bind looks up seven children in order and throws naming the first one missing; if none are
 * missing, it builds the binding through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.videomeetings.R;

public final class AreaMessageViewBodyLayoutCommBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  /**
   * Holds the ViewStub object itself. Its content exists only after ViewStub.inflate() is called
   * on it.
   */
  @NonNull
  public final ViewStub bodyLayout;

  @NonNull
  public final View iconPlaceHolder;

  @NonNull
  public final ImageView ivStarred;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ProgressBar msgProgress;

  /**
   * Also a ViewStub, under the same rule as bodyLayout.
   */
  @NonNull
  public final ViewStub msgTitle;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout vsBody;

  private AreaMessageViewBodyLayoutCommBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ViewStub bodyLayout,
      @NonNull View iconPlaceHolder, @NonNull ImageView ivStarred, @NonNull ImageView ivStatus,
      @NonNull ProgressBar msgProgress, @NonNull ViewStub msgTitle,
      @NonNull ConstraintLayout vsBody) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bodyLayout = bodyLayout;
    this.iconPlaceHolder = iconPlaceHolder;
    this.ivStarred = ivStarred;
    this.ivStatus = ivStatus;
    this.msgProgress = msgProgress;
    this.msgTitle = msgTitle;
    this.vsBody = vsBody;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AreaMessageViewBodyLayoutCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AreaMessageViewBodyLayoutCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.area_message_view_body_layout_comm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AreaMessageViewBodyLayoutCommBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this block on the first missing child, so later lookups never run and id names
    // that child. For example, if only msgProgress is missing, the message names msgProgress after
    // five successful lookups.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ViewStub bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.iconPlaceHolder;
      View iconPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ivStarred;
      ImageView ivStarred = ViewBindings.findChildViewById(rootView, id);
      if (ivStarred == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.msgProgress;
      ProgressBar msgProgress = ViewBindings.findChildViewById(rootView, id);
      if (msgProgress == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      ViewStub msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout vsBody = (ConstraintLayout) rootView;

      return new AreaMessageViewBodyLayoutCommBinding((ConstraintLayout) rootView, avatarView,
          bodyLayout, iconPlaceHolder, ivStarred, ivStatus, msgProgress, msgTitle, vsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a header layout whose ConstraintLayout root holds an avatar, two image buttons, text
 * marks, two ellipsis text views, two Barrier helpers and a ViewStub. The layout is created by
 * inflate or taken as an existing tree by bind, which checks twelve children in a fixed order and
 * throws naming the first missing one. The binding keeps these references for its whole life,
 * including the ViewStub, so code that inflates the stub must use the view the stub returns for
 * its content.
 */
package us.zoom.videomeetings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.zoom.prism.avatar.ZMPrismAvatarView;
import us.zoom.uicommon.widget.view.ZMEllipsisTextView;
import us.zoom.videomeetings.R;

public final class ZmMmStarredMessageHeaderViewMataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZMPrismAvatarView avatarView;

  @NonNull
  public final ImageButton btnMoreOpts;

  @NonNull
  public final ImageButton btnStarred;

  @NonNull
  public final LinearLayout firstLineLeft;

  /**
   * Barrier is a ConstraintLayout helper; it is found by ID like any view and must be present for
   * bind to succeed.
   */
  @NonNull
  public final Barrier firstLineVerticalBarrier;

  @NonNull
  public final Barrier horizontalBarrier;

  @NonNull
  public final TextView prefixPostedBy;

  /**
   * Holds the stub itself; once ViewStub.inflate runs, the stub is removed from its parent and
   * this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub subTitle1;

  @NonNull
  public final TextView tvEditedMark;

  @NonNull
  public final TextView tvUnreadMark;

  @NonNull
  public final ZMEllipsisTextView txtSessionLink;

  @NonNull
  public final ZMEllipsisTextView txtTime;

  private ZmMmStarredMessageHeaderViewMataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZMPrismAvatarView avatarView, @NonNull ImageButton btnMoreOpts,
      @NonNull ImageButton btnStarred, @NonNull LinearLayout firstLineLeft,
      @NonNull Barrier firstLineVerticalBarrier, @NonNull Barrier horizontalBarrier,
      @NonNull TextView prefixPostedBy, @NonNull ViewStub subTitle1, @NonNull TextView tvEditedMark,
      @NonNull TextView tvUnreadMark, @NonNull ZMEllipsisTextView txtSessionLink,
      @NonNull ZMEllipsisTextView txtTime) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnMoreOpts = btnMoreOpts;
    this.btnStarred = btnStarred;
    this.firstLineLeft = firstLineLeft;
    this.firstLineVerticalBarrier = firstLineVerticalBarrier;
    this.horizontalBarrier = horizontalBarrier;
    this.prefixPostedBy = prefixPostedBy;
    this.subTitle1 = subTitle1;
    this.tvEditedMark = tvEditedMark;
    this.tvUnreadMark = tvUnreadMark;
    this.txtSessionLink = txtSessionLink;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmMmStarredMessageHeaderViewMataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmMmStarredMessageHeaderViewMataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the ConstraintLayout root rather than the parent.
    View root = inflater.inflate(R.layout.zm_mm_starred_message_header_view_mata, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmMmStarredMessageHeaderViewMataBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required child view that is missing.
    int id;
    // Each lookup sets id first, so the break leaves the first absent view in id. For example, if
    // the avatar and both buttons are found but firstLineLeft is not, the message names
    // firstLineLeft and the eight later lookups are skipped.
    missingId: {
      id = R.id.avatarView;
      ZMPrismAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.btnMoreOpts;
      ImageButton btnMoreOpts = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOpts == null) {
        break missingId;
      }

      id = R.id.btnStarred;
      ImageButton btnStarred = ViewBindings.findChildViewById(rootView, id);
      if (btnStarred == null) {
        break missingId;
      }

      id = R.id.firstLineLeft;
      LinearLayout firstLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (firstLineLeft == null) {
        break missingId;
      }

      id = R.id.firstLineVerticalBarrier;
      // The two barriers are looked up and required like the visible views, so a layout that drops
      // either one makes bind throw.
      Barrier firstLineVerticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstLineVerticalBarrier == null) {
        break missingId;
      }

      id = R.id.horizontalBarrier;
      Barrier horizontalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.prefix_posted_by;
      TextView prefixPostedBy = ViewBindings.findChildViewById(rootView, id);
      if (prefixPostedBy == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      // The stub is only found while it is still in the tree; binding a tree where the stub was
      // already inflated fails here.
      ViewStub subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.tvEditedMark;
      TextView tvEditedMark = ViewBindings.findChildViewById(rootView, id);
      if (tvEditedMark == null) {
        break missingId;
      }

      id = R.id.tvUnreadMark;
      TextView tvUnreadMark = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMark == null) {
        break missingId;
      }

      id = R.id.txtSessionLink;
      ZMEllipsisTextView txtSessionLink = ViewBindings.findChildViewById(rootView, id);
      if (txtSessionLink == null) {
        break missingId;
      }

      id = R.id.txtTime;
      ZMEllipsisTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // twelve lookups succeeded.
      return new ZmMmStarredMessageHeaderViewMataBinding((ConstraintLayout) rootView, avatarView,
          btnMoreOpts, btnStarred, firstLineLeft, firstLineVerticalBarrier, horizontalBarrier,
          prefixPostedBy, subTitle1, tvEditedMark, tvUnreadMark, txtSessionLink, txtTime);
    }
    // getResourceName maps the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

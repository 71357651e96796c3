package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ba.a_2;
import ba.b_2;

import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageView;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

/**
 * Holds the root and the seven required child views of zm_fax_cover_item_layout. Each bind call
 * creates a new instance.
 */
public final class ZmFaxCoverItemLayoutBinding implements a_2 {
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  @NonNull
  public final ZMPrismButton btnMore;

  @NonNull
  public final ZMPrismConstraintLayout coverContainer;

  @NonNull
  public final ZMPrismImageView imgStatus;

  @NonNull
  public final ZMPrismImageView ivSmallPreview;

  @NonNull
  public final ZMPrismLinearLayout layoutBottom;

  @NonNull
  public final ZMPrismTextView tvDefaultTag;

  @NonNull
  public final ZMPrismTextView tvTitle;

  private ZmFaxCoverItemLayoutBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismButton btnMore, @NonNull ZMPrismConstraintLayout coverContainer,
      @NonNull ZMPrismImageView imgStatus, @NonNull ZMPrismImageView ivSmallPreview,
      @NonNull ZMPrismLinearLayout layoutBottom, @NonNull ZMPrismTextView tvDefaultTag,
      @NonNull ZMPrismTextView tvTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.coverContainer = coverContainer;
    this.imgStatus = imgStatus;
    this.ivSmallPreview = ivSmallPreview;
    this.layoutBottom = layoutBottom;
    this.tvDefaultTag = tvDefaultTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmFaxCoverItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmFaxCoverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step, so bind always
    // receives the item's own root and never parent.
    View root = inflater.inflate(R.layout.zm_fax_cover_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of zm_fax_cover_item_layout, a ZMPrismConstraintLayout. Binding any
   * other view throws: a NullPointerException naming the first absent ID, or a ClassCastException
   * on the cast.
   */
  @NonNull
  public static ZmFaxCoverItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters only for the error message. btnMore is checked first, so if both it and
      // tvTitle are absent, the message names btnMore.
      id = R.ViewIds.btnMore;
      ZMPrismButton btnMore = b_2.a(id, rootView);
      if (btnMore == null) {
        break missingId;
      }

      id = R.ViewIds.coverContainer;
      ZMPrismConstraintLayout coverContainer = b_2.a(id, rootView);
      if (coverContainer == null) {
        break missingId;
      }

      id = R.ViewIds.imgStatus;
      ZMPrismImageView imgStatus = b_2.a(id, rootView);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.ViewIds.ivSmallPreview;
      ZMPrismImageView ivSmallPreview = b_2.a(id, rootView);
      if (ivSmallPreview == null) {
        break missingId;
      }

      id = R.ViewIds.layoutBottom;
      ZMPrismLinearLayout layoutBottom = b_2.a(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.ViewIds.tvDefaultTag;
      ZMPrismTextView tvDefaultTag = b_2.a(id, rootView);
      if (tvDefaultTag == null) {
        break missingId;
      }

      id = R.ViewIds.tvTitle;
      ZMPrismTextView tvTitle = b_2.a(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so each field holds a non-null view.
      return new ZmFaxCoverItemLayoutBinding((ZMPrismConstraintLayout) rootView, btnMore,
          coverContainer, imgStatus, ivSmallPreview, layoutBottom, tvDefaultTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
